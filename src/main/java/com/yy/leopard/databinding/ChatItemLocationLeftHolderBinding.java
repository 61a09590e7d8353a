/*
 * Holds typed references to a chat item layout's place cover, the distance and VIP frames, four
 * text views, and an included portrait binding. The inflate and bind factories create the concrete
 * binding for chat_item_location_left_holder with the default component. The subclass supplies
 * every view through the protected constructor in a fixed argument order.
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

public abstract class ChatItemLocationLeftHolderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivPlaceCover;

  @NonNull
  public final android.widget.FrameLayout layoutDistance;

  @NonNull
  public final android.widget.FrameLayout layoutUpgradeVip;

  @NonNull
  public final android.widget.FrameLayout layoutVip;

  @NonNull
  public final android.widget.TextView tvDistance;

  @NonNull
  public final android.widget.TextView tvLivingPlace;

  @NonNull
  public final android.widget.TextView tvNickname;

  @NonNull
  public final android.widget.TextView tvOpenVip;

  @NonNull
  public final com.yy.leopard.databinding.ChatItemBasePortraitBinding layoutPortrait;

  /**
   * The argument order matches the slot order in the subclass, slots 1 to 9. Adding a view means
   * changing this signature, the fields and the subclass casts together.
   */
  protected ChatItemLocationLeftHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivPlaceCover, android.widget.FrameLayout layoutDistance, android.widget.FrameLayout layoutUpgradeVip, android.widget.FrameLayout layoutVip, android.widget.TextView tvDistance, android.widget.TextView tvLivingPlace, android.widget.TextView tvNickname, android.widget.TextView tvOpenVip, com.yy.leopard.databinding.ChatItemBasePortraitBinding layoutPortrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlaceCover = ivPlaceCover;
    this.layoutDistance = layoutDistance;
    this.layoutUpgradeVip = layoutUpgradeVip;
    this.layoutVip = layoutVip;
    this.tvDistance = tvDistance;
    this.tvLivingPlace = tvLivingPlace;
    this.tvNickname = tvNickname;
    this.tvOpenVip = tvOpenVip;
    this.layoutPortrait = layoutPortrait;
  }

  @NonNull
  public static ChatItemLocationLeftHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the inflater does not apply the root's XML layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemLocationLeftHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // All inflation goes through inflateInternal, which creates the binding for this layout
    // resource with the default component.
    return ViewDataBinding.<ChatItemLocationLeftHolderBinding>inflateInternal(inflater, R.layout.chat_item_location_left_holder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChatItemLocationLeftHolderBinding bind(@NonNull View view) {
    // bind works on a view that already exists, and the cast assumes the view came from
    // chat_item_location_left_holder.
    return (ChatItemLocationLeftHolderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_item_location_left_holder);
  }
}
