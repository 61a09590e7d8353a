/*
 * Holds the three id views of dialog_question_list (flHolder, rvList and tvTitle) and builds a
 * binding for that layout by inflating it or by attaching to a view inflated from it. Overloads
 * without a component supply DataBindingUtil's default component and forward. That leaves the
 * component overloads to pass the layout id to ViewDataBinding.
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
 * Binding of the dialog_question_list layout: its views with ids, set once in the constructor.
 */
public abstract class DialogQuestionListBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.FrameLayout flHolder;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Receives the three views already found by a subclass, and the final fields keep them for the
   * binding's lifetime.
   */
  protected DialogQuestionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flHolder,
      androidx.recyclerview.widget.RecyclerView rvList,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flHolder = flHolder;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogQuestionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates into root, adding the view to it only when attachToRoot is true, and returns the
   * binding created for the layout.
   */
  @NonNull
  @Deprecated
  public static DialogQuestionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogQuestionListBinding>inflateInternal(inflater, R.layout.dialog_question_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQuestionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogQuestionListBinding>inflateInternal(inflater, R.layout.dialog_question_list, null, false, component);
  }

  /**
   * Uses the default component to bind a view that was inflated from dialog_question_list.
   */
  public static DialogQuestionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogQuestionListBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogQuestionListBinding) bind(component, view, R.layout.dialog_question_list);
  }
}
