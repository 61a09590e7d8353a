package com.yy.leopard;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Mapper that connects data-binding layout tags to the layout resource ids in this package's R
 * class. The lookup table lives in the nested LayoutIdHolder, so it is only built when that holder
 * class is first used.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_ID_1 = 1;
  private static final int LAYOUT_ID_105 = 105;

   /**
    * Holder for the tag-to-layout table, keyed by strings of the form "layout/<resource name>_0".
    * The initial capacity of 553 rounds up to a table of 1024 buckets. With HashMap's default load
    * factor of 0.75, that table holds 768 entries before it resizes. The 500 entries added below
    * stay well under that limit, so filling the map never triggers a rehash. If entries grow past
    * 768, the map still works, but it resizes once during population. The field is public, static
    * and a plain HashMap, so every caller shares one unsynchronized instance. Population must
    * finish before any concurrent reads, and nothing else should write to it afterwards.
    */
   public static class LayoutIdHolder{public static final  HashMap<String,Integer> layoutIds = new HashMap<>(553);
    /**
     * Fills the table with one entry per binding layout. Each key is "layout/" plus the resource
     * name plus "_0", and each value is the matching R.layout constant. Example: resource
     * activity_main-style name "a_main" gives the key "layout/a_main_0". The order of the calls
     * does not matter to a HashMap. A repeated key would silently replace the earlier value rather
     * than fail, so every resource name must appear only once. Calling this method a second time
     * re-puts the same pairs and leaves the map unchanged in content.
     */
    private static void populateLayoutIds() {
      // This line names the map through the holder class. The remaining lines use the bare field
      // name; both refer to the same static map.
      LayoutIdHolder.layoutIds.put("layout/a_like_list_0", com.yy.leopard.R.layout.a_like_list);

      layoutIds.put("layout/a_love_vow_publish_0", com.yy.leopard.R.layout.a_love_vow_publish);

      layoutIds.put("layout/a_main_0", com.yy.leopard.R.layout.a_main);

      layoutIds.put("layout/a_member_info_0", com.yy.leopard.R.layout.a_member_info);

      layoutIds.put("layout/a_publish_dynamic_0", com.yy.leopard.R.layout.a_publish_dynamic);

      layoutIds.put("layout/activity_account_complaint_0", com.yy.leopard.R.layout.activity_account_complaint);

      layoutIds.put("layout/activity_account_upload_0", com.yy.leopard.R.layout.activity_account_upload);

      layoutIds.put("layout/activity_action_assistant_0", com.yy.leopard.R.layout.activity_action_assistant);

      layoutIds.put("layout/activity_action_details_0", com.yy.leopard.R.layout.activity_action_details);

      layoutIds.put("layout/activity_action_details_list_0", com.yy.leopard.R.layout.activity_action_details_list);

      layoutIds.put("layout/activity_active_store_0", com.yy.leopard.R.layout.activity_active_store);

      layoutIds.put("layout/activity_admin_chat_0", com.yy.leopard.R.layout.activity_admin_chat);

      layoutIds.put("layout/activity_ait_me_0", com.yy.leopard.R.layout.activity_ait_me);

      layoutIds.put("layout/activity_ali_mark_0", com.yy.leopard.R.layout.activity_ali_mark);

      layoutIds.put("layout/activity_assistant_0", com.yy.leopard.R.layout.activity_assistant);

      layoutIds.put("layout/activity_assistant_man_0", com.yy.leopard.R.layout.activity_assistant_man);

      layoutIds.put("layout/activity_audio_called_0", com.yy.leopard.R.layout.activity_audio_called);

      layoutIds.put("layout/activity_audio_line_0", com.yy.leopard.R.layout.activity_audio_line);

      layoutIds.put("layout/activity_audio_match_0", com.yy.leopard.R.layout.activity_audio_match);

      layoutIds.put("layout/activity_audio_wait_0", com.yy.leopard.R.layout.activity_audio_wait);

      layoutIds.put("layout/activity_audioline_setting_0", com.yy.leopard.R.layout.activity_audioline_setting);

      layoutIds.put("layout/activity_base_web_view_0", com.yy.leopard.R.layout.activity_base_web_view);

      layoutIds.put("layout/activity_beckoning_image_0", com.yy.leopard.R.layout.activity_beckoning_image);

      layoutIds.put("layout/activity_beckoning_list_0", com.yy.leopard.R.layout.activity_beckoning_list);

      layoutIds.put("layout/activity_best_qa_0", com.yy.leopard.R.layout.activity_best_qa);

      layoutIds.put("layout/activity_cash_card_0", com.yy.leopard.R.layout.activity_cash_card);

      layoutIds.put("layout/activity_chat_0", com.yy.leopard.R.layout.activity_chat);

      layoutIds.put("layout/activity_chat_square_0", com.yy.leopard.R.layout.activity_chat_square);

      layoutIds.put("layout/activity_chatroom_0", com.yy.leopard.R.layout.activity_chatroom);

      layoutIds.put("layout/activity_collection_0", com.yy.leopard.R.layout.activity_collection);

      layoutIds.put("layout/activity_color_egg_0", com.yy.leopard.R.layout.activity_color_egg);

      layoutIds.put("layout/activity_color_egg_show_all_msg_0", com.yy.leopard.R.layout.activity_color_egg_show_all_msg);

      layoutIds.put("layout/activity_cose_shell_0", com.yy.leopard.R.layout.activity_cose_shell);

      layoutIds.put("layout/activity_cover_video_0", com.yy.leopard.R.layout.activity_cover_video);

      layoutIds.put("layout/activity_create_family_0", com.yy.leopard.R.layout.activity_create_family);

      layoutIds.put("layout/activity_dating_charm_0", com.yy.leopard.R.layout.activity_dating_charm);

      layoutIds.put("layout/activity_dynamic_image_browse_0", com.yy.leopard.R.layout.activity_dynamic_image_browse);

      layoutIds.put("layout/activity_dynamic_list_0", com.yy.leopard.R.layout.activity_dynamic_list);

      layoutIds.put("layout/activity_edit_chat_words_0", com.yy.leopard.R.layout.activity_edit_chat_words);

      layoutIds.put("layout/activity_family_audit_0", com.yy.leopard.R.layout.activity_family_audit);

      layoutIds.put("layout/activity_family_audit_search_0", com.yy.leopard.R.layout.activity_family_audit_search);

      layoutIds.put("layout/activity_family_details_0", com.yy.leopard.R.layout.activity_family_details);

      layoutIds.put("layout/activity_family_guest_setting_0", com.yy.leopard.R.layout.activity_family_guest_setting);

      layoutIds.put("layout/activity_family_list_0", com.yy.leopard.R.layout.activity_family_list);

      layoutIds.put("layout/activity_family_list_search_0", com.yy.leopard.R.layout.activity_family_list_search);

      layoutIds.put("layout/activity_family_setting_0", com.yy.leopard.R.layout.activity_family_setting);

      layoutIds.put("layout/activity_fantasy_factory_0", com.yy.leopard.R.layout.activity_fantasy_factory);

      layoutIds.put("layout/activity_fast_qa_0", com.yy.leopard.R.layout.activity_fast_qa);

      layoutIds.put("layout/activity_fast_qa_answer_0", com.yy.leopard.R.layout.activity_fast_qa_answer);

      layoutIds.put("layout/activity_fast_qa_history_0", com.yy.leopard.R.layout.activity_fast_qa_history);

      layoutIds.put("layout/activity_favor_0", com.yy.leopard.R.layout.activity_favor);

      layoutIds.put("layout/activity_follow_0", com.yy.leopard.R.layout.activity_follow);

      layoutIds.put("layout/activity_friend_ship_0", com.yy.leopard.R.layout.activity_friend_ship);

      layoutIds.put("layout/activity_future_expect_0", com.yy.leopard.R.layout.activity_future_expect);

      layoutIds.put("layout/activity_get_integral_0", com.yy.leopard.R.layout.activity_get_integral);

      layoutIds.put("layout/activity_gift_show_0", com.yy.leopard.R.layout.activity_gift_show);

      layoutIds.put("layout/activity_gift_wall_detail_0", com.yy.leopard.R.layout.activity_gift_wall_detail);

      layoutIds.put("layout/activity_girl_answer_0", com.yy.leopard.R.layout.activity_girl_answer);

      layoutIds.put("layout/activity_glamour_trial_0", com.yy.leopard.R.layout.activity_glamour_trial);

      layoutIds.put("layout/activity_history_fast_qa_0", com.yy.leopard.R.layout.activity_history_fast_qa);

      layoutIds.put("layout/activity_id_number_mark_0", com.yy.leopard.R.layout.activity_id_number_mark);

      layoutIds.put("layout/activity_input_invide_code_0", com.yy.leopard.R.layout.activity_input_invide_code);

      layoutIds.put("layout/activity_input_phone_0", com.yy.leopard.R.layout.activity_input_phone);

      layoutIds.put("layout/activity_input_phone_code_0", com.yy.leopard.R.layout.activity_input_phone_code);

      layoutIds.put("layout/activity_interaction_notice_0", com.yy.leopard.R.layout.activity_interaction_notice);

      layoutIds.put("layout/activity_invide_page_0", com.yy.leopard.R.layout.activity_invide_page);

      layoutIds.put("layout/activity_like_me_0", com.yy.leopard.R.layout.activity_like_me);

      layoutIds.put("layout/activity_like_you_boy_0", com.yy.leopard.R.layout.activity_like_you_boy);

      layoutIds.put("layout/activity_line_match_0", com.yy.leopard.R.layout.activity_line_match);

      layoutIds.put("layout/activity_live_date_0", com.yy.leopard.R.layout.activity_live_date);

      layoutIds.put("layout/activity_live_date_list_0", com.yy.leopard.R.layout.activity_live_date_list);

      layoutIds.put("layout/activity_live_list_0", com.yy.leopard.R.layout.activity_live_list);

      layoutIds.put("layout/activity_live_material_0", com.yy.leopard.R.layout.activity_live_material);

      layoutIds.put("layout/activity_login_0", com.yy.leopard.R.layout.activity_login);

      layoutIds.put("layout/activity_man_task_center_0", com.yy.leopard.R.layout.activity_man_task_center);

      layoutIds.put("layout/activity_match_0", com.yy.leopard.R.layout.activity_match);

      layoutIds.put("layout/activity_member_info_man_0", com.yy.leopard.R.layout.activity_member_info_man);

      layoutIds.put("layout/activity_members_recommend_0", com.yy.leopard.R.layout.activity_members_recommend);

      layoutIds.put("layout/activity_mi_ji_0", com.yy.leopard.R.layout.activity_mi_ji);

      layoutIds.put("layout/activity_modify_pwd_0", com.yy.leopard.R.layout.activity_modify_pwd);

      layoutIds.put("layout/activity_modify_show_pwd_0", com.yy.leopard.R.layout.activity_modify_show_pwd);

      layoutIds.put("layout/activity_my_bre_team_0", com.yy.leopard.R.layout.activity_my_bre_team);

      layoutIds.put("layout/activity_my_certification_0", com.yy.leopard.R.layout.activity_my_certification);

      layoutIds.put("layout/activity_my_space_0", com.yy.leopard.R.layout.activity_my_space);

      layoutIds.put("layout/activity_new_show_0", com.yy.leopard.R.layout.activity_new_show);

      layoutIds.put("layout/activity_normal_message_list_0", com.yy.leopard.R.layout.activity_normal_message_list);

      layoutIds.put("layout/activity_other_gift_show_0", com.yy.leopard.R.layout.activity_other_gift_show);

      layoutIds.put("layout/activity_other_person_info_0", com.yy.leopard.R.layout.activity_other_person_info);

      layoutIds.put("layout/activity_other_person_space_new_0", com.yy.leopard.R.layout.activity_other_person_space_new);

      layoutIds.put("layout/activity_painted_eggshell_0", com.yy.leopard.R.layout.activity_painted_eggshell);

      layoutIds.put("layout/activity_pay_complete_0", com.yy.leopard.R.layout.activity_pay_complete);

      layoutIds.put("layout/activity_pay_intercept_view_0", com.yy.leopard.R.layout.activity_pay_intercept_view);

      layoutIds.put("layout/activity_phone_mark_0", com.yy.leopard.R.layout.activity_phone_mark);

      layoutIds.put("layout/activity_point_0", com.yy.leopard.R.layout.activity_point);

      layoutIds.put("layout/activity_point_detail_0", com.yy.leopard.R.layout.activity_point_detail);

      layoutIds.put("layout/activity_point_rule_0", com.yy.leopard.R.layout.activity_point_rule);

      layoutIds.put("layout/activity_pray_square_0", com.yy.leopard.R.layout.activity_pray_square);

      layoutIds.put("layout/activity_privacy_space_0", com.yy.leopard.R.layout.activity_privacy_space);

      layoutIds.put("layout/activity_quick_reply_list_0", com.yy.leopard.R.layout.activity_quick_reply_list);

      layoutIds.put("layout/activity_real_certification_0", com.yy.leopard.R.layout.activity_real_certification);

      layoutIds.put("layout/activity_recommend_girl_0", com.yy.leopard.R.layout.activity_recommend_girl);

      layoutIds.put("layout/activity_recommended_user_0", com.yy.leopard.R.layout.activity_recommended_user);

      layoutIds.put("layout/activity_refill_invide_code_0", com.yy.leopard.R.layout.activity_refill_invide_code);

      layoutIds.put("layout/activity_register_0", com.yy.leopard.R.layout.activity_register);

      layoutIds.put("layout/activity_report_0", com.yy.leopard.R.layout.activity_report);

      layoutIds.put("layout/activity_reset_pwd_0", com.yy.leopard.R.layout.activity_reset_pwd);

      layoutIds.put("layout/activity_see_favor_0", com.yy.leopard.R.layout.activity_see_favor);

      layoutIds.put("layout/activity_select_sex_0", com.yy.leopard.R.layout.activity_select_sex);

      layoutIds.put("layout/activity_setting_0", com.yy.leopard.R.layout.activity_setting);

      layoutIds.put("layout/activity_setting_about_us_0", com.yy.leopard.R.layout.activity_setting_about_us);

      layoutIds.put("layout/activity_setting_account_safe_0", com.yy.leopard.R.layout.activity_setting_account_safe);

      layoutIds.put("layout/activity_setting_authority_0", com.yy.leopard.R.layout.activity_setting_authority);

      layoutIds.put("layout/activity_setting_help_0", com.yy.leopard.R.layout.activity_setting_help);

      layoutIds.put("layout/activity_setting_interest_0", com.yy.leopard.R.layout.activity_setting_interest);

      layoutIds.put("layout/activity_setting_logout_0", com.yy.leopard.R.layout.activity_setting_logout);

      layoutIds.put("layout/activity_setting_nickname_0", com.yy.leopard.R.layout.activity_setting_nickname);

      layoutIds.put("layout/activity_setting_notice_0", com.yy.leopard.R.layout.activity_setting_notice);

      layoutIds.put("layout/activity_setting_privacy_0", com.yy.leopard.R.layout.activity_setting_privacy);

      layoutIds.put("layout/activity_setting_say_hi_0", com.yy.leopard.R.layout.activity_setting_say_hi);

      layoutIds.put("layout/activity_setting_sign_0", com.yy.leopard.R.layout.activity_setting_sign);

      layoutIds.put("layout/activity_setting_tag_0", com.yy.leopard.R.layout.activity_setting_tag);

      layoutIds.put("layout/activity_setting_upload_head_0", com.yy.leopard.R.layout.activity_setting_upload_head);

      layoutIds.put("layout/activity_setting_user_info_0", com.yy.leopard.R.layout.activity_setting_user_info);

      layoutIds.put("layout/activity_splash_0", com.yy.leopard.R.layout.activity_splash);

      layoutIds.put("layout/activity_square_details_0", com.yy.leopard.R.layout.activity_square_details);

      layoutIds.put("layout/activity_square_list_0", com.yy.leopard.R.layout.activity_square_list);

      layoutIds.put("layout/activity_super_reward_0", com.yy.leopard.R.layout.activity_super_reward);

      layoutIds.put("layout/activity_svga_show_0", com.yy.leopard.R.layout.activity_svga_show);

      layoutIds.put("layout/activity_system_audio_called_0", com.yy.leopard.R.layout.activity_system_audio_called);

      layoutIds.put("layout/activity_task_0", com.yy.leopard.R.layout.activity_task);

      layoutIds.put("layout/activity_task_collection_0", com.yy.leopard.R.layout.activity_task_collection);

      layoutIds.put("layout/activity_task_collection_resubmit_0", com.yy.leopard.R.layout.activity_task_collection_resubmit);

      layoutIds.put("layout/activity_task_fast_qa_0", com.yy.leopard.R.layout.activity_task_fast_qa);

      layoutIds.put("layout/activity_task_ugc_0", com.yy.leopard.R.layout.activity_task_ugc);

      layoutIds.put("layout/activity_text_0", com.yy.leopard.R.layout.activity_text);

      layoutIds.put("layout/activity_today_ranking_0", com.yy.leopard.R.layout.activity_today_ranking);

      layoutIds.put("layout/activity_topic_details_0", com.yy.leopard.R.layout.activity_topic_details);

      layoutIds.put("layout/activity_topic_list_all_pic_0", com.yy.leopard.R.layout.activity_topic_list_all_pic);

      layoutIds.put("layout/activity_topic_list_all_text_0", com.yy.leopard.R.layout.activity_topic_list_all_text);

      layoutIds.put("layout/activity_universal_set_0", com.yy.leopard.R.layout.activity_universal_set);

      layoutIds.put("layout/activity_up_material_0", com.yy.leopard.R.layout.activity_up_material);

      layoutIds.put("layout/activity_update_ali_info_0", com.yy.leopard.R.layout.activity_update_ali_info);

      layoutIds.put("layout/activity_upload_portrait_0", com.yy.leopard.R.layout.activity_upload_portrait);

      layoutIds.put("layout/activity_user_dialog_0", com.yy.leopard.R.layout.activity_user_dialog);

      layoutIds.put("layout/activity_video_call_0", com.yy.leopard.R.layout.activity_video_call);

      layoutIds.put("layout/activity_video_called_0", com.yy.leopard.R.layout.activity_video_called);

      layoutIds.put("layout/activity_video_line_0", com.yy.leopard.R.layout.activity_video_line);

      layoutIds.put("layout/activity_video_square_0", com.yy.leopard.R.layout.activity_video_square);

      layoutIds.put("layout/activity_viedeo_center_0", com.yy.leopard.R.layout.activity_viedeo_center);

      layoutIds.put("layout/activity_vip_area_0", com.yy.leopard.R.layout.activity_vip_area);

      layoutIds.put("layout/activity_visitor_0", com.yy.leopard.R.layout.activity_visitor);

      layoutIds.put("layout/activity_voice_signature_0", com.yy.leopard.R.layout.activity_voice_signature);

      layoutIds.put("layout/activity_weixin_mark_0", com.yy.leopard.R.layout.activity_weixin_mark);

      layoutIds.put("layout/activity_welfare_0", com.yy.leopard.R.layout.activity_welfare);

      layoutIds.put("layout/activity_withdraw_cash_history_0", com.yy.leopard.R.layout.activity_withdraw_cash_history);

      layoutIds.put("layout/activity_wonderful_moment_0", com.yy.leopard.R.layout.activity_wonderful_moment);

      layoutIds.put("layout/chat_1v1_holder_0", com.yy.leopard.R.layout.chat_1v1_holder);

      layoutIds.put("layout/chat_admin_text_left_holder_0", com.yy.leopard.R.layout.chat_admin_text_left_holder);

      layoutIds.put("layout/chat_appraise_holder_0", com.yy.leopard.R.layout.chat_appraise_holder);

      layoutIds.put("layout/chat_gift_wallet_holder_0", com.yy.leopard.R.layout.chat_gift_wallet_holder);

      layoutIds.put("layout/chat_initiative_intercept_holder_0", com.yy.leopard.R.layout.chat_initiative_intercept_holder);

      layoutIds.put("layout/chat_item_assistant_contact_0", com.yy.leopard.R.layout.chat_item_assistant_contact);

      layoutIds.put("layout/chat_item_assistant_gift_0", com.yy.leopard.R.layout.chat_item_assistant_gift);

      layoutIds.put("layout/chat_item_audio_guide_0", com.yy.leopard.R.layout.chat_item_audio_guide);

      layoutIds.put("layout/chat_item_audio_line_left_holder_0", com.yy.leopard.R.layout.chat_item_audio_line_left_holder);

      layoutIds.put("layout/chat_item_audio_line_right_holder_0", com.yy.leopard.R.layout.chat_item_audio_line_right_holder);

      layoutIds.put("layout/chat_item_base_portrait_0", com.yy.leopard.R.layout.chat_item_base_portrait);

      layoutIds.put("layout/chat_item_call_back_holder_0", com.yy.leopard.R.layout.chat_item_call_back_holder);

      layoutIds.put("layout/chat_item_date_invite_0", com.yy.leopard.R.layout.chat_item_date_invite);

      layoutIds.put("layout/chat_item_disatnce_tip_holder_0", com.yy.leopard.R.layout.chat_item_disatnce_tip_holder);

      layoutIds.put("layout/chat_item_dynamic_left_holder_0", com.yy.leopard.R.layout.chat_item_dynamic_left_holder);

      layoutIds.put("layout/chat_item_fast_blind_date_invite_holder_0", com.yy.leopard.R.layout.chat_item_fast_blind_date_invite_holder);

      layoutIds.put("layout/chat_item_fast_qa_holder_0", com.yy.leopard.R.layout.chat_item_fast_qa_holder);

      layoutIds.put("layout/chat_item_fast_qa_list_holder_0", com.yy.leopard.R.layout.chat_item_fast_qa_list_holder);

      layoutIds.put("layout/chat_item_fast_qa_list_new_holder_0", com.yy.leopard.R.layout.chat_item_fast_qa_list_new_holder);

      layoutIds.put("layout/chat_item_favor_grade_holder_0", com.yy.leopard.R.layout.chat_item_favor_grade_holder);

      layoutIds.put("layout/chat_item_favor_grade_left_holder_0", com.yy.leopard.R.layout.chat_item_favor_grade_left_holder);

      layoutIds.put("layout/chat_item_favor_grade_right_holder_0", com.yy.leopard.R.layout.chat_item_favor_grade_right_holder);

      layoutIds.put("layout/chat_item_gift_left_holder_0", com.yy.leopard.R.layout.chat_item_gift_left_holder);

      layoutIds.put("layout/chat_item_gift_right_holder_0", com.yy.leopard.R.layout.chat_item_gift_right_holder);

      layoutIds.put("layout/chat_item_girl_ask_qa_holder_0", com.yy.leopard.R.layout.chat_item_girl_ask_qa_holder);

      layoutIds.put("layout/chat_item_girl_fast_qa_holder_0", com.yy.leopard.R.layout.chat_item_girl_fast_qa_holder);

      layoutIds.put("layout/chat_item_halloween_answer_left_holder_0", com.yy.leopard.R.layout.chat_item_halloween_answer_left_holder);

      layoutIds.put("layout/chat_item_halloween_answer_right_holder_0", com.yy.leopard.R.layout.chat_item_halloween_answer_right_holder);

      layoutIds.put("layout/chat_item_halloween_qa_0", com.yy.leopard.R.layout.chat_item_halloween_qa);

      layoutIds.put("layout/chat_item_image_left_holder_0", com.yy.leopard.R.layout.chat_item_image_left_holder);

      layoutIds.put("layout/chat_item_image_right_holder_0", com.yy.leopard.R.layout.chat_item_image_right_holder);

      layoutIds.put("layout/chat_item_inputing_left_holder_0", com.yy.leopard.R.layout.chat_item_inputing_left_holder);

      layoutIds.put("layout/chat_item_interact_recommend_0", com.yy.leopard.R.layout.chat_item_interact_recommend);

      layoutIds.put("layout/chat_item_intimacy_unlock_0", com.yy.leopard.R.layout.chat_item_intimacy_unlock);

      layoutIds.put("layout/chat_item_left_gift_policy_0", com.yy.leopard.R.layout.chat_item_left_gift_policy);

      layoutIds.put("layout/chat_item_like_you_left_holder_0", com.yy.leopard.R.layout.chat_item_like_you_left_holder);

      layoutIds.put("layout/chat_item_like_you_right_holder_0", com.yy.leopard.R.layout.chat_item_like_you_right_holder);

      layoutIds.put("layout/chat_item_local_invite_holder_0", com.yy.leopard.R.layout.chat_item_local_invite_holder);

      layoutIds.put("layout/chat_item_location_left_holder_0", com.yy.leopard.R.layout.chat_item_location_left_holder);

      layoutIds.put("layout/chat_item_offcial_pic_text_holder_0", com.yy.leopard.R.layout.chat_item_offcial_pic_text_holder);

      layoutIds.put("layout/chat_item_once_input_holder_0", com.yy.leopard.R.layout.chat_item_once_input_holder);

      layoutIds.put("layout/chat_item_red_packet_left_holder_0", com.yy.leopard.R.layout.chat_item_red_packet_left_holder);

      layoutIds.put("layout/chat_item_red_packet_right_holder_0", com.yy.leopard.R.layout.chat_item_red_packet_right_holder);

      layoutIds.put("layout/chat_item_right_gift_policy_0", com.yy.leopard.R.layout.chat_item_right_gift_policy);

      layoutIds.put("layout/chat_item_say_hello_0", com.yy.leopard.R.layout.chat_item_say_hello);

      layoutIds.put("layout/chat_item_show_wx_card_holder_0", com.yy.leopard.R.layout.chat_item_show_wx_card_holder);

      layoutIds.put("layout/chat_item_source_card_left_holder_0", com.yy.leopard.R.layout.chat_item_source_card_left_holder);

      layoutIds.put("layout/chat_item_source_card_right_holder_0", com.yy.leopard.R.layout.chat_item_source_card_right_holder);

      layoutIds.put("layout/chat_item_system_holder_0", com.yy.leopard.R.layout.chat_item_system_holder);

      layoutIds.put("layout/chat_item_text_left_holder_0", com.yy.leopard.R.layout.chat_item_text_left_holder);

      layoutIds.put("layout/chat_item_text_right_holder_0", com.yy.leopard.R.layout.chat_item_text_right_holder);

      layoutIds.put("layout/chat_item_userinfo_card_holder_0", com.yy.leopard.R.layout.chat_item_userinfo_card_holder);

      layoutIds.put("layout/chat_item_video_left_holder_0", com.yy.leopard.R.layout.chat_item_video_left_holder);

      layoutIds.put("layout/chat_item_video_line_left_holder_0", com.yy.leopard.R.layout.chat_item_video_line_left_holder);

      layoutIds.put("layout/chat_item_video_line_right_holder_0", com.yy.leopard.R.layout.chat_item_video_line_right_holder);

      layoutIds.put("layout/chat_item_video_right_holder_0", com.yy.leopard.R.layout.chat_item_video_right_holder);

      layoutIds.put("layout/chat_item_voice_left_holder_0", com.yy.leopard.R.layout.chat_item_voice_left_holder);

      layoutIds.put("layout/chat_item_voice_right_holder_0", com.yy.leopard.R.layout.chat_item_voice_right_holder);

      layoutIds.put("layout/chat_item_woman_integral_red_holder_0", com.yy.leopard.R.layout.chat_item_woman_integral_red_holder);

      layoutIds.put("layout/chat_item_woman_pursue_red_holder_0", com.yy.leopard.R.layout.chat_item_woman_pursue_red_holder);

      layoutIds.put("layout/chat_passive_intercept_holder_0", com.yy.leopard.R.layout.chat_passive_intercept_holder);

      layoutIds.put("layout/chat_quick_reply_0", com.yy.leopard.R.layout.chat_quick_reply);

      layoutIds.put("layout/chat_role_playing_progress_holder_0", com.yy.leopard.R.layout.chat_role_playing_progress_holder);

      layoutIds.put("layout/chat_super_reward_holder_0", com.yy.leopard.R.layout.chat_super_reward_holder);

      layoutIds.put("layout/chat_vip_banner_holder_0", com.yy.leopard.R.layout.chat_vip_banner_holder);

      layoutIds.put("layout/chatroom_input_view_0", com.yy.leopard.R.layout.chatroom_input_view);

      layoutIds.put("layout/chatroom_item_ait_me_holder_0", com.yy.leopard.R.layout.chatroom_item_ait_me_holder);

      layoutIds.put("layout/chatroom_item_base_portrait_0", com.yy.leopard.R.layout.chatroom_item_base_portrait);

      layoutIds.put("layout/chatroom_item_footer_holder_0", com.yy.leopard.R.layout.chatroom_item_footer_holder);

      layoutIds.put("layout/chatroom_item_gift_left_holder_0", com.yy.leopard.R.layout.chatroom_item_gift_left_holder);

      layoutIds.put("layout/chatroom_item_gift_right_holder_0", com.yy.leopard.R.layout.chatroom_item_gift_right_holder);

      layoutIds.put("layout/chatroom_item_image_left_holder_0", com.yy.leopard.R.layout.chatroom_item_image_left_holder);

      layoutIds.put("layout/chatroom_item_image_right_holder_0", com.yy.leopard.R.layout.chatroom_item_image_right_holder);

      layoutIds.put("layout/chatroom_item_system_holder_0", com.yy.leopard.R.layout.chatroom_item_system_holder);

      layoutIds.put("layout/chatroom_item_text_left_holder_0", com.yy.leopard.R.layout.chatroom_item_text_left_holder);

      layoutIds.put("layout/chatroom_item_text_right_holder_0", com.yy.leopard.R.layout.chatroom_item_text_right_holder);

      layoutIds.put("layout/chatroom_item_voice_left_holder_0", com.yy.leopard.R.layout.chatroom_item_voice_left_holder);

      layoutIds.put("layout/chatroom_item_voice_right_holder_0", com.yy.leopard.R.layout.chatroom_item_voice_right_holder);

      layoutIds.put("layout/chatroom_topmsg_holder_0", com.yy.leopard.R.layout.chatroom_topmsg_holder);

      layoutIds.put("layout/cose_enter_head_0", com.yy.leopard.R.layout.cose_enter_head);

      // The digits in this resource name are part of the name itself. The key is still the full
      // name followed by "_0", giving "layout/dialog_33_1v1_send_gift_0".
      layoutIds.put("layout/dialog_33_1v1_send_gift_0", com.yy.leopard.R.layout.dialog_33_1v1_send_gift);

      layoutIds.put("layout/dialog_ali_info_check_0", com.yy.leopard.R.layout.dialog_ali_info_check);

      layoutIds.put("layout/dialog_apply_add_family_0", com.yy.leopard.R.layout.dialog_apply_add_family);

      layoutIds.put("layout/dialog_audio_call_select_0", com.yy.leopard.R.layout.dialog_audio_call_select);

      layoutIds.put("layout/dialog_audio_line_buy_diamond_0", com.yy.leopard.R.layout.dialog_audio_line_buy_diamond);

      layoutIds.put("layout/dialog_audio_live_info_0", com.yy.leopard.R.layout.dialog_audio_live_info);

      layoutIds.put("layout/dialog_audio_live_invite_0", com.yy.leopard.R.layout.dialog_audio_live_invite);

      layoutIds.put("layout/dialog_audio_room_apply_list_0", com.yy.leopard.R.layout.dialog_audio_room_apply_list);

      layoutIds.put("layout/dialog_auto_chat_guide_0", com.yy.leopard.R.layout.dialog_auto_chat_guide);

      layoutIds.put("layout/dialog_beckoning_recommend_0", com.yy.leopard.R.layout.dialog_beckoning_recommend);

      layoutIds.put("layout/dialog_beckoning_tips_0", com.yy.leopard.R.layout.dialog_beckoning_tips);

      layoutIds.put("layout/dialog_chage_host_0", com.yy.leopard.R.layout.dialog_chage_host);

      layoutIds.put("layout/dialog_charm_pk_0", com.yy.leopard.R.layout.dialog_charm_pk);

      layoutIds.put("layout/dialog_charm_pk_end_0", com.yy.leopard.R.layout.dialog_charm_pk_end);

      layoutIds.put("layout/dialog_charm_pk_start_0", com.yy.leopard.R.layout.dialog_charm_pk_start);

      layoutIds.put("layout/dialog_chat_gift_walllet_0", com.yy.leopard.R.layout.dialog_chat_gift_walllet);

      layoutIds.put("layout/dialog_chat_intention_0", com.yy.leopard.R.layout.dialog_chat_intention);

      layoutIds.put("layout/dialog_chat_room_get_red_packet_0", com.yy.leopard.R.layout.dialog_chat_room_get_red_packet);

      layoutIds.put("layout/dialog_chat_room_send_red_packet_0", com.yy.leopard.R.layout.dialog_chat_room_send_red_packet);

      layoutIds.put("layout/dialog_chatfree_mode_0", com.yy.leopard.R.layout.dialog_chatfree_mode);

      layoutIds.put("layout/dialog_chatroom_member_operate_0", com.yy.leopard.R.layout.dialog_chatroom_member_operate);

      layoutIds.put("layout/dialog_differ_guard_score_0", com.yy.leopard.R.layout.dialog_differ_guard_score);

      layoutIds.put("layout/dialog_dynamic_notify_0", com.yy.leopard.R.layout.dialog_dynamic_notify);

      layoutIds.put("layout/dialog_dynamic_welcome_0", com.yy.leopard.R.layout.dialog_dynamic_welcome);

      layoutIds.put("layout/dialog_empower_qa_0", com.yy.leopard.R.layout.dialog_empower_qa);

      layoutIds.put("layout/dialog_empower_receive_gift_0", com.yy.leopard.R.layout.dialog_empower_receive_gift);

      layoutIds.put("layout/dialog_evalue_woman_0", com.yy.leopard.R.layout.dialog_evalue_woman);

      layoutIds.put("layout/dialog_fantasy_factory_explain_0", com.yy.leopard.R.layout.dialog_fantasy_factory_explain);

      layoutIds.put("layout/dialog_fantasy_factory_guide_0", com.yy.leopard.R.layout.dialog_fantasy_factory_guide);

      layoutIds.put("layout/dialog_fast_play_1v1_0", com.yy.leopard.R.layout.dialog_fast_play_1v1);

      layoutIds.put("layout/dialog_fast_qa_loading_0", com.yy.leopard.R.layout.dialog_fast_qa_loading);

      layoutIds.put("layout/dialog_fate_assistant_auth_0", com.yy.leopard.R.layout.dialog_fate_assistant_auth);

      layoutIds.put("layout/dialog_fate_recommend_0", com.yy.leopard.R.layout.dialog_fate_recommend);

      layoutIds.put("layout/dialog_get_chat_card_0", com.yy.leopard.R.layout.dialog_get_chat_card);

      layoutIds.put("layout/dialog_get_diamond_0", com.yy.leopard.R.layout.dialog_get_diamond);

      layoutIds.put("layout/dialog_gift_received_0", com.yy.leopard.R.layout.dialog_gift_received);

      layoutIds.put("layout/dialog_gift_sended_0", com.yy.leopard.R.layout.dialog_gift_sended);

      layoutIds.put("layout/dialog_gift_sended_light_0", com.yy.leopard.R.layout.dialog_gift_sended_light);

      layoutIds.put("layout/dialog_glamour_task_check_0", com.yy.leopard.R.layout.dialog_glamour_task_check);

      layoutIds.put("layout/dialog_glamour_trial_get_grade_0", com.yy.leopard.R.layout.dialog_glamour_trial_get_grade);

      layoutIds.put("layout/dialog_glamour_trial_welcome_0", com.yy.leopard.R.layout.dialog_glamour_trial_welcome);

      layoutIds.put("layout/dialog_go_h5_0", com.yy.leopard.R.layout.dialog_go_h5);

      layoutIds.put("layout/dialog_go_space_0", com.yy.leopard.R.layout.dialog_go_space);

      layoutIds.put("layout/dialog_grow_system_upgrade_0", com.yy.leopard.R.layout.dialog_grow_system_upgrade);

      layoutIds.put("layout/dialog_halloween_guide_0", com.yy.leopard.R.layout.dialog_halloween_guide);

      layoutIds.put("layout/dialog_halloween_stage_property_0", com.yy.leopard.R.layout.dialog_halloween_stage_property);

      layoutIds.put("layout/dialog_home_page_task_0", com.yy.leopard.R.layout.dialog_home_page_task);

      layoutIds.put("layout/dialog_huodong_award_0", com.yy.leopard.R.layout.dialog_huodong_award);

      layoutIds.put("layout/dialog_instructor_info_0", com.yy.leopard.R.layout.dialog_instructor_info);

      layoutIds.put("layout/dialog_intercept_certificate_0", com.yy.leopard.R.layout.dialog_intercept_certificate);

      layoutIds.put("layout/dialog_intimacy_introduce_0", com.yy.leopard.R.layout.dialog_intimacy_introduce);

      layoutIds.put("layout/dialog_intimacy_introduce_info_0", com.yy.leopard.R.layout.dialog_intimacy_introduce_info);

      layoutIds.put("layout/dialog_invite_add_family_0", com.yy.leopard.R.layout.dialog_invite_add_family);

      layoutIds.put("layout/dialog_invite_fly_sky_lanterns_0", com.yy.leopard.R.layout.dialog_invite_fly_sky_lanterns);

      layoutIds.put("layout/dialog_last_week_rank_0", com.yy.leopard.R.layout.dialog_last_week_rank);

      layoutIds.put("layout/dialog_light_up_gift_0", com.yy.leopard.R.layout.dialog_light_up_gift);

      layoutIds.put("layout/dialog_light_up_gift_success_0", com.yy.leopard.R.layout.dialog_light_up_gift_success);

      layoutIds.put("layout/dialog_line_invite_match_0", com.yy.leopard.R.layout.dialog_line_invite_match);

      layoutIds.put("layout/dialog_live_exposure_0", com.yy.leopard.R.layout.dialog_live_exposure);

      layoutIds.put("layout/dialog_live_invitation_0", com.yy.leopard.R.layout.dialog_live_invitation);

      layoutIds.put("layout/dialog_live_material_gift_0", com.yy.leopard.R.layout.dialog_live_material_gift);

      layoutIds.put("layout/dialog_login_pay_intercept_0", com.yy.leopard.R.layout.dialog_login_pay_intercept);

      layoutIds.put("layout/dialog_look_family_desc_0", com.yy.leopard.R.layout.dialog_look_family_desc);

      layoutIds.put("layout/dialog_look_lucky_gift_0", com.yy.leopard.R.layout.dialog_look_lucky_gift);

      layoutIds.put("layout/dialog_love_vow_0", com.yy.leopard.R.layout.dialog_love_vow);

      layoutIds.put("layout/dialog_make_friend_request_0", com.yy.leopard.R.layout.dialog_make_friend_request);

      layoutIds.put("layout/dialog_msg_guide_0", com.yy.leopard.R.layout.dialog_msg_guide);

      layoutIds.put("layout/dialog_nearby_sayhellow_0", com.yy.leopard.R.layout.dialog_nearby_sayhellow);

      layoutIds.put("layout/dialog_new_gift_get_0", com.yy.leopard.R.layout.dialog_new_gift_get);

      layoutIds.put("layout/dialog_new_hand_welfare_0", com.yy.leopard.R.layout.dialog_new_hand_welfare);

      layoutIds.put("layout/dialog_new_msg_notify_0", com.yy.leopard.R.layout.dialog_new_msg_notify);

      layoutIds.put("layout/dialog_novice_task_0", com.yy.leopard.R.layout.dialog_novice_task);

      layoutIds.put("layout/dialog_one2one_invited_0", com.yy.leopard.R.layout.dialog_one2one_invited);

      layoutIds.put("layout/dialog_onekey_response_0", com.yy.leopard.R.layout.dialog_onekey_response);

      layoutIds.put("layout/dialog_open_authority_0", com.yy.leopard.R.layout.dialog_open_authority);

      layoutIds.put("layout/dialog_pay_intercept_0", com.yy.leopard.R.layout.dialog_pay_intercept);

      layoutIds.put("layout/dialog_private_chat_0", com.yy.leopard.R.layout.dialog_private_chat);

      layoutIds.put("layout/dialog_qa_answer_success_0", com.yy.leopard.R.layout.dialog_qa_answer_success);

      layoutIds.put("layout/dialog_reality_intercept_0", com.yy.leopard.R.layout.dialog_reality_intercept);

      layoutIds.put("layout/dialog_recommend_popup_0", com.yy.leopard.R.layout.dialog_recommend_popup);

      layoutIds.put("layout/dialog_recommend_task_0", com.yy.leopard.R.layout.dialog_recommend_task);

      layoutIds.put("layout/dialog_red_pack_rain_reward_0", com.yy.leopard.R.layout.dialog_red_pack_rain_reward);

      layoutIds.put("layout/dialog_redpacket_0", com.yy.leopard.R.layout.dialog_redpacket);

      layoutIds.put("layout/dialog_retain_user_next_login_0", com.yy.leopard.R.layout.dialog_retain_user_next_login);

      layoutIds.put("layout/dialog_retain_user_style1_0", com.yy.leopard.R.layout.dialog_retain_user_style1);

      layoutIds.put("layout/dialog_retain_user_style2_0", com.yy.leopard.R.layout.dialog_retain_user_style2);

      layoutIds.put("layout/dialog_seach_msg_history_0", com.yy.leopard.R.layout.dialog_seach_msg_history);

      layoutIds.put("layout/dialog_select_line_type_0", com.yy.leopard.R.layout.dialog_select_line_type);

      layoutIds.put("layout/dialog_send_gift_0", com.yy.leopard.R.layout.dialog_send_gift);

      layoutIds.put("layout/dialog_set_say_hi_0", com.yy.leopard.R.layout.dialog_set_say_hi);

      layoutIds.put("layout/dialog_setting_logout_0", com.yy.leopard.R.layout.dialog_setting_logout);

      layoutIds.put("layout/dialog_share_0", com.yy.leopard.R.layout.dialog_share);

      layoutIds.put("layout/dialog_share_invite_0", com.yy.leopard.R.layout.dialog_share_invite);

      layoutIds.put("layout/dialog_show_notice_0", com.yy.leopard.R.layout.dialog_show_notice);

      layoutIds.put("layout/dialog_students_info_0", com.yy.leopard.R.layout.dialog_students_info);

      layoutIds.put("layout/dialog_tab_me_guide_0", com.yy.leopard.R.layout.dialog_tab_me_guide);

      layoutIds.put("layout/dialog_task_collect_points_0", com.yy.leopard.R.layout.dialog_task_collect_points);

      layoutIds.put("layout/dialog_task_collection_qa_0", com.yy.leopard.R.layout.dialog_task_collection_qa);

      layoutIds.put("layout/dialog_task_live_invite_0", com.yy.leopard.R.layout.dialog_task_live_invite);

      layoutIds.put("layout/dialog_task_live_line_0", com.yy.leopard.R.layout.dialog_task_live_line);

      layoutIds.put("layout/dialog_task_live_noroom_0", com.yy.leopard.R.layout.dialog_task_live_noroom);

      layoutIds.put("layout/dialog_task_live_notice_0", com.yy.leopard.R.layout.dialog_task_live_notice);

      layoutIds.put("layout/dialog_task_man_auth_0", com.yy.leopard.R.layout.dialog_task_man_auth);

      layoutIds.put("layout/dialog_task_ugc_points_0", com.yy.leopard.R.layout.dialog_task_ugc_points);

      layoutIds.put("layout/dialog_task_ugc_tips_0", com.yy.leopard.R.layout.dialog_task_ugc_tips);

      layoutIds.put("layout/dialog_three_choose_fastqa_0", com.yy.leopard.R.layout.dialog_three_choose_fastqa);

      layoutIds.put("layout/dialog_topic_list_all_text_0", com.yy.leopard.R.layout.dialog_topic_list_all_text);

      layoutIds.put("layout/dialog_user_list_0", com.yy.leopard.R.layout.dialog_user_list);

      layoutIds.put("layout/dialog_verify_0", com.yy.leopard.R.layout.dialog_verify);

      layoutIds.put("layout/dialog_videocall_guide_0", com.yy.leopard.R.layout.dialog_videocall_guide);

      layoutIds.put("layout/dialog_vip_man_exposure_0", com.yy.leopard.R.layout.dialog_vip_man_exposure);

      layoutIds.put("layout/dialog_vip_repeat_buy_0", com.yy.leopard.R.layout.dialog_vip_repeat_buy);

      layoutIds.put("layout/dialog_welcome_0", com.yy.leopard.R.layout.dialog_welcome);

      layoutIds.put("layout/dialog_welcome_woman_0", com.yy.leopard.R.layout.dialog_welcome_woman);

      layoutIds.put("layout/dialog_welf_first_enter_0", com.yy.leopard.R.layout.dialog_welf_first_enter);

      layoutIds.put("layout/dialog_woman_or_vip_sign_0", com.yy.leopard.R.layout.dialog_woman_or_vip_sign);

      layoutIds.put("layout/dialog_woman_pursue_redpacked_0", com.yy.leopard.R.layout.dialog_woman_pursue_redpacked);

      layoutIds.put("layout/dialog_womangrow_level_0", com.yy.leopard.R.layout.dialog_womangrow_level);

      layoutIds.put("layout/f_friend_0", com.yy.leopard.R.layout.f_friend);

      layoutIds.put("layout/f_gift_content_0", com.yy.leopard.R.layout.f_gift_content);

      layoutIds.put("layout/f_mytab_0", com.yy.leopard.R.layout.f_mytab);

      layoutIds.put("layout/fl_answer_image_0", com.yy.leopard.R.layout.fl_answer_image);

      layoutIds.put("layout/fl_answer_text_0", com.yy.leopard.R.layout.fl_answer_text);

      layoutIds.put("layout/fl_answer_voice_0", com.yy.leopard.R.layout.fl_answer_voice);

      layoutIds.put("layout/fragment_chat_room_audio_live_0", com.yy.leopard.R.layout.fragment_chat_room_audio_live);

      layoutIds.put("layout/fragment_cose_0", com.yy.leopard.R.layout.fragment_cose);

      layoutIds.put("layout/fragment_cose_vip_show_0", com.yy.leopard.R.layout.fragment_cose_vip_show);

      layoutIds.put("layout/fragment_each_friend_list_0", com.yy.leopard.R.layout.fragment_each_friend_list);

      layoutIds.put("layout/fragment_family_audit_0", com.yy.leopard.R.layout.fragment_family_audit);

      layoutIds.put("layout/fragment_family_list_0", com.yy.leopard.R.layout.fragment_family_list);

      // Resource names that already end in digits keep them, and "_0" is appended after them. This
      // gives "layout/fragment_fast_qa_33_0", distinct from "layout/fragment_fast_qa_46_0" below.
      layoutIds.put("layout/fragment_fast_qa_33_0", com.yy.leopard.R.layout.fragment_fast_qa_33);

      layoutIds.put("layout/fragment_fast_qa_46_0", com.yy.leopard.R.layout.fragment_fast_qa_46);

      layoutIds.put("layout/fragment_favor_get_0", com.yy.leopard.R.layout.fragment_favor_get);

      layoutIds.put("layout/fragment_follow_me_0", com.yy.leopard.R.layout.fragment_follow_me);

      layoutIds.put("layout/fragment_followed_0", com.yy.leopard.R.layout.fragment_followed);

      layoutIds.put("layout/fragment_friend_ship_0", com.yy.leopard.R.layout.fragment_friend_ship);

      layoutIds.put("layout/fragment_gift_not_send_0", com.yy.leopard.R.layout.fragment_gift_not_send);

      layoutIds.put("layout/fragment_gift_show_0", com.yy.leopard.R.layout.fragment_gift_show);

      layoutIds.put("layout/fragment_intimacy_0", com.yy.leopard.R.layout.fragment_intimacy);

      layoutIds.put("layout/fragment_invitee_bre_0", com.yy.leopard.R.layout.fragment_invitee_bre);

      layoutIds.put("layout/fragment_like_you_0", com.yy.leopard.R.layout.fragment_like_you);

      layoutIds.put("layout/fragment_live_0", com.yy.leopard.R.layout.fragment_live);

      layoutIds.put("layout/fragment_lucky_guy_0", com.yy.leopard.R.layout.fragment_lucky_guy);

      layoutIds.put("layout/fragment_match_prepare_0", com.yy.leopard.R.layout.fragment_match_prepare);

      layoutIds.put("layout/fragment_match_wait_0", com.yy.leopard.R.layout.fragment_match_wait);

      layoutIds.put("layout/fragment_message_0", com.yy.leopard.R.layout.fragment_message);

      layoutIds.put("layout/fragment_new_trans_link_0", com.yy.leopard.R.layout.fragment_new_trans_link);

      layoutIds.put("layout/fragment_other_person_space_0", com.yy.leopard.R.layout.fragment_other_person_space);

      layoutIds.put("layout/fragment_plural_trans_link_0", com.yy.leopard.R.layout.fragment_plural_trans_link);

      layoutIds.put("layout/fragment_quick_task_0", com.yy.leopard.R.layout.fragment_quick_task);

      layoutIds.put("layout/fragment_space_giftwall_0", com.yy.leopard.R.layout.fragment_space_giftwall);

      layoutIds.put("layout/fragment_square_attention_list_0", com.yy.leopard.R.layout.fragment_square_attention_list);

      layoutIds.put("layout/fragment_square_recommend_list_0", com.yy.leopard.R.layout.fragment_square_recommend_list);

      layoutIds.put("layout/fragment_task_0", com.yy.leopard.R.layout.fragment_task);

      layoutIds.put("layout/holder_33_1v1_know_each_0", com.yy.leopard.R.layout.holder_33_1v1_know_each);

      layoutIds.put("layout/holder_33_1v1_send_gift_0", com.yy.leopard.R.layout.holder_33_1v1_send_gift);

      layoutIds.put("layout/holder_33_1v1_send_gift_new_0", com.yy.leopard.R.layout.holder_33_1v1_send_gift_new);

      layoutIds.put("layout/holder_ad_0", com.yy.leopard.R.layout.holder_ad);

      layoutIds.put("layout/holder_ad_chat_0", com.yy.leopard.R.layout.holder_ad_chat);

      layoutIds.put("layout/holder_ad_chat_mini_0", com.yy.leopard.R.layout.holder_ad_chat_mini);

      layoutIds.put("layout/holder_area_select_0", com.yy.leopard.R.layout.holder_area_select);

      layoutIds.put("layout/holder_audio_line_call_0", com.yy.leopard.R.layout.holder_audio_line_call);

      layoutIds.put("layout/holder_audio_line_user_info_0", com.yy.leopard.R.layout.holder_audio_line_user_info);

      layoutIds.put("layout/holder_audio_wait_0", com.yy.leopard.R.layout.holder_audio_wait);

      layoutIds.put("layout/holder_auth_info_0", com.yy.leopard.R.layout.holder_auth_info);

      layoutIds.put("layout/holder_birthday_select_0", com.yy.leopard.R.layout.holder_birthday_select);

      layoutIds.put("layout/holder_boy_1v1_46_0", com.yy.leopard.R.layout.holder_boy_1v1_46);

      layoutIds.put("layout/holder_chat_fast_blind_date_qa_0", com.yy.leopard.R.layout.holder_chat_fast_blind_date_qa);

      layoutIds.put("layout/holder_chat_head_intercept_0", com.yy.leopard.R.layout.holder_chat_head_intercept);

      layoutIds.put("layout/holder_complete_new_task_0", com.yy.leopard.R.layout.holder_complete_new_task);

      layoutIds.put("layout/holder_cose_live_0", com.yy.leopard.R.layout.holder_cose_live);

      layoutIds.put("layout/holder_cover_video_play_0", com.yy.leopard.R.layout.holder_cover_video_play);

      layoutIds.put("layout/holder_edit_chat_words_0", com.yy.leopard.R.layout.holder_edit_chat_words);

      layoutIds.put("layout/holder_family_0", com.yy.leopard.R.layout.holder_family);

      layoutIds.put("layout/holder_fast_blind_date_send_gift_0", com.yy.leopard.R.layout.holder_fast_blind_date_send_gift);

      layoutIds.put("layout/holder_fast_qa_choose_0", com.yy.leopard.R.layout.holder_fast_qa_choose);

      layoutIds.put("layout/holder_fast_qa_image_0", com.yy.leopard.R.layout.holder_fast_qa_image);

      layoutIds.put("layout/holder_fast_qa_private_qa_0", com.yy.leopard.R.layout.holder_fast_qa_private_qa);

      layoutIds.put("layout/holder_fast_qa_private_qa_46_0", com.yy.leopard.R.layout.holder_fast_qa_private_qa_46);

      layoutIds.put("layout/holder_fast_qa_task_choose_0", com.yy.leopard.R.layout.holder_fast_qa_task_choose);

      layoutIds.put("layout/holder_fast_qa_task_collect_image_0", com.yy.leopard.R.layout.holder_fast_qa_task_collect_image);

      layoutIds.put("layout/holder_fast_qa_task_collect_voice_0", com.yy.leopard.R.layout.holder_fast_qa_task_collect_voice);

      layoutIds.put("layout/holder_fast_qa_task_image_0", com.yy.leopard.R.layout.holder_fast_qa_task_image);

      layoutIds.put("layout/holder_fast_qa_task_voice_0", com.yy.leopard.R.layout.holder_fast_qa_task_voice);

      layoutIds.put("layout/holder_fast_qa_voice_0", com.yy.leopard.R.layout.holder_fast_qa_voice);

      layoutIds.put("layout/holder_friends_beckon_0", com.yy.leopard.R.layout.holder_friends_beckon);

      layoutIds.put("layout/holder_friends_member_0", com.yy.leopard.R.layout.holder_friends_member);

      layoutIds.put("layout/holder_full_barrage_0", com.yy.leopard.R.layout.holder_full_barrage);

      layoutIds.put("layout/holder_full_screen_radio_gift_0", com.yy.leopard.R.layout.holder_full_screen_radio_gift);

      layoutIds.put("layout/holder_girl_1v1_46_0", com.yy.leopard.R.layout.holder_girl_1v1_46);

      layoutIds.put("layout/holder_guide_girl_to_like_0", com.yy.leopard.R.layout.holder_guide_girl_to_like);

      layoutIds.put("layout/holder_item_recommend_0", com.yy.leopard.R.layout.holder_item_recommend);

      layoutIds.put("layout/holder_match_1v1_46_0", com.yy.leopard.R.layout.holder_match_1v1_46);

      layoutIds.put("layout/holder_match_one_v_one_0", com.yy.leopard.R.layout.holder_match_one_v_one);

      layoutIds.put("layout/holder_myspce_wonderful_0", com.yy.leopard.R.layout.holder_myspce_wonderful);

      layoutIds.put("layout/holder_novice_task_0", com.yy.leopard.R.layout.holder_novice_task);

      layoutIds.put("layout/holder_private_qa_audio_0", com.yy.leopard.R.layout.holder_private_qa_audio);

      layoutIds.put("layout/holder_private_qa_choose_0", com.yy.leopard.R.layout.holder_private_qa_choose);

      layoutIds.put("layout/holder_private_qa_head_rule_0", com.yy.leopard.R.layout.holder_private_qa_head_rule);

      layoutIds.put("layout/holder_private_qa_image_0", com.yy.leopard.R.layout.holder_private_qa_image);

      layoutIds.put("layout/holder_private_qa_last_anim_0", com.yy.leopard.R.layout.holder_private_qa_last_anim);

      layoutIds.put("layout/holder_private_qa_text_left_0", com.yy.leopard.R.layout.holder_private_qa_text_left);

      layoutIds.put("layout/holder_private_qa_text_right_0", com.yy.leopard.R.layout.holder_private_qa_text_right);

      layoutIds.put("layout/holder_private_qa_video_0", com.yy.leopard.R.layout.holder_private_qa_video);

      layoutIds.put("layout/holder_private_qa_wait_left_0", com.yy.leopard.R.layout.holder_private_qa_wait_left);

      layoutIds.put("layout/holder_room_audio_guests_0", com.yy.leopard.R.layout.holder_room_audio_guests);

      layoutIds.put("layout/holder_room_audio_presenter_0", com.yy.leopard.R.layout.holder_room_audio_presenter);

      layoutIds.put("layout/holder_scroll_head_0", com.yy.leopard.R.layout.holder_scroll_head);

      layoutIds.put("layout/holder_sign_welfare_0", com.yy.leopard.R.layout.holder_sign_welfare);

      layoutIds.put("layout/holder_space_about_me_0", com.yy.leopard.R.layout.holder_space_about_me);

      layoutIds.put("layout/holder_space_base_info_0", com.yy.leopard.R.layout.holder_space_base_info);

      layoutIds.put("layout/holder_space_bottom_0", com.yy.leopard.R.layout.holder_space_bottom);

      layoutIds.put("layout/holder_space_contact_information_0", com.yy.leopard.R.layout.holder_space_contact_information);

      layoutIds.put("layout/holder_space_dynamic_0", com.yy.leopard.R.layout.holder_space_dynamic);

      layoutIds.put("layout/holder_space_dynamic_menu_0", com.yy.leopard.R.layout.holder_space_dynamic_menu);

      layoutIds.put("layout/holder_space_dynamic_title_0", com.yy.leopard.R.layout.holder_space_dynamic_title);

      layoutIds.put("layout/holder_space_family_0", com.yy.leopard.R.layout.holder_space_family);

      layoutIds.put("layout/holder_space_gift_wall_0", com.yy.leopard.R.layout.holder_space_gift_wall);

      layoutIds.put("layout/holder_space_grow_system_level_0", com.yy.leopard.R.layout.holder_space_grow_system_level);

      layoutIds.put("layout/holder_space_label_0", com.yy.leopard.R.layout.holder_space_label);

      layoutIds.put("layout/holder_space_privacy_0", com.yy.leopard.R.layout.holder_space_privacy);

      layoutIds.put("layout/holder_space_privacy_zone_0", com.yy.leopard.R.layout.holder_space_privacy_zone);

      layoutIds.put("layout/holder_space_say_hello_0", com.yy.leopard.R.layout.holder_space_say_hello);

      layoutIds.put("layout/holder_space_signature_0", com.yy.leopard.R.layout.holder_space_signature);

      layoutIds.put("layout/holder_space_userinfo_0", com.yy.leopard.R.layout.holder_space_userinfo);

      layoutIds.put("layout/holder_space_wonderful_five_0", com.yy.leopard.R.layout.holder_space_wonderful_five);

      layoutIds.put("layout/holder_space_wonderful_four_0", com.yy.leopard.R.layout.holder_space_wonderful_four);

      layoutIds.put("layout/holder_space_wonderful_one_0", com.yy.leopard.R.layout.holder_space_wonderful_one);

      layoutIds.put("layout/holder_space_wonderful_six_0", com.yy.leopard.R.layout.holder_space_wonderful_six);

      layoutIds.put("layout/holder_space_wonderful_three_0", com.yy.leopard.R.layout.holder_space_wonderful_three);

      layoutIds.put("layout/holder_space_wonderful_two_0", com.yy.leopard.R.layout.holder_space_wonderful_two);

      layoutIds.put("layout/holder_square_advert_list_0", com.yy.leopard.R.layout.holder_square_advert_list);

      layoutIds.put("layout/holder_square_recommend_head_0", com.yy.leopard.R.layout.holder_square_recommend_head);

      layoutIds.put("layout/holder_square_recommend_head_firstpage_0", com.yy.leopard.R.layout.holder_square_recommend_head_firstpage);

      layoutIds.put("layout/holder_strategy_users_0", com.yy.leopard.R.layout.holder_strategy_users);

      layoutIds.put("layout/holder_video_called_boy_0", com.yy.leopard.R.layout.holder_video_called_boy);

      layoutIds.put("layout/holder_video_called_girl_0", com.yy.leopard.R.layout.holder_video_called_girl);

      layoutIds.put("layout/holder_wait_answer_0", com.yy.leopard.R.layout.holder_wait_answer);

      layoutIds.put("layout/holder_wait_matching_0", com.yy.leopard.R.layout.holder_wait_matching);

      layoutIds.put("layout/holder_wonderful_empty_0", com.yy.leopard.R.layout.holder_wonderful_empty);

      layoutIds.put("layout/include_nearby_sayhello_head_0", com.yy.leopard.R.layout.include_nearby_sayhello_head);

      layoutIds.put("layout/item_activity_assistant_0", com.yy.leopard.R.layout.item_activity_assistant);

      layoutIds.put("layout/item_best_qa_0", com.yy.leopard.R.layout.item_best_qa);

      layoutIds.put("layout/item_bre_invitee_list_0", com.yy.leopard.R.layout.item_bre_invitee_list);

      layoutIds.put("layout/item_cash_card_0", com.yy.leopard.R.layout.item_cash_card);

      layoutIds.put("layout/item_certification_0", com.yy.leopard.R.layout.item_certification);

      layoutIds.put("layout/item_chat_girl_heart_0", com.yy.leopard.R.layout.item_chat_girl_heart);

      layoutIds.put("layout/item_chat_square_0", com.yy.leopard.R.layout.item_chat_square);

      layoutIds.put("layout/item_color_egg_msg_0", com.yy.leopard.R.layout.item_color_egg_msg);

      layoutIds.put("layout/item_family_0", com.yy.leopard.R.layout.item_family);

      layoutIds.put("layout/item_family_audit_0", com.yy.leopard.R.layout.item_family_audit);

      layoutIds.put("layout/item_famiy_members_0", com.yy.leopard.R.layout.item_famiy_members);

      layoutIds.put("layout/item_fate_recommend_0", com.yy.leopard.R.layout.item_fate_recommend);

      layoutIds.put("layout/item_favor_get_0", com.yy.leopard.R.layout.item_favor_get);

      layoutIds.put("layout/item_holder_auth_0", com.yy.leopard.R.layout.item_holder_auth);

      layoutIds.put("layout/item_hot_topic_layout_0", com.yy.leopard.R.layout.item_hot_topic_layout);

      // The "_0" suffix is added even when the name already ends in "_0". Resource item_intimacy_0
      // therefore maps from "layout/item_intimacy_0_0", not from "layout/item_intimacy_0". A
      // lookup that strips or skips the suffix would miss this entry. The same pattern applies to
      // item_intimacy_1 through item_intimacy_3 below, whose keys end in "_1_0", "_2_0" and
      // "_3_0".
      layoutIds.put("layout/item_intimacy_0_0", com.yy.leopard.R.layout.item_intimacy_0);

      layoutIds.put("layout/item_intimacy_1_0", com.yy.leopard.R.layout.item_intimacy_1);

      layoutIds.put("layout/item_intimacy_2_0", com.yy.leopard.R.layout.item_intimacy_2);

      layoutIds.put("layout/item_intimacy_3_0", com.yy.leopard.R.layout.item_intimacy_3);

      layoutIds.put("layout/item_man_focus_0", com.yy.leopard.R.layout.item_man_focus);

      layoutIds.put("layout/item_man_task_0", com.yy.leopard.R.layout.item_man_task);

      layoutIds.put("layout/item_man_task_head_0", com.yy.leopard.R.layout.item_man_task_head);

      // Last entry of the table. Counting every put from the first line to this one gives 500
      // entries, which is below the 768-entry resize threshold of the preset capacity.
      layoutIds.put("layout/item_msg_novice_task_0", com.yy.leopard.R.layout.item_msg_novice_task);

    }
  }
}
