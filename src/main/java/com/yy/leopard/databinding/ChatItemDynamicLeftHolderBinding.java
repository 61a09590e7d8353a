/*
 * Gives typed access to the left-side dynamic chat item, exposing its views as final fields and
 * its avatar as a nested portrait binding. Callers get an instance from the static inflate or bind
 * methods for chat_item_dynamic_left_holder. The concrete subclass supplies every field through
 * the constructor, so none of them change afterwards.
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

public abstract class ChatItemDynamicLeftHolderBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers that need a specific view class must cast it.
   */
  @NonNull
  public final android.view.View containerView;

  @NonNull
  public final android.widget.TextView contentView;

  @NonNull
  public final android.widget.TextView dynamicText;

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.widget.TextView nickNameText;

  @NonNull
  public final android.widget.ImageView playIcon;

  @NonNull
  public final android.widget.TextView timeText;

  /**
   * Nested binding for the included portrait layout; unlike the other fields it is a binding, not
   * a view.
   */
  @NonNull
  public final com.yy.leopard.databinding.ChatItemBasePortraitBinding avatarView;

  protected ChatItemDynamicLeftHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View containerView, android.widget.TextView contentView, android.widget.TextView dynamicText, android.widget.ImageView imageView, android.widget.TextView nickNameText, android.widget.ImageView playIcon, android.widget.TextView timeText, com.yy.leopard.databinding.ChatItemBasePortraitBinding avatarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerView = containerView;
    this.contentView = contentView;
    this.dynamicText = dynamicText;
    this.imageView = imageView;
    this.nickNameText = nickNameText;
    this.playIcon = playIcon;
    this.timeText = timeText;
    this.avatarView = avatarView;
  }

  @NonNull
  public static ChatItemDynamicLeftHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemDynamicLeftHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ChatItemDynamicLeftHolderBinding>inflateInternal(inflater, R.layout.chat_item_dynamic_left_holder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChatItemDynamicLeftHolderBinding bind(@NonNull View view) {
    // Works only on a view inflated from chat_item_dynamic_left_holder; the result is cast to this
    // type.
    return (ChatItemDynamicLeftHolderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_item_dynamic_left_holder);
  }
}
