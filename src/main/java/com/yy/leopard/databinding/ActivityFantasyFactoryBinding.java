/*
 * Gives typed access to the two id'd views of the activity_fantasy_factory layout, a RecyclerView
 * and a TextView, which the subclass constructor hands in once. Callers get an instance either by
 * inflating the layout with inflate or by wrapping an already inflated root with bind. Both paths
 * use the default binding component.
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

public abstract class ActivityFantasyFactoryBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final android.widget.TextView tvFantasyFactory;

  /**
   * Both fields are final and set only here, so the view references stay fixed for the life of the
   * binding.
   */
  protected ActivityFantasyFactoryBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recycler, android.widget.TextView tvFantasyFactory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.tvFantasyFactory = tvFantasyFactory;
  }

  @NonNull
  public static ActivityFantasyFactoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back unattached and the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFantasyFactoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityFantasyFactoryBinding>inflateInternal(inflater, R.layout.activity_fantasy_factory, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFantasyFactoryBinding bind(@NonNull View view) {
    return (ActivityFantasyFactoryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_fantasy_factory);
  }
}
