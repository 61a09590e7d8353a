/*
 * Holds the views of the chatroom_item_voice_left_holder layout: the voice animation image, the
 * voice frame, the duration text, an unread marker and the nested portrait binding. The static
 * inflate overloads and bind obtain the concrete binding through the default DataBindingComponent.
 * The fields are assigned once in the constructor and never change afterwards.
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

public abstract class ChatroomItemVoiceLeftHolderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivVoiceAnim;

  @NonNull
  public final android.widget.FrameLayout layoutVoice;

  @NonNull
  public final android.widget.TextView tvDuration;

  /**
   * Declared as a plain View, so only general View properties such as visibility can be set on it
   * without a cast.
   */
  @NonNull
  public final android.view.View viewUnread;

  /**
   * Binding of the included portrait layout rather than a widget; use its own fields to reach the
   * portrait views.
   */
  @NonNull
  public final com.yy.leopard.databinding.ChatroomItemBasePortraitBinding ivPortrait;

  protected ChatroomItemVoiceLeftHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivVoiceAnim, android.widget.FrameLayout layoutVoice, android.widget.TextView tvDuration, android.view.View viewUnread, com.yy.leopard.databinding.ChatroomItemBasePortraitBinding ivPortrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVoiceAnim = ivVoiceAnim;
    this.layoutVoice = layoutVoice;
    this.tvDuration = tvDuration;
    this.viewUnread = viewUnread;
    this.ivPortrait = ivPortrait;
  }

  @NonNull
  public static ChatroomItemVoiceLeftHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach; the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatroomItemVoiceLeftHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ChatroomItemVoiceLeftHolderBinding>inflateInternal(inflater, R.layout.chatroom_item_voice_left_holder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChatroomItemVoiceLeftHolderBinding bind(@NonNull View view) {
    // The view must be the root of a chatroom_item_voice_left_holder layout.
    return (ChatroomItemVoiceLeftHolderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chatroom_item_voice_left_holder);
  }
}
