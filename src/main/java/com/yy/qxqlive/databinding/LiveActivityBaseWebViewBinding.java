/*
 * Exposes the live_activity_base_web_view layout's title bar and web view as final fields, and
 * builds the binding either by inflating that layout or by binding a view already inflated from
 * it. Every overload without a component passes DataBindingUtil's default component to the
 * component overload. The two inflate pairs differ only in whether the caller supplies a parent
 * and attach flag or gets back a detached root.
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
 * Binding of the live_activity_base_web_view layout: its views with ids, set once in the constructor.
 */
public abstract class LiveActivityBaseWebViewBinding extends ViewDataBinding {

  @NonNull
  public final com.yy.qxqlive.widget.NavigationBar titleBar;

  @NonNull
  public final android.webkit.WebView webView;

  protected LiveActivityBaseWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.yy.qxqlive.widget.NavigationBar titleBar,
      android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @NonNull
  public static LiveActivityBaseWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveActivityBaseWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveActivityBaseWebViewBinding>inflateInternal(inflater, R.layout.live_activity_base_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static LiveActivityBaseWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveActivityBaseWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is not attached
    // anywhere.
    return ViewDataBinding.<LiveActivityBaseWebViewBinding>inflateInternal(inflater, R.layout.live_activity_base_web_view, null, false, component);
  }

  public static LiveActivityBaseWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveActivityBaseWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is live_activity_base_web_view, since that layout
    // id decides which binding is built.
    return (LiveActivityBaseWebViewBinding) bind(component, view, R.layout.live_activity_base_web_view);
  }
}
