/*
 * Wraps five views of the live material gift dialog: a background View, two Buttons, an ImageView
 * and a TextView. Its six static factories pair up. Each non-deprecated inflate or bind adds
 * DataBindingUtil.getDefaultComponent() and calls its deprecated twin, which passes the component
 * unchanged to ViewDataBinding along with R.layout.dialog_live_material_gift.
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

/**
 * Binding of the dialog_live_material_gift layout: its views with ids, set once in the constructor.
 */
public abstract class DialogLiveMaterialGiftBinding extends ViewDataBinding {

  /**
   * A plain View; only View methods are reachable through it.
   */
  @NonNull
  public final android.view.View bg;

  @NonNull
  public final android.widget.Button btnCancel;

  @NonNull
  public final android.widget.Button btnSend;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvContent;

  /**
   * btnCancel and btnSend share the Button type, so a swapped pair in the subclass compiles and
   * each field points at the other button.
   */
  protected DialogLiveMaterialGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View bg,
      android.widget.Button btnCancel,
      android.widget.Button btnSend,
      android.widget.ImageView ivClose,
      android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.btnCancel = btnCancel;
    this.btnSend = btnSend;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogLiveMaterialGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveMaterialGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLiveMaterialGiftBinding>inflateInternal(inflater, R.layout.dialog_live_material_gift, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveMaterialGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the two-argument path, which inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveMaterialGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With the explicit type argument, inflateInternal returns this class directly.
    return ViewDataBinding.<DialogLiveMaterialGiftBinding>inflateInternal(inflater, R.layout.dialog_live_material_gift, null, false, component);
  }

  public static DialogLiveMaterialGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveMaterialGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // Here the result of ViewDataBinding.bind is cast instead, since no type argument is given.
    return (DialogLiveMaterialGiftBinding) bind(component, view, R.layout.dialog_live_material_gift);
  }
}
