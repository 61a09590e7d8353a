/*
 * Gives typed access to the call-back chat item layout: four text views held as final fields, plus
 * static factories that inflate the layout or bind an already inflated view and return this type.
 * The concrete subclass finds the views in the tree and passes them through the constructor, so
 * the fields never change after construction.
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

public abstract class ChatItemCallBackHolderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView callButton;

  @NonNull
  public final android.widget.TextView contentText;

  @NonNull
  public final android.widget.TextView countdownText;

  @NonNull
  public final android.widget.TextView statusText;

  protected ChatItemCallBackHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView callButton, android.widget.TextView contentText, android.widget.TextView countdownText, android.widget.TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callButton = callButton;
    this.contentText = contentText;
    this.countdownText = countdownText;
    this.statusText = statusText;
  }

  @NonNull
  public static ChatItemCallBackHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemCallBackHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ChatItemCallBackHolderBinding>inflateInternal(inflater, R.layout.chat_item_call_back_holder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChatItemCallBackHolderBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout. The cast holds only when the view
    // came from chat_item_call_back_holder.
    return (ChatItemCallBackHolderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_item_call_back_holder);
  }
}
