/*
 * Declares the views of the chat_item_like_you_left_holder layout as final fields set once through
 * the protected constructor: an image, three texts and two nested portrait bindings. The layout
 * includes the portrait layout twice, so each inclusion has its own binding object and field.
 * inflate builds the layout with its binding, and bind wraps an already inflated view of it. Both
 * use the default DataBindingComponent.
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

public abstract class ChatItemLikeYouLeftHolderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivMyPortrait;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvMsg;

  @NonNull
  public final android.widget.TextView tvTips;

  /**
   * One of two separate bindings of the same portrait layout, distinct from layoutPortrait.
   */
  @NonNull
  public final com.yy.leopard.databinding.ChatItemBasePortraitBinding layoutContentPortrait;

  /**
   * The second portrait binding, which must be updated independently of layoutContentPortrait.
   */
  @NonNull
  public final com.yy.leopard.databinding.ChatItemBasePortraitBinding layoutPortrait;

  /**
   * The two portrait bindings arrive after the four views, in the same order as the fields they
   * fill.
   */
  protected ChatItemLikeYouLeftHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivMyPortrait, android.widget.TextView tvContent, android.widget.TextView tvMsg, android.widget.TextView tvTips, com.yy.leopard.databinding.ChatItemBasePortraitBinding layoutContentPortrait, com.yy.leopard.databinding.ChatItemBasePortraitBinding layoutPortrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMyPortrait = ivMyPortrait;
    this.tvContent = tvContent;
    this.tvMsg = tvMsg;
    this.tvTips = tvTips;
    this.layoutContentPortrait = layoutContentPortrait;
    this.layoutPortrait = layoutPortrait;
  }

  @NonNull
  public static ChatItemLikeYouLeftHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add the root view to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemLikeYouLeftHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.chat_item_like_you_left_holder and returns the binding created for it.
    return ViewDataBinding.<ChatItemLikeYouLeftHolderBinding>inflateInternal(inflater, R.layout.chat_item_like_you_left_holder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChatItemLikeYouLeftHolderBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from this layout id.
    return (ChatItemLikeYouLeftHolderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_item_like_you_left_holder);
  }
}
