/*
 * Typed access to chatroom_item_gift_right_holder: a gift image, a user icon, gift count and gift
 * target texts, and the nested ChatroomItemBasePortraitBinding for the included portrait block.
 * The included binding is exposed under the name ivPortrait even though it is a binding and not an
 * ImageView. The concrete subclass sets all five fields once, and its bind cycle runs the nested
 * binding along with this one.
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

public abstract class ChatroomItemGiftRightHolderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivGift;

  @NonNull
  public final android.widget.ImageView ivUserIcon;

  @NonNull
  public final android.widget.TextView tvGiftCount;

  @NonNull
  public final android.widget.TextView tvGiftTarget;

  /**
   * The type is a binding, not an image. Its views are reached as ivPortrait.ivSelfPortrait and
   * similar, and ivPortrait.getRoot() is the included root view.
   */
  @NonNull
  public final com.yy.leopard.databinding.ChatroomItemBasePortraitBinding ivPortrait;

  /**
   * Arguments follow field order with the included binding last. The two ImageViews and the two
   * TextViews can be swapped without a compile error, which would attach the wrong views.
   */
  protected ChatroomItemGiftRightHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivGift, android.widget.ImageView ivUserIcon, android.widget.TextView tvGiftCount, android.widget.TextView tvGiftTarget, com.yy.leopard.databinding.ChatroomItemBasePortraitBinding ivPortrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGift = ivGift;
    this.ivUserIcon = ivUserIcon;
    this.tvGiftCount = tvGiftCount;
    this.tvGiftTarget = tvGiftTarget;
    this.ivPortrait = ivPortrait;
  }

  @NonNull
  public static ChatroomItemGiftRightHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.chatroom_item_gift_right_holder, which also creates the nested portrait
   * binding.
   */
  @NonNull
  public static ChatroomItemGiftRightHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ChatroomItemGiftRightHolderBinding>inflateInternal(inflater, R.layout.chatroom_item_gift_right_holder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChatroomItemGiftRightHolderBinding bind(@NonNull View view) {
    // For a view already inflated from chatroom_item_gift_right_holder; the cast relies on the
    // library mapping that layout id to this class.
    return (ChatroomItemGiftRightHolderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chatroom_item_gift_right_holder);
  }
}
