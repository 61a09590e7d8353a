/*
 * Exposes the single web view of activity_pay_live as a final field filled by the concrete
 * subclass, with static inflate and bind factories. Every factory passes the activity_pay_live
 * resource id, so the data binding mapper returns the concrete binding for that layout.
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
 * Binding of the activity_pay_live layout: its views with ids, set once in the constructor.
 */
public abstract class ActivityPayLiveBinding extends ViewDataBinding {

  @NonNull
  public final android.webkit.WebView webView;

  /**
   * Runs the base setup first, then assigns webView, so the field is set before any subclass code
   * after super runs.
   */
  protected ActivityPayLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static ActivityPayLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type; the object inflateInternal builds must really be an
    // ActivityPayLiveBinding.
    return ViewDataBinding.<ActivityPayLiveBinding>inflateInternal(inflater, R.layout.activity_pay_live, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayLiveBinding>inflateInternal(inflater, R.layout.activity_pay_live, null, false, component);
  }

  public static ActivityPayLiveBinding bind(@NonNull View view) {
    // Same as the two-argument form with the default component; the view must be a root inflated
    // from activity_pay_live.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayLiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPayLiveBinding) bind(component, view, R.layout.activity_pay_live);
  }
}
