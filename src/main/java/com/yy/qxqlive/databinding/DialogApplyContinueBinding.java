/*
 * Exposes the dialog_apply_continue views as final fields that the concrete subclass sets once: an
 * icon, a nickname text, a progress bar from the app's widget package, and cancel and continue
 * texts. Static factories inflate this layout or bind an existing tree through ViewDataBinding.
 * Overloads without a component use DataBindingUtil's default.
 */
package com.yy.qxqlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yy.qxqlive.R;

/**
 * Binding of the dialog_apply_continue layout: its views with ids, set once in the constructor.
 */
public abstract class DialogApplyContinueBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView ivIcon;

  /**
   * Typed as CircleProgressBar, so the layout's progress_bar view must be that class or the
   * subclass cast fails.
   */
  @NonNull
  public final com.yy.qxqlive.widget.CircleProgressBar progressBar;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvContinue;

  @NonNull
  public final android.widget.TextView tvNickname;

  /**
   * Parameters come in alphabetical field order, which differs from the slot order the subclass
   * uses for them.
   */
  protected DialogApplyContinueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivIcon,
      com.yy.qxqlive.widget.CircleProgressBar progressBar,
      android.widget.TextView tvCancel,
      android.widget.TextView tvContinue,
      android.widget.TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.progressBar = progressBar;
    this.tvCancel = tvCancel;
    this.tvContinue = tvContinue;
    this.tvNickname = tvNickname;
  }

  @NonNull
  public static DialogApplyContinueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogApplyContinueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation and binding lookup to inflateInternal, which builds the binding for the
    // dialog_apply_continue resource.
    return ViewDataBinding.<DialogApplyContinueBinding>inflateInternal(inflater, R.layout.dialog_apply_continue, root, attachToRoot, component);
  }

  @NonNull
  public static DialogApplyContinueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogApplyContinueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: null parent and attachToRoot false.
    return ViewDataBinding.<DialogApplyContinueBinding>inflateInternal(inflater, R.layout.dialog_apply_continue, null, false, component);
  }

  public static DialogApplyContinueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogApplyContinueBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from dialog_apply_continue.
    return (DialogApplyContinueBinding) bind(component, view, R.layout.dialog_apply_continue);
  }
}
