/*
 * Exposes a FrameLayout and a ConstraintLayout from activity_family_list. inflate and bind both
 * pass the layout id and DataBindingUtil's default component to ViewDataBinding, which creates the
 * concrete binding and sets both fields. inflate(inflater) is the three-argument form with no
 * parent and no attach.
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

/** Binding of R.layout.activity_family_list: the views with ids that its code reads. */
public abstract class ActivityFamilyListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout layoutFamilyList;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * The FrameLayout comes first, then the ConstraintLayout, matching the field order.
   */
  protected ActivityFamilyListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout layoutFamilyList, androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFamilyList = layoutFamilyList;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ActivityFamilyListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root it returns has no parent; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; otherwise root only shapes
    // layout params.
    return ViewDataBinding.<ActivityFamilyListBinding>inflateInternal(inflater, R.layout.activity_family_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFamilyListBinding bind(@NonNull View view) {
    // The result is cast to this type, so the view must be inflated from activity_family_list.
    return (ActivityFamilyListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_family_list);
  }
}
