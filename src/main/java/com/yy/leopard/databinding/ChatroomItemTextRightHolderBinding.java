/*
 * Exposes the views of the chatroom_item_text_right_holder layout: the bubble, the send-status
 * image, the text, and the nested portrait binding. Instances come from the static inflate and
 * bind methods, which look up the concrete subclass through the default DataBindingComponent. The
 * fields are final and are assigned once by the constructor, in the same order as its parameters.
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

public abstract class ChatroomItemTextRightHolderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout layoutBubble;

  @NonNull
  public final android.widget.ImageView sendStatus;

  @NonNull
  public final android.widget.TextView tvContent;

  /**
   * This is the binding of the included portrait layout; its views are reached through its own
   * fields, not through findViewById on this root.
   */
  @NonNull
  public final com.yy.leopard.databinding.ChatroomItemBasePortraitBinding ivPortrait;

  protected ChatroomItemTextRightHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout layoutBubble, android.widget.ImageView sendStatus, android.widget.TextView tvContent, com.yy.leopard.databinding.ChatroomItemBasePortraitBinding ivPortrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBubble = layoutBubble;
    this.sendStatus = sendStatus;
    this.tvContent = tvContent;
    this.ivPortrait = ivPortrait;
  }

  @NonNull
  public static ChatroomItemTextRightHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the caller places the root view
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatroomItemTextRightHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ChatroomItemTextRightHolderBinding>inflateInternal(inflater, R.layout.chatroom_item_text_right_holder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChatroomItemTextRightHolderBinding bind(@NonNull View view) {
    // Wraps an already inflated root of this layout using the default component.
    return (ChatroomItemTextRightHolderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chatroom_item_text_right_holder);
  }
}
