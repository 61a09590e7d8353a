/*
 * Gives typed access to two views of the chat_1v1_holder layout, the ImageView ivChatMatchgoLiao
 * and the TextView tvTips. inflate and bind hand the layout id to ViewDataBinding, which builds
 * the concrete binding, and both always use DataBindingUtil's default component.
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

public abstract class Chat1v1HolderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivChatMatchgoLiao;

  @NonNull
  public final android.widget.TextView tvTips;

  protected Chat1v1HolderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivChatMatchgoLiao, android.widget.TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChatMatchgoLiao = ivChatMatchgoLiao;
    this.tvTips = tvTips;
  }

  @NonNull
  public static Chat1v1HolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: there is no parent and nothing is attached, so the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Chat1v1HolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<Chat1v1HolderBinding>inflateInternal(inflater, R.layout.chat_1v1_holder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static Chat1v1HolderBinding bind(@NonNull View view) {
    // Casts the general binding returned for R.layout.chat_1v1_holder down to this type.
    return (Chat1v1HolderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_1v1_holder);
  }
}
