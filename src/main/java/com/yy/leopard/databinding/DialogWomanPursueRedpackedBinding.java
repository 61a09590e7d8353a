/*
 * Declares the eleven views of dialog_woman_pursue_redpacked as final public fields and offers
 * three static entry points. Both inflate overloads end in the base class's inflateInternal with
 * the layout id and DataBindingUtil's default component; the one-argument form gets there by
 * passing a null parent and no attach. bind casts the base class's result for a view that was
 * already inflated, and a concrete subclass resolves the views and passes them to the constructor.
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

public abstract class DialogWomanPursueRedpackedBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView closeBtn;

  @NonNull
  public final android.widget.FrameLayout layoutReply;

  @NonNull
  public final android.widget.FrameLayout layoutSuperReward;

  @NonNull
  public final android.widget.RadioGroup radioGroup;

  @NonNull
  public final android.widget.TextView tvCoinReward;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvRecived;

  @NonNull
  public final android.widget.TextView tvSuperRewardCoin;

  @NonNull
  public final android.widget.TextView tvSuperRewardDesc;

  @NonNull
  public final android.widget.TextView tvTips;

  /**
   * Parameters follow field names alphabetically, so views of the same type, such as the two
   * FrameLayouts or the seven TextViews, can be swapped silently if a subclass passes them in the
   * wrong order.
   */
  protected DialogWomanPursueRedpackedBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView closeBtn, android.widget.FrameLayout layoutReply, android.widget.FrameLayout layoutSuperReward, android.widget.RadioGroup radioGroup, android.widget.TextView tvCoinReward, android.widget.TextView tvConfirm, android.widget.TextView tvContent, android.widget.TextView tvRecived, android.widget.TextView tvSuperRewardCoin, android.widget.TextView tvSuperRewardDesc, android.widget.TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.layoutReply = layoutReply;
    this.layoutSuperReward = layoutSuperReward;
    this.radioGroup = radioGroup;
    this.tvCoinReward = tvCoinReward;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvRecived = tvRecived;
    this.tvSuperRewardCoin = tvSuperRewardCoin;
    this.tvSuperRewardDesc = tvSuperRewardDesc;
    this.tvTips = tvTips;
  }

  @NonNull
  public static DialogWomanPursueRedpackedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWomanPursueRedpackedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<DialogWomanPursueRedpackedBinding>inflateInternal(inflater, R.layout.dialog_woman_pursue_redpacked, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogWomanPursueRedpackedBinding bind(@NonNull View view) {
    // Casts without checking the layout; the view must come from dialog_woman_pursue_redpacked.
    return (DialogWomanPursueRedpackedBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_woman_pursue_redpacked);
  }
}
