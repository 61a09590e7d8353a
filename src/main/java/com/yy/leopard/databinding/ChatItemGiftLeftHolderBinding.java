/*
 * Offers typed handles for the left gift chat row: a gift image, gift count, gift name, integral
 * and send-to texts, and a nested portrait binding. Callers build it through inflate, with or
 * without a parent, or bind an existing view. Both paths use the default DataBindingComponent and
 * chat_item_gift_left_holder, and the concrete subclass fills the fields.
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

public abstract class ChatItemGiftLeftHolderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivGift;

  @NonNull
  public final android.widget.TextView tvGiftCount;

  @NonNull
  public final android.widget.TextView tvGiftName;

  @NonNull
  public final android.widget.TextView tvIntegral;

  @NonNull
  public final android.widget.TextView tvSendTo;

  /**
   * A nested binding rather than a View; its widgets are reached through its own fields.
   */
  @NonNull
  public final com.yy.leopard.databinding.ChatItemBasePortraitBinding ivPortrait;

  protected ChatItemGiftLeftHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivGift, android.widget.TextView tvGiftCount, android.widget.TextView tvGiftName, android.widget.TextView tvIntegral, android.widget.TextView tvSendTo, com.yy.leopard.databinding.ChatItemBasePortraitBinding ivPortrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGift = ivGift;
    this.tvGiftCount = tvGiftCount;
    this.tvGiftName = tvGiftName;
    this.tvIntegral = tvIntegral;
    this.tvSendTo = tvSendTo;
    this.ivPortrait = ivPortrait;
  }

  @NonNull
  public static ChatItemGiftLeftHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemGiftLeftHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ChatItemGiftLeftHolderBinding>inflateInternal(inflater, R.layout.chat_item_gift_left_holder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChatItemGiftLeftHolderBinding bind(@NonNull View view) {
    // Only valid for views inflated from chat_item_gift_left_holder, given the cast.
    return (ChatItemGiftLeftHolderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_item_gift_left_holder);
  }
}
