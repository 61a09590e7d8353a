/*
 * Holds five views of the notice_turnover_holder layout as final public fields and offers static
 * ways to inflate the layout or bind an existing view. The concrete subclass fills the fields once
 * through the protected constructor. The static methods pass this layout's id and the default
 * component to ViewDataBinding.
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

public abstract class NoticeTurnoverHolderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.TextView tvNickname;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final android.view.View unreadDot;

  /**
   * The view parameters come in field-name order, which the subclass's slots 1 to 5 must follow.
   */
  protected NoticeTurnoverHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAvatar, android.widget.TextView tvNickname, android.widget.TextView tvTime, android.widget.TextView tvTitle, android.view.View unreadDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.unreadDot = unreadDot;
  }

  @NonNull
  public static NoticeTurnoverHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeTurnoverHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, root becomes the parent of the inflated view; otherwise it only
    // supplies layout params.
    return ViewDataBinding.<NoticeTurnoverHolderBinding>inflateInternal(inflater, R.layout.notice_turnover_holder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static NoticeTurnoverHolderBinding bind(@NonNull View view) {
    // The cast assumes the mapper returns this layout's binding for the view's tag.
    return (NoticeTurnoverHolderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.notice_turnover_holder);
  }
}
