/*
 * Holds the three id-bearing views of fragment_follow_me (a FrameLayout, a RecyclerView and a
 * SwipeRefreshLayout) and offers inflate and bind entry points. Both inflate overloads go through
 * inflateInternal with the default component, and the library creates the subclass that supplies
 * the views.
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

public abstract class FragmentFollowMeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout layoutEmpty;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  /**
   * Protected, so only a subclass can create it; the views are expected in the order layoutEmpty,
   * recyclerView, refreshLayout.
   */
  protected FragmentFollowMeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout layoutEmpty, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentFollowMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent and does not attach, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The explicit type argument types the result as this binding.
    return ViewDataBinding.<FragmentFollowMeBinding>inflateInternal(inflater, R.layout.fragment_follow_me, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFollowMeBinding bind(@NonNull View view) {
    // The view must be inflated from fragment_follow_me, because the cast assumes a binding of
    // that layout.
    return (FragmentFollowMeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_follow_me);
  }
}
