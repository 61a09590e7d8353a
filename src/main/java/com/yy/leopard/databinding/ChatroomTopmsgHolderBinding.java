/*
 * Gives typed, non-null handles to the seven views of the chatroom_topmsg_holder layout, plus the
 * static entry points that produce them. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in the base
 * bind lookup. The one- and three-argument forms fill in DataBindingUtil's default component. A
 * concrete subclass supplies the view references through the constructor, and callers then read
 * the public fields directly.
 */
package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yy.leopard.R;

public abstract class ChatroomTopmsgHolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout layoutSex;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvContent;

  /**
   * Stores each view exactly as passed, so the caller must put the matching mapped view in each
   * position. _localFieldCount tells the base class how many observable fields it tracks.
   */
  public ChatroomTopmsgHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPortrait, ImageView ivSex, LinearLayout layoutSex, TextView tvAge,
      TextView tvNickname, TextView tvTime, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPortrait = ivPortrait;
    this.ivSex = ivSex;
    this.layoutSex = layoutSex;
    this.tvAge = tvAge;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ChatroomTopmsgHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null root and attachToRoot
    // false, so the new view is added to no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatroomTopmsgHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatroomTopmsgHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatroomTopmsgHolderBinding>inflateInternal(inflater, R.layout.chatroom_topmsg_holder, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatroomTopmsgHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatroomTopmsgHolderBinding>inflateInternal(inflater, R.layout.chatroom_topmsg_holder, null, false, component);
  }

  public static ChatroomTopmsgHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatroomTopmsgHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is keyed by the chatroom_topmsg_holder layout id, so the view must come from
    // that layout; the cast narrows the ViewDataBinding it returns.
    return (ChatroomTopmsgHolderBinding)bind(component, view, R.layout.chatroom_topmsg_holder);
  }
}
