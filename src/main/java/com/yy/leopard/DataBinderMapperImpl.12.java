package com.yy.leopard;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Maps a localized layout id plus the root view's tag to the binding class generated for that
 * layout; this part covers ids 451 to 500.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Not read by any method here; createBinding5 itself does not depend on it.
   */
  private static final int LAYOUT_COUNT2 = 12;

  /**
   * Returns null for any id outside 451 to 500, so a caller can try this method as one of several
   * ranges and move on when it gets null. An id inside the range with a wrong tag never yields
   * null; it always throws.
   */
  private final ViewDataBinding createBinding5(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Each case pairs one id with exactly one layout name. Renumbering a case without changing its
    // tag check makes that id throw for every view, because the tag no longer matches.
    switch(localizedLayoutId) {
      case  451: {
        // The tag must be exactly "layout/<name>_0"; the constant goes on the left of equals, so a
        // null tag fails the check and reaches the throw instead of causing a
        // NullPointerException.
        if ("layout/holder_space_dynamic_menu_0".equals(tag)) {
          return new com.yy.leopard.databinding.HolderSpaceDynamicMenuBindingImpl(bindingComponent, view);
        }
        // A view whose tag is missing or belongs to another layout ends here; the message includes
        // the received tag, which may print as "null".
        throw new IllegalArgumentException("The tag for holder_space_dynamic_menu is invalid. Received: " + tag);
      }
      case  452: {
        if ("layout/holder_space_dynamic_title_0".equals(tag)) {
          return new com.yy.leopard.databinding.HolderSpaceDynamicTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_space_dynamic_title is invalid. Received: " + tag);
      }
      case  453: {
        if ("layout/holder_space_family_0".equals(tag)) {
          return new com.yy.leopard.databinding.HolderSpaceFamilyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_space_family is invalid. Received: " + tag);
      }
      case  454: {
        if ("layout/holder_space_gift_wall_0".equals(tag)) {
          return new com.yy.leopard.databinding.HolderSpaceGiftWallBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_space_gift_wall is invalid. Received: " + tag);
      }
      case  455: {
        if ("layout/holder_space_grow_system_level_0".equals(tag)) {
          return new com.yy.leopard.databinding.HolderSpaceGrowSystemLevelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_space_grow_system_level is invalid. Received: " + tag);
      }
      case  456: {
        if ("layout/holder_space_label_0".equals(tag)) {
          return new com.yy.leopard.databinding.HolderSpaceLabelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_space_label is invalid. Received: " + tag);
      }
      case  457: {
        if ("layout/holder_space_privacy_0".equals(tag)) {
          return new com.yy.leopard.databinding.HolderSpacePrivacyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_space_privacy is invalid. Received: " + tag);
      }
      case  458: {
        if ("layout/holder_space_privacy_zone_0".equals(tag)) {
          return new com.yy.leopard.databinding.HolderSpacePrivacyZoneBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_space_privacy_zone is invalid. Received: " + tag);
      }
      case  459: {
        if ("layout/holder_space_say_hello_0".equals(tag)) {
          return new com.yy.leopard.databinding.HolderSpaceSayHelloBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_space_say_hello is invalid. Received: " + tag);
      }
      case  460: {
        if ("layout/holder_space_signature_0".equals(tag)) {
          return new com.yy.leopard.databinding.HolderSpaceSignatureBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_space_signature is invalid. Received: " + tag);
      }
      case  461: {
        if ("layout/holder_space_userinfo_0".equals(tag)) {
          return new com.yy.leopard.databinding.HolderSpaceUserinfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_space_userinfo is invalid. Received: " + tag);
      }
      case  462: {
        if ("layout/holder_space_wonderful_five_0".equals(tag)) {
          return new com.yy.leopard.databinding.HolderSpaceWonderfulFiveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_space_wonderful_five is invalid. Received: " + tag);
      }
      case  463: {
        if ("layout/holder_space_wonderful_four_0".equals(tag)) {
          return new com.yy.leopard.databinding.HolderSpaceWonderfulFourBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_space_wonderful_four is invalid. Received: " + tag);
      }
      case  464: {
        if ("layout/holder_space_wonderful_one_0".equals(tag)) {
          return new com.yy.leopard.databinding.HolderSpaceWonderfulOneBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_space_wonderful_one is invalid. Received: " + tag);
      }
      case  465: {
        if ("layout/holder_space_wonderful_six_0".equals(tag)) {
          return new com.yy.leopard.databinding.HolderSpaceWonderfulSixBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_space_wonderful_six is invalid. Received: " + tag);
      }
      case  466: {
        if ("layout/holder_space_wonderful_three_0".equals(tag)) {
          return new com.yy.leopard.databinding.HolderSpaceWonderfulThreeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_space_wonderful_three is invalid. Received: " + tag);
      }
      case  467: {
        if ("layout/holder_space_wonderful_two_0".equals(tag)) {
          return new com.yy.leopard.databinding.HolderSpaceWonderfulTwoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_space_wonderful_two is invalid. Received: " + tag);
      }
      case  468: {
        if ("layout/holder_square_advert_list_0".equals(tag)) {
          return new com.yy.leopard.databinding.HolderSquareAdvertListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_square_advert_list is invalid. Received: " + tag);
      }
      case  469: {
        if ("layout/holder_square_recommend_head_0".equals(tag)) {
          return new com.yy.leopard.databinding.HolderSquareRecommendHeadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_square_recommend_head is invalid. Received: " + tag);
      }
      case  470: {
        if ("layout/holder_square_recommend_head_firstpage_0".equals(tag)) {
          return new com.yy.leopard.databinding.HolderSquareRecommendHeadFirstpageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_square_recommend_head_firstpage is invalid. Received: " + tag);
      }
      case  471: {
        if ("layout/holder_strategy_users_0".equals(tag)) {
          return new com.yy.leopard.databinding.HolderStrategyUsersBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_strategy_users is invalid. Received: " + tag);
      }
      case  472: {
        if ("layout/holder_video_called_boy_0".equals(tag)) {
          return new com.yy.leopard.databinding.HolderVideoCalledBoyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_video_called_boy is invalid. Received: " + tag);
      }
      case  473: {
        if ("layout/holder_video_called_girl_0".equals(tag)) {
          return new com.yy.leopard.databinding.HolderVideoCalledGirlBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_video_called_girl is invalid. Received: " + tag);
      }
      case  474: {
        if ("layout/holder_wait_answer_0".equals(tag)) {
          return new com.yy.leopard.databinding.HolderWaitAnswerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_wait_answer is invalid. Received: " + tag);
      }
      case  475: {
        if ("layout/holder_wait_matching_0".equals(tag)) {
          return new com.yy.leopard.databinding.HolderWaitMatchingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_wait_matching is invalid. Received: " + tag);
      }
      // Ids follow the alphabetical order of layout names, so holder_wonderful_empty at 476 comes
      // directly before include_nearby_sayhello_head at 477.
      case  476: {
        if ("layout/holder_wonderful_empty_0".equals(tag)) {
          return new com.yy.leopard.databinding.HolderWonderfulEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_wonderful_empty is invalid. Received: " + tag);
      }
      case  477: {
        if ("layout/include_nearby_sayhello_head_0".equals(tag)) {
          return new com.yy.leopard.databinding.IncludeNearbySayhelloHeadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_nearby_sayhello_head is invalid. Received: " + tag);
      }
      case  478: {
        if ("layout/item_activity_assistant_0".equals(tag)) {
          return new com.yy.leopard.databinding.ItemActivityAssistantBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_activity_assistant is invalid. Received: " + tag);
      }
      case  479: {
        if ("layout/item_best_qa_0".equals(tag)) {
          return new com.yy.leopard.databinding.ItemBestQaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_best_qa is invalid. Received: " + tag);
      }
      case  480: {
        if ("layout/item_bre_invitee_list_0".equals(tag)) {
          return new com.yy.leopard.databinding.ItemBreInviteeListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_bre_invitee_list is invalid. Received: " + tag);
      }
      case  481: {
        if ("layout/item_cash_card_0".equals(tag)) {
          return new com.yy.leopard.databinding.ItemCashCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_cash_card is invalid. Received: " + tag);
      }
      case  482: {
        if ("layout/item_certification_0".equals(tag)) {
          return new com.yy.leopard.databinding.ItemCertificationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_certification is invalid. Received: " + tag);
      }
      case  483: {
        if ("layout/item_chat_girl_heart_0".equals(tag)) {
          return new com.yy.leopard.databinding.ItemChatGirlHeartBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_girl_heart is invalid. Received: " + tag);
      }
      case  484: {
        if ("layout/item_chat_square_0".equals(tag)) {
          return new com.yy.leopard.databinding.ItemChatSquareBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_square is invalid. Received: " + tag);
      }
      case  485: {
        if ("layout/item_color_egg_msg_0".equals(tag)) {
          return new com.yy.leopard.databinding.ItemColorEggMsgBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_color_egg_msg is invalid. Received: " + tag);
      }
      case  486: {
        if ("layout/item_family_0".equals(tag)) {
          return new com.yy.leopard.databinding.ItemFamilyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_family is invalid. Received: " + tag);
      }
      case  487: {
        if ("layout/item_family_audit_0".equals(tag)) {
          return new com.yy.leopard.databinding.ItemFamilyAuditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_family_audit is invalid. Received: " + tag);
      }
      case  488: {
        // The layout name is spelled "famiy" here, and the tag, the class name
        // ItemFamiyMembersBindingImpl and the message all use that same spelling; changing one
        // without the others makes id 488 always throw.
        if ("layout/item_famiy_members_0".equals(tag)) {
          return new com.yy.leopard.databinding.ItemFamiyMembersBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_famiy_members is invalid. Received: " + tag);
      }
      case  489: {
        if ("layout/item_fate_recommend_0".equals(tag)) {
          return new com.yy.leopard.databinding.ItemFateRecommendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fate_recommend is invalid. Received: " + tag);
      }
      case  490: {
        if ("layout/item_favor_get_0".equals(tag)) {
          return new com.yy.leopard.databinding.ItemFavorGetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_favor_get is invalid. Received: " + tag);
      }
      case  491: {
        if ("layout/item_holder_auth_0".equals(tag)) {
          return new com.yy.leopard.databinding.ItemHolderAuthBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_holder_auth is invalid. Received: " + tag);
      }
      case  492: {
        if ("layout/item_hot_topic_layout_0".equals(tag)) {
          return new com.yy.leopard.databinding.ItemHotTopicLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_topic_layout is invalid. Received: " + tag);
      }
      case  493: {
        // The layout name itself ends in "_0", so the tag ends in "_0_0": "item_intimacy_0" plus
        // the "_0" suffix gives "layout/item_intimacy_0_0". Stripping only one "_0" suffix when
        // editing would break the match.
        if ("layout/item_intimacy_0_0".equals(tag)) {
          // The class name drops the underscore before the digit, ItemIntimacy0, while the tag
          // keeps it as item_intimacy_0.
          return new com.yy.leopard.databinding.ItemIntimacy0BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_intimacy_0 is invalid. Received: " + tag);
      }
      case  494: {
        // Same double suffix as above: "layout/item_intimacy_1_0" is layout item_intimacy_1 with
        // "_0" appended.
        if ("layout/item_intimacy_1_0".equals(tag)) {
          return new com.yy.leopard.databinding.ItemIntimacy1BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_intimacy_1 is invalid. Received: " + tag);
      }
      case  495: {
        // Layout item_intimacy_2 with "_0" appended, giving "layout/item_intimacy_2_0".
        if ("layout/item_intimacy_2_0".equals(tag)) {
          return new com.yy.leopard.databinding.ItemIntimacy2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_intimacy_2 is invalid. Received: " + tag);
      }
      case  496: {
        // Layout item_intimacy_3 with "_0" appended, giving "layout/item_intimacy_3_0".
        if ("layout/item_intimacy_3_0".equals(tag)) {
          return new com.yy.leopard.databinding.ItemIntimacy3BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_intimacy_3 is invalid. Received: " + tag);
      }
      case  497: {
        if ("layout/item_man_focus_0".equals(tag)) {
          return new com.yy.leopard.databinding.ItemManFocusBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_man_focus is invalid. Received: " + tag);
      }
      case  498: {
        if ("layout/item_man_task_0".equals(tag)) {
          return new com.yy.leopard.databinding.ItemManTaskBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_man_task is invalid. Received: " + tag);
      }
      case  499: {
        if ("layout/item_man_task_head_0".equals(tag)) {
          return new com.yy.leopard.databinding.ItemManTaskHeadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_man_task_head is invalid. Received: " + tag);
      }
      case  500: {
        if ("layout/item_msg_novice_task_0".equals(tag)) {
          return new com.yy.leopard.databinding.ItemMsgNoviceTaskBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_novice_task is invalid. Received: " + tag);
      }
    }
    // Reached only when no case matched, that is for ids below 451 or above 500; every case inside
    // the range either returns a binding or throws.
    return null;
  }
}
