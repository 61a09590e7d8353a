/*
 * Gives typed access to the chat_item_video_right_holder layout's views and the ways to get hold
 * of them. Both inflate overloads and bind go through DataBindingUtil's default component with
 * this layout's id. Whatever subclass is built passes the views to the protected constructor,
 * which stores them once in final fields.
 */
package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yy.leopard.R;

public abstract class ChatItemVideoRightHolderBinding extends ViewDataBinding {
  /**
   * This is a binding of its own, not a view. The portrait's views are reached through this
   * ChatItemBasePortraitBinding.
   */
  @NonNull
  public final com.yy.leopard.databinding.ChatItemBasePortraitBinding ivPortrait;

  @NonNull
  public final android.widget.ImageView ivVideoCover;

  @NonNull
  public final android.widget.TextView sendStateView;

  @NonNull
  public final android.widget.FrameLayout videoContainer;

  /**
   * The views must arrive in this parameter order. Two of a kind passed swapped would be stored in
   * the wrong fields without any error.
   */
  protected ChatItemVideoRightHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, com.yy.leopard.databinding.ChatItemBasePortraitBinding ivPortrait, android.widget.ImageView ivVideoCover, android.widget.TextView sendStateView, android.widget.FrameLayout videoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPortrait = ivPortrait;
    this.ivVideoCover = ivVideoCover;
    this.sendStateView = sendStateView;
    this.videoContainer = videoContainer;
  }

  @NonNull
  public static ChatItemVideoRightHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // The root passed is null and attachToRoot is false. The layout's root layout_* attributes are
    // therefore not applied, and the caller must add the returned view to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemVideoRightHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ChatItemVideoRightHolderBinding>inflateInternal(inflater, R.layout.chat_item_video_right_holder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChatItemVideoRightHolderBinding bind(@NonNull View view) {
    // The cast succeeds only when the binding produced for the view is of this type. That holds
    // only when the view is this layout's root.
    return (ChatItemVideoRightHolderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_item_video_right_holder);
  }
}
