/*
 * Holds direct references to six views of the dialog_intimacy_level_up layout and provides static
 * factories that either inflate that layout or wrap a view already inflated from it. The overloads
 * without a component look up DataBindingUtil.getDefaultComponent() and forward to the overloads
 * that take one. Those overloads reach ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the layout id, and the base class then builds the concrete subclass that fills the fields.
 * Each field is final and is assigned once, in the constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yy.leopard.R;

public abstract class DialogIntimacyLevelUpBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView giftDesc;

  @NonNull
  public final ImageView giftLogo;

  @NonNull
  public final TextView giftTips;

  @NonNull
  public final TextView giftTitle;

  public DialogIntimacyLevelUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bg, Button btnConfirm, TextView giftDesc, ImageView giftLogo, TextView giftTips,
      TextView giftTitle) {
    // The superclass constructor must run before any field is set. _localFieldCount tells it how
    // many observable fields to track, and a subclass with nothing observable passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.btnConfirm = btnConfirm;
    this.giftDesc = giftDesc;
    this.giftLogo = giftLogo;
    this.giftTips = giftTips;
    this.giftTitle = giftTitle;
  }

  @NonNull
  public static DialogIntimacyLevelUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root. When
    // root is null, no parent layout params are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogIntimacyLevelUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through untyped. The layout id selects which binding class the base
    // class creates, so it must match this type for the cast to hold.
    return ViewDataBinding.<DialogIntimacyLevelUpBinding>inflateInternal(inflater, R.layout.dialog_intimacy_level_up, root, attachToRoot, component);
  }

  @NonNull
  public static DialogIntimacyLevelUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogIntimacyLevelUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view comes back detached, and the caller is
    // expected to add it to a parent or set it as dialog content.
    return ViewDataBinding.<DialogIntimacyLevelUpBinding>inflateInternal(inflater, R.layout.dialog_intimacy_level_up, null, false, component);
  }

  public static DialogIntimacyLevelUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogIntimacyLevelUpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casting only succeeds if the view was inflated from dialog_intimacy_level_up, because the
    // layout id passed here decides which binding is built.
    return (DialogIntimacyLevelUpBinding)bind(component, view, R.layout.dialog_intimacy_level_up);
  }
}
