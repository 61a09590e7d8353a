/*
 * Holds the three id-bearing views of fragment_friend_ship (a plain View, a RecyclerView and a
 * SwipeRefreshLayout) and offers inflate and bind entry points. Both inflate overloads reach
 * inflateInternal with the default component, and the library constructs the subclass that
 * supplies the views.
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

public abstract class FragmentFriendShipBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View emptyView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  /**
   * Only a subclass can construct it; the views arrive in the order emptyView, recyclerView,
   * refreshLayout.
   */
  protected FragmentFriendShipBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View emptyView, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentFriendShipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendShipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and types the result through the explicit type argument.
    return ViewDataBinding.<FragmentFriendShipBinding>inflateInternal(inflater, R.layout.fragment_friend_ship, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFriendShipBinding bind(@NonNull View view) {
    // The view must come from fragment_friend_ship, because the cast assumes a binding of that
    // layout.
    return (FragmentFriendShipBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_friend_ship);
  }
}
