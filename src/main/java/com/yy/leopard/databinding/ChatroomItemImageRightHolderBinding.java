/*
 * Typed access to chatroom_item_image_right_holder: an image view, a sendStatus image, and the
 * nested ChatroomItemBasePortraitBinding for the included portrait block, stored as ivPortrait. A
 * binding comes from inflate, which creates the view tree and the nested binding together, or from
 * bind on a tree already inflated from this layout. Subclasses fill the three fields once in the
 * protected constructor.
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

public abstract class ChatroomItemImageRightHolderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivImage;

  @NonNull
  public final android.widget.ImageView sendStatus;

  /**
   * This holds a binding for the included layout, not a view. Its root is ivPortrait.getRoot(),
   * and its portrait views are its own fields.
   */
  @NonNull
  public final com.yy.leopard.databinding.ChatroomItemBasePortraitBinding ivPortrait;

  /**
   * ivImage and sendStatus are both ImageViews, so swapping them compiles but attaches each to the
   * other's field. The nested binding comes last.
   */
  protected ChatroomItemImageRightHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivImage, android.widget.ImageView sendStatus, com.yy.leopard.databinding.ChatroomItemBasePortraitBinding ivPortrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.sendStatus = sendStatus;
    this.ivPortrait = ivPortrait;
  }

  @NonNull
  public static ChatroomItemImageRightHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatroomItemImageRightHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.chatroom_item_image_right_holder; with attachToRoot true and a non-null
    // root, the new view is added to root.
    return ViewDataBinding.<ChatroomItemImageRightHolderBinding>inflateInternal(inflater, R.layout.chatroom_item_image_right_holder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChatroomItemImageRightHolderBinding bind(@NonNull View view) {
    // For a view already inflated from chatroom_item_image_right_holder; the cast relies on the
    // library mapping that layout id to this class.
    return (ChatroomItemImageRightHolderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chatroom_item_image_right_holder);
  }
}
