/*
 * Gives typed access to the distance-tip chat item: a Lottie animation view and a text view held
 * as final fields. The static factories inflate chat_item_disatnce_tip_holder, or bind an already
 * inflated copy of it, and return this type.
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

public abstract class ChatItemDisatnceTipHolderBinding extends ViewDataBinding {
  /**
   * A LottieAnimationView from the Lottie library, not a platform view.
   */
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieView;

  @NonNull
  public final android.widget.TextView tvDistance;

  protected ChatItemDisatnceTipHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, com.airbnb.lottie.LottieAnimationView lottieView, android.widget.TextView tvDistance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieView = lottieView;
    this.tvDistance = tvDistance;
  }

  @NonNull
  public static ChatItemDisatnceTipHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemDisatnceTipHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the layout id decides which concrete binding the
    // framework creates.
    return ViewDataBinding.<ChatItemDisatnceTipHolderBinding>inflateInternal(inflater, R.layout.chat_item_disatnce_tip_holder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChatItemDisatnceTipHolderBinding bind(@NonNull View view) {
    return (ChatItemDisatnceTipHolderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_item_disatnce_tip_holder);
  }
}
