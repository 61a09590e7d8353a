/*
 * Gives typed access to the four views of the dialog_live_bottom layout: an icon image and three
 * text views. Its inflate methods create the layout through ViewDataBinding.inflateInternal, and
 * its bind methods attach to a tree already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated forms. The protected constructor is
 * the single place the final view fields are assigned, and a subclass calls it after finding the
 * views.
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
 * Binding of the dialog_live_bottom layout: its views with ids, set once in the constructor.
 */
public abstract class DialogLiveBottomBinding extends ViewDataBinding {

  /**
   * Must be an image view in the layout for the subclass cast to succeed.
   */
  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.TextView tvBottomButton;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected DialogLiveBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivIcon,
      android.widget.TextView tvBottomButton,
      android.widget.TextView tvContent,
      android.widget.TextView tvTitle) {
    // Parent initialisation precedes the four field assignments.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvBottomButton = tvBottomButton;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogLiveBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLiveBottomBinding>inflateInternal(inflater, R.layout.dialog_live_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, which can be null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the root is returned detached, and the caller must add it.
    return ViewDataBinding.<DialogLiveBottomBinding>inflateInternal(inflater, R.layout.dialog_live_bottom, null, false, component);
  }

  public static DialogLiveBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a tree inflated from dialog_live_bottom yields a binding of this type, selected by that
    // layout id.
    return (DialogLiveBottomBinding) bind(component, view, R.layout.dialog_live_bottom);
  }
}
