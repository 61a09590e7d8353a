/*
 * Binds the chat_item_woman_pursue_red_holder layout, keeping its two views in final fields.
 * inflate creates the view tree and bind attaches to an existing root, both through
 * DataBindingUtil's default component for this layout's id. A subclass then passes the views to
 * the protected constructor.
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

public abstract class ChatItemWomanPursueRedHolderBinding extends ViewDataBinding {
  /**
   * Declared as an ImageView, so users get image methods on it and none of a layout container.
   */
  @NonNull
  public final android.widget.ImageView layoutRedPacket;

  @NonNull
  public final android.widget.TextView tvRedPacketContent;

  /**
   * The ImageView and TextView parameters differ in type, so a swap would not compile.
   */
  protected ChatItemWomanPursueRedHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView layoutRedPacket, android.widget.TextView tvRedPacketContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRedPacket = layoutRedPacket;
    this.tvRedPacketContent = tvRedPacketContent;
  }

  @NonNull
  public static ChatItemWomanPursueRedHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the view unattached and ignores its root layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemWomanPursueRedHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ChatItemWomanPursueRedHolderBinding>inflateInternal(inflater, R.layout.chat_item_woman_pursue_red_holder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChatItemWomanPursueRedHolderBinding bind(@NonNull View view) {
    // The cast to this type is valid only for a view that is this layout's root.
    return (ChatItemWomanPursueRedHolderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_item_woman_pursue_red_holder);
  }
}
