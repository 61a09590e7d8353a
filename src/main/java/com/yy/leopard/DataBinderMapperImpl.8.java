package com.yy.leopard;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.yy.leopard.databinding.DialogCharmPkStartBindingImpl;
import com.yy.leopard.databinding.DialogChatGiftWallletBindingImpl;
import com.yy.leopard.databinding.DialogChatIntentionBindingImpl;
import com.yy.leopard.databinding.DialogChatRoomGetRedPacketBindingImpl;
import com.yy.leopard.databinding.DialogChatRoomSendRedPacketBindingImpl;
import com.yy.leopard.databinding.DialogChatfreeModeBindingImpl;
import com.yy.leopard.databinding.DialogChatroomMemberOperateBindingImpl;
import com.yy.leopard.databinding.DialogDifferGuardScoreBindingImpl;
import com.yy.leopard.databinding.DialogDynamicNotifyBindingImpl;
import com.yy.leopard.databinding.DialogDynamicWelcomeBindingImpl;
import com.yy.leopard.databinding.DialogEmpowerQaBindingImpl;
import com.yy.leopard.databinding.DialogEmpowerReceiveGiftBindingImpl;
import com.yy.leopard.databinding.DialogEvalueWomanBindingImpl;
import com.yy.leopard.databinding.DialogFantasyFactoryExplainBindingImpl;
import com.yy.leopard.databinding.DialogFantasyFactoryGuideBindingImpl;
import com.yy.leopard.databinding.DialogFastPlay1v1BindingImpl;
import com.yy.leopard.databinding.DialogFastQaLoadingBindingImpl;
import com.yy.leopard.databinding.DialogFateAssistantAuthBindingImpl;
import com.yy.leopard.databinding.DialogFateRecommendBindingImpl;
import com.yy.leopard.databinding.DialogGetChatCardBindingImpl;
import com.yy.leopard.databinding.DialogGetDiamondBindingImpl;
import com.yy.leopard.databinding.DialogGiftReceivedBindingImpl;
import com.yy.leopard.databinding.DialogGiftSendedBindingImpl;
import com.yy.leopard.databinding.DialogGiftSendedLightBindingImpl;
import com.yy.leopard.databinding.DialogGlamourTaskCheckBindingImpl;
import com.yy.leopard.databinding.DialogGlamourTrialGetGradeBindingImpl;
import com.yy.leopard.databinding.DialogGlamourTrialWelcomeBindingImpl;
import com.yy.leopard.databinding.DialogGoH5BindingImpl;
import com.yy.leopard.databinding.DialogGoSpaceBindingImpl;
import com.yy.leopard.databinding.DialogGrowSystemUpgradeBindingImpl;
import com.yy.leopard.databinding.DialogHalloweenGuideBindingImpl;
import com.yy.leopard.databinding.DialogHalloweenStagePropertyBindingImpl;
import com.yy.leopard.databinding.DialogHomePageTaskBindingImpl;
import com.yy.leopard.databinding.DialogHuodongAwardBindingImpl;
import com.yy.leopard.databinding.DialogInstructorInfoBindingImpl;
import com.yy.leopard.databinding.DialogInterceptCertificateBindingImpl;
import com.yy.leopard.databinding.DialogIntimacyIntroduceBindingImpl;
import com.yy.leopard.databinding.DialogIntimacyIntroduceInfoBindingImpl;
import com.yy.leopard.databinding.DialogInviteAddFamilyBindingImpl;
import com.yy.leopard.databinding.DialogInviteFlySkyLanternsBindingImpl;
import com.yy.leopard.databinding.DialogLastWeekRankBindingImpl;
import com.yy.leopard.databinding.DialogLightUpGiftBindingImpl;
import com.yy.leopard.databinding.DialogLightUpGiftSuccessBindingImpl;
import com.yy.leopard.databinding.DialogLineInviteMatchBindingImpl;
import com.yy.leopard.databinding.DialogLiveExposureBindingImpl;
import com.yy.leopard.databinding.DialogLiveInvitationBindingImpl;
import com.yy.leopard.databinding.DialogLiveMaterialGiftBindingImpl;
import com.yy.leopard.databinding.DialogLoginPayInterceptBindingImpl;
import com.yy.leopard.databinding.DialogLookFamilyDescBindingImpl;
import com.yy.leopard.databinding.DialogLookLuckyGiftBindingImpl;

/**
 * Maps each internal layout index to its generated binding class. An index selects the class; the
 * view's tag must then confirm that the view was inflated from the matching layout file.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * This constant is not read anywhere in this method. Its value has no bearing on the indices
   * 251..300 handled below.
   */
  private static final int LAYOUT_ID_8 = 8;

  // Creates the binding for the internal layout indices 251..300, checking the view's tag first.
  private final ViewDataBinding createDataBinding(
      DataBindingComponent bindingComponent, View view, int layoutId,
      Object tag) {
    // Each case accepts exactly one tag string, "layout/<name>_0". A view tagged for a different
    // layout, or a view with a null tag, never falls through to another case. It fails with an
    // IllegalArgumentException that names the expected layout and shows the tag that was received.
    switch(layoutId) {
          case 251:{
            // String.equals on the literal makes a null tag compare false, not throw. A view
            // without a tag therefore gets the IllegalArgumentException below, not a
            // NullPointerException.
            if ("layout/dialog_charm_pk_start_0".equals(tag)) {
              return new DialogCharmPkStartBindingImpl(bindingComponent, view);
            }
            // The message is built by concatenation, so a null tag prints as "null". That tells a
            // missing tag apart from a wrong one.
            throw new IllegalArgumentException("The tag for dialog_charm_pk_start is invalid. Received: " + tag);
          }
          case 252:{
            if ("layout/dialog_chat_gift_walllet_0".equals(tag)) {
              return new DialogChatGiftWallletBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_chat_gift_walllet is invalid. Received: " + tag);
          }
          case 253:{
            if ("layout/dialog_chat_intention_0".equals(tag)) {
              return new DialogChatIntentionBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_chat_intention is invalid. Received: " + tag);
          }
          case 254:{
            if ("layout/dialog_chat_room_get_red_packet_0".equals(tag)) {
              return new DialogChatRoomGetRedPacketBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_chat_room_get_red_packet is invalid. Received: " + tag);
          }
          case 255:{
            if ("layout/dialog_chat_room_send_red_packet_0".equals(tag)) {
              return new DialogChatRoomSendRedPacketBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_chat_room_send_red_packet is invalid. Received: " + tag);
          }
          case 256:{
            if ("layout/dialog_chatfree_mode_0".equals(tag)) {
              return new DialogChatfreeModeBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_chatfree_mode is invalid. Received: " + tag);
          }
          case 257:{
            if ("layout/dialog_chatroom_member_operate_0".equals(tag)) {
              return new DialogChatroomMemberOperateBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_chatroom_member_operate is invalid. Received: " + tag);
          }
          case 258:{
            if ("layout/dialog_differ_guard_score_0".equals(tag)) {
              return new DialogDifferGuardScoreBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_differ_guard_score is invalid. Received: " + tag);
          }
          case 259:{
            if ("layout/dialog_dynamic_notify_0".equals(tag)) {
              return new DialogDynamicNotifyBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_dynamic_notify is invalid. Received: " + tag);
          }
          case 260:{
            if ("layout/dialog_dynamic_welcome_0".equals(tag)) {
              return new DialogDynamicWelcomeBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_dynamic_welcome is invalid. Received: " + tag);
          }
          case 261:{
            if ("layout/dialog_empower_qa_0".equals(tag)) {
              return new DialogEmpowerQaBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_empower_qa is invalid. Received: " + tag);
          }
          case 262:{
            if ("layout/dialog_empower_receive_gift_0".equals(tag)) {
              return new DialogEmpowerReceiveGiftBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_empower_receive_gift is invalid. Received: " + tag);
          }
          case 263:{
            if ("layout/dialog_evalue_woman_0".equals(tag)) {
              return new DialogEvalueWomanBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_evalue_woman is invalid. Received: " + tag);
          }
          case 264:{
            if ("layout/dialog_fantasy_factory_explain_0".equals(tag)) {
              return new DialogFantasyFactoryExplainBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fantasy_factory_explain is invalid. Received: " + tag);
          }
          case 265:{
            if ("layout/dialog_fantasy_factory_guide_0".equals(tag)) {
              return new DialogFantasyFactoryGuideBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fantasy_factory_guide is invalid. Received: " + tag);
          }
          case 266:{
            if ("layout/dialog_fast_play_1v1_0".equals(tag)) {
              return new DialogFastPlay1v1BindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fast_play_1v1 is invalid. Received: " + tag);
          }
          case 267:{
            if ("layout/dialog_fast_qa_loading_0".equals(tag)) {
              return new DialogFastQaLoadingBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fast_qa_loading is invalid. Received: " + tag);
          }
          case 268:{
            if ("layout/dialog_fate_assistant_auth_0".equals(tag)) {
              return new DialogFateAssistantAuthBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fate_assistant_auth is invalid. Received: " + tag);
          }
          case 269:{
            if ("layout/dialog_fate_recommend_0".equals(tag)) {
              return new DialogFateRecommendBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fate_recommend is invalid. Received: " + tag);
          }
          case 270:{
            if ("layout/dialog_get_chat_card_0".equals(tag)) {
              return new DialogGetChatCardBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_get_chat_card is invalid. Received: " + tag);
          }
          case 271:{
            if ("layout/dialog_get_diamond_0".equals(tag)) {
              return new DialogGetDiamondBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_get_diamond is invalid. Received: " + tag);
          }
          case 272:{
            if ("layout/dialog_gift_received_0".equals(tag)) {
              return new DialogGiftReceivedBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_gift_received is invalid. Received: " + tag);
          }
          case 273:{
            if ("layout/dialog_gift_sended_0".equals(tag)) {
              return new DialogGiftSendedBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_gift_sended is invalid. Received: " + tag);
          }
          case 274:{
            if ("layout/dialog_gift_sended_light_0".equals(tag)) {
              return new DialogGiftSendedLightBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_gift_sended_light is invalid. Received: " + tag);
          }
          case 275:{
            if ("layout/dialog_glamour_task_check_0".equals(tag)) {
              return new DialogGlamourTaskCheckBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_glamour_task_check is invalid. Received: " + tag);
          }
          case 276:{
            if ("layout/dialog_glamour_trial_get_grade_0".equals(tag)) {
              return new DialogGlamourTrialGetGradeBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_glamour_trial_get_grade is invalid. Received: " + tag);
          }
          case 277:{
            if ("layout/dialog_glamour_trial_welcome_0".equals(tag)) {
              return new DialogGlamourTrialWelcomeBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_glamour_trial_welcome is invalid. Received: " + tag);
          }
          case 278:{
            if ("layout/dialog_go_h5_0".equals(tag)) {
              return new DialogGoH5BindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_go_h5 is invalid. Received: " + tag);
          }
          case 279:{
            if ("layout/dialog_go_space_0".equals(tag)) {
              return new DialogGoSpaceBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_go_space is invalid. Received: " + tag);
          }
          case 280:{
            if ("layout/dialog_grow_system_upgrade_0".equals(tag)) {
              return new DialogGrowSystemUpgradeBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_grow_system_upgrade is invalid. Received: " + tag);
          }
          case 281:{
            if ("layout/dialog_halloween_guide_0".equals(tag)) {
              return new DialogHalloweenGuideBindingImpl(bindingComponent, view);
            }
            // The indices run consecutively, one layout per number, from 251 for
            // dialog_charm_pk_start through 300 for dialog_look_lucky_gift. The order follows the
            // layout names alphabetically. Inserting a layout without renumbering would pair an
            // index with the wrong tag, and the lookup would then throw.
            throw new IllegalArgumentException("The tag for dialog_halloween_guide is invalid. Received: " + tag);
          }
          case 282:{
            if ("layout/dialog_halloween_stage_property_0".equals(tag)) {
              return new DialogHalloweenStagePropertyBindingImpl(bindingComponent, view);
            }
            // The layout "chatroom_member_operate" is written without the underscore used in
            // "chat_room_get_red_packet", so its class reads Chatroom, not ChatRoom. The tag must
            // use the exact form of each file name.
            throw new IllegalArgumentException("The tag for dialog_halloween_stage_property is invalid. Received: " + tag);
          }
          case 283:{
            if ("layout/dialog_home_page_task_0".equals(tag)) {
              return new DialogHomePageTaskBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_home_page_task is invalid. Received: " + tag);
          }
          case 284:{
            // Digits in the layout name carry straight into the tag: "dialog_fast_play_1v1"
            // becomes "layout/dialog_fast_play_1v1_0". Only the "_0" suffix is appended after the
            // name.
            if ("layout/dialog_huodong_award_0".equals(tag)) {
              return new DialogHuodongAwardBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_huodong_award is invalid. Received: " + tag);
          }
          case 285:{
            if ("layout/dialog_instructor_info_0".equals(tag)) {
              return new DialogInstructorInfoBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_instructor_info is invalid. Received: " + tag);
          }
          case 286:{
            // Here "h5" is part of the layout name, and the tag is "layout/dialog_go_h5_0". The
            // binding class keeps it as "H5" in DialogGoH5BindingImpl.
            if ("layout/dialog_intercept_certificate_0".equals(tag)) {
              return new DialogInterceptCertificateBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_intercept_certificate is invalid. Received: " + tag);
          }
          case 287:{
            if ("layout/dialog_intimacy_introduce_0".equals(tag)) {
              return new DialogIntimacyIntroduceBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_intimacy_introduce is invalid. Received: " + tag);
          }
          case 288:{
            if ("layout/dialog_intimacy_introduce_info_0".equals(tag)) {
              return new DialogIntimacyIntroduceInfoBindingImpl(bindingComponent, view);
            }
            // The tag for "light_up_gift_success" is matched in full, so the shorter
            // "light_up_gift" tag from case 292 is rejected here. It is rejected in the same way
            // in 288 versus 287 for "intimacy_introduce_info".
            throw new IllegalArgumentException("The tag for dialog_intimacy_introduce_info is invalid. Received: " + tag);
          }
          case 289:{
            if ("layout/dialog_invite_add_family_0".equals(tag)) {
              return new DialogInviteAddFamilyBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_invite_add_family is invalid. Received: " + tag);
          }
          case 290:{
            if ("layout/dialog_invite_fly_sky_lanterns_0".equals(tag)) {
              return new DialogInviteFlySkyLanternsBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_invite_fly_sky_lanterns is invalid. Received: " + tag);
          }
          case 291:{
            if ("layout/dialog_last_week_rank_0".equals(tag)) {
              return new DialogLastWeekRankBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_last_week_rank is invalid. Received: " + tag);
          }
          case 292:{
            if ("layout/dialog_light_up_gift_0".equals(tag)) {
              return new DialogLightUpGiftBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_light_up_gift is invalid. Received: " + tag);
          }
          case 293:{
            if ("layout/dialog_light_up_gift_success_0".equals(tag)) {
              return new DialogLightUpGiftSuccessBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_light_up_gift_success is invalid. Received: " + tag);
          }
          case 294:{
            if ("layout/dialog_line_invite_match_0".equals(tag)) {
              return new DialogLineInviteMatchBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_line_invite_match is invalid. Received: " + tag);
          }
          case 295:{
            if ("layout/dialog_live_exposure_0".equals(tag)) {
              return new DialogLiveExposureBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_live_exposure is invalid. Received: " + tag);
          }
          case 296:{
            if ("layout/dialog_live_invitation_0".equals(tag)) {
              return new DialogLiveInvitationBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_live_invitation is invalid. Received: " + tag);
          }
          case 297:{
            if ("layout/dialog_live_material_gift_0".equals(tag)) {
              return new DialogLiveMaterialGiftBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_live_material_gift is invalid. Received: " + tag);
          }
          case 298:{
            if ("layout/dialog_login_pay_intercept_0".equals(tag)) {
              return new DialogLoginPayInterceptBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_login_pay_intercept is invalid. Received: " + tag);
          }
          case 299:{
            if ("layout/dialog_look_family_desc_0".equals(tag)) {
              return new DialogLookFamilyDescBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_look_family_desc is invalid. Received: " + tag);
          }
          case 300:{
            if ("layout/dialog_look_lucky_gift_0".equals(tag)) {
              return new DialogLookLuckyGiftBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_look_lucky_gift is invalid. Received: " + tag);
          }
    }
    // This is reached only when layoutId is outside 251..300. The method then returns null instead
    // of throwing, so callers must treat null as "not handled here". Only a known index with a
    // mismatched tag throws.
    return null;
  }
}
