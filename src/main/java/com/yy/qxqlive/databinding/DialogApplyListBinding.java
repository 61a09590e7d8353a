/*
 * Exposes the dialog_apply_list views as final fields set once by the concrete subclass: a frame,
 * a RecyclerView and two text views. Static inflate overloads hand the layout id to
 * inflateInternal, with or without a parent, and bind wraps a tree already inflated. Overloads
 * without a component fill in DataBindingUtil's default.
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
 * Binding of the dialog_apply_list layout: its views with ids, set once in the constructor.
 */
public abstract class DialogApplyListBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.FrameLayout flEmpty;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvApplyList;

  @NonNull
  public final android.widget.TextView tvManList;

  @NonNull
  public final android.widget.TextView tvWomanList;

  /**
   * Field assignment order follows the parameter list; the subclass passes slots 4, 3, 1, 2 in
   * that order.
   */
  protected DialogApplyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flEmpty,
      androidx.recyclerview.widget.RecyclerView rvApplyList,
      android.widget.TextView tvManList,
      android.widget.TextView tvWomanList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flEmpty = flEmpty;
    this.rvApplyList = rvApplyList;
    this.tvManList = tvManList;
    this.tvWomanList = tvWomanList;
  }

  @NonNull
  public static DialogApplyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards attachToRoot unchanged; with a null root, LayoutInflater ignores attachToRoot and
    // returns the detached tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogApplyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogApplyListBinding>inflateInternal(inflater, R.layout.dialog_apply_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogApplyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as passing a null parent with attachToRoot false.
    return ViewDataBinding.<DialogApplyListBinding>inflateInternal(inflater, R.layout.dialog_apply_list, null, false, component);
  }

  public static DialogApplyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogApplyListBinding bind(@NonNull View view, @Nullable Object component) {
    // bind finds the binding class through this layout id, so the view must be the root of a
    // dialog_apply_list tree for the cast to hold.
    return (DialogApplyListBinding) bind(component, view, R.layout.dialog_apply_list);
  }
}
