/*
 * Declares the typed view fields for the activity_video_square layout and the static entry points
 * that create a binding for it. Each inflate overload ends in inflateInternal with
 * R.layout.activity_video_square. Each bind overload ends in the library's bind for the same
 * layout id. The overloads without a component argument fill in DataBindingUtil's default
 * component.
 */
package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.yy.leopard.R;
import com.yy.leopard.widget.NavigationBar;

public abstract class ActivityVideoSquareBinding extends ViewDataBinding {
  @NonNull
  public final NavigationBar navigationBar;

  /**
   * In ActivityVideoSquareBindingImpl this is filled from the view with id recycler, slot 3.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled from the view with id swipe_layout, slot 2, in ActivityVideoSquareBindingImpl.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public ActivityVideoSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavigationBar navigationBar, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    // _localFieldCount is the number of observed fields; ActivityVideoSquareBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationBar = navigationBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static ActivityVideoSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated tree is returned unattached.
    return ViewDataBinding.<ActivityVideoSquareBinding>inflateInternal(inflater, R.layout.activity_video_square, null, false, component);
  }

  @NonNull
  public static ActivityVideoSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the new tree is added to
    // it.
    return ViewDataBinding.<ActivityVideoSquareBinding>inflateInternal(inflater, R.layout.activity_video_square, root, attachToRoot, component);
  }

  public static ActivityVideoSquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoSquareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for a view that is already inflated.
    return (ActivityVideoSquareBinding)bind(component, view, R.layout.activity_video_square);
  }
}
