/*
 * Exposes two frame layouts, two plain views and an included portrait binding for a chat item
 * layout. It also offers the inflate and bind factories for chat_item_once_input_holder.
 * redPackage and rotateBackground are typed as plain View, so callers get only View methods
 * without a cast.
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

public abstract class ChatItemOnceInputHolderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout openedLayout;

  @NonNull
  public final android.view.View redPackage;

  @NonNull
  public final android.view.View rotateBackground;

  @NonNull
  public final android.widget.FrameLayout unopenedLayout;

  @NonNull
  public final com.yy.leopard.databinding.ChatItemBasePortraitBinding portrait;

  /**
   * Arguments follow slot order 1 to 5 in the subclass, and each is stored once in a final field.
   */
  protected ChatItemOnceInputHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout openedLayout, android.view.View redPackage, android.view.View rotateBackground, android.widget.FrameLayout unopenedLayout, com.yy.leopard.databinding.ChatItemBasePortraitBinding portrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openedLayout = openedLayout;
    this.redPackage = redPackage;
    this.rotateBackground = rotateBackground;
    this.unopenedLayout = unopenedLayout;
    this.portrait = portrait;
  }

  @NonNull
  public static ChatItemOnceInputHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout parameters are not applied; use the three-argument
    // form to supply a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemOnceInputHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflation runs through inflateInternal with this layout and the default component.
    return ViewDataBinding.<ChatItemOnceInputHolderBinding>inflateInternal(inflater, R.layout.chat_item_once_input_holder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChatItemOnceInputHolderBinding bind(@NonNull View view) {
    // bind expects a view from chat_item_once_input_holder, and the cast relies on that.
    return (ChatItemOnceInputHolderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_item_once_input_holder);
  }
}
