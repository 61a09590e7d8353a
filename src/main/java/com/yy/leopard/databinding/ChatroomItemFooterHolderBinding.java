/*
 * Typed access to chatroom_item_footer_holder, whose only exposed child is footerSpace, a plain
 * View. The binding comes from inflate or from bind on an existing tree, and the concrete subclass
 * sets the field from slot 1 of the mapped view array.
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

public abstract class ChatroomItemFooterHolderBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View footerSpace;

  /**
   * The single view is typed only as View, so callers can change its size or visibility but reach
   * no subclass API without a cast.
   */
  protected ChatroomItemFooterHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View footerSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerSpace = footerSpace;
  }

  /**
   * Passes a null parent and no attach, so the caller adds the returned root to a container.
   */
  @NonNull
  public static ChatroomItemFooterHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatroomItemFooterHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.chatroom_item_footer_holder using the default binding component.
    return ViewDataBinding.<ChatroomItemFooterHolderBinding>inflateInternal(inflater, R.layout.chatroom_item_footer_holder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChatroomItemFooterHolderBinding bind(@NonNull View view) {
    return (ChatroomItemFooterHolderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chatroom_item_footer_holder);
  }
}
