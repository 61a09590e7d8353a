/*
 * Exposes six views of activity_family_audit_search as final fields. They are an EditText, a
 * NavigationBar, a RecyclerView, a ConstraintLayout, a TextView and a plain View.
 * inflate(inflater) uses no parent and no attach. The three-argument inflate hands the layout id
 * and the default component to ViewDataBinding, which creates the concrete binding. bind wraps an
 * inflated tree the same way and casts the result to this type.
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

/** Binding of R.layout.activity_family_audit_search: the views with ids that its code reads. */
public abstract class ActivityFamilyAuditSearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final com.yy.leopard.widget.NavigationBar titleBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final android.widget.TextView btnSearch;

  @NonNull
  public final android.view.View view1;

  /**
   * The parameter order fixes which view lands in which field, and the caller must keep to it.
   */
  protected ActivityFamilyAuditSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etSearch, com.yy.leopard.widget.NavigationBar titleBar, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.TextView btnSearch, android.view.View view1) {
    // Base state is set first; each field is then assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.btnSearch = btnSearch;
    this.view1 = view1;
  }

  @NonNull
  public static ActivityFamilyAuditSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back without a parent; the caller adds binding.getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyAuditSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Only DataBindingUtil's default component is ever passed; with attachToRoot true the tree is
    // added to root.
    return ViewDataBinding.<ActivityFamilyAuditSearchBinding>inflateInternal(inflater, R.layout.activity_family_audit_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFamilyAuditSearchBinding bind(@NonNull View view) {
    // Requires a view inflated from activity_family_audit_search, since the result is cast to this
    // type.
    return (ActivityFamilyAuditSearchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_family_audit_search);
  }
}
