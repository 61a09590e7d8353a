package com.yy.leopard;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids to generated bindings through a dense local index, so dispatch can pick
 * a creator by range instead of comparing every resource id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_INDEX_1 = 1;
  private static final int LAYOUT_INDEX_2 = 2;
  private static final int LAYOUT_INDEX_3 = 3;
  private static final int LAYOUT_INDEX_4 = 4;
  private static final int LAYOUT_INDEX_5 = 5;
  private static final int LAYOUT_INDEX_6 = 6;
  private static final int LAYOUT_INDEX_7 = 7;
  private static final int LAYOUT_INDEX_8 = 8;
  private static final int LAYOUT_INDEX_10 = 10;
  private static final int LAYOUT_INDEX_11 = 11;
  private static final int LAYOUT_INDEX_12 = 12;
  private static final int LAYOUT_INDEX_14 = 14;

  /**
   * Capacity matches the 553 local indices, so filling the map should not trigger a resize. A
   * missing key reads back as 0, which callers treat as "not handled by this module".
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(553);

  // Maps layout resource ids to local indices 501 to 553.
  private static void putLayoutIdsFrom501() {
    SparseIntArray array = layoutIdMap;
    array.put(R.layout.item_mytab_header_female, 501);
    array.put(R.layout.item_new_privacy_space, 502);
    array.put(R.layout.item_novice_task, 503);
    array.put(R.layout.item_point_detail, 504);
    array.put(R.layout.item_privacy_space, 505);
    array.put(R.layout.item_publish_dynamic_footer, 506);
    array.put(R.layout.item_quick_task, 507);
    array.put(R.layout.item_square_advert, 508);
    array.put(R.layout.item_square_details_header, 509);
    array.put(R.layout.item_strategy_user, 510);
    array.put(R.layout.item_task, 511);
    array.put(R.layout.item_task_collect_content_example, 512);
    array.put(R.layout.item_task_group_footer, 513);
    array.put(R.layout.item_task_group_head, 514);
    array.put(R.layout.item_task_group_normal, 515);
    array.put(R.layout.item_task_head, 516);
    array.put(R.layout.item_today_ranking, 517);
    array.put(R.layout.item_video_center, 518);
    array.put(R.layout.item_vip_banner, 519);
    array.put(R.layout.item_woman_or_vip_sign, 520);
    array.put(R.layout.layou_welfare_task_footer_view, 521);
    array.put(R.layout.layout_33_1v1_rich_media, 522);
    array.put(R.layout.layout_auth_other, 523);
    array.put(R.layout.layout_common_title_bar, 524);
    array.put(R.layout.layout_empty_room, 525);
    array.put(R.layout.layout_fast_qa_33_trans, 526);
    array.put(R.layout.layout_favor_empy, 527);
    array.put(R.layout.layout_favor_timer, 528);
    array.put(R.layout.layout_gift_received_include, 529);
    array.put(R.layout.layout_item_friend_ship, 530);
    array.put(R.layout.layout_item_image_brow, 531);
    array.put(R.layout.layout_item_recommend_girl, 532);
    array.put(R.layout.layout_msg_list_family, 533);
    array.put(R.layout.layout_notice_guide, 534);
    array.put(R.layout.layout_privacy_foot_view, 535);
    array.put(R.layout.layout_qa_type_photo, 536);
    array.put(R.layout.layout_qa_type_text, 537);
    array.put(R.layout.layout_qa_type_video, 538);
    array.put(R.layout.layout_qa_type_voice, 539);
    array.put(R.layout.layout_real_certification_camera, 540);
    array.put(R.layout.layout_rv_empty_livedata, 541);
    array.put(R.layout.layout_secret_like, 542);
    array.put(R.layout.layout_video_center_user_info, 543);
    array.put(R.layout.layout_viedeo_empy, 544);
    array.put(R.layout.layout_welfare_cash, 545);
    array.put(R.layout.notice_comment_holder, 546);
    array.put(R.layout.notice_like_vote_holder, 547);
    array.put(R.layout.notice_turnover_holder, 548);
    array.put(R.layout.once_input_view, 549);
    array.put(R.layout.share_view, 550);
    array.put(R.layout.some_vip_list_item, 551);
    array.put(R.layout.someholder_header_layout, 552);
    array.put(R.layout.task_ugc_fail_holder, 553);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four module mappers added below. The order of the list is kept as
    // given.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.gift.DataBinderMapperImpl());
    result.add(new com.renmevo.engine.DataBinderMapperImpl());
    result.add(new com.yy.qxqlive.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id absent from the lookup yields null rather than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // A result of 0 means the layout is not in this map, so null is returned and lookup can fall
    // through to the mappers from collectDependencies.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root tag is passed on to the creator, which needs it to choose the binding, so an
      // untagged root for a known layout fails here instead of later.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each creator handles a block of 50 local layout indices.
      switch((localizedLayoutId - 1) / 50) {
        case 0:
          return createBinding(component, view, localizedLayoutId, tag);
        case 1:
          return createBindingForLayout(component, view, localizedLayoutId, tag);
        case 2:
          return createActivityBinding(component, view, localizedLayoutId, tag);
        case 3:
          return createBinding2(component, view, localizedLayoutId, tag);
        case 4:
          return createBinding3(component, view, localizedLayoutId, tag);
        case 5:
          return createDataBinding(component, view, localizedLayoutId, tag);
        case 6:
          return createBinding4(component, view, localizedLayoutId, tag);
        case 7:
          return createBindingForLayout2(component, view, localizedLayoutId, tag);
        case 8:
          return createBindingForLayout3(component, view, localizedLayoutId, tag);
        case 9:
          return createBinding5(component, view, localizedLayoutId, tag);
        case 10:
          return createLayoutBinding(component, view, localizedLayoutId, tag);
        case 11:
          return createSomeBinding(component, view, localizedLayoutId, tag);
        default:
          break;
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0, the same value as an unknown tag, so callers need only one
    // "not found" check.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // An empty or null array has no root view whose tag could be read, so null is returned before
    // any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // For a known layout, the first view's tag is still required. This overload never builds a
    // binding, so it returns null in every case.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class InnerLayoutIdLookup {
    /**
     * Sized for 553 entries to match the layout count. It is filled once, in the static block
     * below, when the class first loads.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(553);

    static {
      putLayoutNames();
      putMoreLayoutNames();
    }

    private InnerLayoutIdLookup() {
    }
  }

}
