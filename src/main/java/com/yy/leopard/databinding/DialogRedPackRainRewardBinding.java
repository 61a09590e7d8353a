/*
 * Holds the empty-state view and the recycler view of dialog_red_pack_rain_reward and provides
 * static inflate and bind entry points. Both inflate overloads end in a single inflateInternal
 * call with the default component. bind casts the base binding lookup back to this type.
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

public abstract class DialogRedPackRainRewardBinding extends ViewDataBinding {
  /**
   * Kept as a plain View; the binding never changes its visibility.
   */
  @NonNull
  public final android.view.View emptyView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Views arrive in field order from the subclass, which passes slots 1 and 2.
   */
  protected DialogRedPackRainRewardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View emptyView, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogRedPackRainRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attachToRoot false return the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedPackRainRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogRedPackRainRewardBinding>inflateInternal(inflater, R.layout.dialog_red_pack_rain_reward, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogRedPackRainRewardBinding bind(@NonNull View view) {
    // The view must be this layout's root, carrying its binding tag.
    return (DialogRedPackRainRewardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_red_pack_rain_reward);
  }
}
