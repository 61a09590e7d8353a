/*
 * Holds typed references to the six views of the dialog_confirm_broadcast layout and provides the
 * ways to obtain them. Each inflate overload creates that layout through
 * ViewDataBinding.inflateInternal. Each bind overload wraps a view tree that is already inflated.
 * The overloads without a component forward to the deprecated ones, passing
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views and passes them to
 * the protected constructor, which stores them in final fields that never change afterwards.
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
 * Binding of the dialog_confirm_broadcast layout: its views with ids, set once in the constructor.
 */
public abstract class DialogConfirmBroadcastBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView btnCancel;

  @NonNull
  public final android.widget.TextView btnConfirm;

  @NonNull
  public final android.widget.ImageView ivIcon;

  /**
   * The type comes from this app's widget package. If the layout puts another view type under
   * progress_bar, the subclass cast fails before this field is ever set.
   */
  @NonNull
  public final com.yy.qxqlive.widget.CircleProgressBar progressBar;

  @NonNull
  public final android.widget.TextView tvApplyTip;

  @NonNull
  public final android.widget.TextView tvNickname;

  protected DialogConfirmBroadcastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnCancel,
      android.widget.TextView btnConfirm,
      android.widget.ImageView ivIcon,
      com.yy.qxqlive.widget.CircleProgressBar progressBar,
      android.widget.TextView tvApplyTip,
      android.widget.TextView tvNickname) {
    // The parent constructor runs first with the component, root and local field count. The view
    // fields below are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ivIcon = ivIcon;
    this.progressBar = progressBar;
    this.tvApplyTip = tvApplyTip;
    this.tvNickname = tvNickname;
  }

  @NonNull
  public static DialogConfirmBroadcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root and attaches only when attachToRoot is true. Passing a root lets the
    // layout's own layout parameters be resolved even when the view is not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmBroadcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmBroadcastBinding>inflateInternal(inflater, R.layout.dialog_confirm_broadcast, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the returned root has no parent until the
    // caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmBroadcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmBroadcastBinding>inflateInternal(inflater, R.layout.dialog_confirm_broadcast, null, false, component);
  }

  public static DialogConfirmBroadcastBinding bind(@NonNull View view) {
    // The view must be the root of a dialog_confirm_broadcast tree. The binding is looked up by
    // that layout id and then cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmBroadcastBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogConfirmBroadcastBinding) bind(component, view, R.layout.dialog_confirm_broadcast);
  }
}
