/*
 * Provides typed access to three views of the dialog_on_wheat_guide layout: an XBanner, a continue
 * text view and a close image. Static inflate methods create the layout, and static bind methods
 * adopt one already inflated. The component-free overloads default the component and forward to
 * the component-taking ones, which pass the layout id to ViewDataBinding to obtain the matching
 * concrete subclass. That subclass supplies the views to the constructor, which stores them in
 * final fields.
 */
package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.stx.xhb.androidx.XBanner;
import com.yy.leopard.R;

public abstract class DialogOnWheatGuideBinding extends ViewDataBinding {
  @NonNull
  public final XBanner banner;

  @NonNull
  public final TextView btContinue;

  @NonNull
  public final ImageView ivClose;

  public DialogOnWheatGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XBanner banner, TextView btContinue, ImageView ivClose) {
    // The base constructor runs first, storing component and root. _localFieldCount sets how many
    // observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btContinue = btContinue;
    this.ivClose = ivClose;
  }

  @NonNull
  public static DialogOnWheatGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOnWheatGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets inflation resolve layout params against it. attachToRoot decides whether
    // the inflated tree is also added to root.
    return ViewDataBinding.<DialogOnWheatGuideBinding>inflateInternal(inflater, R.layout.dialog_on_wheat_guide, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOnWheatGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOnWheatGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated view has no parent and gets no parent layout params.
    return ViewDataBinding.<DialogOnWheatGuideBinding>inflateInternal(inflater, R.layout.dialog_on_wheat_guide, null, false, component);
  }

  public static DialogOnWheatGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOnWheatGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_on_wheat_guide, since the base bind selects the
    // binding type from that id before this cast.
    return (DialogOnWheatGuideBinding)bind(component, view, R.layout.dialog_on_wheat_guide);
  }
}
