/*
 * Declares the views of the chat_item_inputing_left_holder layout, a content text and the nested
 * portrait binding, as final fields set once by a subclass. The inflate overloads create the
 * layout together with its binding, and bind attaches a binding to an already inflated view of
 * that layout. Both use the default DataBindingComponent.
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

public abstract class ChatItemInputingLeftHolderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvContent;

  /**
   * Binding of the included portrait layout rather than a view; the portrait's views are reached
   * through it.
   */
  @NonNull
  public final com.yy.leopard.databinding.ChatItemBasePortraitBinding layoutPortrait;

  protected ChatItemInputingLeftHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvContent, com.yy.leopard.databinding.ChatItemBasePortraitBinding layoutPortrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.layoutPortrait = layoutPortrait;
  }

  @NonNull
  public static ChatItemInputingLeftHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the caller places the returned root view into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemInputingLeftHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.chat_item_inputing_left_holder and returns the binding created for it.
    return ViewDataBinding.<ChatItemInputingLeftHolderBinding>inflateInternal(inflater, R.layout.chat_item_inputing_left_holder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChatItemInputingLeftHolderBinding bind(@NonNull View view) {
    // Works only for a view inflated from this layout id, since the result is cast to this class.
    return (ChatItemInputingLeftHolderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_item_inputing_left_holder);
  }
}
