/*
 * Exposes the activity_open_live views as public final fields that a concrete subclass fills from
 * the mapped view array, along with static factories. Both inflate paths hand the layout resource
 * to inflateInternal, which builds the concrete binding for it. The short overloads only add
 * DataBindingUtil's default component, and bind attaches a binding to a view tree that is already
 * inflated.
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
 * Binding of the activity_open_live layout: its views with ids, set once in the constructor.
 */
public abstract class ActivityOpenLiveBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.FrameLayout flHolder;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRoomList;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final android.widget.TextView tvFriendNum;

  @NonNull
  public final android.widget.TextView tvListTitle;

  @NonNull
  public final android.widget.TextView tvOpenLive;

  /**
   * _localFieldCount is the number of observable slots; the subclass passes 0 because nothing here
   * is observed.
   */
  protected ActivityOpenLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flHolder,
      android.widget.ImageView ivBack,
      androidx.recyclerview.widget.RecyclerView rvRoomList,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout,
      android.widget.TextView tvFriendNum,
      android.widget.TextView tvListTitle,
      android.widget.TextView tvOpenLive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flHolder = flHolder;
    this.ivBack = ivBack;
    this.rvRoomList = rvRoomList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvFriendNum = tvFriendNum;
    this.tvListTitle = tvListTitle;
    this.tvOpenLive = tvOpenLive;
  }

  @NonNull
  public static ActivityOpenLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes attachToRoot through unchanged: with true the inflated tree is added to root, and
    // with false root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOpenLiveBinding>inflateInternal(inflater, R.layout.activity_open_live, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpenLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the layout is inflated detached and without parent layout params.
    return ViewDataBinding.<ActivityOpenLiveBinding>inflateInternal(inflater, R.layout.activity_open_live, null, false, component);
  }

  public static ActivityOpenLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_open_live, because bind looks up
    // the binding class by that layout id.
    return (ActivityOpenLiveBinding) bind(component, view, R.layout.activity_open_live);
  }
}
