/*
 * Binds the chat_quick_reply layout, whose single exposed view is layoutReplies. The static
 * inflate overloads and bind build the binding through DataBindingUtil's default component.
 * ChatQuickReplyBindingImpl supplies that view to the protected constructor.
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

public abstract class ChatQuickReplyBinding extends ViewDataBinding {
  /**
   * The only child view held; its children are not tracked by this binding.
   */
  @NonNull
  public final android.widget.LinearLayout layoutReplies;

  protected ChatQuickReplyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout layoutReplies) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutReplies = layoutReplies;
  }

  @NonNull
  public static ChatQuickReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view whose root layout params were dropped, since no parent was given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatQuickReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ChatQuickReplyBinding>inflateInternal(inflater, R.layout.chat_quick_reply, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChatQuickReplyBinding bind(@NonNull View view) {
    // Valid only for this layout's root view, given the cast to this type.
    return (ChatQuickReplyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_quick_reply);
  }
}
