/*
 * Exposes the chat_item_right_gift_policy layout as two final fields: the gift image and the
 * binding of the included portrait layout. Both inflate overloads reach
 * ViewDataBinding.inflateInternal with the default component. bind wraps an existing tree. The
 * concrete subclass finds the views and hands them to the protected constructor in declaration
 * order.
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

public abstract class ChatItemRightGiftPolicyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView giftImage;

  @NonNull
  public final com.yy.leopard.databinding.ChatItemBasePortraitBinding portrait;

  /**
   * The argument order must match the order the subclass casts its slots in: gift image first,
   * then the portrait.
   */
  protected ChatItemRightGiftPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView giftImage, com.yy.leopard.databinding.ChatItemBasePortraitBinding portrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftImage = giftImage;
    this.portrait = portrait;
  }

  @NonNull
  public static ChatItemRightGiftPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null root the inflated tree stays detached, and its root layout parameters are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemRightGiftPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the layout id is what makes inflateInternal return this binding type.
    return ViewDataBinding.<ChatItemRightGiftPolicyBinding>inflateInternal(inflater, R.layout.chat_item_right_gift_policy, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChatItemRightGiftPolicyBinding bind(@NonNull View view) {
    // The lookup uses this layout id, so the cast is valid only for the root view of this layout.
    return (ChatItemRightGiftPolicyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_item_right_gift_policy);
  }
}
