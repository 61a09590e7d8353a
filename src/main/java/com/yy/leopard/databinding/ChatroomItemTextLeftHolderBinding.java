/*
 * Exposes the bubble, the text view and the nested portrait binding of the
 * chatroom_item_text_left_holder layout. The static inflate and bind methods obtain the concrete
 * binding through the default DataBindingComponent. Callers reach the portrait views through
 * ivPortrait's own fields.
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

public abstract class ChatroomItemTextLeftHolderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout layoutBubble;

  @NonNull
  public final android.widget.TextView tvContent;

  /**
   * This is a binding object for the included chatroom_item_base_portrait layout, not a view, so
   * the portrait widgets are reached through its own fields.
   */
  @NonNull
  public final com.yy.leopard.databinding.ChatroomItemBasePortraitBinding ivPortrait;

  protected ChatroomItemTextLeftHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout layoutBubble, android.widget.TextView tvContent, com.yy.leopard.databinding.ChatroomItemBasePortraitBinding ivPortrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBubble = layoutBubble;
    this.tvContent = tvContent;
    this.ivPortrait = ivPortrait;
  }

  @NonNull
  public static ChatroomItemTextLeftHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatroomItemTextLeftHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ChatroomItemTextLeftHolderBinding>inflateInternal(inflater, R.layout.chatroom_item_text_left_holder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChatroomItemTextLeftHolderBinding bind(@NonNull View view) {
    // The view must be the root of this layout, or the cast and lookup will not yield this type.
    return (ChatroomItemTextLeftHolderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chatroom_item_text_left_holder);
  }
}
