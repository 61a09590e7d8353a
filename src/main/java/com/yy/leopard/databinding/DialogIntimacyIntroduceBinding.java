/*
 * Exposes six views of dialog_intimacy_introduce, two ImageViews and four TextViews, as final
 * fields set once by the constructor in a fixed order that the generated subclass must follow. The
 * static inflate and bind methods build an instance either by inflating fresh or from a view
 * already inflated from that layout, always with the default binding component.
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

public abstract class DialogIntimacyIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBoy;

  @NonNull
  public final android.widget.ImageView ivGirl;

  @NonNull
  public final android.widget.TextView tvGift;

  @NonNull
  public final android.widget.TextView tvIntimacy;

  @NonNull
  public final android.widget.TextView tvRtc;

  @NonNull
  public final android.widget.TextView tvSure;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the views must arrive in field order, and
   * because several share a type, a swapped pair such as ivBoy and ivGirl would compile unnoticed.
   */
  protected DialogIntimacyIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBoy, android.widget.ImageView ivGirl, android.widget.TextView tvGift, android.widget.TextView tvIntimacy, android.widget.TextView tvRtc, android.widget.TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBoy = ivBoy;
    this.ivGirl = ivGirl;
    this.tvGift = tvGift;
    this.tvIntimacy = tvIntimacy;
    this.tvRtc = tvRtc;
    this.tvSure = tvSure;
  }

  @NonNull
  public static DialogIntimacyIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller adds the returned root to a window or
    // dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntimacyIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogIntimacyIntroduceBinding>inflateInternal(inflater, R.layout.dialog_intimacy_introduce, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogIntimacyIntroduceBinding bind(@NonNull View view) {
    // The view must be the root of a dialog_intimacy_introduce inflation; the result is cast to
    // this type.
    return (DialogIntimacyIntroduceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_intimacy_introduce);
  }
}
