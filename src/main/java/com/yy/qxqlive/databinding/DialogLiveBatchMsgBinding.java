/*
 * Holds the four views of the dialog_live_batch_msg layout: one close image and three text views.
 * The inflate overloads build the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap an existing tree. Each overload missing a component forwards with
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart. The fields are final and
 * are filled only through the protected constructor, which a concrete subclass calls with the
 * views it found.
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
 * Binding of the dialog_live_batch_msg layout: its views with ids, set once in the constructor.
 */
public abstract class DialogLiveBatchMsgBinding extends ViewDataBinding {

  /**
   * Typed as ImageView, so the layout must place an image view under iv_close.
   */
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvQuestion1;

  @NonNull
  public final android.widget.TextView tvQuestion2;

  @NonNull
  public final android.widget.TextView tvQuestion3;

  protected DialogLiveBatchMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      android.widget.TextView tvQuestion1,
      android.widget.TextView tvQuestion2,
      android.widget.TextView tvQuestion3) {
    // Runs before the four fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvQuestion1 = tvQuestion1;
    this.tvQuestion2 = tvQuestion2;
    this.tvQuestion3 = tvQuestion3;
  }

  @NonNull
  public static DialogLiveBatchMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveBatchMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLiveBatchMsgBinding>inflateInternal(inflater, R.layout.dialog_live_batch_msg, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveBatchMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveBatchMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null and false leave the returned root detached.
    return ViewDataBinding.<DialogLiveBatchMsgBinding>inflateInternal(inflater, R.layout.dialog_live_batch_msg, null, false, component);
  }

  public static DialogLiveBatchMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveBatchMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding, and the cast expects it to be this type.
    return (DialogLiveBatchMsgBinding) bind(component, view, R.layout.dialog_live_batch_msg);
  }
}
