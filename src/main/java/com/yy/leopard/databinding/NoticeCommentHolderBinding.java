/*
 * Holds eight views of the notice_comment_holder layout as final public fields and offers static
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

public abstract class NoticeCommentHolderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout itemContent;

  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.ImageView ivMedia;

  @NonNull
  public final android.widget.ImageView ivVideoPlay;

  @NonNull
  public final android.widget.TextView tvContent;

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
   * to 8 in this same order.
   */
  protected NoticeCommentHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout itemContent, android.widget.ImageView ivAvatar, android.widget.ImageView ivMedia, android.widget.ImageView ivVideoPlay, android.widget.TextView tvContent, android.widget.TextView tvNickname, android.widget.TextView tvTime, android.view.View unreadDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContent = itemContent;
    this.ivAvatar = ivAvatar;
    this.ivMedia = ivMedia;
    this.ivVideoPlay = ivVideoPlay;
    this.tvContent = tvContent;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
    this.unreadDot = unreadDot;
  }

  @NonNull
  public static NoticeCommentHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeCommentHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, root becomes the parent of the inflated view; otherwise it only
    // supplies layout params.
    return ViewDataBinding.<NoticeCommentHolderBinding>inflateInternal(inflater, R.layout.notice_comment_holder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static NoticeCommentHolderBinding bind(@NonNull View view) {
    // The cast assumes the mapper returns this layout's binding for the view's tag.
    return (NoticeCommentHolderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.notice_comment_holder);
  }
}
