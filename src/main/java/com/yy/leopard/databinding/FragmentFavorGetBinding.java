/*
 * Holds the five id-bearing views of fragment_favor_get (a FrameLayout, an ImageView, a
 * RecyclerView, a SwipeRefreshLayout and a TextView) and provides inflate and bind entry points.
 * Both inflate overloads reach inflateInternal with the default component, and bind casts the
 * binding that the library returns for an existing view.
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

public abstract class FragmentFavorGetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout emptyLayout;

  @NonNull
  public final android.widget.ImageView ivEmpty;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final android.widget.TextView tvEmpty;

  /**
   * Protected, so only a subclass can build one; the views must arrive as emptyLayout, ivEmpty,
   * recyclerView, swipeRefreshLayout, tvEmpty.
   */
  protected FragmentFavorGetBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout emptyLayout, android.widget.ImageView ivEmpty, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout, android.widget.TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.ivEmpty = ivEmpty;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static FragmentFavorGetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the caller adds the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavorGetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the explicit type argument makes the result this binding
    // type without a cast.
    return ViewDataBinding.<FragmentFavorGetBinding>inflateInternal(inflater, R.layout.fragment_favor_get, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFavorGetBinding bind(@NonNull View view) {
    // The view must come from fragment_favor_get, because the cast assumes the binding found for
    // it is of this type.
    return (FragmentFavorGetBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_favor_get);
  }
}
