/*
 * Exposes the chat_item_source_card_right_holder layout as final fields. Seven plain views cover
 * the image, video play icon, comment frame, comment, content and reply texts and a divider;
 * unlike the left card there is no reply-title view. Two further fields, ivMyPortrait and
 * ivOtherPortrait, hold bindings of the same included portrait layout. The inflate overloads and
 * bind all go through the default binding component. The concrete subclass passes every part to
 * the protected constructor, and argument order alone separates the two portraits.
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

public abstract class ChatItemSourceCardRightHolderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivDynamicImage;

  @NonNull
  public final android.widget.ImageView ivVideoPlay;

  /**
   * Typed as a FrameLayout, matching the cast the subclass applies to slot 3.
   */
  @NonNull
  public final android.widget.FrameLayout layoutComment;

  @NonNull
  public final android.widget.TextView tvCommentContent;

  @NonNull
  public final android.widget.TextView tvDynamicContent;

  @NonNull
  public final android.widget.TextView tvReplyContent;

  /**
   * Kept as a plain View, so only View methods are reachable on it.
   */
  @NonNull
  public final android.view.View viewDivider;

  /**
   * Shares its type with ivOtherPortrait, so only argument order tells them apart: this field
   * receives slot 8.
   */
  @NonNull
  public final com.yy.leopard.databinding.ChatItemBasePortraitBinding ivMyPortrait;

  /**
   * Receives slot 9, the second include of chat_item_base_portrait.
   */
  @NonNull
  public final com.yy.leopard.databinding.ChatItemBasePortraitBinding ivOtherPortrait;

  /**
   * The nine arguments must follow slots 1 to 9 of the subclass. Swapping the two portraits would
   * compile, because their types match, yet exchange the fields.
   */
  protected ChatItemSourceCardRightHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivDynamicImage, android.widget.ImageView ivVideoPlay, android.widget.FrameLayout layoutComment, android.widget.TextView tvCommentContent, android.widget.TextView tvDynamicContent, android.widget.TextView tvReplyContent, android.view.View viewDivider, com.yy.leopard.databinding.ChatItemBasePortraitBinding ivMyPortrait, com.yy.leopard.databinding.ChatItemBasePortraitBinding ivOtherPortrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDynamicImage = ivDynamicImage;
    this.ivVideoPlay = ivVideoPlay;
    this.layoutComment = layoutComment;
    this.tvCommentContent = tvCommentContent;
    this.tvDynamicContent = tvDynamicContent;
    this.tvReplyContent = tvReplyContent;
    this.viewDivider = viewDivider;
    this.ivMyPortrait = ivMyPortrait;
    this.ivOtherPortrait = ivOtherPortrait;
  }

  @NonNull
  public static ChatItemSourceCardRightHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null root with attachToRoot false leaves the row detached, and its root layout parameters
    // are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemSourceCardRightHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id determines which binding type inflateInternal returns.
    return ViewDataBinding.<ChatItemSourceCardRightHolderBinding>inflateInternal(inflater, R.layout.chat_item_source_card_right_holder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChatItemSourceCardRightHolderBinding bind(@NonNull View view) {
    // The lookup uses chat_item_source_card_right_holder, so the cast is valid only for that
    // layout's root view.
    return (ChatItemSourceCardRightHolderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_item_source_card_right_holder);
  }
}
