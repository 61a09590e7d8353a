/*
 * Turns an inflated activity_chatroom tree into a bound ActivityChatroomBinding. The public
 * constructor has mapBindings collect the views listed in viewIdMap into a 38-entry array, and the
 * private constructor casts each entry into the superclass field order. The long mDirtyFlags,
 * guarded by synchronizing on the binding, is the only mutable state. invalidateAll sets it and
 * requests a rebind, hasPendingBindings reads it, and executeBindings clears it.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yy.leopard.R;

/**
 * This subclass maps the 38 view slots, numbered 0 to 37, onto the fields of
 * ActivityChatroomBinding. It does not bind data, so its rebind work only clears the dirty flag.
 */
public class ActivityChatroomBindingImpl extends ActivityChatroomBinding {

  /**
   * A null value tells mapBindings that this layout has no included layouts to bind as child
   * bindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Each entry maps a view id to its slot in the bindings array. The numbers must be unique and
   * stay below the count of 38 given to mapBindings. Slot 0 is left out because the root takes
   * that slot.
   */
  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    // Example: the view with id chatroom_iv_blur_bg lands in bindings[1], which the private
    // constructor passes as the ivRoomBackground argument.
    viewIdMap.put(R.id.chatroom_iv_blur_bg, 1);
    viewIdMap.put(R.id.chatroom_titlebar, 2);
    viewIdMap.put(R.id.chatroom_iv_right, 3);
    viewIdMap.put(R.id.chatroom_iv_list_head, 4);
    viewIdMap.put(R.id.chatroom_iv_list_bg, 5);
    viewIdMap.put(R.id.chatroom_swiperefresh, 6);
    viewIdMap.put(R.id.chatroom_message_recycler, 7);
    viewIdMap.put(R.id.layout_chat_room_task, 8);
    viewIdMap.put(R.id.layout_chat_room_sign, 9);
    viewIdMap.put(R.id.fl_audio_live, 10);
    viewIdMap.put(R.id.chatroom_input, 11);
    viewIdMap.put(R.id.chat_gif_recycler, 12);
    viewIdMap.put(R.id.chatroom_iv_newmsg, 13);
    viewIdMap.put(R.id.chatroom_aitme_layout, 14);
    viewIdMap.put(R.id.chatroom_tv_aitme_count, 15);
    viewIdMap.put(R.id.ll_flotation, 16);
    viewIdMap.put(R.id.layout_ad, 17);
    viewIdMap.put(R.id.top_message_container, 18);
    viewIdMap.put(R.id.tv_halloween_rank_change, 19);
    viewIdMap.put(R.id.layout_add_romm_guide, 20);
    viewIdMap.put(R.id.tv_add_room, 21);
    viewIdMap.put(R.id.chatroom_layout_apply, 22);
    viewIdMap.put(R.id.iv_halloween_enter, 23);
    viewIdMap.put(R.id.gift_container, 24);
    viewIdMap.put(R.id.svga_gift, 25);
    viewIdMap.put(R.id.layout_barrage, 26);
    viewIdMap.put(R.id.tv_barrage_value, 27);
    viewIdMap.put(R.id.layout_memberenter, 28);
    viewIdMap.put(R.id.tv_red_pack_count_down, 29);
    viewIdMap.put(R.id.iv_red_pack_count_down, 30);
    viewIdMap.put(R.id.g_red_pack_count_down, 31);
    viewIdMap.put(R.id.falling_view, 32);
    viewIdMap.put(R.id.tv_award_name, 33);
    viewIdMap.put(R.id.tv_award_count, 34);
    // g_award_result is the Group at slot 35 and becomes layoutRedRainReward. Slots 33
    // (tv_award_name) and 34 (tv_award_count) feed tvRedRainRewardTitle and tvRedRainRewardNum.
    viewIdMap.put(R.id.g_award_result, 35);
    viewIdMap.put(R.id.barrage_view, 36);
    viewIdMap.put(R.id.iv_apply_red_dot, 37);
  }

  /**
   * The view lookup is done inside the this(...) argument because a Java constructor must call
   * another constructor first, and the superclass needs the views as its arguments.
   */
  public ActivityChatroomBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 38 is the highest slot, 37, plus one. Adding a view to viewIdMap means raising this count,
    // or the new index is out of range.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 38, includedLayouts, viewIdMap));
  }
  /**
   * A wrong slot number only fails here, with ClassCastException, when the two view types differ.
   * Between two ImageView slots, it silently swaps views.
   */
  private ActivityChatroomBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Index 0 is the root ConstraintLayout and goes to layoutContent. Every other index must match
    // the number its view id has in viewIdMap.
    super(bindingComponent, root, 0
        , (com.yy.leopard.widget.barrage.ui.BarrageView) bindings[36]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (android.widget.FrameLayout) bindings[14]
        , (com.yy.leopard.business.msg.chat.input.ChatRoomInputView) bindings[11]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.FrameLayout) bindings[22]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
        , (com.yy.leopard.widget.NavigationBar) bindings[2]
        , (android.widget.TextView) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.yy.leopard.widget.FallingView) bindings[32]
        , (android.widget.FrameLayout) bindings[10]
        , (androidx.constraintlayout.widget.Group) bindings[35]
        , (androidx.constraintlayout.widget.Group) bindings[31]
        , (android.widget.FrameLayout) bindings[24]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.ImageView) bindings[30]
        , (android.widget.FrameLayout) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.FrameLayout) bindings[28]
        , (android.widget.LinearLayout) bindings[16]
        , (com.opensource.svgaplayer.SVGAImageView) bindings[25]
        , (android.widget.FrameLayout) bindings[18]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[27]
        , (com.yy.leopard.widget.HtmlTextView) bindings[19]
        , (android.widget.TextView) bindings[29]
        , (android.widget.ImageView) bindings[37]
        );
    // By this point the root's tag has served mapBindings. It is cleared before setRootTag records
    // this binding on the root.
    this.layoutContent.setTag(null);
    setRootTag(root);
    // Must stay last, so that a pass it schedules finds every field assigned. Field initializers
    // ran when super returned, so mDirtyFlags goes from all bits set to 0x1 here.
    invalidateAll();
  }

  /**
   * Sets bit 0, the only flag used, and asks the library to schedule executeBindings. The lock is
   * released before requestRebind, so scheduling does not hold this binding's monitor.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * True from construction until executeBindings runs, and again after each invalidateAll. Only
   * the read of the flag is done under the lock.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * No layout variables exist, so nothing is stored and no rebind is requested. The result does
   * not depend on variableId.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        return variableSet;
  }

  /**
   * Never asks for a rebind, consistent with the local field count of 0 passed to the superclass.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * With no expressions to evaluate, a rebind only resets the dirty bits. hasPendingBindings then
   * reports false until the next invalidateAll.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
