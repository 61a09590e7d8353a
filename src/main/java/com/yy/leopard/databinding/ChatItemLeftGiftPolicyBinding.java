/*
 * Declares the views of the chat_item_left_gift_policy layout, a gift image, a receive text and
 * the nested portrait binding, as final fields set once through the protected constructor. inflate
 * builds the layout and binding together, and bind attaches a binding to a view already inflated
 * from the same layout. Both go through the default DataBindingComponent.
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

public abstract class ChatItemLeftGiftPolicyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivGift;

  @NonNull
  public final android.widget.TextView tvReceive;

  /**
   * Holds the included portrait layout's binding, whose views are reached through it.
   */
  @NonNull
  public final com.yy.leopard.databinding.ChatItemBasePortraitBinding layoutPortrait;

  protected ChatItemLeftGiftPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivGift, android.widget.TextView tvReceive, com.yy.leopard.databinding.ChatItemBasePortraitBinding layoutPortrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGift = ivGift;
    this.tvReceive = tvReceive;
    this.layoutPortrait = layoutPortrait;
  }

  @NonNull
  public static ChatItemLeftGiftPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and attachToRoot false: the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemLeftGiftPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.chat_item_left_gift_policy and returns its binding typed to this class.
    return ViewDataBinding.<ChatItemLeftGiftPolicyBinding>inflateInternal(inflater, R.layout.chat_item_left_gift_policy, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChatItemLeftGiftPolicyBinding bind(@NonNull View view) {
    // The view must come from this layout for the cast to this class to hold.
    return (ChatItemLeftGiftPolicyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_item_left_gift_policy);
  }
}
