/*
 * Holds the six views of the dialog_follow layout: three image views and three text views. It
 * offers inflate methods that create the layout through ViewDataBinding.inflateInternal and bind
 * methods that wrap a tree already inflated. Calls without a component forward with
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. The protected
 * constructor, called by a concrete subclass that finds the views, is the only place the final
 * fields are set.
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
 * Binding of the dialog_follow layout: its views with ids, set once in the constructor.
 */
public abstract class DialogFollowBinding extends ViewDataBinding {

  /**
   * An image view in this layout. A different view type under iv_close would fail the subclass
   * cast.
   */
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.ImageView ivLevel;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvFollow;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected DialogFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      android.widget.ImageView ivIcon,
      android.widget.ImageView ivLevel,
      android.widget.TextView tvCancel,
      android.widget.TextView tvFollow,
      android.widget.TextView tvTitle) {
    // Parent setup comes first; the six fields are filled afterwards in declaration order.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.ivLevel = ivLevel;
    this.tvCancel = tvCancel;
    this.tvFollow = tvFollow;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated tree joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFollowBinding>inflateInternal(inflater, R.layout.dialog_follow, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the returned root is detached, and the caller must add it before it is
    // shown.
    return ViewDataBinding.<DialogFollowBinding>inflateInternal(inflater, R.layout.dialog_follow, null, false, component);
  }

  public static DialogFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a dialog_follow tree, found by that layout id, and casts the result to
    // this type.
    return (DialogFollowBinding) bind(component, view, R.layout.dialog_follow);
  }
}
