/*
 * Holds the two text views of the chatroom_item_system_holder layout and offers static ways to
 * inflate that layout or wrap a view that is already inflated. Both inflate overloads end in
 * inflateInternal with the default DataBindingComponent, which returns the concrete subclass; bind
 * does the same lookup for an existing root view.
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

public abstract class ChatroomItemSystemHolderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvWelcome;

  /**
   * _localFieldCount is the number of observed fields to track; the subclass passes 0.
   */
  protected ChatroomItemSystemHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvContent, android.widget.TextView tvWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvWelcome = tvWelcome;
  }

  @NonNull
  public static ChatroomItemSystemHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so LayoutInflater does not resolve the root's layout_
    // attributes against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatroomItemSystemHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ChatroomItemSystemHolderBinding>inflateInternal(inflater, R.layout.chatroom_item_system_holder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChatroomItemSystemHolderBinding bind(@NonNull View view) {
    return (ChatroomItemSystemHolderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chatroom_item_system_holder);
  }
}
