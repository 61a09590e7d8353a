/*
 * Holds seventeen views of R.layout.dialog_chat_room_get_red_packet as final fields: two
 * ConstraintLayouts, four ImageViews, a RelativeLayout, a RecyclerView, eight TextViews and one
 * plain View. They are set only through the protected constructor, which the concrete subclass
 * calls with views found by id, so no field changes after construction. The static inflate and
 * bind methods use DataBindingUtil's default component and pass the layout id to ViewDataBinding.
 * The binding that comes back is treated as this class.
 */
package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yy.leopard.R;

public abstract class DialogChatRoomGetRedPacketBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clGet;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMain;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivHead;

  @NonNull
  public final android.widget.ImageView ivListClose;

  @NonNull
  public final android.widget.ImageView ivOpenHead;

  @NonNull
  public final android.widget.RelativeLayout rlList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final android.widget.TextView tvDiamond;

  @NonNull
  public final android.widget.TextView tvGetSuccess;

  @NonNull
  public final android.widget.TextView tvGetSuccessTip;

  @NonNull
  public final android.widget.TextView tvGetWords;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvOpenName;

  @NonNull
  public final android.widget.TextView tvOtherDiamond;

  @NonNull
  public final android.widget.TextView tvTip;

  /**
   * Typed as plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final android.view.View vOpen;

  /**
   * Seventeen view parameters in alphabetical field order; the subclass passes bindings[1] through
   * bindings[17] in that same order, so adding a view means renumbering both sides.
   */
  protected DialogChatRoomGetRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clGet, androidx.constraintlayout.widget.ConstraintLayout clMain, android.widget.ImageView ivClose, android.widget.ImageView ivHead, android.widget.ImageView ivListClose, android.widget.ImageView ivOpenHead, android.widget.RelativeLayout rlList, androidx.recyclerview.widget.RecyclerView rvList, android.widget.TextView tvDiamond, android.widget.TextView tvGetSuccess, android.widget.TextView tvGetSuccessTip, android.widget.TextView tvGetWords, android.widget.TextView tvName, android.widget.TextView tvOpenName, android.widget.TextView tvOtherDiamond, android.widget.TextView tvTip, android.view.View vOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGet = clGet;
    this.clMain = clMain;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.ivListClose = ivListClose;
    this.ivOpenHead = ivOpenHead;
    this.rlList = rlList;
    this.rvList = rvList;
    this.tvDiamond = tvDiamond;
    this.tvGetSuccess = tvGetSuccess;
    this.tvGetSuccessTip = tvGetSuccessTip;
    this.tvGetWords = tvGetWords;
    this.tvName = tvName;
    this.tvOpenName = tvOpenName;
    this.tvOtherDiamond = tvOtherDiamond;
    this.tvTip = tvTip;
    this.vOpen = vOpen;
  }

  @NonNull
  public static DialogChatRoomGetRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the returned root is not added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatRoomGetRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root as a
    // child.
    return ViewDataBinding.<DialogChatRoomGetRedPacketBinding>inflateInternal(inflater, R.layout.dialog_chat_room_get_red_packet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogChatRoomGetRedPacketBinding bind(@NonNull View view) {
    // The view must be the root inflated from dialog_chat_room_get_red_packet; the result is cast
    // to this class.
    return (DialogChatRoomGetRedPacketBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_chat_room_get_red_packet);
  }
}
