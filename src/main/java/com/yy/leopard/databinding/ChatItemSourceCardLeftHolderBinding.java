/*
 * Exposes the chat_item_source_card_left_holder layout as final fields. Eight plain views cover
 * the image, video play icon, comment frame, comment, content, reply and reply-title texts and a
 * divider. Two further fields hold bindings of the same included portrait layout. Both inflate
 * overloads reach ViewDataBinding.inflateInternal with the default component, and bind wraps an
 * existing tree. A concrete subclass locates all ten parts and passes them to the protected
 * constructor. Two of its arguments share the type ChatItemBasePortraitBinding, so their order
 * alone decides which portrait lands in which field.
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

public abstract class ChatItemSourceCardLeftHolderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivDynamicImage;

  @NonNull
  public final android.widget.ImageView ivVideoPlay;

  /**
   * Held as a FrameLayout, matching the cast the subclass applies to slot 3.
   */
  @NonNull
  public final android.widget.FrameLayout layoutComment;

  @NonNull
  public final android.widget.TextView tvCommentContent;

  @NonNull
  public final android.widget.TextView tvDynamicContent;

  @NonNull
  public final android.widget.TextView tvReplyContent;

  @NonNull
  public final android.widget.TextView tvReplyTitle;

  /**
   * Held only as a plain View, so only View methods are reachable on it.
   */
  @NonNull
  public final android.view.View viewDivider;

  /**
   * This field and ivPortrait have the same binding type. Which include feeds which field depends
   * entirely on argument order: the subclass passes slot 9 here.
   */
  @NonNull
  public final com.yy.leopard.databinding.ChatItemBasePortraitBinding ivMyPortrait;

  /**
   * Receives slot 10, the second include of chat_item_base_portrait.
   */
  @NonNull
  public final com.yy.leopard.databinding.ChatItemBasePortraitBinding ivPortrait;

  /**
   * The ten arguments must follow the subclass's slot order, 1 to 10. Swapping the two portrait
   * arguments would still compile, because their types match, but would exchange the fields.
   */
  protected ChatItemSourceCardLeftHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivDynamicImage, android.widget.ImageView ivVideoPlay, android.widget.FrameLayout layoutComment, android.widget.TextView tvCommentContent, android.widget.TextView tvDynamicContent, android.widget.TextView tvReplyContent, android.widget.TextView tvReplyTitle, android.view.View viewDivider, com.yy.leopard.databinding.ChatItemBasePortraitBinding ivMyPortrait, com.yy.leopard.databinding.ChatItemBasePortraitBinding ivPortrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDynamicImage = ivDynamicImage;
    this.ivVideoPlay = ivVideoPlay;
    this.layoutComment = layoutComment;
    this.tvCommentContent = tvCommentContent;
    this.tvDynamicContent = tvDynamicContent;
    this.tvReplyContent = tvReplyContent;
    this.tvReplyTitle = tvReplyTitle;
    this.viewDivider = viewDivider;
    this.ivMyPortrait = ivMyPortrait;
    this.ivPortrait = ivPortrait;
  }

  @NonNull
  public static ChatItemSourceCardLeftHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null root with attachToRoot false leaves the row detached, and its root layout parameters
    // are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemSourceCardLeftHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id determines that inflateInternal returns this binding type.
    return ViewDataBinding.<ChatItemSourceCardLeftHolderBinding>inflateInternal(inflater, R.layout.chat_item_source_card_left_holder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChatItemSourceCardLeftHolderBinding bind(@NonNull View view) {
    // The lookup is keyed to chat_item_source_card_left_holder, so the cast holds only for that
    // layout's root view.
    return (ChatItemSourceCardLeftHolderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_item_source_card_left_holder);
  }
}
