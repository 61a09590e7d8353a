/*
 * Exposes the bubble container, the send-state text, the content text and the portrait child
 * binding of the chat_item_text_right_holder layout. It also offers static methods that inflate
 * that layout or bind an existing view of it. It differs from the left-side binding only in the
 * extra sendStateView. The portrait field is a binding for an included layout, so its views are
 * reached through that object.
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

public abstract class ChatItemTextRightHolderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout layoutBubble;

  @NonNull
  public final android.widget.TextView sendStateView;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final com.yy.leopard.databinding.ChatItemBasePortraitBinding portrait;

  /**
   * Only subclasses call this. The view arguments arrive in slot order 1 to 4: layoutBubble,
   * sendStateView, tvContent, then the portrait binding.
   */
  protected ChatItemTextRightHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout layoutBubble, android.widget.TextView sendStateView, android.widget.TextView tvContent, com.yy.leopard.databinding.ChatItemBasePortraitBinding portrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBubble = layoutBubble;
    this.sendStateView = sendStateView;
    this.tvContent = tvContent;
    this.portrait = portrait;
  }

  @NonNull
  public static ChatItemTextRightHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, leaving the new view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemTextRightHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ChatItemTextRightHolderBinding>inflateInternal(inflater, R.layout.chat_item_text_right_holder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChatItemTextRightHolderBinding bind(@NonNull View view) {
    // Expects a view inflated from chat_item_text_right_holder; the runtime's result is cast to
    // this type.
    return (ChatItemTextRightHolderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_item_text_right_holder);
  }
}
