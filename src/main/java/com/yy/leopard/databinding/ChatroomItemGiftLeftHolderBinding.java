/*
 * Typed access to the views of chatroom_item_gift_left_holder: a gift image, gift info text, a
 * send-to text, a user icon, and the nested ChatroomItemBasePortraitBinding for the included
 * portrait block. Through basePortrait, callers reach the "other" and "self" portrait views
 * directly. The concrete subclass builds the nested binding while it maps the layout, then ties
 * its rebinds to this binding's rebinds.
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

public abstract class ChatroomItemGiftLeftHolderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView giftImage;

  @NonNull
  public final android.widget.TextView giftInfo;

  @NonNull
  public final android.widget.TextView sendToText;

  @NonNull
  public final android.widget.ImageView userIcon;

  /**
   * This holds a binding, not a view: its views are reached through basePortrait's own fields, and
   * its root is basePortrait.getRoot().
   */
  @NonNull
  public final com.yy.leopard.databinding.ChatroomItemBasePortraitBinding basePortrait;

  /**
   * The last argument must be the binding built for the included layout. The four views before it
   * follow field order, and swapping two arguments of the same type, such as the two TextViews,
   * would still compile.
   */
  protected ChatroomItemGiftLeftHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView giftImage, android.widget.TextView giftInfo, android.widget.TextView sendToText, android.widget.ImageView userIcon, com.yy.leopard.databinding.ChatroomItemBasePortraitBinding basePortrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftImage = giftImage;
    this.giftInfo = giftInfo;
    this.sendToText = sendToText;
    this.userIcon = userIcon;
    this.basePortrait = basePortrait;
  }

  @NonNull
  public static ChatroomItemGiftLeftHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.chatroom_item_gift_left_holder, which also creates the included portrait
   * binding.
   */
  @NonNull
  public static ChatroomItemGiftLeftHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ChatroomItemGiftLeftHolderBinding>inflateInternal(inflater, R.layout.chatroom_item_gift_left_holder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChatroomItemGiftLeftHolderBinding bind(@NonNull View view) {
    // For a view inflated from chatroom_item_gift_left_holder; the cast depends on the library
    // mapping that layout id to this class.
    return (ChatroomItemGiftLeftHolderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chatroom_item_gift_left_holder);
  }
}
