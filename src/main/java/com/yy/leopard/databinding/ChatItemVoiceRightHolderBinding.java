/*
 * Binds the chat_item_voice_right_holder layout and exposes its five views as final fields set
 * once by the protected constructor. The static inflate overloads and bind all resolve through
 * DataBindingUtil's default component using this layout's id, then cast the result to this type.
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

public abstract class ChatItemVoiceRightHolderBinding extends ViewDataBinding {
  /**
   * A nested binding for the portrait, not a single view.
   */
  @NonNull
  public final com.yy.leopard.databinding.ChatItemBasePortraitBinding ivPortrait;

  @NonNull
  public final android.widget.TextView sendStateView;

  @NonNull
  public final android.widget.TextView tvVoiceTime;

  /**
   * Typed as a FrameLayout, unlike the left holder's LinearLayout bubble.
   */
  @NonNull
  public final android.widget.FrameLayout layoutVoiceBubble;

  @NonNull
  public final android.widget.ImageView ivVoiceAnim;

  /**
   * Arguments are matched to fields by position only. A subclass that passes the TextViews in the
   * wrong order mislabels them silently.
   */
  protected ChatItemVoiceRightHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, com.yy.leopard.databinding.ChatItemBasePortraitBinding ivPortrait, android.widget.TextView sendStateView, android.widget.TextView tvVoiceTime, android.widget.FrameLayout layoutVoiceBubble, android.widget.ImageView ivVoiceAnim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPortrait = ivPortrait;
    this.sendStateView = sendStateView;
    this.tvVoiceTime = tvVoiceTime;
    this.layoutVoiceBubble = layoutVoiceBubble;
    this.ivVoiceAnim = ivVoiceAnim;
  }

  @NonNull
  public static ChatItemVoiceRightHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_* attributes are not resolved and the caller must
    // attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemVoiceRightHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ChatItemVoiceRightHolderBinding>inflateInternal(inflater, R.layout.chat_item_voice_right_holder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChatItemVoiceRightHolderBinding bind(@NonNull View view) {
    // The view passed must be the root of this layout for the cast to this type to hold.
    return (ChatItemVoiceRightHolderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_item_voice_right_holder);
  }
}
