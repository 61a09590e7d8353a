/*
 * Gives typed access to a container view, a picture, a status text and an included portrait
 * binding for a chat item layout. The static inflate and bind methods produce the concrete binding
 * for chat_item_red_packet_left_holder. container is typed as plain View, so no layout-specific
 * methods are available on it without a cast.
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

public abstract class ChatItemRedPacketLeftHolderBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View container;

  @NonNull
  public final android.widget.ImageView picture;

  @NonNull
  public final android.widget.TextView statusText;

  @NonNull
  public final com.yy.leopard.databinding.ChatItemBasePortraitBinding portrait;

  /**
   * The views come from the subclass in slot order 1 to 4 and are stored once in final fields.
   */
  protected ChatItemRedPacketLeftHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View container, android.widget.ImageView picture, android.widget.TextView statusText, com.yy.leopard.databinding.ChatItemBasePortraitBinding portrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.picture = picture;
    this.statusText = statusText;
    this.portrait = portrait;
  }

  @NonNull
  public static ChatItemRedPacketLeftHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the inflater does not apply the root's XML layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemRedPacketLeftHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Every inflate path ends here, using the default component and this layout resource.
    return ViewDataBinding.<ChatItemRedPacketLeftHolderBinding>inflateInternal(inflater, R.layout.chat_item_red_packet_left_holder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChatItemRedPacketLeftHolderBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from chat_item_red_packet_left_holder.
    return (ChatItemRedPacketLeftHolderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_item_red_packet_left_holder);
  }
}
