/*
 * Exposes the chat_item_show_wx_card_holder layout as final fields: three text views and the
 * binding of the included portrait layout. The view held in revealButton is typed as a TextView,
 * so only TextView methods are reachable on it. Both inflate overloads go through
 * ViewDataBinding.inflateInternal with the default component. bind looks up a tree that is already
 * inflated. The concrete subclass locates the views and passes them to the protected constructor
 * in declaration order.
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

public abstract class ChatItemShowWxCardHolderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView postscriptText;

  /**
   * Held as a TextView, not a Button, which follows the type cast from slot 2 by the subclass.
   */
  @NonNull
  public final android.widget.TextView revealButton;

  @NonNull
  public final android.widget.TextView wechatNumberText;

  @NonNull
  public final com.yy.leopard.databinding.ChatItemBasePortraitBinding portrait;

  /**
   * The argument order (postscript, reveal, number, portrait) must match the order in which the
   * subclass casts slots 1 to 4.
   */
  protected ChatItemShowWxCardHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView postscriptText, android.widget.TextView revealButton, android.widget.TextView wechatNumberText, com.yy.leopard.databinding.ChatItemBasePortraitBinding portrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.postscriptText = postscriptText;
    this.revealButton = revealButton;
    this.wechatNumberText = wechatNumberText;
    this.portrait = portrait;
  }

  @NonNull
  public static ChatItemShowWxCardHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null root and attachToRoot false, the row is left detached and its root layout
    // parameters are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemShowWxCardHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id is what determines the binding type that inflateInternal returns.
    return ViewDataBinding.<ChatItemShowWxCardHolderBinding>inflateInternal(inflater, R.layout.chat_item_show_wx_card_holder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChatItemShowWxCardHolderBinding bind(@NonNull View view) {
    // The lookup is keyed to chat_item_show_wx_card_holder, so the cast is valid only for that
    // layout's root view.
    return (ChatItemShowWxCardHolderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_item_show_wx_card_holder);
  }
}
