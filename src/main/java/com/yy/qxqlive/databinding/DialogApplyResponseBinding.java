/*
 * Exposes the dialog_apply_response views as final fields assigned once by the concrete subclass:
 * an icon, a content text and a close text. The inflate overloads create the tree from this layout
 * through inflateInternal, and bind attaches to an already inflated tree. Variants without a
 * component fall back to DataBindingUtil's default.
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
 * Binding of the dialog_apply_response layout: its views with ids, set once in the constructor.
 */
public abstract class DialogApplyResponseBinding extends ViewDataBinding {

  /**
   * Typed TextView, so the layout's btn_close view must be a TextView for the cast in the
   * subclass.
   */
  @NonNull
  public final android.widget.TextView btnClose;

  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.TextView tvContent;

  /**
   * Calls the base constructor before filling the three view fields.
   */
  protected DialogApplyResponseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnClose,
      android.widget.ImageView ivIcon,
      android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogApplyResponseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards the parent and attach choice as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogApplyResponseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogApplyResponseBinding>inflateInternal(inflater, R.layout.dialog_apply_response, root, attachToRoot, component);
  }

  @NonNull
  public static DialogApplyResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogApplyResponseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation with no parent layout params.
    return ViewDataBinding.<DialogApplyResponseBinding>inflateInternal(inflater, R.layout.dialog_apply_response, null, false, component);
  }

  public static DialogApplyResponseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogApplyResponseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from dialog_apply_response.
    return (DialogApplyResponseBinding) bind(component, view, R.layout.dialog_apply_response);
  }
}
