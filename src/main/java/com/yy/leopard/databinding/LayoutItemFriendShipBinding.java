/*
 * Declares the friend row's two views and its single variable, with static helpers that inflate
 * layout_item_friend_ship or bind an already inflated view through the default binding component.
 * The row's content comes from setItem, which the Impl implements by storing the item and
 * scheduling a rebind. getItem returns whatever was last stored, or null before any call.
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
import com.yy.leopard.business.friends.response.FriendListResponse;

/** One friend row (layout_item_friend_ship); its variable is the friend (item). */
public abstract class LayoutItemFriendShipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView avatar;

  @NonNull
  public final android.widget.TextView tvNickName;

  /**
   * Written only by the Impl's setItem, and a null value leaves the nickname empty on the next
   * rebind.
   */
  @Nullable
  protected FriendListResponse.FriendShipView mItem;

  protected LayoutItemFriendShipBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView avatar, android.widget.TextView tvNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.tvNickName = tvNickName;
  }

  public abstract void setItem(@Nullable FriendListResponse.FriendShipView item);

  @Nullable
  public FriendListResponse.FriendShipView getItem() {
    return mItem;
  }

  @NonNull
  public static LayoutItemFriendShipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the caller adds the returned root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemFriendShipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutItemFriendShipBinding>inflateInternal(inflater, R.layout.layout_item_friend_ship, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutItemFriendShipBinding bind(@NonNull View view) {
    // The cast relies on the view having been inflated from layout_item_friend_ship, the layout id
    // passed to bind.
    return (LayoutItemFriendShipBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_item_friend_ship);
  }
}
