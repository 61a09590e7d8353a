/*
 * Binding for activity_ait_me exposing its RecyclerView and NavigationBar. It has a detached
 * inflate, an inflate under a given parent, and a bind for an already inflated view, all using
 * DataBindingUtil's default component.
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

public abstract class ActivityAitMeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.yy.leopard.widget.NavigationBar titleBar;

  /**
   * Called only with views the Impl has already cast from its slots 1 and 2.
   */
  protected ActivityAitMeBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, com.yy.leopard.widget.NavigationBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityAitMeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a root that is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAitMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Has no component parameter, so DataBindingUtil's default component is always used.
    return ViewDataBinding.<ActivityAitMeBinding>inflateInternal(inflater, R.layout.activity_ait_me, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAitMeBinding bind(@NonNull View view) {
    // Resolves the binding through the base class with this layout id and casts it.
    return (ActivityAitMeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_ait_me);
  }
}
