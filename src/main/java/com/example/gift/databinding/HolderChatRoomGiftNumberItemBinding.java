/*
 * Typed view holder for the chat-room gift-number item layout: six final fields are filled
 * positionally by a subclass's constructor, and static factories inflate or bind
 * R.layout.holder_chat_room_gift_number_item through ViewDataBinding with a binding component.
 */
package com.example.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gift.R;
import com.example.gift.widget.StrokeTextView;

public abstract class HolderChatRoomGiftNumberItemBinding extends ViewDataBinding {
  /**
   * Set from the view the subclass takes from id bg, slot 1, not from the layout's root, which the
   * subclass keeps in its own field.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView giftImage;

  /**
   * A StrokeTextView from id stv_count, unlike the plain TextViews for the nickname and the to
   * label.
   */
  @NonNull
  public final StrokeTextView countText;

  @NonNull
  public final TextView nickNameText;

  @NonNull
  public final TextView toText;

  /**
   * Parameter order must match the subclass's casts: two ImageViews and two TextViews sit side by
   * side, so a swap compiles but binds avatar and gift, or nickname and to label, the wrong way
   * round.
   */
  public HolderChatRoomGiftNumberItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ImageView avatarImage, ImageView giftImage,
      StrokeTextView countText, TextView nickNameText, TextView toText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.giftImage = giftImage;
    this.countText = countText;
    this.nickNameText = nickNameText;
    this.toText = toText;
  }

  @NonNull
  public static HolderChatRoomGiftNumberItemBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component; the caller attaches the returned root.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderChatRoomGiftNumberItemBinding inflateViewAttached(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static HolderChatRoomGiftNumberItemBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variants take the component explicitly, possibly null.
   */
  @Deprecated
  @NonNull
  public static HolderChatRoomGiftNumberItemBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (HolderChatRoomGiftNumberItemBinding) ViewDataBinding.inflateInternal(inflater, com.example.gift.R.layout.holder_chat_room_gift_number_item, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static HolderChatRoomGiftNumberItemBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (HolderChatRoomGiftNumberItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_chat_room_gift_number_item, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static HolderChatRoomGiftNumberItemBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (HolderChatRoomGiftNumberItemBinding)bind(bindingComponent, view, com.example.gift.R.layout.holder_chat_room_gift_number_item);
  }
}
