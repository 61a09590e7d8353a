/*
 * Abstract binding for the chat_item_audio_guide layout. It holds a TextView and a plain View and
 * offers static factories that inflate the layout or bind an existing view through the default
 * binding component.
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

public abstract class ChatItemAudioGuideBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView contentText;

  /**
   * Declared only as View, so no widget-specific methods are available;
   * ChatItemAudioGuideBindingImpl fills it from the id bg.
   */
  @NonNull
  public final android.view.View guideView;

  protected ChatItemAudioGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView contentText, android.view.View guideView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.guideView = guideView;
  }

  @NonNull
  public static ChatItemAudioGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemAudioGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ChatItemAudioGuideBinding>inflateInternal(inflater, R.layout.chat_item_audio_guide, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChatItemAudioGuideBinding bind(@NonNull View view) {
    // The cast relies on the library building the binding class registered for
    // chat_item_audio_guide.
    return (ChatItemAudioGuideBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_item_audio_guide);
  }
}
