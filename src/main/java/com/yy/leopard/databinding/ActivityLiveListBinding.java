/*
 * Gives typed access to activity_live_list through four final fields: a nested
 * LayoutEmptyRoomBinding for an included layout, a recycler, its refresh container and a
 * navigation bar. The static inflate overloads and bind pass the layout id and the default
 * component to ViewDataBinding and cast the result, so callers receive the library's binding for
 * this layout. The protected constructor takes the views and the child binding from a subclass.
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

public abstract class ActivityLiveListBinding extends ViewDataBinding {
  @NonNull
  public final com.yy.leopard.databinding.LayoutEmptyRoomBinding emptyLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final com.yy.leopard.widget.NavigationBar topNavBar;

  protected ActivityLiveListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.yy.leopard.databinding.LayoutEmptyRoomBinding emptyLayout, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout, com.yy.leopard.widget.NavigationBar topNavBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topNavBar = topNavBar;
  }

  @NonNull
  public static ActivityLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root unattached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityLiveListBinding>inflateInternal(inflater, R.layout.activity_live_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLiveListBinding bind(@NonNull View view) {
    // The view must be the root of an activity_live_list layout for the cast to hold.
    return (ActivityLiveListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_live_list);
  }
}
