/*
 * Abstract binding for the dialog_live_invite layout, keeping its eight id views, including a
 * CircleProgressBar from this app's widget package, as public final fields set once by the
 * constructor. Callers get an instance through the static inflate overloads, which inflate
 * R.layout.dialog_live_invite via ViewDataBinding.inflateInternal. They can also use bind, which
 * wraps a tree already inflated from that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Binding of the dialog_live_invite layout: its views with ids, set once in the constructor.
 */
public abstract class DialogLiveInviteBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView ivLevel;

  @NonNull
  public final android.widget.ImageView ivLikeTag;

  @NonNull
  public final android.widget.ImageView ivUserIcon;

  @NonNull
  public final com.yy.qxqlive.widget.CircleProgressBar progressBar;

  @NonNull
  public final android.widget.TextView tvAgeLocation;

  @NonNull
  public final android.widget.TextView tvAgree;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvNickName;

  /**
   * Views arrive in alphabetical field order, so the subclass's casts must line up with this list;
   * ivUserIcon is third here, although the layout map puts it at slot 1.
   */
  protected DialogLiveInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivLevel,
      android.widget.ImageView ivLikeTag,
      android.widget.ImageView ivUserIcon,
      com.yy.qxqlive.widget.CircleProgressBar progressBar,
      android.widget.TextView tvAgeLocation,
      android.widget.TextView tvAgree,
      android.widget.TextView tvCancel,
      android.widget.TextView tvNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLevel = ivLevel;
    this.ivLikeTag = ivLikeTag;
    this.ivUserIcon = ivUserIcon;
    this.progressBar = progressBar;
    this.tvAgeLocation = tvAgeLocation;
    this.tvAgree = tvAgree;
    this.tvCancel = tvCancel;
    this.tvNickName = tvNickName;
  }

  @NonNull
  public static DialogLiveInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root; with false,
    // root is only borrowed for layout parameters.
    return ViewDataBinding.<DialogLiveInviteBinding>inflateInternal(inflater, R.layout.dialog_live_invite, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and does not attach, so the caller places the returned root view.
    return ViewDataBinding.<DialogLiveInviteBinding>inflateInternal(inflater, R.layout.dialog_live_invite, null, false, component);
  }

  /**
   * The view must come from dialog_live_invite, because the result is cast to this type.
   */
  public static DialogLiveInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveInviteBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLiveInviteBinding) bind(component, view, R.layout.dialog_live_invite);
  }
}
