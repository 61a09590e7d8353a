/*
 * Declares the typed view fields of a chat item layout and the static entry points that produce
 * them. Both inflate overloads end in inflateInternal with this layout and the default binding
 * component, while bind wraps a view that was already inflated. The concrete subclass fills the
 * fields through the protected constructor.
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

public abstract class ChatItemLikeYouRightHolderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivMyPortrait;

  @NonNull
  public final android.widget.TextView tvMsg;

  @NonNull
  public final com.yy.leopard.databinding.ChatItemBasePortraitBinding layoutPortrait;

  /**
   * The fields are final and set only here, so they keep pointing at the views found when the
   * binding was created.
   */
  protected ChatItemLikeYouRightHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivMyPortrait, android.widget.TextView tvMsg, com.yy.leopard.databinding.ChatItemBasePortraitBinding layoutPortrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMyPortrait = ivMyPortrait;
    this.tvMsg = tvMsg;
    this.layoutPortrait = layoutPortrait;
  }

  @NonNull
  public static ChatItemLikeYouRightHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the inflater does not apply the root's XML layout
    // parameters. Use the three-argument overload when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemLikeYouRightHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ChatItemLikeYouRightHolderBinding>inflateInternal(inflater, R.layout.chat_item_like_you_right_holder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChatItemLikeYouRightHolderBinding bind(@NonNull View view) {
    // The cast assumes view was inflated from chat_item_like_you_right_holder, the resource that
    // bind is given for the lookup.
    return (ChatItemLikeYouRightHolderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_item_like_you_right_holder);
  }
}
