/*
 * Exposes the item_chat_girl_heart layout, with the binding of its included portrait layout as a
 * nested field. The no-parent inflate delegates to the three-argument one, which calls
 * inflateInternal with the layout id and the default component. bind wraps a view already inflated
 * from that layout.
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

public abstract class ItemChatGirlHeartBinding extends ViewDataBinding {
  @NonNull
  public final com.yy.leopard.databinding.ChatItemBasePortraitBinding portrait;

  /**
   * Protected, so only subclasses supply the nested portrait binding.
   */
  protected ItemChatGirlHeartBinding(Object _bindingComponent, View _root, int _localFieldCount, com.yy.leopard.databinding.ChatItemBasePortraitBinding portrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.portrait = portrait;
  }

  @NonNull
  public static ItemChatGirlHeartBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the root's layout attributes unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatGirlHeartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemChatGirlHeartBinding>inflateInternal(inflater, R.layout.item_chat_girl_heart, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemChatGirlHeartBinding bind(@NonNull View view) {
    return (ItemChatGirlHeartBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_chat_girl_heart);
  }
}
