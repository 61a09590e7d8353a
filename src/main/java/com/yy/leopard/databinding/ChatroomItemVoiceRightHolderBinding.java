/*
 * Holds the views of the chatroom_item_voice_right_holder layout: the voice animation image, the
 * voice frame, the send-status image, the duration text and the nested portrait binding. The
 * inflate overloads and bind return the concrete subclass, found through the default
 * DataBindingComponent. Compared with the left-hand voice holder, this one has sendStatus in place
 * of an unread marker.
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

public abstract class ChatroomItemVoiceRightHolderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivVoiceAnim;

  @NonNull
  public final android.widget.FrameLayout layoutVoice;

  @NonNull
  public final android.widget.ImageView sendStatus;

  @NonNull
  public final android.widget.TextView tvDuration;

  /**
   * Included portrait layout, held as its own binding object; its views sit behind its fields.
   */
  @NonNull
  public final com.yy.leopard.databinding.ChatroomItemBasePortraitBinding ivPortrait;

  protected ChatroomItemVoiceRightHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivVoiceAnim, android.widget.FrameLayout layoutVoice, android.widget.ImageView sendStatus, android.widget.TextView tvDuration, com.yy.leopard.databinding.ChatroomItemBasePortraitBinding ivPortrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVoiceAnim = ivVoiceAnim;
    this.layoutVoice = layoutVoice;
    this.sendStatus = sendStatus;
    this.tvDuration = tvDuration;
    this.ivPortrait = ivPortrait;
  }

  @NonNull
  public static ChatroomItemVoiceRightHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, so nothing is added to a container
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatroomItemVoiceRightHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ChatroomItemVoiceRightHolderBinding>inflateInternal(inflater, R.layout.chatroom_item_voice_right_holder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChatroomItemVoiceRightHolderBinding bind(@NonNull View view) {
    // Only a root view inflated from chatroom_item_voice_right_holder yields this binding type.
    return (ChatroomItemVoiceRightHolderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chatroom_item_voice_right_holder);
  }
}
