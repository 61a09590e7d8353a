/*
 * Abstract binding for R.layout.activity_normal_message_list that holds its empty view, navigation
 * bar and recycler view as final fields. The static inflate overloads and bind create the binding,
 * or look it up, through ViewDataBinding with the default DataBindingComponent. A subclass fills
 * the three fields by calling the protected constructor.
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

public abstract class ActivityNormalMessageListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView emptyView;

  @NonNull
  public final com.yy.leopard.widget.NavigationBar navigationBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * The three views arrive already resolved and are assigned exactly once here.
   */
  protected ActivityNormalMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView emptyView, com.yy.leopard.widget.NavigationBar navigationBar, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.navigationBar = navigationBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityNormalMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false for attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNormalMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id is what selects the concrete binding class for the inflated views.
    return ViewDataBinding.<ActivityNormalMessageListBinding>inflateInternal(inflater, R.layout.activity_normal_message_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNormalMessageListBinding bind(@NonNull View view) {
    // The view must come from activity_normal_message_list, and the cast assumes the lookup
    // returns this binding type.
    return (ActivityNormalMessageListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_normal_message_list);
  }
}
