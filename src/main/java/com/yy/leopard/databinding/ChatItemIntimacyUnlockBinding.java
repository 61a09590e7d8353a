/*
 * Declares the three text views of the chat_item_intimacy_unlock layout, for audio, general and
 * video content, as final fields assigned once through the protected constructor. It includes no
 * nested layouts. inflate creates the layout with its binding, and bind wraps a view already
 * inflated from it. Both use the default DataBindingComponent.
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

public abstract class ChatItemIntimacyUnlockBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvAudioContent;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvVideoContent;

  /**
   * The three TextViews arrive in the same order as the fields, already cast by the subclass.
   */
  protected ChatItemIntimacyUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvAudioContent, android.widget.TextView tvContent, android.widget.TextView tvVideoContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAudioContent = tvAudioContent;
    this.tvContent = tvContent;
    this.tvVideoContent = tvVideoContent;
  }

  @NonNull
  public static ChatItemIntimacyUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller adds the root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemIntimacyUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.chat_item_intimacy_unlock and returns the binding created for that layout.
    return ViewDataBinding.<ChatItemIntimacyUnlockBinding>inflateInternal(inflater, R.layout.chat_item_intimacy_unlock, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChatItemIntimacyUnlockBinding bind(@NonNull View view) {
    // Requires a view from this layout, since the result is cast to this class.
    return (ChatItemIntimacyUnlockBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_item_intimacy_unlock);
  }
}
