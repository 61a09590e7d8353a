/*
 * Binds the chat_super_reward_holder layout around one TextView, contentText. The static inflate
 * overloads and bind go through DataBindingUtil's default component with this layout's id.
 * ChatSuperRewardHolderBindingImpl passes the found TextView to the protected constructor.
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

public abstract class ChatSuperRewardHolderBinding extends ViewDataBinding {
  /**
   * The one view this binding keeps; the text it shows is set by callers, not here.
   */
  @NonNull
  public final android.widget.TextView contentText;

  protected ChatSuperRewardHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
  }

  @NonNull
  public static ChatSuperRewardHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // The view comes back with no parent, so its root layout params are dropped until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatSuperRewardHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ChatSuperRewardHolderBinding>inflateInternal(inflater, R.layout.chat_super_reward_holder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChatSuperRewardHolderBinding bind(@NonNull View view) {
    // The cast holds only when the view is this layout's root.
    return (ChatSuperRewardHolderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_super_reward_holder);
  }
}
