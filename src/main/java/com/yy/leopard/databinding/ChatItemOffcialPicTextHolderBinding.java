/*
 * Gives typed access to a picture, a container frame, and content and title text for a chat item
 * layout. The inflate and bind factories produce the concrete binding for
 * chat_item_offcial_pic_text_holder. Unlike the other holders shown, it has no included portrait
 * binding.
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

public abstract class ChatItemOffcialPicTextHolderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivPic;

  @NonNull
  public final android.widget.FrameLayout layoutContainer;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The four views arrive in slot order 1 to 4 from the subclass and are stored once in the final
   * fields.
   */
  protected ChatItemOffcialPicTextHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivPic, android.widget.FrameLayout layoutContainer, android.widget.TextView tvContent, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.layoutContainer = layoutContainer;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ChatItemOffcialPicTextHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's XML layout parameters, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemOffcialPicTextHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal returns the binding for this layout, created with the default component.
    return ViewDataBinding.<ChatItemOffcialPicTextHolderBinding>inflateInternal(inflater, R.layout.chat_item_offcial_pic_text_holder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChatItemOffcialPicTextHolderBinding bind(@NonNull View view) {
    // The cast assumes view was inflated from chat_item_offcial_pic_text_holder, the resource
    // passed to bind.
    return (ChatItemOffcialPicTextHolderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_item_offcial_pic_text_holder);
  }
}
