/*
 * Abstract binding for the chat_item_audio_line_left_holder layout. It holds a bubble View, a
 * status TextView and a nested ChatItemBasePortraitBinding, plus static factories that inflate or
 * bind the layout through the default binding component.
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

public abstract class ChatItemAudioLineLeftHolderBinding extends ViewDataBinding {
  /**
   * Typed as a plain View; ChatItemAudioLineLeftHolderBindingImpl fills it from the id
   * fl_video_line.
   */
  @NonNull
  public final android.view.View bubbleView;

  @NonNull
  public final android.widget.TextView callStatusText;

  /**
   * Child binding for the included portrait layout; the outer binding drives its invalidation and
   * execution.
   */
  @NonNull
  public final com.yy.leopard.databinding.ChatItemBasePortraitBinding portraitView;

  /**
   * The subclass passes views in this order, matching its slot numbers 1, 2 and 3.
   */
  protected ChatItemAudioLineLeftHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View bubbleView, android.widget.TextView callStatusText, com.yy.leopard.databinding.ChatItemBasePortraitBinding portraitView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubbleView = bubbleView;
    this.callStatusText = callStatusText;
    this.portraitView = portraitView;
  }

  @NonNull
  public static ChatItemAudioLineLeftHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemAudioLineLeftHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ChatItemAudioLineLeftHolderBinding>inflateInternal(inflater, R.layout.chat_item_audio_line_left_holder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChatItemAudioLineLeftHolderBinding bind(@NonNull View view) {
    return (ChatItemAudioLineLeftHolderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_item_audio_line_left_holder);
  }
}
