/*
 * Exposes eleven views of activity_family_setting as final fields. They are ten LinearLayouts and
 * one ImageView, switchBtnAudioLive. inflate(inflater) uses the three-argument form with no parent
 * and no attach. That form passes the layout id and DataBindingUtil's default component to
 * ViewDataBinding, which builds the concrete binding and fills every field through the
 * constructor. bind does the same for an inflated tree and casts the result.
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

/** Binding of R.layout.activity_family_setting: the views with ids that its code reads. */
public abstract class ActivityFamilySettingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout rlApplyAudit;

  @NonNull
  public final android.widget.LinearLayout rlFamilyName;

  @NonNull
  public final android.widget.LinearLayout rlFamilyIcon;

  @NonNull
  public final android.widget.LinearLayout rlFamilyDesc;

  @NonNull
  public final android.widget.LinearLayout rlFamilyAddConditions;

  @NonNull
  public final android.widget.LinearLayout rlFamilyGuestSetting;

  @NonNull
  public final android.widget.LinearLayout rlFamilyAudioLive;

  @NonNull
  public final android.widget.ImageView switchBtnAudioLive;

  @NonNull
  public final android.widget.LinearLayout rlFamilyTransfer;

  @NonNull
  public final android.widget.LinearLayout rlFamilyDissolution;

  @NonNull
  public final android.widget.LinearLayout rlFamilyExit;

  /**
   * Ten arguments share the LinearLayout type, so the compiler can't catch a swap; only argument
   * order ties each row to its field. switchBtnAudioLive is eighth, between rlFamilyAudioLive and
   * rlFamilyTransfer.
   */
  protected ActivityFamilySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout rlApplyAudit, android.widget.LinearLayout rlFamilyName, android.widget.LinearLayout rlFamilyIcon, android.widget.LinearLayout rlFamilyDesc, android.widget.LinearLayout rlFamilyAddConditions, android.widget.LinearLayout rlFamilyGuestSetting, android.widget.LinearLayout rlFamilyAudioLive, android.widget.ImageView switchBtnAudioLive, android.widget.LinearLayout rlFamilyTransfer, android.widget.LinearLayout rlFamilyDissolution, android.widget.LinearLayout rlFamilyExit) {
    // Base state is recorded first; each of the eleven fields is then assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlApplyAudit = rlApplyAudit;
    this.rlFamilyName = rlFamilyName;
    this.rlFamilyIcon = rlFamilyIcon;
    this.rlFamilyDesc = rlFamilyDesc;
    this.rlFamilyAddConditions = rlFamilyAddConditions;
    this.rlFamilyGuestSetting = rlFamilyGuestSetting;
    this.rlFamilyAudioLive = rlFamilyAudioLive;
    this.switchBtnAudioLive = switchBtnAudioLive;
    this.rlFamilyTransfer = rlFamilyTransfer;
    this.rlFamilyDissolution = rlFamilyDissolution;
    this.rlFamilyExit = rlFamilyExit;
  }

  @NonNull
  public static ActivityFamilySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back without a parent, so the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Always uses the default component; with attachToRoot false, root only provides layout
    // params.
    return ViewDataBinding.<ActivityFamilySettingBinding>inflateInternal(inflater, R.layout.activity_family_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFamilySettingBinding bind(@NonNull View view) {
    // The view must be inflated from activity_family_setting, because the result is cast to this
    // type.
    return (ActivityFamilySettingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_family_setting);
  }
}
