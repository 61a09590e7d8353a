package com.yy.leopard.databinding;

import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.yy.leopard.R;

public abstract class ActivityLiveDateListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView a;

  @NonNull
  public final com.yy.leopard.widget.NavigationBar b;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView c;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout d;

  protected ActivityLiveDateListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView a, com.yy.leopard.widget.NavigationBar b, androidx.recyclerview.widget.RecyclerView c, androidx.swiperefreshlayout.widget.SwipeRefreshLayout d) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
  }

  @NonNull
  public static ActivityLiveDateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveDateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityLiveDateListBinding>inflateInternal(inflater, R.layout.activity_live_date_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLiveDateListBinding bind(@NonNull View view) {
    return (ActivityLiveDateListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_live_date_list);
  }
}
