/*
 * Gives typed access to the two text views of the dialog_extra_welfare layout, btnClose and
 * tvContent. The static inflate methods build the layout through ViewDataBinding.inflateInternal,
 * and the bind methods wrap an existing tree. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts. Both fields are final
 * and set only by the protected constructor, which a concrete subclass calls after finding the
 * views.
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
 * Binding of the dialog_extra_welfare layout: its views with ids, set once in the constructor.
 */
public abstract class DialogExtraWelfareBinding extends ViewDataBinding {

  /**
   * A TextView despite the button-like id, so the layout must declare a text view here for the
   * subclass cast to hold.
   */
  @NonNull
  public final android.widget.TextView btnClose;

  @NonNull
  public final android.widget.TextView tvContent;

  protected DialogExtraWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnClose,
      android.widget.TextView tvContent) {
    // Runs before the two fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogExtraWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the inflated root to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExtraWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogExtraWelfareBinding>inflateInternal(inflater, R.layout.dialog_extra_welfare, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExtraWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExtraWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false mean the result is never attached and its own layout parameters are not
    // resolved against a parent.
    return ViewDataBinding.<DialogExtraWelfareBinding>inflateInternal(inflater, R.layout.dialog_extra_welfare, null, false, component);
  }

  public static DialogExtraWelfareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExtraWelfareBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the dialog_extra_welfare layout id, so a view from another layout
    // does not produce this type.
    return (DialogExtraWelfareBinding) bind(component, view, R.layout.dialog_extra_welfare);
  }
}
