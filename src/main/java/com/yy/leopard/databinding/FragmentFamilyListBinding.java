/*
 * Exposes five views of fragment_family_list (a NavigationBar, two TextViews, a SwipeRefreshLayout
 * and a RecyclerView) and static ways to inflate or attach a binding for that layout. Both inflate
 * overloads funnel into inflateInternal, and bind uses the same layout id, always with
 * DataBindingUtil's default component. The protected constructor only stores what a subclass
 * passes, in its parameter order.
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

/** Binding of R.layout.fragment_family_list: the views with ids that its code reads. */
public abstract class FragmentFamilyListBinding extends ViewDataBinding {
  /**
   * The subclass fills this field from the view whose id is navigation_bar.
   */
  @NonNull
  public final com.yy.leopard.widget.NavigationBar titleBar;

  @NonNull
  public final android.widget.TextView rankButton;

  @NonNull
  public final android.widget.TextView myFamilyButton;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Parameter order is titleBar, rankButton, myFamilyButton, refreshLayout, recyclerView.
   * rankButton and myFamilyButton share a type, so a subclass that swaps them compiles and
   * silently binds the wrong views.
   */
  protected FragmentFamilyListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.yy.leopard.widget.NavigationBar titleBar, android.widget.TextView rankButton, android.widget.TextView myFamilyButton, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.rankButton = rankButton;
    this.myFamilyButton = myFamilyButton;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * Inflates detached and with no parent; the caller attaches the returned root.
   */
  @NonNull
  public static FragmentFamilyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Even when attachToRoot is false, root still supplies layout parameters for the inflated root.
   */
  @NonNull
  public static FragmentFamilyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentFamilyListBinding>inflateInternal(inflater, R.layout.fragment_family_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a tree already inflated from fragment_family_list; the cast narrows the library's
   * result.
   */
  public static FragmentFamilyListBinding bind(@NonNull View view) {
    return (FragmentFamilyListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_family_list);
  }
}
