/*
 * Abstract binding for the dialog_live_jianguan_msg layout, holding three check boxes, a radio
 * group with its three radio buttons, a text input and a send view as public final fields. The
 * static inflate overloads create the tree from R.layout.dialog_live_jianguan_msg through
 * ViewDataBinding.inflateInternal, and bind wraps a tree already inflated from it. Both routes
 * reach the subclass constructor, which supplies the views. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.yy.qxqlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yy.qxqlive.R;

/**
 * Binding of the dialog_live_jianguan_msg layout: its views with ids, set once in the constructor.
 */
public abstract class DialogLiveJianguanMsgBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.CheckBox cbHongniang;

  @NonNull
  public final android.widget.CheckBox cbNan;

  @NonNull
  public final android.widget.CheckBox cbNv;

  @NonNull
  public final android.widget.EditText etMsg;

  @NonNull
  public final android.widget.RadioButton rbFirst;

  @NonNull
  public final android.widget.RadioButton rbSecond;

  @NonNull
  public final android.widget.RadioButton rbThird;

  @NonNull
  public final android.widget.RadioGroup rgCheck;

  @NonNull
  public final android.widget.TextView tvSend;

  /**
   * Views come in field order, not layout-map order, so rgCheck is passed eighth although the map
   * puts rg_check at slot 4; a subclass must keep this sequence.
   */
  protected DialogLiveJianguanMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox cbHongniang,
      android.widget.CheckBox cbNan,
      android.widget.CheckBox cbNv,
      android.widget.EditText etMsg,
      android.widget.RadioButton rbFirst,
      android.widget.RadioButton rbSecond,
      android.widget.RadioButton rbThird,
      android.widget.RadioGroup rgCheck,
      android.widget.TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbHongniang = cbHongniang;
    this.cbNan = cbNan;
    this.cbNv = cbNv;
    this.etMsg = etMsg;
    this.rbFirst = rbFirst;
    this.rbSecond = rbSecond;
    this.rbThird = rbThird;
    this.rgCheck = rgCheck;
    this.tvSend = tvSend;
  }

  @NonNull
  public static DialogLiveJianguanMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveJianguanMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_live_jianguan_msg; with attachToRoot true and a non-null root the tree is
    // added to root, otherwise root only gives layout parameters.
    return ViewDataBinding.<DialogLiveJianguanMsgBinding>inflateInternal(inflater, R.layout.dialog_live_jianguan_msg, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveJianguanMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveJianguanMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving placement of the root view to the
    // caller.
    return ViewDataBinding.<DialogLiveJianguanMsgBinding>inflateInternal(inflater, R.layout.dialog_live_jianguan_msg, null, false, component);
  }

  public static DialogLiveJianguanMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveJianguanMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from dialog_live_jianguan_msg.
    return (DialogLiveJianguanMsgBinding) bind(component, view, R.layout.dialog_live_jianguan_msg);
  }
}
