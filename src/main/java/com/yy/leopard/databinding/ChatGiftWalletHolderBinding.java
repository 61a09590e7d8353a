/*
 * Abstract binding for the chat_gift_wallet_holder layout. It holds one TextView field,
 * tvCountdown, and offers static entry points that inflate the layout or bind an already inflated
 * view, both through DataBindingUtil's default component.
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

public abstract class ChatGiftWalletHolderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCountdown;

  protected ChatGiftWalletHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCountdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCountdown = tvCountdown;
  }

  @NonNull
  public static ChatGiftWalletHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGiftWalletHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ChatGiftWalletHolderBinding>inflateInternal(inflater, R.layout.chat_gift_wallet_holder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChatGiftWalletHolderBinding bind(@NonNull View view) {
    // The layout id tells the library which binding class to build for the view, so the result can
    // be cast to this type.
    return (ChatGiftWalletHolderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_gift_wallet_holder);
  }
}
