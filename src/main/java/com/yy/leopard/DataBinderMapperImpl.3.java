package com.yy.leopard;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.yy.leopard.databinding.ActivityFavorBindingImpl;
import com.yy.leopard.databinding.ActivityFollowBindingImpl;
import com.yy.leopard.databinding.ActivityFriendShipBindingImpl;
import com.yy.leopard.databinding.ActivityFutureExpectBindingImpl;
import com.yy.leopard.databinding.ActivityGetIntegralBindingImpl;
import com.yy.leopard.databinding.ActivityGiftShowBindingImpl;
import com.yy.leopard.databinding.ActivityGiftWallDetailBindingImpl;
import com.yy.leopard.databinding.ActivityGirlAnswerBindingImpl;
import com.yy.leopard.databinding.ActivityGlamourTrialBindingImpl;
import com.yy.leopard.databinding.ActivityHistoryFastQaBindingImpl;
import com.yy.leopard.databinding.ActivityIdNumberMarkBindingImpl;
import com.yy.leopard.databinding.ActivityInputInvideCodeBindingImpl;
import com.yy.leopard.databinding.ActivityInputPhoneBindingImpl;
import com.yy.leopard.databinding.ActivityInputPhoneCodeBindingImpl;
import com.yy.leopard.databinding.ActivityInteractionNoticeBindingImpl;
import com.yy.leopard.databinding.ActivityInvidePageBindingImpl;
import com.yy.leopard.databinding.ActivityLikeMeBindingImpl;
import com.yy.leopard.databinding.ActivityLikeYouBoyBindingImpl;
import com.yy.leopard.databinding.ActivityLineMatchBindingImpl;
import com.yy.leopard.databinding.ActivityLiveDateBindingImpl;
import com.yy.leopard.databinding.ActivityLiveDateListBindingImpl;
import com.yy.leopard.databinding.ActivityLiveListBindingImpl;
import com.yy.leopard.databinding.ActivityLiveMaterialBindingImpl;
import com.yy.leopard.databinding.ActivityLoginBindingImpl;
import com.yy.leopard.databinding.ActivityManTaskCenterBindingImpl;
import com.yy.leopard.databinding.ActivityMatchBindingImpl;
import com.yy.leopard.databinding.ActivityMemberInfoManBindingImpl;
import com.yy.leopard.databinding.ActivityMembersRecommendBindingImpl;
import com.yy.leopard.databinding.ActivityMiJiBindingImpl;
import com.yy.leopard.databinding.ActivityModifyPwdBindingImpl;
import com.yy.leopard.databinding.ActivityModifyShowPwdBindingImpl;
import com.yy.leopard.databinding.ActivityMyBreTeamBindingImpl;
import com.yy.leopard.databinding.ActivityMyCertificationBindingImpl;
import com.yy.leopard.databinding.ActivityMySpaceBindingImpl;
import com.yy.leopard.databinding.ActivityNewShowBindingImpl;
import com.yy.leopard.databinding.ActivityNormalMessageListBindingImpl;
import com.yy.leopard.databinding.ActivityOtherGiftShowBindingImpl;
import com.yy.leopard.databinding.ActivityOtherPersonInfoBindingImpl;
import com.yy.leopard.databinding.ActivityOtherPersonSpaceNewBindingImpl;
import com.yy.leopard.databinding.ActivityPaintedEggshellBindingImpl;
import com.yy.leopard.databinding.ActivityPayCompleteBindingImpl;
import com.yy.leopard.databinding.ActivityPayInterceptViewBindingImpl;
import com.yy.leopard.databinding.ActivityPhoneMarkBindingImpl;
import com.yy.leopard.databinding.ActivityPointBindingImpl;
import com.yy.leopard.databinding.ActivityPointDetailBindingImpl;
import com.yy.leopard.databinding.ActivityPointRuleBindingImpl;
import com.yy.leopard.databinding.ActivityPraySquareBindingImpl;
import com.yy.leopard.databinding.ActivityPrivacySpaceBindingImpl;
import com.yy.leopard.databinding.ActivityQuickReplyListBindingImpl;
import com.yy.leopard.databinding.ActivityRealCertificationBindingImpl;

/**
 * Maps layout ids and view tags to the binding classes in com.yy.leopard.databinding. Each
 * supported layout has its own case, and an unrecognised id yields null rather than an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_CHUNK_INDEX = 2;

  /**
   * Builds the binding object for one inflated layout, chosen by layoutId, after checking that the
   * view's tag matches that layout. The ids handled here run contiguously from 51 to 100, one case
   * per layout and one binding class per case. Every case returns a new binding built from the
   * given component and view, or else throws. Nothing is cached, so calling twice for the same
   * view constructs two bindings.
   */
  private final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Each case pairs three things that must stay in step: the numeric id, the tag literal and the
    // binding class. If a layout is added or removed, its id, tag string and constructor must
    // change together. A mismatch would either throw for a valid view or bind a view with a class
    // written for another layout.
    switch (layoutId) {
        // Ids 51 to 100 are taken in the same alphabetical order as the layout names, from
        // activity_favor up to activity_real_certification. Inserting a layout in the middle of
        // this range shifts the ids that follow it.
        case 51: {
          // The tag must equal this exact string. A tag with a different prefix or suffix, or a
          // null tag, is rejected here rather than being bound with the wrong class. The literal
          // is on the left of equals, so a null tag compares false instead of throwing a
          // NullPointerException.
          if ("layout/activity_favor_0".equals(tag)) {
            // The component is passed through unchanged, and it may be whatever the caller
            // supplied. This method does not inspect it.
            return new ActivityFavorBindingImpl(component, view);
          }
          // A known layout id with a mismatched tag is a hard error, not a null return. The view's
          // inflated structure cannot be trusted to match the fields ActivityFavorBindingImpl
          // expects. The received tag is included so the failing layout can be traced.
          throw new IllegalArgumentException("The tag for activity_favor is invalid. Received: " + tag);
        }
        case 52: {
          if ("layout/activity_follow_0".equals(tag)) {
            return new ActivityFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_follow is invalid. Received: " + tag);
        }
        case 53: {
          if ("layout/activity_friend_ship_0".equals(tag)) {
            return new ActivityFriendShipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_friend_ship is invalid. Received: " + tag);
        }
        case 54: {
          if ("layout/activity_future_expect_0".equals(tag)) {
            return new ActivityFutureExpectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_future_expect is invalid. Received: " + tag);
        }
        case 55: {
          if ("layout/activity_get_integral_0".equals(tag)) {
            return new ActivityGetIntegralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_get_integral is invalid. Received: " + tag);
        }
        case 56: {
          if ("layout/activity_gift_show_0".equals(tag)) {
            return new ActivityGiftShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gift_show is invalid. Received: " + tag);
        }
        case 57: {
          if ("layout/activity_gift_wall_detail_0".equals(tag)) {
            return new ActivityGiftWallDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gift_wall_detail is invalid. Received: " + tag);
        }
        case 58: {
          if ("layout/activity_girl_answer_0".equals(tag)) {
            return new ActivityGirlAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_girl_answer is invalid. Received: " + tag);
        }
        case 59: {
          if ("layout/activity_glamour_trial_0".equals(tag)) {
            return new ActivityGlamourTrialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_glamour_trial is invalid. Received: " + tag);
        }
        case 60: {
          if ("layout/activity_history_fast_qa_0".equals(tag)) {
            return new ActivityHistoryFastQaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_fast_qa is invalid. Received: " + tag);
        }
        case 61: {
          if ("layout/activity_id_number_mark_0".equals(tag)) {
            return new ActivityIdNumberMarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_id_number_mark is invalid. Received: " + tag);
        }
        case 62: {
          if ("layout/activity_input_invide_code_0".equals(tag)) {
            return new ActivityInputInvideCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input_invide_code is invalid. Received: " + tag);
        }
        // activity_input_phone and activity_input_phone_code are separate layouts with separate
        // ids. The full tag is compared, not a prefix, so one is never mistaken for the other.
        case 63: {
          if ("layout/activity_input_phone_0".equals(tag)) {
            return new ActivityInputPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input_phone is invalid. Received: " + tag);
        }
        case 64: {
          if ("layout/activity_input_phone_code_0".equals(tag)) {
            return new ActivityInputPhoneCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input_phone_code is invalid. Received: " + tag);
        }
        case 65: {
          if ("layout/activity_interaction_notice_0".equals(tag)) {
            return new ActivityInteractionNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_interaction_notice is invalid. Received: " + tag);
        }
        case 66: {
          if ("layout/activity_invide_page_0".equals(tag)) {
            return new ActivityInvidePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invide_page is invalid. Received: " + tag);
        }
        case 67: {
          if ("layout/activity_like_me_0".equals(tag)) {
            return new ActivityLikeMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_like_me is invalid. Received: " + tag);
        }
        case 68: {
          if ("layout/activity_like_you_boy_0".equals(tag)) {
            return new ActivityLikeYouBoyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_like_you_boy is invalid. Received: " + tag);
        }
        case 69: {
          if ("layout/activity_line_match_0".equals(tag)) {
            return new ActivityLineMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_line_match is invalid. Received: " + tag);
        }
        // The same full-string rule keeps activity_live_date and activity_live_date_list apart.
        // The longer name does not match the shorter tag.
        case 70: {
          if ("layout/activity_live_date_0".equals(tag)) {
            return new ActivityLiveDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_date is invalid. Received: " + tag);
        }
        case 71: {
          if ("layout/activity_live_date_list_0".equals(tag)) {
            return new ActivityLiveDateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_date_list is invalid. Received: " + tag);
        }
        case 72: {
          if ("layout/activity_live_list_0".equals(tag)) {
            return new ActivityLiveListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_list is invalid. Received: " + tag);
        }
        case 73: {
          if ("layout/activity_live_material_0".equals(tag)) {
            return new ActivityLiveMaterialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_material is invalid. Received: " + tag);
        }
        case 74: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case 75: {
          if ("layout/activity_man_task_center_0".equals(tag)) {
            return new ActivityManTaskCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_man_task_center is invalid. Received: " + tag);
        }
        case 76: {
          if ("layout/activity_match_0".equals(tag)) {
            return new ActivityMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_match is invalid. Received: " + tag);
        }
        case 77: {
          if ("layout/activity_member_info_man_0".equals(tag)) {
            return new ActivityMemberInfoManBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_info_man is invalid. Received: " + tag);
        }
        case 78: {
          if ("layout/activity_members_recommend_0".equals(tag)) {
            return new ActivityMembersRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_members_recommend is invalid. Received: " + tag);
        }
        case 79: {
          if ("layout/activity_mi_ji_0".equals(tag)) {
            return new ActivityMiJiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mi_ji is invalid. Received: " + tag);
        }
        // activity_modify_pwd and activity_modify_show_pwd likewise need their own ids and exact
        // tags.
        case 80: {
          if ("layout/activity_modify_pwd_0".equals(tag)) {
            return new ActivityModifyPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_pwd is invalid. Received: " + tag);
        }
        case 81: {
          if ("layout/activity_modify_show_pwd_0".equals(tag)) {
            return new ActivityModifyShowPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_show_pwd is invalid. Received: " + tag);
        }
        case 82: {
          if ("layout/activity_my_bre_team_0".equals(tag)) {
            return new ActivityMyBreTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_bre_team is invalid. Received: " + tag);
        }
        case 83: {
          if ("layout/activity_my_certification_0".equals(tag)) {
            return new ActivityMyCertificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_certification is invalid. Received: " + tag);
        }
        case 84: {
          if ("layout/activity_my_space_0".equals(tag)) {
            return new ActivityMySpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_space is invalid. Received: " + tag);
        }
        case 85: {
          if ("layout/activity_new_show_0".equals(tag)) {
            return new ActivityNewShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_show is invalid. Received: " + tag);
        }
        case 86: {
          if ("layout/activity_normal_message_list_0".equals(tag)) {
            return new ActivityNormalMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_normal_message_list is invalid. Received: " + tag);
        }
        case 87: {
          if ("layout/activity_other_gift_show_0".equals(tag)) {
            return new ActivityOtherGiftShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_other_gift_show is invalid. Received: " + tag);
        }
        case 88: {
          if ("layout/activity_other_person_info_0".equals(tag)) {
            return new ActivityOtherPersonInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_other_person_info is invalid. Received: " + tag);
        }
        case 89: {
          if ("layout/activity_other_person_space_new_0".equals(tag)) {
            return new ActivityOtherPersonSpaceNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_other_person_space_new is invalid. Received: " + tag);
        }
        case 90: {
          if ("layout/activity_painted_eggshell_0".equals(tag)) {
            return new ActivityPaintedEggshellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_painted_eggshell is invalid. Received: " + tag);
        }
        case 91: {
          if ("layout/activity_pay_complete_0".equals(tag)) {
            return new ActivityPayCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_complete is invalid. Received: " + tag);
        }
        case 92: {
          if ("layout/activity_pay_intercept_view_0".equals(tag)) {
            return new ActivityPayInterceptViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_intercept_view is invalid. Received: " + tag);
        }
        case 93: {
          if ("layout/activity_phone_mark_0".equals(tag)) {
            return new ActivityPhoneMarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_mark is invalid. Received: " + tag);
        }
        // activity_point, activity_point_detail and activity_point_rule share a prefix. Each is
        // matched only by its full tag string, so adding a fourth similar name needs its own case.
        case 94: {
          if ("layout/activity_point_0".equals(tag)) {
            return new ActivityPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_point is invalid. Received: " + tag);
        }
        case 95: {
          if ("layout/activity_point_detail_0".equals(tag)) {
            return new ActivityPointDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_point_detail is invalid. Received: " + tag);
        }
        case 96: {
          if ("layout/activity_point_rule_0".equals(tag)) {
            return new ActivityPointRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_point_rule is invalid. Received: " + tag);
        }
        case 97: {
          if ("layout/activity_pray_square_0".equals(tag)) {
            return new ActivityPraySquareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pray_square is invalid. Received: " + tag);
        }
        case 98: {
          if ("layout/activity_privacy_space_0".equals(tag)) {
            return new ActivityPrivacySpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_space is invalid. Received: " + tag);
        }
        case 99: {
          if ("layout/activity_quick_reply_list_0".equals(tag)) {
            return new ActivityQuickReplyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quick_reply_list is invalid. Received: " + tag);
        }
        // This is the highest id in the switch. Any id above 100 reaches the null return below.
        case 100: {
          if ("layout/activity_real_certification_0".equals(tag)) {
            return new ActivityRealCertificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_real_certification is invalid. Received: " + tag);
        }
    }
    // Any layoutId outside 51 to 100 falls through to null, and so does every layout this switch
    // does not list. Callers must treat null as "no binding from this method", not as a failure.
    // Only a known id with a bad tag throws.
    return null;
  }

}
