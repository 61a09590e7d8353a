/*
 * Holds nine views of the notice_like_vote_holder layout as final public fields and offers static
 * ways to inflate the layout or bind an existing view. The concrete subclass fills the fields once
 * through the protected constructor. The static methods pass this layout's id and the default
 * component to ViewDataBinding, whose mapper builds the concrete binding.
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

public abstract class NoticeLikeVoteHolderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout itemContent;

  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.ImageView ivMedia;

  @NonNull
  public final android.widget.ImageView ivOperaIcon;

  @NonNull
  public final android.widget.ImageView ivVideoPlay;

  @NonNull
  public final android.widget.TextView tvCount;

  @NonNull
  public final android.widget.TextView tvNickname;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * Typed as a plain View, so callers get only View methods such as setVisibility on it.
   */
  @NonNull
  public final android.view.View unreadDot;

  /**
   * The view parameters come in field-name order, and the subclass must pass its binding slots 1
   * to 9 in this same order.
   */
  protected NoticeLikeVoteHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout itemContent, android.widget.ImageView ivAvatar, android.widget.ImageView ivMedia, android.widget.ImageView ivOperaIcon, android.widget.ImageView ivVideoPlay, android.widget.TextView tvCount, android.widget.TextView tvNickname, android.widget.TextView tvTime, android.view.View unreadDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContent = itemContent;
    this.ivAvatar = ivAvatar;
    this.ivMedia = ivMedia;
    this.ivOperaIcon = ivOperaIcon;
    this.ivVideoPlay = ivVideoPlay;
    this.tvCount = tvCount;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
    this.unreadDot = unreadDot;
  }

  @NonNull
  public static NoticeLikeVoteHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeLikeVoteHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, root becomes the parent of the inflated view; otherwise it only
    // supplies layout params.
    return ViewDataBinding.<NoticeLikeVoteHolderBinding>inflateInternal(inflater, R.layout.notice_like_vote_holder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static NoticeLikeVoteHolderBinding bind(@NonNull View view) {
    // The cast assumes the mapper returns this layout's binding for the view's tag.
    return (NoticeLikeVoteHolderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.notice_like_vote_holder);
  }
}
