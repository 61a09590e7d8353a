package com.yy.leopard;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.yy.leopard.databinding.ActivityRecommendGirlBindingImpl;
import com.yy.leopard.databinding.ActivityRecommendedUserBindingImpl;
import com.yy.leopard.databinding.ActivityRefillInvideCodeBindingImpl;
import com.yy.leopard.databinding.ActivityRegisterBindingImpl;
import com.yy.leopard.databinding.ActivityReportBindingImpl;
import com.yy.leopard.databinding.ActivityResetPwdBindingImpl;
import com.yy.leopard.databinding.ActivitySeeFavorBindingImpl;
import com.yy.leopard.databinding.ActivitySelectSexBindingImpl;
import com.yy.leopard.databinding.ActivitySettingAboutUsBindingImpl;
import com.yy.leopard.databinding.ActivitySettingAccountSafeBindingImpl;
import com.yy.leopard.databinding.ActivitySettingAuthorityBindingImpl;
import com.yy.leopard.databinding.ActivitySettingBindingImpl;
import com.yy.leopard.databinding.ActivitySettingHelpBindingImpl;
import com.yy.leopard.databinding.ActivitySettingInterestBindingImpl;
import com.yy.leopard.databinding.ActivitySettingLogoutBindingImpl;
import com.yy.leopard.databinding.ActivitySettingNicknameBindingImpl;
import com.yy.leopard.databinding.ActivitySettingNoticeBindingImpl;
import com.yy.leopard.databinding.ActivitySettingPrivacyBindingImpl;
import com.yy.leopard.databinding.ActivitySettingSayHiBindingImpl;
import com.yy.leopard.databinding.ActivitySettingSignBindingImpl;
import com.yy.leopard.databinding.ActivitySettingTagBindingImpl;
import com.yy.leopard.databinding.ActivitySettingUploadHeadBindingImpl;
import com.yy.leopard.databinding.ActivitySettingUserInfoBindingImpl;
import com.yy.leopard.databinding.ActivitySplashBindingImpl;
import com.yy.leopard.databinding.ActivitySquareDetailsBindingImpl;
import com.yy.leopard.databinding.ActivitySquareListBindingImpl;
import com.yy.leopard.databinding.ActivitySuperRewardBindingImpl;
import com.yy.leopard.databinding.ActivitySvgaShowBindingImpl;
import com.yy.leopard.databinding.ActivitySystemAudioCalledBindingImpl;
import com.yy.leopard.databinding.ActivityTaskBindingImpl;
import com.yy.leopard.databinding.ActivityTaskCollectionBindingImpl;
import com.yy.leopard.databinding.ActivityTaskCollectionResubmitBindingImpl;
import com.yy.leopard.databinding.ActivityTaskFastQaBindingImpl;
import com.yy.leopard.databinding.ActivityTaskUgcBindingImpl;
import com.yy.leopard.databinding.ActivityTextBindingImpl;
import com.yy.leopard.databinding.ActivityTodayRankingBindingImpl;
import com.yy.leopard.databinding.ActivityTopicDetailsBindingImpl;
import com.yy.leopard.databinding.ActivityTopicListAllPicBindingImpl;
import com.yy.leopard.databinding.ActivityTopicListAllTextBindingImpl;
import com.yy.leopard.databinding.ActivityUniversalSetBindingImpl;
import com.yy.leopard.databinding.ActivityUpMaterialBindingImpl;
import com.yy.leopard.databinding.ActivityUpdateAliInfoBindingImpl;
import com.yy.leopard.databinding.ActivityUploadPortraitBindingImpl;
import com.yy.leopard.databinding.ActivityUserDialogBindingImpl;
import com.yy.leopard.databinding.ActivityVideoCallBindingImpl;
import com.yy.leopard.databinding.ActivityVideoCalledBindingImpl;
import com.yy.leopard.databinding.ActivityVideoLineBindingImpl;
import com.yy.leopard.databinding.ActivityVideoSquareBindingImpl;
import com.yy.leopard.databinding.ActivityViedeoCenterBindingImpl;
import com.yy.leopard.databinding.ActivityVipAreaBindingImpl;
import com.yy.leopard.databinding.SomeVipListItemBindingImpl;
import com.yy.leopard.databinding.SomeholderHeaderLayoutBindingImpl;
import com.yy.leopard.databinding.TaskUgcFailHolderBindingImpl;

/**
 * Maps an internal layout id plus the root view's tag to the matching binding class, split into
 * one factory method per id range so that no single switch grows too large.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Handles ids 551 to 553. Returns null for any other id, so a caller must try the other range
   * before treating null as "no binding".
   */
  private final ViewDataBinding createSomeBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The id picks the candidate layout, and the tag must then confirm it. A view inflated from a
    // different layout variant or with its tag stripped fails the check, rather than being bound
    // with the wrong field layout.
    switch (internalId) {
      case  551: {
        // The tag is compared with equals on the string literal, so a null tag cleanly falls
        // through to the exception instead of throwing a NullPointerException here.
        if ("layout/some_vip_list_item_0".equals(tag)) {
          return new SomeVipListItemBindingImpl(component, view);
        }
        // An id that matches with a wrong tag is a hard error, not a null return. Only unknown ids
        // yield null, which keeps "not my range" apart from "corrupt or mismatched view".
        throw new IllegalArgumentException("The tag for some_vip_list_item is invalid. Received: " + tag);
      }
      case  552: {
        // Only the "_0" tag suffix is accepted. A layout that gains a second configuration variant
        // would need its own tag branch added here.
        if ("layout/someholder_header_layout_0".equals(tag)) {
          return new SomeholderHeaderLayoutBindingImpl(component, view);
        }
        // The message includes the received tag, which may be null, to show which inflated view
        // was mismatched.
        throw new IllegalArgumentException("The tag for someholder_header_layout is invalid. Received: " + tag);
      }
      case  553: {
        // The id and tag pair must stay in step with the layout name. Renaming the layout without
        // updating both leaves this branch unreachable or throwing.
        if ("layout/task_ugc_fail_holder_0".equals(tag)) {
          return new TaskUgcFailHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_ugc_fail_holder is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 551 to 553. The null tells the caller that this factory does
    // not own the id.
    return null;
  }

  private static final int LAYOUT_ID_4 = 4;

  private static final int LAYOUT_ID_5 = 5;

  /**
   * Handles ids 101 to 150, one per activity layout in alphabetical order. Inserting a layout in
   * the middle would shift later ids, so each case and its tag string have to move together.
   */
  private final ViewDataBinding createActivityBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The same rule applies as in createSomeBinding: the id selects, the tag confirms, and a
    // mismatch throws.
    switch (internalId) {
      case  101: {
        // For example, id 101 with tag "layout/activity_recommend_girl_0" builds
        // ActivityRecommendGirlBindingImpl. Id 101 with any other tag, including null, throws
        // IllegalArgumentException.
        if ("layout/activity_recommend_girl_0".equals(tag)) {
          return new ActivityRecommendGirlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recommend_girl is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/activity_recommended_user_0".equals(tag)) {
          return new ActivityRecommendedUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recommended_user is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/activity_refill_invide_code_0".equals(tag)) {
          return new ActivityRefillInvideCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refill_invide_code is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/activity_report_0".equals(tag)) {
          return new ActivityReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/activity_reset_pwd_0".equals(tag)) {
          return new ActivityResetPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_pwd is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/activity_see_favor_0".equals(tag)) {
          return new ActivitySeeFavorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_see_favor is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/activity_select_sex_0".equals(tag)) {
          return new ActivitySelectSexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_sex is invalid. Received: " + tag);
      }
      // Id 109 is the plain "activity_setting" layout, while 110 to 123 are its
      // "activity_setting_*" siblings. Their order follows the layout names, not the class import
      // order.
      case  109: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/activity_setting_about_us_0".equals(tag)) {
          return new ActivitySettingAboutUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_about_us is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/activity_setting_account_safe_0".equals(tag)) {
          return new ActivitySettingAccountSafeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_account_safe is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/activity_setting_authority_0".equals(tag)) {
          return new ActivitySettingAuthorityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_authority is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/activity_setting_help_0".equals(tag)) {
          return new ActivitySettingHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_help is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/activity_setting_interest_0".equals(tag)) {
          return new ActivitySettingInterestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_interest is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/activity_setting_logout_0".equals(tag)) {
          return new ActivitySettingLogoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_logout is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/activity_setting_nickname_0".equals(tag)) {
          return new ActivitySettingNicknameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_nickname is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/activity_setting_notice_0".equals(tag)) {
          return new ActivitySettingNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_notice is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/activity_setting_privacy_0".equals(tag)) {
          return new ActivitySettingPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_privacy is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/activity_setting_say_hi_0".equals(tag)) {
          return new ActivitySettingSayHiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_say_hi is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/activity_setting_sign_0".equals(tag)) {
          return new ActivitySettingSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_sign is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/activity_setting_tag_0".equals(tag)) {
          return new ActivitySettingTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_tag is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/activity_setting_upload_head_0".equals(tag)) {
          return new ActivitySettingUploadHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_upload_head is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/activity_setting_user_info_0".equals(tag)) {
          return new ActivitySettingUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_user_info is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/activity_square_details_0".equals(tag)) {
          return new ActivitySquareDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_square_details is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/activity_square_list_0".equals(tag)) {
          return new ActivitySquareListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_square_list is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/activity_super_reward_0".equals(tag)) {
          return new ActivitySuperRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_super_reward is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/activity_svga_show_0".equals(tag)) {
          return new ActivitySvgaShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_svga_show is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/activity_system_audio_called_0".equals(tag)) {
          return new ActivitySystemAudioCalledBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_system_audio_called is invalid. Received: " + tag);
      }
      // Ids 130 to 134 are separate task layouts. "activity_task_0" matches only the exact tag, so
      // the longer task tags never collide with it.
      case  130: {
        if ("layout/activity_task_0".equals(tag)) {
          return new ActivityTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/activity_task_collection_0".equals(tag)) {
          return new ActivityTaskCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_collection is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/activity_task_collection_resubmit_0".equals(tag)) {
          return new ActivityTaskCollectionResubmitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_collection_resubmit is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/activity_task_fast_qa_0".equals(tag)) {
          return new ActivityTaskFastQaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_fast_qa is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/activity_task_ugc_0".equals(tag)) {
          return new ActivityTaskUgcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_ugc is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/activity_text_0".equals(tag)) {
          return new ActivityTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_text is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/activity_today_ranking_0".equals(tag)) {
          return new ActivityTodayRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_today_ranking is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/activity_topic_details_0".equals(tag)) {
          return new ActivityTopicDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_details is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/activity_topic_list_all_pic_0".equals(tag)) {
          return new ActivityTopicListAllPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_list_all_pic is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/activity_topic_list_all_text_0".equals(tag)) {
          return new ActivityTopicListAllTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_list_all_text is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/activity_universal_set_0".equals(tag)) {
          return new ActivityUniversalSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_universal_set is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/activity_up_material_0".equals(tag)) {
          return new ActivityUpMaterialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_up_material is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/activity_update_ali_info_0".equals(tag)) {
          return new ActivityUpdateAliInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_ali_info is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/activity_upload_portrait_0".equals(tag)) {
          return new ActivityUploadPortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_portrait is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/activity_user_dialog_0".equals(tag)) {
          return new ActivityUserDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_dialog is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/activity_video_call_0".equals(tag)) {
          return new ActivityVideoCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_call is invalid. Received: " + tag);
      }
      // Ids 145 and 146 differ only by the "ed" suffix. Exact string equality keeps
      // "activity_video_call_0" and "activity_video_called_0" distinct.
      case  146: {
        if ("layout/activity_video_called_0".equals(tag)) {
          return new ActivityVideoCalledBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_called is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/activity_video_line_0".equals(tag)) {
          return new ActivityVideoLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_line is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/activity_video_square_0".equals(tag)) {
          return new ActivityVideoSquareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_square is invalid. Received: " + tag);
      }
      // The layout name is spelled "viedeo" here, and the tag must match that spelling exactly or
      // this case throws.
      case  149: {
        if ("layout/activity_viedeo_center_0".equals(tag)) {
          return new ActivityViedeoCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_viedeo_center is invalid. Received: " + tag);
      }
      case  150: {
        if ("layout/activity_vip_area_0".equals(tag)) {
          return new ActivityVipAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_area is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 101 to 150. The caller must treat null as "not in this range",
    // not as a failed inflation.
    return null;
  }

}
