/*
 * Abstract binding for the holder_no_apply layout that exposes its image view and two text views
 * as final fields, set once by the constructor from views its subclass has already looked up.
 * Every inflate overload ends in inflateInternal with R.layout.holder_no_apply, and the overloads
 * without a component argument supply DataBindingUtil's default component. bind wraps a view
 * already inflated from that layout instead of inflating a new one and casts the result.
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
 * Binding of the holder_no_apply layout: its views with ids, set once in the constructor.
 */
public abstract class HolderNoApplyBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView ivEmpty;

  @NonNull
  public final android.widget.TextView tvEmpty;

  @NonNull
  public final android.widget.TextView tvOpenLive;

  /**
   * The three views arrive in slot order 1 to 3 from the subclass's mapping, so the argument order
   * must match that mapping.
   */
  protected HolderNoApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivEmpty,
      android.widget.TextView tvEmpty,
      android.widget.TextView tvOpenLive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.tvEmpty = tvEmpty;
    this.tvOpenLive = tvOpenLive;
  }

  @NonNull
  public static HolderNoApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderNoApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderNoApplyBinding>inflateInternal(inflater, R.layout.holder_no_apply, root, attachToRoot, component);
  }

  @NonNull
  public static HolderNoApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderNoApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to place the returned root
    // into a hierarchy.
    return ViewDataBinding.<HolderNoApplyBinding>inflateInternal(inflater, R.layout.holder_no_apply, null, false, component);
  }

  public static HolderNoApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderNoApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the lookup by R.layout.holder_no_apply yields this binding type.
    return (HolderNoApplyBinding) bind(component, view, R.layout.holder_no_apply);
  }
}
