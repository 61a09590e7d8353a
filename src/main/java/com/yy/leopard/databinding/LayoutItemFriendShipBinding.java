package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yy.leopard.R;

public abstract class LayoutItemFriendShipBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View avatar;

  /** The row's friend (binding variable "item"). */
  @Nullable
  protected com.yy.leopard.business.friends.response.FriendListResponse.FriendShipView mItem;

  public abstract void setItem(@Nullable com.yy.leopard.business.friends.response.FriendListResponse.FriendShipView item);

  @Nullable
  public com.yy.leopard.business.friends.response.FriendListResponse.FriendShipView getItem() {
    return mItem;
  }

  protected LayoutItemFriendShipBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
  }

  @NonNull
  public static LayoutItemFriendShipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemFriendShipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutItemFriendShipBinding>inflateInternal(inflater, R.layout.layout_item_friend_ship, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutItemFriendShipBinding bind(@NonNull View view) {
    return (LayoutItemFriendShipBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_item_friend_ship);
  }
}
