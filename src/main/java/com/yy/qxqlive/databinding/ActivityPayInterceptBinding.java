/*
 * Exposes the activity_pay_intercept navigation bar and web view as final fields, set once by the
 * concrete subclass from the mapped views. Static inflate overloads route to inflateInternal with
 * this layout id, and bind wraps an already inflated tree. Overloads without a component take
 * DataBindingUtil's default.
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
 * Binding of the activity_pay_intercept layout: its views with ids, set once in the constructor.
 */
public abstract class ActivityPayInterceptBinding extends ViewDataBinding {

  /**
   * A view type from the app's widget package; the cast in the subclass fails if the layout holds
   * another type at title_bar.
   */
  @NonNull
  public final com.yy.qxqlive.widget.NavigationBar titleBar;

  @NonNull
  public final android.webkit.WebView webView;

  protected ActivityPayInterceptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.yy.qxqlive.widget.NavigationBar titleBar,
      android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityPayInterceptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not hold a DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayInterceptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayInterceptBinding>inflateInternal(inflater, R.layout.activity_pay_intercept, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayInterceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayInterceptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, leaving the caller to add the returned root.
    return ViewDataBinding.<ActivityPayInterceptBinding>inflateInternal(inflater, R.layout.activity_pay_intercept, null, false, component);
  }

  public static ActivityPayInterceptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayInterceptBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding class through this layout id, so the cast assumes the view tree
    // came from activity_pay_intercept.
    return (ActivityPayInterceptBinding) bind(component, view, R.layout.activity_pay_intercept);
  }
}
