/*
 * Holds the four id views of dialog_order_woman (ivClose, ivIcon, ivStoke and rvWoman) and builds
 * a binding for that layout by inflation or by attaching to an existing view. Calls without a
 * component take DataBindingUtil's default and forward. The layout id therefore appears only in
 * the component overloads, which use ViewDataBinding's inflateInternal and bind.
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
 * Binding of the dialog_order_woman layout: its views with ids, set once in the constructor.
 */
public abstract class DialogOrderWomanBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.ImageView ivStoke;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvWoman;

  /**
   * Fields are assigned once here, and the view arguments come from a subclass that has already
   * located them beneath the root.
   */
  protected DialogOrderWomanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      android.widget.ImageView ivIcon,
      android.widget.ImageView ivStoke,
      androidx.recyclerview.widget.RecyclerView rvWoman) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.ivStoke = ivStoke;
    this.rvWoman = rvWoman;
  }

  @NonNull
  public static DialogOrderWomanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderWomanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOrderWomanBinding>inflateInternal(inflater, R.layout.dialog_order_woman, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so layout parameters declared on the layout's root view are
   * not applied.
   */
  @NonNull
  public static DialogOrderWomanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderWomanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogOrderWomanBinding>inflateInternal(inflater, R.layout.dialog_order_woman, null, false, component);
  }

  public static DialogOrderWomanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's result for this layout id to this type, so the view passed in should come
   * from dialog_order_woman.
   */
  @Deprecated
  public static DialogOrderWomanBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogOrderWomanBinding) bind(component, view, R.layout.dialog_order_woman);
  }
}
