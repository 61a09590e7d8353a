/*
 * Exposes the single RecyclerView of fragment_family_audit and static ways to inflate that layout
 * or attach a binding to an existing tree, always with DataBindingUtil's default component.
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

public abstract class FragmentFamilyAuditBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Stores the one view a subclass passes; the field is final and never reassigned.
   */
  protected FragmentFamilyAuditBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Inflates detached and with no parent; the caller attaches the returned root view.
   */
  @NonNull
  public static FragmentFamilyAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Even when attachToRoot is false, root still gives the inflated root its layout parameters.
   */
  @NonNull
  public static FragmentFamilyAuditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentFamilyAuditBinding>inflateInternal(inflater, R.layout.fragment_family_audit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a tree already inflated from fragment_family_audit; the cast narrows the library's
   * result.
   */
  public static FragmentFamilyAuditBinding bind(@NonNull View view) {
    return (FragmentFamilyAuditBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_family_audit);
  }
}
