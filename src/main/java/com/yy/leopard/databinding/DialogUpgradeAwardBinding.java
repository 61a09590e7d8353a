/*
 * Declares the six views of the dialog_upgrade_award layout as final fields and gives static ways
 * to inflate that layout or bind an existing view to it. Calls without a component use
 * DataBindingUtil's default component and forward to deprecated overloads. Those pass
 * R.layout.dialog_upgrade_award to inflateInternal or to the superclass bind. A subclass decides
 * which inflated view goes into each field through the constructor.
 */
package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yy.leopard.R;

public abstract class DialogUpgradeAwardBinding extends ViewDataBinding {
  /**
   * Filled with the first view argument of the constructor; which inflated view that is depends on
   * the subclass.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView imageGiftBg;

  @NonNull
  public final ImageView imageGift;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are stored in the parameter order root, btnConfirm, imageGiftBg, imageGift, tvDesc,
   * tvTitle, so imageGiftBg comes before imageGift.
   */
  public DialogUpgradeAwardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, Button btnConfirm, ImageView imageGiftBg, ImageView imageGift,
      TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.btnConfirm = btnConfirm;
    this.imageGiftBg = imageGiftBg;
    this.imageGift = imageGift;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogUpgradeAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpgradeAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUpgradeAwardBinding>inflateInternal(inflater, R.layout.dialog_upgrade_award, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpgradeAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpgradeAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned view to a
    // container.
    return ViewDataBinding.<DialogUpgradeAwardBinding>inflateInternal(inflater, R.layout.dialog_upgrade_award, null, false, component);
  }

  public static DialogUpgradeAwardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpgradeAwardBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUpgradeAwardBinding)bind(component, view, R.layout.dialog_upgrade_award);
  }
}
