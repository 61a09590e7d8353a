/*
 * Gives typed access to nine views of the dialog_man_say_hi_empower layout: a ConstraintLayout
 * Group, two images and six text views. Static factories inflate that layout, with or without a
 * parent, or wrap a view already inflated from it. Component-less overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the component-taking ones, which pass the
 * layout id to ViewDataBinding so the matching concrete subclass is created. That subclass passes
 * the resolved views into the constructor, which stores each in a final field.
 */
package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yy.leopard.R;

public abstract class DialogManSayHiEmpowerBinding extends ViewDataBinding {
  @NonNull
  public final Group gEmpower;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHeads;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEmpower;

  @NonNull
  public final TextView tvTitle;

  public DialogManSayHiEmpowerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group gEmpower, ImageView ivClose, ImageView ivHeads, TextView textView1, TextView textView2,
      TextView textView3, TextView tvContent, TextView tvEmpower, TextView tvTitle) {
    // Must precede the field assignments. The count tells the base class how many observable
    // fields it watches, and subclasses without any pass 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.gEmpower = gEmpower;
    this.ivClose = ivClose;
    this.ivHeads = ivHeads;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvContent = tvContent;
    this.tvEmpower = tvEmpower;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogManSayHiEmpowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogManSayHiEmpowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added under root, and with a non-null root its layout
    // params are resolved against that parent.
    return ViewDataBinding.<DialogManSayHiEmpowerBinding>inflateInternal(inflater, R.layout.dialog_man_say_hi_empower, root, attachToRoot, component);
  }

  @NonNull
  public static DialogManSayHiEmpowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogManSayHiEmpowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is neither attached nor given parent layout params, since root is null and
    // attachToRoot is false.
    return ViewDataBinding.<DialogManSayHiEmpowerBinding>inflateInternal(inflater, R.layout.dialog_man_say_hi_empower, null, false, component);
  }

  public static DialogManSayHiEmpowerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogManSayHiEmpowerBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from dialog_man_say_hi_empower, because the base bind picks
    // the binding class from this id and the result is cast to it.
    return (DialogManSayHiEmpowerBinding)bind(component, view, R.layout.dialog_man_say_hi_empower);
  }
}
