/*
 * Binds the chat_passive_intercept_holder layout, keeping its seven views in final fields set once
 * by the protected constructor. inflate builds the view tree and bind wraps an existing root, both
 * through DataBindingUtil's default component with this layout's id. The result is cast to this
 * type.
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

public abstract class ChatPassiveInterceptHolderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView sendButton;

  /**
   * avatarImage and closeButton are both ImageViews, and only the constructor's argument order
   * tells them apart.
   */
  @NonNull
  public final android.widget.ImageView avatarImage;

  @NonNull
  public final android.widget.ImageView closeButton;

  @NonNull
  public final android.widget.TextView descText;

  @NonNull
  public final android.widget.TextView nicknameText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  /**
   * A plain View, so background drawing and visibility are reachable without a cast.
   */
  @NonNull
  public final android.view.View cardBackground;

  /**
   * Parameter order is not alphabetical: sendButton comes first. A subclass must follow this order
   * exactly, because the three TextViews and two ImageViews can be swapped without a compile
   * error.
   */
  protected ChatPassiveInterceptHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView sendButton, android.widget.ImageView avatarImage, android.widget.ImageView closeButton, android.widget.TextView descText, android.widget.TextView nicknameText, androidx.constraintlayout.widget.ConstraintLayout contentLayout, android.view.View cardBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendButton = sendButton;
    this.avatarImage = avatarImage;
    this.closeButton = closeButton;
    this.descText = descText;
    this.nicknameText = nicknameText;
    this.contentLayout = contentLayout;
    this.cardBackground = cardBackground;
  }

  @NonNull
  public static ChatPassiveInterceptHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the view's root layout params are ignored until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatPassiveInterceptHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The binding comes back with its views already found.
    return ViewDataBinding.<ChatPassiveInterceptHolderBinding>inflateInternal(inflater, R.layout.chat_passive_intercept_holder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChatPassiveInterceptHolderBinding bind(@NonNull View view) {
    // The view must be the root of this layout, or the binding built for it will not cast to this
    // type.
    return (ChatPassiveInterceptHolderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_passive_intercept_holder);
  }
}
