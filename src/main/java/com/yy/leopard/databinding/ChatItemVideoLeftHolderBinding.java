/*
 * Exposes the thumbnail image, the video frame container and the portrait child binding of the
 * chat_item_video_left_holder layout, with static methods that inflate that layout or bind an
 * existing view of it. The field ivPortrait holds a ChatItemBasePortraitBinding for an included
 * layout, not an ImageView, so its views are reached through that object.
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

public abstract class ChatItemVideoLeftHolderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivThumbnail;

  @NonNull
  public final android.widget.FrameLayout layoutVideo;

  @NonNull
  public final com.yy.leopard.databinding.ChatItemBasePortraitBinding ivPortrait;

  /**
   * Only subclasses call this. The view arguments are in slot order 1 to 3: ivThumbnail,
   * layoutVideo, then the portrait binding.
   */
  protected ChatItemVideoLeftHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivThumbnail, android.widget.FrameLayout layoutVideo, com.yy.leopard.databinding.ChatItemBasePortraitBinding ivPortrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumbnail = ivThumbnail;
    this.layoutVideo = layoutVideo;
    this.ivPortrait = ivPortrait;
  }

  @NonNull
  public static ChatItemVideoLeftHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, so the result is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemVideoLeftHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ChatItemVideoLeftHolderBinding>inflateInternal(inflater, R.layout.chat_item_video_left_holder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChatItemVideoLeftHolderBinding bind(@NonNull View view) {
    // Expects a view inflated from chat_item_video_left_holder; the runtime's result is cast to
    // this type.
    return (ChatItemVideoLeftHolderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_item_video_left_holder);
  }
}
