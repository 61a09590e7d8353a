/*
 * Abstract holder for the three id'd views of dialog_halloween_stage_property, with static
 * factories that inflate or bind that layout using the default binding component. The
 * single-argument inflate delegates to the three-argument one, so both share one code path.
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

public abstract class DialogHalloweenStagePropertyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvNumber;

  /**
   * Protected, so only a subclass can supply the views; the view references are fixed once
   * assigned.
   */
  protected DialogHalloweenStagePropertyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, android.widget.TextView tvConfirm, android.widget.TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static DialogHalloweenStagePropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHalloweenStagePropertyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogHalloweenStagePropertyBinding>inflateInternal(inflater, R.layout.dialog_halloween_stage_property, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogHalloweenStagePropertyBinding bind(@NonNull View view) {
    // The layout id passed here ties the lookup to dialog_halloween_stage_property, and the result
    // is cast to this type.
    return (DialogHalloweenStagePropertyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_halloween_stage_property);
  }
}
