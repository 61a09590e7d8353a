/*
 * Holds typed references for chat_item_heart_right: a heart image, a content text and the binding
 * of an included portrait layout. The inflate overloads and bind produce instances from this
 * layout with the default component. The protected constructor fills the final fields once.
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

public abstract class ChatItemHeartRightBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivHeart;

  @NonNull
  public final android.widget.TextView tvContent;

  /**
   * A nested binding for the included portrait layout; its views are reached through it.
   */
  @NonNull
  public final com.yy.leopard.databinding.ChatItemBasePortraitBinding basePortrait;

  /**
   * Arguments are stored in order: heart image, content text, then the portrait binding.
   */
  protected ChatItemHeartRightBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivHeart, android.widget.TextView tvContent, com.yy.leopard.databinding.ChatItemBasePortraitBinding basePortrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeart = ivHeart;
    this.tvContent = tvContent;
    this.basePortrait = basePortrait;
  }

  @NonNull
  public static ChatItemHeartRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment to the full overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemHeartRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ChatItemHeartRightBinding>inflateInternal(inflater, R.layout.chat_item_heart_right, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChatItemHeartRightBinding bind(@NonNull View view) {
    // Looks up this layout's binding for an already inflated view and casts it to this type.
    return (ChatItemHeartRightBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_item_heart_right);
  }
}
