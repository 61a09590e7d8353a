/*
 * Gives typed access to five views of R.layout.activity_create_family: a NavigationBar, a
 * FrameLayout, an ImageView, an EditText and a TextView. No overload takes a component. Every
 * inflate and bind path passes DataBindingUtil.getDefaultComponent() to
 * ViewDataBinding.inflateInternal or bind.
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

/** Binding of R.layout.activity_create_family: the views with ids that its code reads. */
public abstract class ActivityCreateFamilyBinding extends ViewDataBinding {
  @NonNull
  public final com.yy.leopard.widget.NavigationBar titleBar;

  @NonNull
  public final android.widget.FrameLayout layoutSelectIcon;

  @NonNull
  public final android.widget.ImageView ivFamilyIcon;

  @NonNull
  public final android.widget.EditText etFamilyName;

  @NonNull
  public final android.widget.TextView btnCreate;

  /**
   * Arguments are stored in this order, which the subclass must match when it casts its slots;
   * _localFieldCount sizes the observed-field table.
   */
  protected ActivityCreateFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount, com.yy.leopard.widget.NavigationBar titleBar, android.widget.FrameLayout layoutSelectIcon, android.widget.ImageView ivFamilyIcon, android.widget.EditText etFamilyName, android.widget.TextView btnCreate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.layoutSelectIcon = layoutSelectIcon;
    this.ivFamilyIcon = ivFamilyIcon;
    this.etFamilyName = etFamilyName;
    this.btnCreate = btnCreate;
  }

  @NonNull
  public static ActivityCreateFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToRoot false, so the caller places getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false takes only layout parameters from root.
    return ViewDataBinding.<ActivityCreateFamilyBinding>inflateInternal(inflater, R.layout.activity_create_family, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a tree already inflated from this layout and casts the binding found to this type.
   */
  public static ActivityCreateFamilyBinding bind(@NonNull View view) {
    return (ActivityCreateFamilyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_create_family);
  }
}
