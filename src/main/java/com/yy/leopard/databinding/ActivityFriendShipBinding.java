/*
 * Exposes the single id'd view of activity_friend_ship, a NavigationBar, as a final field set by
 * the subclass constructor. Instances come from inflating the layout, detached or into a given
 * parent, or from binding an already inflated root. Every path uses the default binding component.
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

public abstract class ActivityFriendShipBinding extends ViewDataBinding {
  @NonNull
  public final com.yy.leopard.widget.NavigationBar navigationBar;

  protected ActivityFriendShipBinding(Object _bindingComponent, View _root, int _localFieldCount, com.yy.leopard.widget.NavigationBar navigationBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationBar = navigationBar;
  }

  @NonNull
  public static ActivityFriendShipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root comes back detached and the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendShipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityFriendShipBinding>inflateInternal(inflater, R.layout.activity_friend_ship, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFriendShipBinding bind(@NonNull View view) {
    return (ActivityFriendShipBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_friend_ship);
  }
}
