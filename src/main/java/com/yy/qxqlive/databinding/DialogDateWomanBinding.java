/*
 * Exposes the four views of the dialog_date_woman layout, two image views and two text views, as
 * final fields, and supplies the ways to obtain them. The inflate overloads create the layout
 * through ViewDataBinding.inflateInternal, while bind attaches to a tree inflated elsewhere. Every
 * overload without a component forwards using DataBindingUtil.getDefaultComponent(). A concrete
 * subclass looks up the views and fills the fields through the protected constructor.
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
 * Binding of the dialog_date_woman layout: its views with ids, set once in the constructor.
 */
public abstract class DialogDateWomanBinding extends ViewDataBinding {

  /**
   * Declared as ImageView, so the view under btn_close must be an image view for the subclass cast
   * to succeed.
   */
  @NonNull
  public final android.widget.ImageView btnClose;

  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.TextView tvQuestionOne;

  @NonNull
  public final android.widget.TextView tvQuestionTwo;

  protected DialogDateWomanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView btnClose,
      android.widget.ImageView ivIcon,
      android.widget.TextView tvQuestionOne,
      android.widget.TextView tvQuestionTwo) {
    // The parent is initialised before any field below is assigned, so those fields are unset
    // while the parent constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.ivIcon = ivIcon;
    this.tvQuestionOne = tvQuestionOne;
    this.tvQuestionTwo = tvQuestionTwo;
  }

  @NonNull
  public static DialogDateWomanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards using DataBindingUtil.getDefaultComponent(), which returns whatever default was
    // last set there and can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDateWomanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDateWomanBinding>inflateInternal(inflater, R.layout.dialog_date_woman, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDateWomanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDateWomanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the root's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<DialogDateWomanBinding>inflateInternal(inflater, R.layout.dialog_date_woman, null, false, component);
  }

  public static DialogDateWomanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDateWomanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from dialog_date_woman.
    return (DialogDateWomanBinding) bind(component, view, R.layout.dialog_date_woman);
  }
}
