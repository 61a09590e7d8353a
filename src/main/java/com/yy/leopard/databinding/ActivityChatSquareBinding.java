/*
 * Base binding for the activity_chat_square layout: four final view fields set once by the
 * subclass constructor, plus static inflate and bind helpers. Both helpers pass the default
 * DataBindingComponent and the layout id to the library, which builds or looks up the concrete
 * binding for that id. The one-argument inflate is shorthand for inflating with no parent and
 * without attaching.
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

/** Binding of R.layout.activity_chat_square: the views with ids that its code reads. */
public abstract class ActivityChatSquareBinding extends ViewDataBinding {
  @NonNull
  public final com.yy.leopard.widget.NavigationBar titleBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The subclass must pass its views in this order: titleBar, recyclerView, rootLayout,
   * swipeRefreshLayout.
   */
  protected ActivityChatSquareBinding(Object _bindingComponent, View _root, int _localFieldCount, com.yy.leopard.widget.NavigationBar titleBar, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static ActivityChatSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id decides which binding class inflateInternal creates.
    return ViewDataBinding.<ActivityChatSquareBinding>inflateInternal(inflater, R.layout.activity_chat_square, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChatSquareBinding bind(@NonNull View view) {
    // The view must come from an activity_chat_square inflation for this cast to hold.
    return (ActivityChatSquareBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_chat_square);
  }
}
