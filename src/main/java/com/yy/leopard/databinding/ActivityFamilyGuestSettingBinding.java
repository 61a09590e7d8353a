/*
 * Exposes three views of activity_family_guest_setting: a NavigationBar and two ImageViews.
 * inflate(inflater) delegates with no parent and no attach. The three-argument inflate passes the
 * layout id and the default component to ViewDataBinding to build the concrete binding. bind does
 * the same for an inflated tree and casts the result to this type.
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

/** Binding of R.layout.activity_family_guest_setting: the views with ids that its code reads. */
public abstract class ActivityFamilyGuestSettingBinding extends ViewDataBinding {
  @NonNull
  public final com.yy.leopard.widget.NavigationBar navigationBar;

  @NonNull
  public final android.widget.ImageView switchBtnCanSpeak;

  @NonNull
  public final android.widget.ImageView switchBtnCannEnter;

  /**
   * The two ImageViews share a type, so keeping switchBtnCanSpeak before switchBtnCannEnter is
   * what keeps them apart.
   */
  protected ActivityFamilyGuestSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, com.yy.leopard.widget.NavigationBar navigationBar, android.widget.ImageView switchBtnCanSpeak, android.widget.ImageView switchBtnCannEnter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationBar = navigationBar;
    this.switchBtnCanSpeak = switchBtnCanSpeak;
    this.switchBtnCannEnter = switchBtnCannEnter;
  }

  @NonNull
  public static ActivityFamilyGuestSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is detached, with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyGuestSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Always uses the default component; root only matters for layout params unless attachToRoot
    // is true.
    return ViewDataBinding.<ActivityFamilyGuestSettingBinding>inflateInternal(inflater, R.layout.activity_family_guest_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFamilyGuestSettingBinding bind(@NonNull View view) {
    // The view must come from activity_family_guest_setting, since the result is cast to this
    // type.
    return (ActivityFamilyGuestSettingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_family_guest_setting);
  }
}
