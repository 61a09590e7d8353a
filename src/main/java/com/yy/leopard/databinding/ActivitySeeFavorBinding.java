/*
 * Exposes six views of R.layout.activity_see_favor as final fields, among them a RecyclerView, a
 * SwipeRefreshLayout, a FrameLayout and a NavigationBar, plus the factories that create the
 * binding. Both inflate methods reach ViewDataBinding.inflateInternal with
 * DataBindingUtil.getDefaultComponent(), and bind goes through ViewDataBinding.bind with the same
 * component. The library supplies the concrete subclass that fills the fields.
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

public abstract class ActivitySeeFavorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivEmpty;

  @NonNull
  public final android.widget.FrameLayout layoutEmpty;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final com.yy.leopard.widget.NavigationBar titleBar;

  @NonNull
  public final android.widget.TextView tvEmpty;

  /**
   * Parameter order matches field order; the subclass must pass each mapped slot to the parameter
   * for the same view.
   */
  protected ActivitySeeFavorBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivEmpty, android.widget.FrameLayout layoutEmpty, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout, com.yy.leopard.widget.NavigationBar titleBar, android.widget.TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.layoutEmpty = layoutEmpty;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleBar = titleBar;
    this.tvEmpty = tvEmpty;
  }

  /**
   * Delegates with null and false, so the returned root view has no parent.
   */
  @NonNull
  public static ActivitySeeFavorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always uses the default component. root gives layout params, and attachToRoot decides whether
   * the view is added to it.
   */
  @NonNull
  public static ActivitySeeFavorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivitySeeFavorBinding>inflateInternal(inflater, R.layout.activity_see_favor, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view is the root of an inflated activity_see_favor.
   */
  public static ActivitySeeFavorBinding bind(@NonNull View view) {
    return (ActivitySeeFavorBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_see_favor);
  }
}
