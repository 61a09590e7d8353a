/*
 * Holds three views of the activity_quick_reply_list layout, b, c and navigationBar, which the
 * subclass fills once through the protected constructor. Both inflate overloads end in
 * inflateInternal with the default component. bind looks up the binding for an existing view of
 * this layout.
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

public abstract class ActivityQuickReplyListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView b;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout c;

  @NonNull
  public final com.yy.leopard.widget.NavigationBar navigationBar;

  /**
   * Protected, so only the subclass can build it; the parameter order b, c, navigationBar matches
   * slots 1, 2 and 3 of the subclass's array.
   */
  protected ActivityQuickReplyListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView b, androidx.swiperefreshlayout.widget.SwipeRefreshLayout c, com.yy.leopard.widget.NavigationBar navigationBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.b = b;
    this.c = c;
    this.navigationBar = navigationBar;
  }

  @NonNull
  public static ActivityQuickReplyListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach mean the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickReplyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityQuickReplyListBinding>inflateInternal(inflater, R.layout.activity_quick_reply_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityQuickReplyListBinding bind(@NonNull View view) {
    return (ActivityQuickReplyListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_quick_reply_list);
  }
}
