/*
 * Holds the four id views of dialog_live_record_rule (ivClose, tvConfirm, tvContent and tvTitle)
 * and builds a binding for that layout, either from an inflater or from a view already inflated
 * from it. Overloads without a component fill in DataBindingUtil's default component and delegate.
 * As a result, only the component overloads name the layout id passed to ViewDataBinding.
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
 * Binding of the dialog_live_record_rule layout: its views with ids, set once in the constructor.
 */
public abstract class DialogLiveRecordRuleBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The fields are final, so these four views are fixed for the binding's life. The arguments come
   * from a subclass that located them in the root's tree.
   */
  protected DialogLiveRecordRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      android.widget.TextView tvConfirm,
      android.widget.TextView tvContent,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Delegates with the default component, and the inflated view joins root only when attachToRoot
   * is true.
   */
  @NonNull
  public static DialogLiveRecordRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveRecordRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLiveRecordRuleBinding>inflateInternal(inflater, R.layout.dialog_live_record_rule, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveRecordRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveRecordRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogLiveRecordRuleBinding>inflateInternal(inflater, R.layout.dialog_live_record_rule, null, false, component);
  }

  /**
   * Binds to a view previously inflated from dialog_live_record_rule, using the default component.
   */
  public static DialogLiveRecordRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveRecordRuleBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLiveRecordRuleBinding) bind(component, view, R.layout.dialog_live_record_rule);
  }
}
