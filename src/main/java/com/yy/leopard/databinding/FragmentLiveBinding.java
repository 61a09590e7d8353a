/*
 * Holds twelve views of R.layout.fragment_live as final fields, set once by a protected
 * constructor that only a subclass can call. The static inflate and bind methods come in pairs:
 * the short forms fetch DataBindingUtil's default component and forward to deprecated forms that
 * take one explicitly and call ViewDataBinding.
 */
package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yy.leopard.R;

/**
 * Binding of the fragment_live layout: its views with ids, set once in the constructor.
 */
public abstract class FragmentLiveBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView a;

  @NonNull
  public final android.widget.ImageView b;

  @NonNull
  public final android.widget.TextView c;

  @NonNull
  public final com.yy.leopard.widget.videoplayermanager.ui.VideoPlayerView d;

  @NonNull
  public final android.widget.FrameLayout e;

  @NonNull
  public final android.widget.FrameLayout f;

  @NonNull
  public final com.yy.leopard.widget.videoplayermanager.ui.VideoPlayerView g;

  @NonNull
  public final android.widget.FrameLayout h;

  @NonNull
  public final android.widget.TextView i;

  @NonNull
  public final android.widget.RelativeLayout j;

  @NonNull
  public final android.widget.TextView k;

  @NonNull
  public final android.widget.TextView l;

  /**
   * Arguments map to fields by position, a through l, so a subclass must pass the views in exactly
   * that order. A swap between parameters of the same type would still compile.
   */
  protected FragmentLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView a,
      android.widget.ImageView b,
      android.widget.TextView c,
      com.yy.leopard.widget.videoplayermanager.ui.VideoPlayerView d,
      android.widget.FrameLayout e,
      android.widget.FrameLayout f,
      com.yy.leopard.widget.videoplayermanager.ui.VideoPlayerView g,
      android.widget.FrameLayout h,
      android.widget.TextView i,
      android.widget.RelativeLayout j,
      android.widget.TextView k,
      android.widget.TextView l) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root gives layout params, and attachToRoot true also adds the inflated view to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The whole inflation is delegated to ViewDataBinding with the fragment_live layout id.
    return ViewDataBinding.<FragmentLiveBinding>inflateInternal(inflater, R.layout.fragment_live, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and no attachment, so the caller adds the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveBinding>inflateInternal(inflater, R.layout.fragment_live, null, false, component);
  }

  public static FragmentLiveBinding bind(@NonNull View view) {
    // The view must be the root inflated from fragment_live.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for the view with the given layout id, and it is
    // cast to this type here.
    return (FragmentLiveBinding) bind(component, view, R.layout.fragment_live);
  }
}
