/*
 * Abstract binding for the dialog_live_invite_two layout, holding its nine id views as public
 * final fields assigned once in the constructor. Instances come from the static inflate overloads,
 * which inflate R.layout.dialog_live_invite_two through ViewDataBinding.inflateInternal. They can
 * also come from bind, which wraps a view tree already inflated from that layout. Every overload
 * without a component argument forwards DataBindingUtil.getDefaultComponent() to the deprecated
 * form that takes one.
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
 * Binding of the dialog_live_invite_two layout: its views with ids, set once in the constructor.
 */
public abstract class DialogLiveInviteTwoBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView btnAgree;

  @NonNull
  public final android.widget.ImageView ivCupidAvatar;

  @NonNull
  public final android.widget.ImageView ivCupidLevel;

  @NonNull
  public final android.widget.ImageView ivLikeTag;

  @NonNull
  public final android.widget.ImageView ivUserAvatar;

  @NonNull
  public final android.widget.TextView tvCupidName;

  @NonNull
  public final android.widget.TextView tvRefuse;

  @NonNull
  public final android.widget.TextView tvUserInfo;

  @NonNull
  public final android.widget.TextView tvUserName;

  /**
   * The parameter order is the field order, so the subclass must pass views in this sequence;
   * btnAgree comes first here, though it is the last slot, 9, in the layout map.
   */
  protected DialogLiveInviteTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnAgree,
      android.widget.ImageView ivCupidAvatar,
      android.widget.ImageView ivCupidLevel,
      android.widget.ImageView ivLikeTag,
      android.widget.ImageView ivUserAvatar,
      android.widget.TextView tvCupidName,
      android.widget.TextView tvRefuse,
      android.widget.TextView tvUserInfo,
      android.widget.TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.ivCupidAvatar = ivCupidAvatar;
    this.ivCupidLevel = ivCupidLevel;
    this.ivLikeTag = ivLikeTag;
    this.ivUserAvatar = ivUserAvatar;
    this.tvCupidName = tvCupidName;
    this.tvRefuse = tvRefuse;
    this.tvUserInfo = tvUserInfo;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static DialogLiveInviteTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveInviteTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_live_invite_two; with attachToRoot true and a non-null root the tree is
    // added to root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<DialogLiveInviteTwoBinding>inflateInternal(inflater, R.layout.dialog_live_invite_two, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveInviteTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveInviteTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and does not attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<DialogLiveInviteTwoBinding>inflateInternal(inflater, R.layout.dialog_live_invite_two, null, false, component);
  }

  public static DialogLiveInviteTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveInviteTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_live_invite_two.
    return (DialogLiveInviteTwoBinding) bind(component, view, R.layout.dialog_live_invite_two);
  }
}
