/*
 * Gives typed access to the date-invite chat item: two text views plus a nested
 * ChatItemBasePortraitBinding for the avatar layout included in it. Static inflate and bind
 * methods return the binding for chat_item_date_invite. The nested binding's views are reached
 * through portrait, not as direct fields here.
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

public abstract class ChatItemDateInviteBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvStatus;

  /**
   * Binding of the included portrait layout; its own fields give access to the avatar views.
   */
  @NonNull
  public final com.yy.leopard.databinding.ChatItemBasePortraitBinding portrait;

  protected ChatItemDateInviteBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvContent, android.widget.TextView tvStatus, com.yy.leopard.databinding.ChatItemBasePortraitBinding portrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvStatus = tvStatus;
    this.portrait = portrait;
  }

  @NonNull
  public static ChatItemDateInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemDateInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ChatItemDateInviteBinding>inflateInternal(inflater, R.layout.chat_item_date_invite, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChatItemDateInviteBinding bind(@NonNull View view) {
    return (ChatItemDateInviteBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_item_date_invite);
  }
}
