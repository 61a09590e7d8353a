/*
 * Gives typed access to the six views of the dialog_hint_make_friend layout: two image views and
 * four text views. The inflate methods create the layout through ViewDataBinding.inflateInternal,
 * while the bind methods attach to a tree already inflated. Overloads without a component forward
 * with DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views and passes them
 * in alphabetical field order to the protected constructor, which fixes them in final fields.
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
 * Binding of the dialog_hint_make_friend layout: its views with ids, set once in the constructor.
 */
public abstract class DialogHintMakeFriendBinding extends ViewDataBinding {

  /**
   * Must be an image view in the layout, or the subclass cast fails.
   */
  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvAddFriend;

  @NonNull
  public final android.widget.TextView tvAge;

  @NonNull
  public final android.widget.TextView tvNickName;

  @NonNull
  public final android.widget.TextView tvTips;

  protected DialogHintMakeFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivAvatar,
      android.widget.ImageView ivClose,
      android.widget.TextView tvAddFriend,
      android.widget.TextView tvAge,
      android.widget.TextView tvNickName,
      android.widget.TextView tvTips) {
    // The parent is built before the six assignments that follow.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.tvAddFriend = tvAddFriend;
    this.tvAge = tvAge;
    this.tvNickName = tvNickName;
    this.tvTips = tvTips;
  }

  @NonNull
  public static DialogHintMakeFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only if attachToRoot is true. A non-null root still shapes the layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHintMakeFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHintMakeFriendBinding>inflateInternal(inflater, R.layout.dialog_hint_make_friend, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHintMakeFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil.getDefaultComponent(), which can be null if no default was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHintMakeFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the result starts detached.
    return ViewDataBinding.<DialogHintMakeFriendBinding>inflateInternal(inflater, R.layout.dialog_hint_make_friend, null, false, component);
  }

  public static DialogHintMakeFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHintMakeFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_hint_make_friend, whose layout id selects the binding that is
    // cast here.
    return (DialogHintMakeFriendBinding) bind(component, view, R.layout.dialog_hint_make_friend);
  }
}
