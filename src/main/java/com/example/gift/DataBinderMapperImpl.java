/*
 * Connects the gift module's twelve data-binding layouts to their binding classes. getDataBinder
 * looks up the layout resource id in INTERNAL_LAYOUT_ID_LOOKUP to get a local constant from 1 to
 * 12, checks that the root view's tag is exactly "layout/<name>_0", and builds the matching
 * BindingImpl. getLayoutId goes the other way, from a tag string to a resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. collectDependencies returns
 * two more mappers. Adding a layout means keeping a constant, both lookup tables and a switch case
 * in step.
 */
package com.example.gift;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.gift.databinding.ActivityGiftStoreBindingImpl;
import com.example.gift.databinding.DialogOtherCountBindingImpl;
import com.example.gift.databinding.DialogSendCelebrationsGiftBindingImpl;
import com.example.gift.databinding.DialogSendStoreGiftBindingImpl;
import com.example.gift.databinding.FragmentGiftPageBindingImpl;
import com.example.gift.databinding.FragmentGiftPanelBoardBindingImpl;
import com.example.gift.databinding.HolderChatRoomGiftNumberBindingImpl;
import com.example.gift.databinding.HolderChatRoomGiftNumberItemBindingImpl;
import com.example.gift.databinding.HolderChatRoomMemberEnterBindingImpl;
import com.example.gift.databinding.HolderGiftComboAnimBindingImpl;
import com.example.gift.databinding.HolderGiftComboClickBindingImpl;
import com.example.gift.databinding.LayoutSendOneGiftBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept
   * to mean that this mapper does not know the layout.
   */
  private static final int LAYOUT_ACTIVITYGIFTSTORE = 1;

  private static final int LAYOUT_DIALOGOTHERCOUNT = 2;

  private static final int LAYOUT_DIALOGSENDCELEBRATIONSGIFT = 3;

  private static final int LAYOUT_DIALOGSENDSTOREGIFT = 4;

  private static final int LAYOUT_FRAGMENTGIFTPAGE = 5;

  private static final int LAYOUT_FRAGMENTGIFTPANELBOARD = 6;

  private static final int LAYOUT_HOLDERCHATROOMGIFTNUMBER = 7;

  private static final int LAYOUT_HOLDERCHATROOMGIFTNUMBERITEM = 8;

  private static final int LAYOUT_HOLDERCHATROOMMEMBERENTER = 9;

  private static final int LAYOUT_HOLDERGIFTCOMBOANIM = 10;

  private static final int LAYOUT_HOLDERGIFTCOMBOCLICK = 11;

  private static final int LAYOUT_LAYOUTSENDONEGIFT = 12;

  /**
   * The initial capacity of 12 matches the twelve entries put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_store, LAYOUT_ACTIVITYGIFTSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_other_count, LAYOUT_DIALOGOTHERCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_send_celebrations_gift, LAYOUT_DIALOGSENDCELEBRATIONSGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_send_store_gift, LAYOUT_DIALOGSENDSTOREGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_page, LAYOUT_FRAGMENTGIFTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_panel_board, LAYOUT_FRAGMENTGIFTPANELBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_chat_room_gift_number, LAYOUT_HOLDERCHATROOMGIFTNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_chat_room_gift_number_item, LAYOUT_HOLDERCHATROOMGIFTNUMBERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_chat_room_member_enter, LAYOUT_HOLDERCHATROOMMEMBERENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_gift_combo_anim, LAYOUT_HOLDERGIFTCOMBOANIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_gift_combo_click, LAYOUT_HOLDERGIFTCOMBOCLICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_send_one_gift, LAYOUT_LAYOUTSENDONEGIFT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table reads as 0, skips the whole block, and the method
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag is an error here, so the method throws instead of
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYGIFTSTORE: {
          // The tag must match this exact string; any other tag on this layout throws
          // IllegalArgumentException, naming the layout and the tag that was received.
          if ("layout/activity_gift_store_0".equals(tag)) {
            return new ActivityGiftStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gift_store is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOTHERCOUNT: {
          if ("layout/dialog_other_count_0".equals(tag)) {
            return new DialogOtherCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_other_count is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSENDCELEBRATIONSGIFT: {
          if ("layout/dialog_send_celebrations_gift_0".equals(tag)) {
            return new DialogSendCelebrationsGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_send_celebrations_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSENDSTOREGIFT: {
          if ("layout/dialog_send_store_gift_0".equals(tag)) {
            return new DialogSendStoreGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_send_store_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGIFTPAGE: {
          if ("layout/fragment_gift_page_0".equals(tag)) {
            return new FragmentGiftPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gift_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGIFTPANELBOARD: {
          if ("layout/fragment_gift_panel_board_0".equals(tag)) {
            return new FragmentGiftPanelBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gift_panel_board is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDERCHATROOMGIFTNUMBER: {
          if ("layout/holder_chat_room_gift_number_0".equals(tag)) {
            return new HolderChatRoomGiftNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_chat_room_gift_number is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDERCHATROOMGIFTNUMBERITEM: {
          if ("layout/holder_chat_room_gift_number_item_0".equals(tag)) {
            return new HolderChatRoomGiftNumberItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_chat_room_gift_number_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDERCHATROOMMEMBERENTER: {
          if ("layout/holder_chat_room_member_enter_0".equals(tag)) {
            return new HolderChatRoomMemberEnterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_chat_room_member_enter is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDERGIFTCOMBOANIM: {
          if ("layout/holder_gift_combo_anim_0".equals(tag)) {
            return new HolderGiftComboAnimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_gift_combo_anim is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDERGIFTCOMBOCLICK: {
          if ("layout/holder_gift_combo_click_0".equals(tag)) {
            return new HolderGiftComboClickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_gift_combo_click is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSENDONEGIFT: {
          if ("layout/layout_send_one_gift_0".equals(tag)) {
            return new LayoutSendOneGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_send_one_gift is invalid. Received: " + tag);
        }
      }
    }
    // Null is returned only for layout ids this mapper does not list. Every listed id either
    // returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty views array returns null before any lookup happens.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a listed layout this path only checks that the first view has a tag, and no case builds
    // a binding. So the method either throws or returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value used for a tag that is not found.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // For example, "layout/dialog_other_count_0" gives R.layout.dialog_other_count; an unknown tag
    // gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, as "_all"; any other id returns null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The two dependency mappers are the data-binding base adapters and the engine package's
    // mapper, which is why the list is sized for 2.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.renmevo.engine.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * It holds the single BR entry, id 0 named "_all", which is the only id convertBrIdToString
     * can resolve.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }

    /**
     * The private constructor keeps this static lookup holder from being instantiated.
     */
    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder compares against, and the values are
     * the raw R.layout ids. The map is therefore the reverse of the id-to-tag check.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_gift_store_0", R.layout.activity_gift_store);
      sKeys.put("layout/dialog_other_count_0", R.layout.dialog_other_count);
      sKeys.put("layout/dialog_send_celebrations_gift_0", R.layout.dialog_send_celebrations_gift);
      sKeys.put("layout/dialog_send_store_gift_0", R.layout.dialog_send_store_gift);
      sKeys.put("layout/fragment_gift_page_0", R.layout.fragment_gift_page);
      sKeys.put("layout/fragment_gift_panel_board_0", R.layout.fragment_gift_panel_board);
      sKeys.put("layout/holder_chat_room_gift_number_0", R.layout.holder_chat_room_gift_number);
      sKeys.put("layout/holder_chat_room_gift_number_item_0", R.layout.holder_chat_room_gift_number_item);
      sKeys.put("layout/holder_chat_room_member_enter_0", R.layout.holder_chat_room_member_enter);
      sKeys.put("layout/holder_gift_combo_anim_0", R.layout.holder_gift_combo_anim);
      sKeys.put("layout/holder_gift_combo_click_0", R.layout.holder_gift_combo_click);
      sKeys.put("layout/layout_send_one_gift_0", R.layout.layout_send_one_gift);
    }

    /**
     * The private constructor keeps this static lookup holder from being instantiated.
     */
    private InnerLayoutIdLookup() {}
  }
}
