/*
 * Gives typed access to the quick blind-date invite chat item, exposing a CircleProgressBar, an
 * overlay view and four text views as final fields. The static factories inflate
 * chat_item_fast_blind_date_invite_holder or bind an existing instance of it. The concrete
 * subclass fills every field through the protected constructor, in the order its parameters give.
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

public abstract class ChatItemFastBlindDateInviteHolderBinding extends ViewDataBinding {
  /**
   * A CircleProgressBar from the app's own widget package; its behaviour is defined there, not by
   * the binding.
   */
  @NonNull
  public final com.yy.leopard.widget.CircleProgressBar countdownView;

  /**
   * Plain View type; the binding knows no narrower class for it.
   */
  @NonNull
  public final android.view.View overdueView;

  @NonNull
  public final android.widget.TextView tvCountdown;

  @NonNull
  public final android.widget.TextView tvEnter;

  @NonNull
  public final android.widget.TextView tvGameTips;

  @NonNull
  public final android.widget.TextView tvGameTitle;

  protected ChatItemFastBlindDateInviteHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, com.yy.leopard.widget.CircleProgressBar countdownView, android.view.View overdueView, android.widget.TextView tvCountdown, android.widget.TextView tvEnter, android.widget.TextView tvGameTips, android.widget.TextView tvGameTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countdownView = countdownView;
    this.overdueView = overdueView;
    this.tvCountdown = tvCountdown;
    this.tvEnter = tvEnter;
    this.tvGameTips = tvGameTips;
    this.tvGameTitle = tvGameTitle;
  }

  @NonNull
  public static ChatItemFastBlindDateInviteHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemFastBlindDateInviteHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ChatItemFastBlindDateInviteHolderBinding>inflateInternal(inflater, R.layout.chat_item_fast_blind_date_invite_holder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChatItemFastBlindDateInviteHolderBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (ChatItemFastBlindDateInviteHolderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_item_fast_blind_date_invite_holder);
  }
}
