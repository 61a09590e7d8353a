package com.yy.leopard;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Connects data binding to this module: layout tags resolve to layout ids through LayoutIdHolder,
 * and binding variable ids resolve to names through BrNameLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * These ids are separate from the variable ids in BrNameLookup and from the layout resource
     * ids.
     */
    private static final int BASE_ID = 1;
    private static final int MODEL_ID_2 = 2;
    private static final int LAYOUT_ID_105 = 105;

    public static class LayoutIdHolder {
        /**
         * Capacity 553 is only the initial table size given to HashMap; it sets no limit on the
         * number of entries. A missing key makes get return null, not a default id.
         */
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(553);

        /**
         * Each key is a layout tag of the form "layout/<name>_0" and maps to the compiled resource
         * id of that layout, so lookups must use the exact tag string, suffix included.
         */
        private static void putLayouts(){

            // Entries are written with put, so a repeated key replaces the earlier id instead of
            // adding a second one; keep each tag unique.
            layoutIds.put("layout/item_mytab_header_female_0", com.yy.leopard.R.layout.item_mytab_header_female);
            layoutIds.put("layout/item_new_privacy_space_0", com.yy.leopard.R.layout.item_new_privacy_space);
            layoutIds.put("layout/item_novice_task_0", com.yy.leopard.R.layout.item_novice_task);
            layoutIds.put("layout/item_point_detail_0", com.yy.leopard.R.layout.item_point_detail);
            layoutIds.put("layout/item_privacy_space_0", com.yy.leopard.R.layout.item_privacy_space);
            layoutIds.put("layout/item_publish_dynamic_footer_0", com.yy.leopard.R.layout.item_publish_dynamic_footer);
            layoutIds.put("layout/item_quick_task_0", com.yy.leopard.R.layout.item_quick_task);
            layoutIds.put("layout/item_square_advert_0", com.yy.leopard.R.layout.item_square_advert);
            layoutIds.put("layout/item_square_details_header_0", com.yy.leopard.R.layout.item_square_details_header);
            layoutIds.put("layout/item_strategy_user_0", com.yy.leopard.R.layout.item_strategy_user);
            layoutIds.put("layout/item_task_0", com.yy.leopard.R.layout.item_task);
            layoutIds.put("layout/item_task_collect_content_example_0", com.yy.leopard.R.layout.item_task_collect_content_example);
            layoutIds.put("layout/item_task_group_footer_0", com.yy.leopard.R.layout.item_task_group_footer);
            layoutIds.put("layout/item_task_group_head_0", com.yy.leopard.R.layout.item_task_group_head);
            layoutIds.put("layout/item_task_group_normal_0", com.yy.leopard.R.layout.item_task_group_normal);
            layoutIds.put("layout/item_task_head_0", com.yy.leopard.R.layout.item_task_head);
            layoutIds.put("layout/item_today_ranking_0", com.yy.leopard.R.layout.item_today_ranking);
            layoutIds.put("layout/item_video_center_0", com.yy.leopard.R.layout.item_video_center);
            layoutIds.put("layout/item_vip_banner_0", com.yy.leopard.R.layout.item_vip_banner);
            layoutIds.put("layout/item_woman_or_vip_sign_0", com.yy.leopard.R.layout.item_woman_or_vip_sign);
            layoutIds.put("layout/layou_welfare_task_footer_view_0", com.yy.leopard.R.layout.layou_welfare_task_footer_view);
            layoutIds.put("layout/layout_33_1v1_rich_media_0", com.yy.leopard.R.layout.layout_33_1v1_rich_media);
            layoutIds.put("layout/layout_auth_other_0", com.yy.leopard.R.layout.layout_auth_other);
            layoutIds.put("layout/layout_common_title_bar_0", com.yy.leopard.R.layout.layout_common_title_bar);
            layoutIds.put("layout/layout_empty_room_0", com.yy.leopard.R.layout.layout_empty_room);
            layoutIds.put("layout/layout_fast_qa_33_trans_0", com.yy.leopard.R.layout.layout_fast_qa_33_trans);
            layoutIds.put("layout/layout_favor_empy_0", com.yy.leopard.R.layout.layout_favor_empy);
            layoutIds.put("layout/layout_favor_timer_0", com.yy.leopard.R.layout.layout_favor_timer);
            layoutIds.put("layout/layout_gift_received_include_0", com.yy.leopard.R.layout.layout_gift_received_include);
            layoutIds.put("layout/layout_item_friend_ship_0", com.yy.leopard.R.layout.layout_item_friend_ship);
            layoutIds.put("layout/layout_item_image_brow_0", com.yy.leopard.R.layout.layout_item_image_brow);
            layoutIds.put("layout/layout_item_recommend_girl_0", com.yy.leopard.R.layout.layout_item_recommend_girl);
            layoutIds.put("layout/layout_msg_list_family_0", com.yy.leopard.R.layout.layout_msg_list_family);
            layoutIds.put("layout/layout_notice_guide_0", com.yy.leopard.R.layout.layout_notice_guide);
            layoutIds.put("layout/layout_privacy_foot_view_0", com.yy.leopard.R.layout.layout_privacy_foot_view);
            layoutIds.put("layout/layout_qa_type_photo_0", com.yy.leopard.R.layout.layout_qa_type_photo);
            layoutIds.put("layout/layout_qa_type_text_0", com.yy.leopard.R.layout.layout_qa_type_text);
            layoutIds.put("layout/layout_qa_type_video_0", com.yy.leopard.R.layout.layout_qa_type_video);
            layoutIds.put("layout/layout_qa_type_voice_0", com.yy.leopard.R.layout.layout_qa_type_voice);
            layoutIds.put("layout/layout_real_certification_camera_0", com.yy.leopard.R.layout.layout_real_certification_camera);
            layoutIds.put("layout/layout_rv_empty_livedata_0", com.yy.leopard.R.layout.layout_rv_empty_livedata);
            layoutIds.put("layout/layout_secret_like_0", com.yy.leopard.R.layout.layout_secret_like);
            layoutIds.put("layout/layout_video_center_user_info_0", com.yy.leopard.R.layout.layout_video_center_user_info);
            layoutIds.put("layout/layout_viedeo_empy_0", com.yy.leopard.R.layout.layout_viedeo_empy);
            layoutIds.put("layout/layout_welfare_cash_0", com.yy.leopard.R.layout.layout_welfare_cash);
            layoutIds.put("layout/notice_comment_holder_0", com.yy.leopard.R.layout.notice_comment_holder);
            layoutIds.put("layout/notice_like_vote_holder_0", com.yy.leopard.R.layout.notice_like_vote_holder);
            layoutIds.put("layout/notice_turnover_holder_0", com.yy.leopard.R.layout.notice_turnover_holder);
            layoutIds.put("layout/once_input_view_0", com.yy.leopard.R.layout.once_input_view);
            layoutIds.put("layout/share_view_0", com.yy.leopard.R.layout.share_view);
            layoutIds.put("layout/some_vip_list_item_0", com.yy.leopard.R.layout.some_vip_list_item);
            layoutIds.put("layout/someholder_header_layout_0", com.yy.leopard.R.layout.someholder_header_layout);
            layoutIds.put("layout/task_ugc_fail_holder_0", com.yy.leopard.R.layout.task_ugc_fail_holder);
        }
    }

    // Maps binding variable ids to their variable names.
    public static class BrNameLookup {
        /**
         * Keys are dense ids starting at 0, so the initial capacity of 8 fits exactly the eight
         * entries below. An id with no entry makes get return null.
         */
        public static final SparseArray<String> names = new SparseArray<>(8);

        static {
            // Id 0 is kept for "_all", which stands for every variable at once; the real variables
            // start at 1.
            names.put(0, "_all");
            // The names are used exactly as written, misspellings such as "currentpostion"
            // included, because a lookup must match the variable name character for character.
            names.put(1, "currentpostion");
            names.put(2, "item");
            names.put(3, "position");
            names.put(4, "selectPostion");
            names.put(5, "signDay");
            names.put(6, "signItem");
            names.put(7, "topicBean");
        }

        /**
         * The private constructor prevents instances; the class only holds the static table.
         */
        private BrNameLookup() {}
    }
}
