/*
 * Exposes the four id'd views of the dialog_intimacy_tips layout: a ConstraintLayout, a close
 * image and two text views. Static inflate and bind methods either create the layout or adopt an
 * inflated one. Calls without a component fill in the default component and forward to the
 * component-taking overloads, which hand the layout id to ViewDataBinding so the base class builds
 * the matching subclass. The subclass supplies the views to the constructor.
 */
package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yy.leopard.R;

public abstract class DialogIntimacyTipsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bg;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView giftDesc;

  @NonNull
  public final TextView tvTitle;

  public DialogIntimacyTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bg, ImageView close, TextView giftDesc, TextView tvTitle) {
    // The base constructor has to come first. It records the component and root, and uses
    // _localFieldCount to size its table of watched observables.
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.close = close;
    this.giftDesc = giftDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogIntimacyTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogIntimacyTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here is what lets the unchecked generic result be used as this type.
    return ViewDataBinding.<DialogIntimacyTipsBinding>inflateInternal(inflater, R.layout.dialog_intimacy_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogIntimacyTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogIntimacyTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement of the returned root to the
    // caller.
    return ViewDataBinding.<DialogIntimacyTipsBinding>inflateInternal(inflater, R.layout.dialog_intimacy_tips, null, false, component);
  }

  public static DialogIntimacyTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogIntimacyTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_intimacy_tips; the base bind chooses the binding class by
    // this layout id before the cast.
    return (DialogIntimacyTipsBinding)bind(component, view, R.layout.dialog_intimacy_tips);
  }
}
