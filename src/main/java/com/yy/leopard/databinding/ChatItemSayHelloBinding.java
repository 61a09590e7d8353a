/*
 * Exposes the chat_item_say_hello layout as final fields: an image, a badge that is held only as a
 * plain View, a title text and the binding of the included portrait layout. The two inflate
 * overloads and bind all go through the default binding component. Which binding type is returned
 * depends on the layout id. The concrete subclass locates each view and passes them to the
 * protected constructor in the order the fields are declared.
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

public abstract class ChatItemSayHelloBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView image;

  /**
   * Typed as a plain View, so only View methods are available on the badge without a cast.
   */
  @NonNull
  public final android.view.View imageBadge;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final com.yy.leopard.databinding.ChatItemBasePortraitBinding portrait;

  /**
   * The argument order (image, badge, title, portrait) must line up with the slot order the
   * subclass casts from.
   */
  protected ChatItemSayHelloBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView image, android.view.View imageBadge, android.widget.TextView titleText, com.yy.leopard.databinding.ChatItemBasePortraitBinding portrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.imageBadge = imageBadge;
    this.titleText = titleText;
    this.portrait = portrait;
  }

  @NonNull
  public static ChatItemSayHelloBinding inflate(@NonNull LayoutInflater inflater) {
    // A null root and attachToRoot false leave the row detached, and its root layout parameters
    // are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemSayHelloBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id selects this binding type inside inflateInternal.
    return ViewDataBinding.<ChatItemSayHelloBinding>inflateInternal(inflater, R.layout.chat_item_say_hello, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChatItemSayHelloBinding bind(@NonNull View view) {
    // The cast holds only for the root view of chat_item_say_hello, since the lookup is keyed by
    // that layout id.
    return (ChatItemSayHelloBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_item_say_hello);
  }
}
