package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yy.leopard.R;

public abstract class ActivityActiveStoreBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout a;

  @NonNull
  public final com.yy.leopard.widget.NavigationBar b;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView c;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout d;

  @NonNull
  public final android.view.View e;

  @NonNull
  public final android.view.View f;

  protected ActivityActiveStoreBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout a, com.yy.leopard.widget.NavigationBar b, androidx.recyclerview.widget.RecyclerView c, androidx.swiperefreshlayout.widget.SwipeRefreshLayout d, android.view.View e, android.view.View f) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
  }

  @NonNull
  public static ActivityActiveStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActiveStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityActiveStoreBinding>inflateInternal(inflater, R.layout.activity_active_store, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityActiveStoreBinding bind(@NonNull View view) {
    return (ActivityActiveStoreBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_active_store);
  }
}
