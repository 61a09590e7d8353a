/*
 * Declares the views of the dialog_receive_gift_v2 layout as final fields, plus static ways to
 * inflate that layout or bind an existing view to it. Each inflate overload without a component
 * supplies DataBindingUtil's default component and forwards to a deprecated overload, which calls
 * inflateInternal with the layout id. bind follows the same path through the superclass bind and
 * casts the result. A subclass fills the fields by passing the views to the constructor.
 */
package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.leopard.R;

public abstract class DialogReceiveGiftV2Binding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final TextView btnReceive;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final Group layoutTips;

  @NonNull
  public final Group layoutFastReply;

  @NonNull
  public final Group layoutInput;

  @NonNull
  public final Group layoutGift;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivGiftBg;

  @NonNull
  public final RecyclerView rvFastReply;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvExample;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvSendGift;

  @NonNull
  public final TextView tvReceiveNickname;

  /**
   * Parameter names differ from the fields they fill. etReply is stored in etContent, groupEmpower
   * in layoutTips, groupFastReply in layoutFastReply, groupInput in layoutInput, groupReceiveGift
   * in layoutGift, recycler in rvFastReply, textView2 in tvTips and tvReceiveGiftNotify in
   * tvSendGift. Callers must pass the views in this parameter order.
   */
  public DialogReceiveGiftV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View bg, TextView btnReceive, EditText etReply, Group groupEmpower, Group groupFastReply,
      Group groupInput, Group groupReceiveGift, ImageView ivClose, ImageView ivGift,
      ImageView ivGiftBg, RecyclerView recycler, TextView textView2, TextView tvCancel,
      TextView tvChange, TextView tvConfirm, TextView tvExample, TextView tvQuestion,
      TextView tvReceiveGiftNotify, TextView tvReceiveNickname) {
    // _localFieldCount sizes the superclass's table of watched observables; the implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.btnReceive = btnReceive;
    this.etContent = etReply;
    this.layoutTips = groupEmpower;
    this.layoutFastReply = groupFastReply;
    this.layoutInput = groupInput;
    this.layoutGift = groupReceiveGift;
    this.ivClose = ivClose;
    this.ivGift = ivGift;
    this.ivGiftBg = ivGiftBg;
    this.rvFastReply = recycler;
    this.tvTips = textView2;
    this.tvCancel = tvCancel;
    this.tvChange = tvChange;
    this.tvConfirm = tvConfirm;
    this.tvExample = tvExample;
    this.tvQuestion = tvQuestion;
    this.tvSendGift = tvReceiveGiftNotify;
    this.tvReceiveNickname = tvReceiveNickname;
  }

  @NonNull
  public static DialogReceiveGiftV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReceiveGiftV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogReceiveGiftV2Binding>inflateInternal(inflater, R.layout.dialog_receive_gift_v2, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReceiveGiftV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReceiveGiftV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root parameters are not resolved against any container
    // and the view is not attached.
    return ViewDataBinding.<DialogReceiveGiftV2Binding>inflateInternal(inflater, R.layout.dialog_receive_gift_v2, null, false, component);
  }

  public static DialogReceiveGiftV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReceiveGiftV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (DialogReceiveGiftV2Binding)bind(component, view, R.layout.dialog_receive_gift_v2);
  }
}
