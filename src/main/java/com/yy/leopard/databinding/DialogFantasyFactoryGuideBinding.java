/*
 * Exposes the cancel and confirm text buttons of R.layout.dialog_fantasy_factory_guide as final
 * fields. The static inflate and bind methods run through ViewDataBinding with the default
 * component. DialogFantasyFactoryGuideBindingImpl builds the instance and passes the two views in
 * constructor order.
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

public abstract class DialogFantasyFactoryGuideBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnCancel;

  @NonNull
  public final android.widget.TextView btnConfirm;

  /**
   * Both views are TextViews, so only the Impl's argument order keeps cancel and confirm from
   * swapping.
   */
  protected DialogFantasyFactoryGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnCancel, android.widget.TextView btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
  }

  @NonNull
  public static DialogFantasyFactoryGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFantasyFactoryGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogFantasyFactoryGuideBinding>inflateInternal(inflater, R.layout.dialog_fantasy_factory_guide, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogFantasyFactoryGuideBinding bind(@NonNull View view) {
    // The view must be the layout's root.
    return (DialogFantasyFactoryGuideBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_fantasy_factory_guide);
  }
}
