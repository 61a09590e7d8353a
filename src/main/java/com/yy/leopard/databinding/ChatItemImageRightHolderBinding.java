/*
 * Declares the typed views of the chat_item_image_right_holder layout: an image, a send-state text
 * and the nested portrait binding. A subclass supplies them through the protected constructor, and
 * they are stored once in final fields. inflate builds the layout and binding together, while bind
 * attaches to a view already inflated from that layout; both use the default DataBindingComponent.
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

public abstract class ChatItemImageRightHolderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivImage;

  /**
   * Held as a TextView even though its name says layout, so callers treat it as text.
   */
  @NonNull
  public final android.widget.TextView layoutSendState;

  /**
   * Holds the included portrait layout's binding, not a view.
   */
  @NonNull
  public final com.yy.leopard.databinding.ChatItemBasePortraitBinding layoutPortrait;

  protected ChatItemImageRightHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivImage, android.widget.TextView layoutSendState, com.yy.leopard.databinding.ChatItemBasePortraitBinding layoutPortrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.layoutSendState = layoutSendState;
    this.layoutPortrait = layoutPortrait;
  }

  @NonNull
  public static ChatItemImageRightHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemImageRightHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates this layout's resource and returns the binding created for it,
    // typed to this class.
    return ViewDataBinding.<ChatItemImageRightHolderBinding>inflateInternal(inflater, R.layout.chat_item_image_right_holder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChatItemImageRightHolderBinding bind(@NonNull View view) {
    // The layout id selects this binding class, so the view passed must come from
    // chat_item_image_right_holder for the cast to hold.
    return (ChatItemImageRightHolderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_item_image_right_holder);
  }
}
