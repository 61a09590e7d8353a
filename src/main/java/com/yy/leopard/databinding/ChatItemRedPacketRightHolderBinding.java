/*
 * Exposes the views of the chat_item_red_packet_right_holder layout as final fields: the picture
 * image and the binding of the included portrait layout. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with the default component. bind wraps a view tree that already
 * exists. A concrete subclass locates the views and fills the fields through the protected
 * constructor.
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

public abstract class ChatItemRedPacketRightHolderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView picture;

  @NonNull
  public final com.yy.leopard.databinding.ChatItemBasePortraitBinding portrait;

  /**
   * Takes views the subclass has already located. The local field count goes straight to the base
   * class, which uses it to size its observer slots.
   */
  protected ChatItemRedPacketRightHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView picture, com.yy.leopard.databinding.ChatItemBasePortraitBinding portrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picture = picture;
    this.portrait = portrait;
  }

  @NonNull
  public static ChatItemRedPacketRightHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null root with attachToRoot false leaves the tree detached, and its root layout parameters
    // are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemRedPacketRightHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id fixes which binding class comes back, so the generic type must match this
    // layout.
    return ViewDataBinding.<ChatItemRedPacketRightHolderBinding>inflateInternal(inflater, R.layout.chat_item_red_packet_right_holder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChatItemRedPacketRightHolderBinding bind(@NonNull View view) {
    // The lookup is keyed by this layout id, so the cast holds only when the view is the root of
    // this same layout.
    return (ChatItemRedPacketRightHolderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_item_red_packet_right_holder);
  }
}
