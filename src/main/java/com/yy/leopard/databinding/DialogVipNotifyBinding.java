/*
 * Gives typed access to the background image and the cancel and confirm texts of
 * dialog_vip_notify, plus static ways to obtain a binding. Inflating always uses the default
 * binding component through ViewDataBinding.inflateInternal. bind wraps a view already inflated
 * from the layout.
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

public abstract class DialogVipNotifyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBg;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvConfirm;

  /**
   * Protected, so only subclasses create it; they pass the three views in this order.
   */
  protected DialogVipNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBg, android.widget.TextView tvCancel, android.widget.TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogVipNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the caller to add the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogVipNotifyBinding>inflateInternal(inflater, R.layout.dialog_vip_notify, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogVipNotifyBinding bind(@NonNull View view) {
    return (DialogVipNotifyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_vip_notify);
  }
}
