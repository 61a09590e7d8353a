package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yy.leopard.R;

public abstract class ChatItemGirlAskQaHolderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivVoiceAnim;

  @NonNull
  public final android.widget.FrameLayout layoutVoiceBubble;

  @NonNull
  public final android.widget.FrameLayout layoutVoiceQuestion;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAnswers;

  @NonNull
  public final android.widget.TextView tvQuestion;

  @NonNull
  public final android.widget.TextView tvVoiceTime;

  @NonNull
  public final android.view.View viewUnread;

  @NonNull
  public final com.yy.leopard.databinding.ChatItemBasePortraitBinding ivPortrait;

  protected ChatItemGirlAskQaHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivVoiceAnim, android.widget.FrameLayout layoutVoiceBubble, android.widget.FrameLayout layoutVoiceQuestion, androidx.recyclerview.widget.RecyclerView rvAnswers, android.widget.TextView tvQuestion, android.widget.TextView tvVoiceTime, android.view.View viewUnread, com.yy.leopard.databinding.ChatItemBasePortraitBinding ivPortrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVoiceAnim = ivVoiceAnim;
    this.layoutVoiceBubble = layoutVoiceBubble;
    this.layoutVoiceQuestion = layoutVoiceQuestion;
    this.rvAnswers = rvAnswers;
    this.tvQuestion = tvQuestion;
    this.tvVoiceTime = tvVoiceTime;
    this.viewUnread = viewUnread;
    this.ivPortrait = ivPortrait;
  }

  @NonNull
  public static ChatItemGirlAskQaHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemGirlAskQaHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ChatItemGirlAskQaHolderBinding>inflateInternal(inflater, R.layout.chat_item_girl_ask_qa_holder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChatItemGirlAskQaHolderBinding bind(@NonNull View view) {
    return (ChatItemGirlAskQaHolderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_item_girl_ask_qa_holder);
  }
}
