package com.yy.leopard;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.yy.leopard.databinding.ItemMytabHeaderFemaleBindingImpl;
import com.yy.leopard.databinding.ItemNewPrivacySpaceBindingImpl;
import com.yy.leopard.databinding.ItemNoviceTaskBindingImpl;
import com.yy.leopard.databinding.ItemPointDetailBindingImpl;
import com.yy.leopard.databinding.ItemPrivacySpaceBindingImpl;
import com.yy.leopard.databinding.ItemPublishDynamicFooterBindingImpl;
import com.yy.leopard.databinding.ItemQuickTaskBindingImpl;
import com.yy.leopard.databinding.ItemSquareAdvertBindingImpl;
import com.yy.leopard.databinding.ItemSquareDetailsHeaderBindingImpl;
import com.yy.leopard.databinding.ItemStrategyUserBindingImpl;
import com.yy.leopard.databinding.ItemTaskBindingImpl;
import com.yy.leopard.databinding.ItemTaskCollectContentExampleBindingImpl;
import com.yy.leopard.databinding.ItemTaskGroupFooterBindingImpl;
import com.yy.leopard.databinding.ItemTaskGroupHeadBindingImpl;
import com.yy.leopard.databinding.ItemTaskGroupNormalBindingImpl;
import com.yy.leopard.databinding.ItemTaskHeadBindingImpl;
import com.yy.leopard.databinding.ItemTodayRankingBindingImpl;
import com.yy.leopard.databinding.ItemVideoCenterBindingImpl;
import com.yy.leopard.databinding.ItemVipBannerBindingImpl;
import com.yy.leopard.databinding.ItemWomanOrVipSignBindingImpl;
import com.yy.leopard.databinding.LayouWelfareTaskFooterViewBindingImpl;
import com.yy.leopard.databinding.Layout331v1RichMediaBindingImpl;
import com.yy.leopard.databinding.LayoutAuthOtherBindingImpl;
import com.yy.leopard.databinding.LayoutCommonTitleBarBindingImpl;
import com.yy.leopard.databinding.LayoutEmptyRoomBindingImpl;
import com.yy.leopard.databinding.LayoutFastQa33TransBindingImpl;
import com.yy.leopard.databinding.LayoutFavorEmpyBindingImpl;
import com.yy.leopard.databinding.LayoutFavorTimerBindingImpl;
import com.yy.leopard.databinding.LayoutGiftReceivedIncludeBindingImpl;
import com.yy.leopard.databinding.LayoutItemFriendShipBindingImpl;
import com.yy.leopard.databinding.LayoutItemImageBrowBindingImpl;
import com.yy.leopard.databinding.LayoutItemRecommendGirlBindingImpl;
import com.yy.leopard.databinding.LayoutMsgListFamilyBindingImpl;
import com.yy.leopard.databinding.LayoutNoticeGuideBindingImpl;
import com.yy.leopard.databinding.LayoutPrivacyFootViewBindingImpl;
import com.yy.leopard.databinding.LayoutQaTypePhotoBindingImpl;
import com.yy.leopard.databinding.LayoutQaTypeTextBindingImpl;
import com.yy.leopard.databinding.LayoutQaTypeVideoBindingImpl;
import com.yy.leopard.databinding.LayoutQaTypeVoiceBindingImpl;
import com.yy.leopard.databinding.LayoutRealCertificationCameraBindingImpl;
import com.yy.leopard.databinding.LayoutRvEmptyLivedataBindingImpl;
import com.yy.leopard.databinding.LayoutSecretLikeBindingImpl;
import com.yy.leopard.databinding.LayoutVideoCenterUserInfoBindingImpl;
import com.yy.leopard.databinding.LayoutViedeoEmpyBindingImpl;
import com.yy.leopard.databinding.LayoutWelfareCashBindingImpl;
import com.yy.leopard.databinding.NoticeCommentHolderBindingImpl;
import com.yy.leopard.databinding.NoticeLikeVoteHolderBindingImpl;
import com.yy.leopard.databinding.NoticeTurnoverHolderBindingImpl;
import com.yy.leopard.databinding.OnceInputViewBindingImpl;
import com.yy.leopard.databinding.ShareViewBindingImpl;

// Mapper from layout ids to generated bindings; this file holds the factory for the layout ids
// in the 501 to 550 range, which checks the layout tag before creating the binding.
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ID_THREE = 3;

  /**
   * Builds the binding for a single root view when the layout id lies between 501 and 550,
   * inclusive. The result is a new instance on every call, because nothing is cached. Each case is
   * self-contained, with one id, one expected tag and one binding class. Moving a layout to
   * another id means changing the case label, tag string, class and message together. If one of
   * them drifts, valid views get rejected or the wrong binding is created. Returns null for ids
   * outside the range. Throws IllegalArgumentException for ids in the range whose tag does not
   * match. The bindingComponent and view are handed unchanged to the binding constructor.
   */
  private final ViewDataBinding getDataBinderForLayouts501To550(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // Each id maps to exactly one binding class, and the ids run in one unbroken sequence from 501
    // to 550. Adding a layout to this range means adding a case here with its own tag and class.
    // Reusing an id would make the compiler reject the switch for a duplicate label.
    switch(layoutId) {
      // Lowest id handled by this method, so any id below it reaches the final return of null.
      case 501: {
        // The string literal is the receiver of equals, so a null tag yields false rather than a
        // NullPointerException. A view with no tag at all therefore ends in the
        // IllegalArgumentException below, with "null" as the received value. The match is exact
        // and case-sensitive. The binding is built only when the tag names this very layout with
        // the "_0" suffix. A tag naming a different layout, or the same layout with another
        // suffix, is rejected.
        if ("layout/item_mytab_header_female_0".equals(tag)) {
          return new ItemMytabHeaderFemaleBindingImpl(bindingComponent, view);
        }
        // The throw is the only way out of a case whose tag does not match. No case falls through
        // to the next id, and no case returns null. A layout id paired with a view whose tag
        // belongs to another layout stops here. It is never bound with the wrong class. The
        // message keeps the received tag so the mismatch can be read from the stack trace.
        throw new IllegalArgumentException("The tag for item_mytab_header_female is invalid. Received: " + tag);
      }
      case 502: {
        if ("layout/item_new_privacy_space_0".equals(tag)) {
          return new ItemNewPrivacySpaceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_new_privacy_space is invalid. Received: " + tag);
      }
      case 503: {
        if ("layout/item_novice_task_0".equals(tag)) {
          return new ItemNoviceTaskBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_novice_task is invalid. Received: " + tag);
      }
      case 504: {
        if ("layout/item_point_detail_0".equals(tag)) {
          return new ItemPointDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_point_detail is invalid. Received: " + tag);
      }
      case 505: {
        if ("layout/item_privacy_space_0".equals(tag)) {
          return new ItemPrivacySpaceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_privacy_space is invalid. Received: " + tag);
      }
      case 506: {
        if ("layout/item_publish_dynamic_footer_0".equals(tag)) {
          return new ItemPublishDynamicFooterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_publish_dynamic_footer is invalid. Received: " + tag);
      }
      case 507: {
        if ("layout/item_quick_task_0".equals(tag)) {
          return new ItemQuickTaskBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_quick_task is invalid. Received: " + tag);
      }
      case 508: {
        if ("layout/item_square_advert_0".equals(tag)) {
          return new ItemSquareAdvertBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_square_advert is invalid. Received: " + tag);
      }
      case 509: {
        if ("layout/item_square_details_header_0".equals(tag)) {
          return new ItemSquareDetailsHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_square_details_header is invalid. Received: " + tag);
      }
      case 510: {
        if ("layout/item_strategy_user_0".equals(tag)) {
          return new ItemStrategyUserBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_strategy_user is invalid. Received: " + tag);
      }
      case 511: {
        if ("layout/item_task_0".equals(tag)) {
          return new ItemTaskBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task is invalid. Received: " + tag);
      }
      case 512: {
        if ("layout/item_task_collect_content_example_0".equals(tag)) {
          return new ItemTaskCollectContentExampleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_collect_content_example is invalid. Received: " + tag);
      }
      case 513: {
        if ("layout/item_task_group_footer_0".equals(tag)) {
          return new ItemTaskGroupFooterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_group_footer is invalid. Received: " + tag);
      }
      case 514: {
        if ("layout/item_task_group_head_0".equals(tag)) {
          return new ItemTaskGroupHeadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_group_head is invalid. Received: " + tag);
      }
      case 515: {
        if ("layout/item_task_group_normal_0".equals(tag)) {
          return new ItemTaskGroupNormalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_group_normal is invalid. Received: " + tag);
      }
      case 516: {
        if ("layout/item_task_head_0".equals(tag)) {
          return new ItemTaskHeadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_head is invalid. Received: " + tag);
      }
      case 517: {
        if ("layout/item_today_ranking_0".equals(tag)) {
          return new ItemTodayRankingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_today_ranking is invalid. Received: " + tag);
      }
      case 518: {
        if ("layout/item_video_center_0".equals(tag)) {
          return new ItemVideoCenterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_video_center is invalid. Received: " + tag);
      }
      case 519: {
        if ("layout/item_vip_banner_0".equals(tag)) {
          return new ItemVipBannerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_banner is invalid. Received: " + tag);
      }
      case 520: {
        if ("layout/item_woman_or_vip_sign_0".equals(tag)) {
          return new ItemWomanOrVipSignBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_woman_or_vip_sign is invalid. Received: " + tag);
      }
      case 521: {
        // The tag and message keep the layout name exactly as it is spelled. The check compares it
        // character for character, so it must match the tag on the view as it stands.
        if ("layout/layou_welfare_task_footer_view_0".equals(tag)) {
          return new LayouWelfareTaskFooterViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layou_welfare_task_footer_view is invalid. Received: " + tag);
      }
      case 522: {
        // Digits inside the layout name are part of the tag string and must match exactly. They
        // are not a version, and they are not checked separately.
        if ("layout/layout_33_1v1_rich_media_0".equals(tag)) {
          return new Layout331v1RichMediaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_33_1v1_rich_media is invalid. Received: " + tag);
      }
      case 523: {
        if ("layout/layout_auth_other_0".equals(tag)) {
          return new LayoutAuthOtherBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_auth_other is invalid. Received: " + tag);
      }
      case 524: {
        if ("layout/layout_common_title_bar_0".equals(tag)) {
          return new LayoutCommonTitleBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_title_bar is invalid. Received: " + tag);
      }
      case 525: {
        if ("layout/layout_empty_room_0".equals(tag)) {
          return new LayoutEmptyRoomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_room is invalid. Received: " + tag);
      }
      case 526: {
        // As above, the digits belong to the layout name and are matched as plain text within the
        // tag.
        if ("layout/layout_fast_qa_33_trans_0".equals(tag)) {
          return new LayoutFastQa33TransBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_fast_qa_33_trans is invalid. Received: " + tag);
      }
      case 527: {
        // The tag is compared against the layout name exactly as it is spelled, so it must match
        // the view's tag character for character.
        if ("layout/layout_favor_empy_0".equals(tag)) {
          return new LayoutFavorEmpyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_favor_empy is invalid. Received: " + tag);
      }
      case 528: {
        if ("layout/layout_favor_timer_0".equals(tag)) {
          return new LayoutFavorTimerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_favor_timer is invalid. Received: " + tag);
      }
      case 529: {
        if ("layout/layout_gift_received_include_0".equals(tag)) {
          return new LayoutGiftReceivedIncludeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_gift_received_include is invalid. Received: " + tag);
      }
      case 530: {
        if ("layout/layout_item_friend_ship_0".equals(tag)) {
          return new LayoutItemFriendShipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_friend_ship is invalid. Received: " + tag);
      }
      case 531: {
        if ("layout/layout_item_image_brow_0".equals(tag)) {
          return new LayoutItemImageBrowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_image_brow is invalid. Received: " + tag);
      }
      case 532: {
        if ("layout/layout_item_recommend_girl_0".equals(tag)) {
          return new LayoutItemRecommendGirlBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_recommend_girl is invalid. Received: " + tag);
      }
      case 533: {
        if ("layout/layout_msg_list_family_0".equals(tag)) {
          return new LayoutMsgListFamilyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_msg_list_family is invalid. Received: " + tag);
      }
      case 534: {
        if ("layout/layout_notice_guide_0".equals(tag)) {
          return new LayoutNoticeGuideBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_notice_guide is invalid. Received: " + tag);
      }
      case 535: {
        if ("layout/layout_privacy_foot_view_0".equals(tag)) {
          return new LayoutPrivacyFootViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_privacy_foot_view is invalid. Received: " + tag);
      }
      case 536: {
        if ("layout/layout_qa_type_photo_0".equals(tag)) {
          return new LayoutQaTypePhotoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_qa_type_photo is invalid. Received: " + tag);
      }
      case 537: {
        if ("layout/layout_qa_type_text_0".equals(tag)) {
          return new LayoutQaTypeTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_qa_type_text is invalid. Received: " + tag);
      }
      case 538: {
        if ("layout/layout_qa_type_video_0".equals(tag)) {
          return new LayoutQaTypeVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_qa_type_video is invalid. Received: " + tag);
      }
      case 539: {
        if ("layout/layout_qa_type_voice_0".equals(tag)) {
          return new LayoutQaTypeVoiceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_qa_type_voice is invalid. Received: " + tag);
      }
      case 540: {
        if ("layout/layout_real_certification_camera_0".equals(tag)) {
          return new LayoutRealCertificationCameraBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_real_certification_camera is invalid. Received: " + tag);
      }
      case 541: {
        if ("layout/layout_rv_empty_livedata_0".equals(tag)) {
          return new LayoutRvEmptyLivedataBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_empty_livedata is invalid. Received: " + tag);
      }
      case 542: {
        if ("layout/layout_secret_like_0".equals(tag)) {
          return new LayoutSecretLikeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_secret_like is invalid. Received: " + tag);
      }
      case 543: {
        if ("layout/layout_video_center_user_info_0".equals(tag)) {
          return new LayoutVideoCenterUserInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_video_center_user_info is invalid. Received: " + tag);
      }
      case 544: {
        // The tag is compared against the layout name exactly as it is spelled, so it must match
        // the view's tag character for character.
        if ("layout/layout_viedeo_empy_0".equals(tag)) {
          return new LayoutViedeoEmpyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_viedeo_empy is invalid. Received: " + tag);
      }
      case 545: {
        if ("layout/layout_welfare_cash_0".equals(tag)) {
          return new LayoutWelfareCashBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_welfare_cash is invalid. Received: " + tag);
      }
      case 546: {
        if ("layout/notice_comment_holder_0".equals(tag)) {
          return new NoticeCommentHolderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for notice_comment_holder is invalid. Received: " + tag);
      }
      case 547: {
        if ("layout/notice_like_vote_holder_0".equals(tag)) {
          return new NoticeLikeVoteHolderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for notice_like_vote_holder is invalid. Received: " + tag);
      }
      case 548: {
        if ("layout/notice_turnover_holder_0".equals(tag)) {
          return new NoticeTurnoverHolderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for notice_turnover_holder is invalid. Received: " + tag);
      }
      case 549: {
        if ("layout/once_input_view_0".equals(tag)) {
          return new OnceInputViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for once_input_view is invalid. Received: " + tag);
      }
      // Highest id handled by this method, so any id above it reaches the final return of null.
      case 550: {
        // Same rule as every other case. A view without this exact tag is rejected even though its
        // id is in range.
        if ("layout/share_view_0".equals(tag)) {
          return new ShareViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for share_view is invalid. Received: " + tag);
      }
    }
    // Any layout id outside 501 to 550 falls through the switch and gets null here, not an
    // exception. Callers must treat null as "not handled by this range". They can then try another
    // factory or report the layout as having no binding. Only ids in this range that carry a wrong
    // tag cause a throw.
    return null;
  }
}
