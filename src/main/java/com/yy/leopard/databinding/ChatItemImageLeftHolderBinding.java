/*
 * Declares typed handles for every view of the chat_item_image_left_holder layout, plus the static
 * entry points that produce them. The protected constructor receives each view and the nested
 * portrait binding from a concrete subclass and stores them in final fields, assigned once.
 * inflate creates the view tree and its binding together. bind instead attaches a binding to a
 * view that was already inflated from this layout. Both go through the default
 * DataBindingComponent, so any custom component configured there applies to these bindings too.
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

public abstract class ChatItemImageLeftHolderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivDescImage;

  /**
   * Typed as the app's RoundCornerImageView rather than a plain ImageView, so the matching slot in
   * the subclass must hold that widget.
   */
  @NonNull
  public final com.yy.leopard.widget.RoundCornerImageView ivImage;

  @NonNull
  public final android.widget.ImageView ivIntegralSign;

  @NonNull
  public final android.widget.ImageView ivVideoPlay;

  @NonNull
  public final android.widget.FrameLayout layoutDistance;

  @NonNull
  public final android.widget.FrameLayout layoutImage;

  @NonNull
  public final android.widget.TextView tvBasicNum;

  @NonNull
  public final android.widget.TextView tvDistance;

  @NonNull
  public final android.widget.TextView tvIntegralTips;

  @NonNull
  public final android.widget.TextView tvMediaDesc;

  /**
   * Unlike the other fields, this holds the binding of the included portrait layout rather than a
   * view; the portrait's own views are reached through it.
   */
  @NonNull
  public final com.yy.leopard.databinding.ChatItemBasePortraitBinding ivPortrait;

  /**
   * _localFieldCount is how many observable fields the subclass watches, and the view arguments
   * arrive already cast by the subclass in the same order as the fields.
   */
  protected ChatItemImageLeftHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivDescImage, com.yy.leopard.widget.RoundCornerImageView ivImage, android.widget.ImageView ivIntegralSign, android.widget.ImageView ivVideoPlay, android.widget.FrameLayout layoutDistance, android.widget.FrameLayout layoutImage, android.widget.TextView tvBasicNum, android.widget.TextView tvDistance, android.widget.TextView tvIntegralTips, android.widget.TextView tvMediaDesc, com.yy.leopard.databinding.ChatItemBasePortraitBinding ivPortrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDescImage = ivDescImage;
    this.ivImage = ivImage;
    this.ivIntegralSign = ivIntegralSign;
    this.ivVideoPlay = ivVideoPlay;
    this.layoutDistance = layoutDistance;
    this.layoutImage = layoutImage;
    this.tvBasicNum = tvBasicNum;
    this.tvDistance = tvDistance;
    this.tvIntegralTips = tvIntegralTips;
    this.tvMediaDesc = tvMediaDesc;
    this.ivPortrait = ivPortrait;
  }

  @NonNull
  public static ChatItemImageLeftHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root comes back detached and the caller must
    // add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemImageLeftHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates R.layout.chat_item_image_left_holder and returns the binding built
    // for that layout, typed to this class.
    return ViewDataBinding.<ChatItemImageLeftHolderBinding>inflateInternal(inflater, R.layout.chat_item_image_left_holder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChatItemImageLeftHolderBinding bind(@NonNull View view) {
    // Passing this layout's id makes the returned binding match this class, and the cast relies on
    // the view having come from that same layout.
    return (ChatItemImageLeftHolderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_item_image_left_holder);
  }
}
