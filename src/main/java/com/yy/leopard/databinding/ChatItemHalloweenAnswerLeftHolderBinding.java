/*
 * Holds typed references to the bubble, the content text and the included portrait binding of
 * chat_item_halloween_answer_left_holder. Both inflate overloads end in inflateInternal with this
 * layout and the default component, and bind wraps an existing view. The protected constructor
 * assigns every final field once.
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

public abstract class ChatItemHalloweenAnswerLeftHolderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout layoutBubble;

  @NonNull
  public final android.widget.TextView tvContent;

  /**
   * This field is a nested binding, so the included layout's views are reached through it rather
   * than directly.
   */
  @NonNull
  public final com.yy.leopard.databinding.ChatItemBasePortraitBinding portrait;

  /**
   * Views are assigned in parameter order, so callers must pass them in this order.
   */
  protected ChatItemHalloweenAnswerLeftHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout layoutBubble, android.widget.TextView tvContent, com.yy.leopard.databinding.ChatItemBasePortraitBinding portrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBubble = layoutBubble;
    this.tvContent = tvContent;
    this.portrait = portrait;
  }

  @NonNull
  public static ChatItemHalloweenAnswerLeftHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemHalloweenAnswerLeftHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ChatItemHalloweenAnswerLeftHolderBinding>inflateInternal(inflater, R.layout.chat_item_halloween_answer_left_holder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChatItemHalloweenAnswerLeftHolderBinding bind(@NonNull View view) {
    // Uses the default binding component, the same one the inflate overloads use.
    return (ChatItemHalloweenAnswerLeftHolderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_item_halloween_answer_left_holder);
  }
}
