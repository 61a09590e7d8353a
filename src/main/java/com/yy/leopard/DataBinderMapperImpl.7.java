package com.yy.leopard;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.yy.leopard.databinding.ChatItemSayHelloBindingImpl;
import com.yy.leopard.databinding.ChatItemShowWxCardHolderBindingImpl;
import com.yy.leopard.databinding.ChatItemSourceCardLeftHolderBindingImpl;
import com.yy.leopard.databinding.ChatItemSourceCardRightHolderBindingImpl;
import com.yy.leopard.databinding.ChatItemSystemHolderBindingImpl;
import com.yy.leopard.databinding.ChatItemTextLeftHolderBindingImpl;
import com.yy.leopard.databinding.ChatItemTextRightHolderBindingImpl;
import com.yy.leopard.databinding.ChatItemUserinfoCardHolderBindingImpl;
import com.yy.leopard.databinding.ChatItemVideoLeftHolderBindingImpl;
import com.yy.leopard.databinding.ChatItemVideoLineLeftHolderBindingImpl;
import com.yy.leopard.databinding.ChatItemVideoLineRightHolderBindingImpl;
import com.yy.leopard.databinding.ChatItemVideoRightHolderBindingImpl;
import com.yy.leopard.databinding.ChatItemVoiceLeftHolderBindingImpl;
import com.yy.leopard.databinding.ChatItemVoiceRightHolderBindingImpl;
import com.yy.leopard.databinding.ChatItemWomanIntegralRedHolderBindingImpl;
import com.yy.leopard.databinding.ChatItemWomanPursueRedHolderBindingImpl;
import com.yy.leopard.databinding.ChatPassiveInterceptHolderBindingImpl;
import com.yy.leopard.databinding.ChatQuickReplyBindingImpl;
import com.yy.leopard.databinding.ChatRolePlayingProgressHolderBindingImpl;
import com.yy.leopard.databinding.ChatSuperRewardHolderBindingImpl;
import com.yy.leopard.databinding.ChatVipBannerHolderBindingImpl;
import com.yy.leopard.databinding.ChatroomInputViewBindingImpl;
import com.yy.leopard.databinding.ChatroomItemAitMeHolderBindingImpl;
import com.yy.leopard.databinding.ChatroomItemBasePortraitBindingImpl;
import com.yy.leopard.databinding.ChatroomItemFooterHolderBindingImpl;
import com.yy.leopard.databinding.ChatroomItemGiftLeftHolderBindingImpl;
import com.yy.leopard.databinding.ChatroomItemGiftRightHolderBindingImpl;
import com.yy.leopard.databinding.ChatroomItemImageLeftHolderBindingImpl;
import com.yy.leopard.databinding.ChatroomItemImageRightHolderBindingImpl;
import com.yy.leopard.databinding.ChatroomItemSystemHolderBindingImpl;
import com.yy.leopard.databinding.ChatroomItemTextLeftHolderBindingImpl;
import com.yy.leopard.databinding.ChatroomItemTextRightHolderBindingImpl;
import com.yy.leopard.databinding.ChatroomItemVoiceLeftHolderBindingImpl;
import com.yy.leopard.databinding.ChatroomItemVoiceRightHolderBindingImpl;
import com.yy.leopard.databinding.ChatroomTopmsgHolderBindingImpl;
import com.yy.leopard.databinding.CoseEnterHeadBindingImpl;
import com.yy.leopard.databinding.Dialog331v1SendGiftBindingImpl;
import com.yy.leopard.databinding.DialogAliInfoCheckBindingImpl;
import com.yy.leopard.databinding.DialogApplyAddFamilyBindingImpl;
import com.yy.leopard.databinding.DialogAudioCallSelectBindingImpl;
import com.yy.leopard.databinding.DialogAudioLineBuyDiamondBindingImpl;
import com.yy.leopard.databinding.DialogAudioLiveInfoBindingImpl;
import com.yy.leopard.databinding.DialogAudioLiveInviteBindingImpl;
import com.yy.leopard.databinding.DialogAudioRoomApplyListBindingImpl;
import com.yy.leopard.databinding.DialogAutoChatGuideBindingImpl;
import com.yy.leopard.databinding.DialogBeckoningRecommendBindingImpl;
import com.yy.leopard.databinding.DialogBeckoningTipsBindingImpl;
import com.yy.leopard.databinding.DialogChageHostBindingImpl;
import com.yy.leopard.databinding.DialogCharmPkBindingImpl;
import com.yy.leopard.databinding.DialogCharmPkEndBindingImpl;

/**
 * Maps a generated binding id (viewId) plus the root view's layout tag to the binding class for
 * that layout. This part covers ids 201 to 250. Each id stands for exactly one layout, and each
 * layout has exactly one accepted tag, its resource path with the "_0" suffix.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * This constant is not read anywhere in this class.
   */
  private static final int LAYOUT_ID_7 = 7;

  /**
   * Returns the binding for ids 201 to 250, throws IllegalArgumentException when the id is known
   * but the tag does not match, and returns null for any other id. The null lets a caller try the
   * next id range. The order of the cases has no effect, but each id must stay paired with the
   * layout named in its case comment, or a view would be bound with the wrong class.
   */
  private final ViewDataBinding createBinding3(DataBindingComponent component, View v, int viewId,
      Object tag) {
    // Dispatch is by id first and by tag second. The id only picks the expected layout. The tag
    // check then confirms that the inflated view really is that layout before a binding class is
    // built for it.
    switch(viewId) {
      // The tag string is on the left of equals(), so a null tag just fails the match. It does not
      // throw a NullPointerException, and the IllegalArgumentException below is raised instead.
      case  201 /* layout/chat_item_say_hello_0 */ :  {
        if ("layout/chat_item_say_hello_0".equals(tag)) {
          return new ChatItemSayHelloBindingImpl(component, v);
        }
        // The message names the layout without the "layout/" prefix and "_0" suffix, and appends
        // the tag that was received, which may be null. This message is the only clue when an id
        // and its view tag disagree, for example after a layout was changed but the id table was
        // not.
        throw new IllegalArgumentException("The tag for chat_item_say_hello is invalid. Received: " + tag);
      }
      case  202 /* layout/chat_item_show_wx_card_holder_0 */ :  {
        if ("layout/chat_item_show_wx_card_holder_0".equals(tag)) {
          return new ChatItemShowWxCardHolderBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for chat_item_show_wx_card_holder is invalid. Received: " + tag);
      }
      case  203 /* layout/chat_item_source_card_left_holder_0 */ :  {
        if ("layout/chat_item_source_card_left_holder_0".equals(tag)) {
          return new ChatItemSourceCardLeftHolderBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for chat_item_source_card_left_holder is invalid. Received: " + tag);
      }
      case  204 /* layout/chat_item_source_card_right_holder_0 */ :  {
        if ("layout/chat_item_source_card_right_holder_0".equals(tag)) {
          return new ChatItemSourceCardRightHolderBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for chat_item_source_card_right_holder is invalid. Received: " + tag);
      }
      case  205 /* layout/chat_item_system_holder_0 */ :  {
        if ("layout/chat_item_system_holder_0".equals(tag)) {
          return new ChatItemSystemHolderBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for chat_item_system_holder is invalid. Received: " + tag);
      }
      case  206 /* layout/chat_item_text_left_holder_0 */ :  {
        if ("layout/chat_item_text_left_holder_0".equals(tag)) {
          return new ChatItemTextLeftHolderBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for chat_item_text_left_holder is invalid. Received: " + tag);
      }
      case  207 /* layout/chat_item_text_right_holder_0 */ :  {
        if ("layout/chat_item_text_right_holder_0".equals(tag)) {
          return new ChatItemTextRightHolderBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for chat_item_text_right_holder is invalid. Received: " + tag);
      }
      case  208 /* layout/chat_item_userinfo_card_holder_0 */ :  {
        if ("layout/chat_item_userinfo_card_holder_0".equals(tag)) {
          return new ChatItemUserinfoCardHolderBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for chat_item_userinfo_card_holder is invalid. Received: " + tag);
      }
      case  209 /* layout/chat_item_video_left_holder_0 */ :  {
        if ("layout/chat_item_video_left_holder_0".equals(tag)) {
          return new ChatItemVideoLeftHolderBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for chat_item_video_left_holder is invalid. Received: " + tag);
      }
      case  210 /* layout/chat_item_video_line_left_holder_0 */ :  {
        if ("layout/chat_item_video_line_left_holder_0".equals(tag)) {
          return new ChatItemVideoLineLeftHolderBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for chat_item_video_line_left_holder is invalid. Received: " + tag);
      }
      case  211 /* layout/chat_item_video_line_right_holder_0 */ :  {
        if ("layout/chat_item_video_line_right_holder_0".equals(tag)) {
          return new ChatItemVideoLineRightHolderBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for chat_item_video_line_right_holder is invalid. Received: " + tag);
      }
      // Left and right variants, such as chat_item_video_left_holder (209) and
      // chat_item_video_right_holder (212), are separate layouts with separate ids and binding
      // classes. Swapping their ids would bind a view to the other side's class, and that is
      // caught only by the tag check.
      case  212 /* layout/chat_item_video_right_holder_0 */ :  {
        if ("layout/chat_item_video_right_holder_0".equals(tag)) {
          return new ChatItemVideoRightHolderBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for chat_item_video_right_holder is invalid. Received: " + tag);
      }
      case  213 /* layout/chat_item_voice_left_holder_0 */ :  {
        if ("layout/chat_item_voice_left_holder_0".equals(tag)) {
          return new ChatItemVoiceLeftHolderBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for chat_item_voice_left_holder is invalid. Received: " + tag);
      }
      case  214 /* layout/chat_item_voice_right_holder_0 */ :  {
        if ("layout/chat_item_voice_right_holder_0".equals(tag)) {
          return new ChatItemVoiceRightHolderBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for chat_item_voice_right_holder is invalid. Received: " + tag);
      }
      case  215 /* layout/chat_item_woman_integral_red_holder_0 */ :  {
        if ("layout/chat_item_woman_integral_red_holder_0".equals(tag)) {
          return new ChatItemWomanIntegralRedHolderBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for chat_item_woman_integral_red_holder is invalid. Received: " + tag);
      }
      case  216 /* layout/chat_item_woman_pursue_red_holder_0 */ :  {
        if ("layout/chat_item_woman_pursue_red_holder_0".equals(tag)) {
          return new ChatItemWomanPursueRedHolderBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for chat_item_woman_pursue_red_holder is invalid. Received: " + tag);
      }
      case  217 /* layout/chat_passive_intercept_holder_0 */ :  {
        if ("layout/chat_passive_intercept_holder_0".equals(tag)) {
          return new ChatPassiveInterceptHolderBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for chat_passive_intercept_holder is invalid. Received: " + tag);
      }
      case  218 /* layout/chat_quick_reply_0 */ :  {
        if ("layout/chat_quick_reply_0".equals(tag)) {
          return new ChatQuickReplyBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for chat_quick_reply is invalid. Received: " + tag);
      }
      case  219 /* layout/chat_role_playing_progress_holder_0 */ :  {
        if ("layout/chat_role_playing_progress_holder_0".equals(tag)) {
          return new ChatRolePlayingProgressHolderBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for chat_role_playing_progress_holder is invalid. Received: " + tag);
      }
      case  220 /* layout/chat_super_reward_holder_0 */ :  {
        if ("layout/chat_super_reward_holder_0".equals(tag)) {
          return new ChatSuperRewardHolderBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for chat_super_reward_holder is invalid. Received: " + tag);
      }
      case  221 /* layout/chat_vip_banner_holder_0 */ :  {
        if ("layout/chat_vip_banner_holder_0".equals(tag)) {
          return new ChatVipBannerHolderBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for chat_vip_banner_holder is invalid. Received: " + tag);
      }
      // From id 222 on, the ids belong to chatroom_* layouts. These are distinct from the chat_*
      // layouts with similar names: chat_item_system_holder (205) and chatroom_item_system_holder
      // (230) are different layouts, tags and classes.
      case  222 /* layout/chatroom_input_view_0 */ :  {
        if ("layout/chatroom_input_view_0".equals(tag)) {
          return new ChatroomInputViewBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for chatroom_input_view is invalid. Received: " + tag);
      }
      case  223 /* layout/chatroom_item_ait_me_holder_0 */ :  {
        if ("layout/chatroom_item_ait_me_holder_0".equals(tag)) {
          return new ChatroomItemAitMeHolderBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for chatroom_item_ait_me_holder is invalid. Received: " + tag);
      }
      case  224 /* layout/chatroom_item_base_portrait_0 */ :  {
        if ("layout/chatroom_item_base_portrait_0".equals(tag)) {
          return new ChatroomItemBasePortraitBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for chatroom_item_base_portrait is invalid. Received: " + tag);
      }
      case  225 /* layout/chatroom_item_footer_holder_0 */ :  {
        if ("layout/chatroom_item_footer_holder_0".equals(tag)) {
          return new ChatroomItemFooterHolderBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for chatroom_item_footer_holder is invalid. Received: " + tag);
      }
      case  226 /* layout/chatroom_item_gift_left_holder_0 */ :  {
        if ("layout/chatroom_item_gift_left_holder_0".equals(tag)) {
          return new ChatroomItemGiftLeftHolderBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for chatroom_item_gift_left_holder is invalid. Received: " + tag);
      }
      case  227 /* layout/chatroom_item_gift_right_holder_0 */ :  {
        if ("layout/chatroom_item_gift_right_holder_0".equals(tag)) {
          return new ChatroomItemGiftRightHolderBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for chatroom_item_gift_right_holder is invalid. Received: " + tag);
      }
      case  228 /* layout/chatroom_item_image_left_holder_0 */ :  {
        if ("layout/chatroom_item_image_left_holder_0".equals(tag)) {
          return new ChatroomItemImageLeftHolderBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for chatroom_item_image_left_holder is invalid. Received: " + tag);
      }
      case  229 /* layout/chatroom_item_image_right_holder_0 */ :  {
        if ("layout/chatroom_item_image_right_holder_0".equals(tag)) {
          return new ChatroomItemImageRightHolderBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for chatroom_item_image_right_holder is invalid. Received: " + tag);
      }
      case  230 /* layout/chatroom_item_system_holder_0 */ :  {
        if ("layout/chatroom_item_system_holder_0".equals(tag)) {
          return new ChatroomItemSystemHolderBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for chatroom_item_system_holder is invalid. Received: " + tag);
      }
      case  231 /* layout/chatroom_item_text_left_holder_0 */ :  {
        if ("layout/chatroom_item_text_left_holder_0".equals(tag)) {
          return new ChatroomItemTextLeftHolderBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for chatroom_item_text_left_holder is invalid. Received: " + tag);
      }
      case  232 /* layout/chatroom_item_text_right_holder_0 */ :  {
        if ("layout/chatroom_item_text_right_holder_0".equals(tag)) {
          return new ChatroomItemTextRightHolderBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for chatroom_item_text_right_holder is invalid. Received: " + tag);
      }
      case  233 /* layout/chatroom_item_voice_left_holder_0 */ :  {
        if ("layout/chatroom_item_voice_left_holder_0".equals(tag)) {
          return new ChatroomItemVoiceLeftHolderBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for chatroom_item_voice_left_holder is invalid. Received: " + tag);
      }
      case  234 /* layout/chatroom_item_voice_right_holder_0 */ :  {
        if ("layout/chatroom_item_voice_right_holder_0".equals(tag)) {
          return new ChatroomItemVoiceRightHolderBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for chatroom_item_voice_right_holder is invalid. Received: " + tag);
      }
      case  235 /* layout/chatroom_topmsg_holder_0 */ :  {
        if ("layout/chatroom_topmsg_holder_0".equals(tag)) {
          return new ChatroomTopmsgHolderBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for chatroom_topmsg_holder is invalid. Received: " + tag);
      }
      case  236 /* layout/cose_enter_head_0 */ :  {
        if ("layout/cose_enter_head_0".equals(tag)) {
          return new CoseEnterHeadBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for cose_enter_head is invalid. Received: " + tag);
      }
      // The binding class name is built from the layout name by dropping the underscores and
      // capitalizing each part, so dialog_33_1v1_send_gift becomes Dialog331v1SendGiftBindingImpl.
      // If a layout file is renamed, the tag, the message and the class must all change together.
      case  237 /* layout/dialog_33_1v1_send_gift_0 */ :  {
        if ("layout/dialog_33_1v1_send_gift_0".equals(tag)) {
          return new Dialog331v1SendGiftBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for dialog_33_1v1_send_gift is invalid. Received: " + tag);
      }
      case  238 /* layout/dialog_ali_info_check_0 */ :  {
        if ("layout/dialog_ali_info_check_0".equals(tag)) {
          return new DialogAliInfoCheckBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for dialog_ali_info_check is invalid. Received: " + tag);
      }
      case  239 /* layout/dialog_apply_add_family_0 */ :  {
        if ("layout/dialog_apply_add_family_0".equals(tag)) {
          return new DialogApplyAddFamilyBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for dialog_apply_add_family is invalid. Received: " + tag);
      }
      case  240 /* layout/dialog_audio_call_select_0 */ :  {
        if ("layout/dialog_audio_call_select_0".equals(tag)) {
          return new DialogAudioCallSelectBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for dialog_audio_call_select is invalid. Received: " + tag);
      }
      case  241 /* layout/dialog_audio_line_buy_diamond_0 */ :  {
        if ("layout/dialog_audio_line_buy_diamond_0".equals(tag)) {
          return new DialogAudioLineBuyDiamondBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for dialog_audio_line_buy_diamond is invalid. Received: " + tag);
      }
      case  242 /* layout/dialog_audio_live_info_0 */ :  {
        if ("layout/dialog_audio_live_info_0".equals(tag)) {
          return new DialogAudioLiveInfoBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for dialog_audio_live_info is invalid. Received: " + tag);
      }
      case  243 /* layout/dialog_audio_live_invite_0 */ :  {
        if ("layout/dialog_audio_live_invite_0".equals(tag)) {
          return new DialogAudioLiveInviteBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for dialog_audio_live_invite is invalid. Received: " + tag);
      }
      case  244 /* layout/dialog_audio_room_apply_list_0 */ :  {
        if ("layout/dialog_audio_room_apply_list_0".equals(tag)) {
          return new DialogAudioRoomApplyListBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for dialog_audio_room_apply_list is invalid. Received: " + tag);
      }
      case  245 /* layout/dialog_auto_chat_guide_0 */ :  {
        if ("layout/dialog_auto_chat_guide_0".equals(tag)) {
          return new DialogAutoChatGuideBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for dialog_auto_chat_guide is invalid. Received: " + tag);
      }
      case  246 /* layout/dialog_beckoning_recommend_0 */ :  {
        if ("layout/dialog_beckoning_recommend_0".equals(tag)) {
          return new DialogBeckoningRecommendBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for dialog_beckoning_recommend is invalid. Received: " + tag);
      }
      case  247 /* layout/dialog_beckoning_tips_0 */ :  {
        if ("layout/dialog_beckoning_tips_0".equals(tag)) {
          return new DialogBeckoningTipsBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for dialog_beckoning_tips is invalid. Received: " + tag);
      }
      // The spelling of the tag must match the layout resource name character for character,
      // including "chage". equals() is case- and spelling-exact, so "correcting" the spelling here
      // alone would make every view of this layout fail with the exception below.
      case  248 /* layout/dialog_chage_host_0 */ :  {
        if ("layout/dialog_chage_host_0".equals(tag)) {
          return new DialogChageHostBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for dialog_chage_host is invalid. Received: " + tag);
      }
      case  249 /* layout/dialog_charm_pk_0 */ :  {
        if ("layout/dialog_charm_pk_0".equals(tag)) {
          return new DialogCharmPkBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for dialog_charm_pk is invalid. Received: " + tag);
      }
      case  250 /* layout/dialog_charm_pk_end_0 */ :  {
        if ("layout/dialog_charm_pk_end_0".equals(tag)) {
          return new DialogCharmPkEndBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for dialog_charm_pk_end is invalid. Received: " + tag);
      }
    }
    // Reached only when viewId falls outside 201 to 250. A tag is never checked on this path, so a
    // null result means "not handled in this range", not "tag mismatch".
    return null;
  }

}
