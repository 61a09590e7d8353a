/*
 * Declares the six views of the dialog_upgrade_evaluation layout as final fields: a root
 * ConstraintLayout, two buttons, one image and two text views. It also provides static entry
 * points to inflate the layout or bind an existing view. Overloads without a component supply
 * DataBindingUtil's default component and forward to deprecated overloads. Those hand
 * R.layout.dialog_upgrade_evaluation to inflateInternal or to the superclass bind and cast the
 * result.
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

public abstract class DialogUpgradeEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button buttonOne;

  @NonNull
  public final Button buttonTwo;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textViewOne;

  @NonNull
  public final TextView textViewTwo;

  /**
   * Views are kept in the order given: root, buttonOne, buttonTwo, imageView, textViewOne,
   * textViewTwo. _localFieldCount goes to the superclass, which uses it to size its table of
   * watched observables.
   */
  public DialogUpgradeEvaluationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout root, Button buttonOne, Button buttonTwo,
      ImageView imageView, TextView textViewOne, TextView textViewTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.imageView = imageView;
    this.textViewOne = textViewOne;
    this.textViewTwo = textViewTwo;
  }

  @NonNull
  public static DialogUpgradeEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpgradeEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUpgradeEvaluationBinding>inflateInternal(inflater, R.layout.dialog_upgrade_evaluation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpgradeEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpgradeEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUpgradeEvaluationBinding>inflateInternal(inflater, R.layout.dialog_upgrade_evaluation, null, false, component);
  }

  public static DialogUpgradeEvaluationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpgradeEvaluationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type is applied to whatever the superclass bind returns for this layout id.
    return (DialogUpgradeEvaluationBinding)bind(component, view, R.layout.dialog_upgrade_evaluation);
  }
}
