/*
 * Gives typed access to four views of the dialog_live_online layout. It builds a binding for that
 * layout either by inflating it or by attaching to a view already inflated from it. The short
 * overloads supply DataBindingUtil's default component and delegate to the overloads that take a
 * component, and only those hand the layout id to ViewDataBinding. The view fields are final and
 * are set once, by a subclass constructor.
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
 * Binding of the dialog_live_online layout: its views with ids, set once in the constructor.
 */
public abstract class DialogLiveOnlineBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.FrameLayout flHolder;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOnline;

  @NonNull
  public final android.widget.TextView tvManList;

  @NonNull
  public final android.widget.TextView tvWomanList;

  /**
   * A subclass passes the views it has already found in the root's tree, and _localFieldCount
   * tells ViewDataBinding how many observable fields to track.
   */
  protected DialogLiveOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flHolder,
      androidx.recyclerview.widget.RecyclerView rvOnline,
      android.widget.TextView tvManList,
      android.widget.TextView tvWomanList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flHolder = flHolder;
    this.rvOnline = rvOnline;
    this.tvManList = tvManList;
    this.tvWomanList = tvWomanList;
  }

  @NonNull
  public static DialogLiveOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is inflated into root and is added to it only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static DialogLiveOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLiveOnlineBinding>inflateInternal(inflater, R.layout.dialog_live_online, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the layout parameters declared on the
   * layout's root view are not applied and the view comes back detached.
   */
  @NonNull
  @Deprecated
  public static DialogLiveOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogLiveOnlineBinding>inflateInternal(inflater, R.layout.dialog_live_online, null, false, component);
  }

  public static DialogLiveOnlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveOnlineBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLiveOnlineBinding) bind(component, view, R.layout.dialog_live_online);
  }
}
