/*
 * Exposes eight views of activity_family_audit as final fields. They are an ImageView, a
 * NoScrollViewPager, a NavigationBar, a ConstraintLayout, three TextViews and a plain View. The
 * shortest inflate inflates with no parent. The three-argument inflate passes the layout id and
 * DataBindingUtil's default component to ViewDataBinding, which builds the concrete binding. bind
 * does the same for a tree that is already inflated and casts the result back to this type.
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

/** Binding of R.layout.activity_family_audit: the views with ids that its code reads. */
public abstract class ActivityFamilyAuditBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView layoutSearch;

  @NonNull
  public final com.yy.leopard.widget.NoScrollViewPager viewPager;

  @NonNull
  public final com.yy.leopard.widget.NavigationBar titleBar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final android.widget.TextView tabLeft;

  @NonNull
  public final android.widget.TextView tvLine;

  @NonNull
  public final android.widget.TextView tabRight;

  @NonNull
  public final android.view.View viewLine;

  /**
   * Views must be passed in the order of the parameter list; swapping two of the same type, such
   * as tabLeft and tvLine, would still compile but bind the wrong views.
   */
  protected ActivityFamilyAuditBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView layoutSearch, com.yy.leopard.widget.NoScrollViewPager viewPager, com.yy.leopard.widget.NavigationBar titleBar, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.TextView tabLeft, android.widget.TextView tvLine, android.widget.TextView tabRight, android.view.View viewLine) {
    // The superclass records the component, root and observed-field count before the eight fields
    // are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSearch = layoutSearch;
    this.viewPager = viewPager;
    this.titleBar = titleBar;
    this.rootLayout = rootLayout;
    this.tabLeft = tabLeft;
    this.tvLine = tvLine;
    this.tabRight = tabRight;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ActivityFamilyAuditBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the returned root is detached and its XML layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyAuditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is always used here, since no overload takes a component.
    return ViewDataBinding.<ActivityFamilyAuditBinding>inflateInternal(inflater, R.layout.activity_family_audit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFamilyAuditBinding bind(@NonNull View view) {
    // The default component is used, and the untyped result is cast, so the view must come from
    // activity_family_audit.
    return (ActivityFamilyAuditBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_family_audit);
  }
}
