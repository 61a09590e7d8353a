/*
 * Abstract binding for the chat_item_assistant_gift layout. It holds one ImageView, two TextViews
 * and a nested ChatItemBasePortraitBinding for the included portrait. Static factories inflate the
 * layout or bind an existing view through DataBindingUtil's default component, and the subclass
 * constructor passes in every reference in parameter order.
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

public abstract class ChatItemAssistantGiftBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivGift;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvGiftName;

  /**
   * A nested binding, not a View; the outer binding invalidates and executes it along with its own
   * flag.
   */
  @NonNull
  public final com.yy.leopard.databinding.ChatItemBasePortraitBinding portrait;

  protected ChatItemAssistantGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivGift, android.widget.TextView tvContent, android.widget.TextView tvGiftName, com.yy.leopard.databinding.ChatItemBasePortraitBinding portrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGift = ivGift;
    this.tvContent = tvContent;
    this.tvGiftName = tvGiftName;
    this.portrait = portrait;
  }

  @NonNull
  public static ChatItemAssistantGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemAssistantGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ChatItemAssistantGiftBinding>inflateInternal(inflater, R.layout.chat_item_assistant_gift, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChatItemAssistantGiftBinding bind(@NonNull View view) {
    return (ChatItemAssistantGiftBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_item_assistant_gift);
  }
}
