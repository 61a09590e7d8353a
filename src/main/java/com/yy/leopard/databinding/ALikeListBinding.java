/*
 * Data binding base for the layout a_like_list. It exposes the navigation bar, the list and its
 * swipe-to-refresh wrapper as final fields. Its static helpers inflate or bind the layout through
 * ViewDataBinding with the default binding component. The generated subclass for the layout fills
 * in the fields.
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

public abstract class ALikeListBinding extends ViewDataBinding {
  @NonNull
  public final com.yy.leopard.widget.NavigationBar navigationBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged, and the three views are stored in the
   * order given.
   */
  protected ALikeListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.yy.leopard.widget.NavigationBar navigationBar, androidx.recyclerview.widget.RecyclerView recycler, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationBar = navigationBar;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ALikeListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, layout params that come from a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ALikeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal returns the layout's generated binding, cast to this type.
    return ViewDataBinding.<ALikeListBinding>inflateInternal(inflater, R.layout.a_like_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ALikeListBinding bind(@NonNull View view) {
    // Binds a view already inflated from a_like_list instead of inflating a new one.
    return (ALikeListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.a_like_list);
  }
}
