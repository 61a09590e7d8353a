/*
 * Holds ten views of the dialog_audio_live_info layout as final fields: an avatar image, eight
 * text views and a plain view. It also gives static ways to create the binding. The one-argument
 * inflate delegates to the three-argument form with a null parent and attachToRoot false, and that
 * form calls ViewDataBinding.inflateInternal with the default component. bind wraps a view that
 * was inflated already.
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

/**
 * Only a subclass can pass views to the protected constructor, so callers reach this type through
 * inflate or bind.
 */
public abstract class DialogAudioLiveInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.TextView tvAt;

  @NonNull
  public final android.widget.TextView tvFollow;

  @NonNull
  public final android.widget.TextView tvGift;

  @NonNull
  public final android.widget.TextView tvGlamour;

  @NonNull
  public final android.widget.TextView tvNickName;

  @NonNull
  public final android.widget.TextView tvSexAge;

  @NonNull
  public final android.widget.TextView tvWatch;

  @NonNull
  public final android.widget.TextView tvWealth;

  /**
   * Typed as View rather than a widget, so callers get only the base View API.
   */
  @NonNull
  public final android.view.View viewEmpty;

  /**
   * The _localFieldCount argument goes to ViewDataBinding. Each view is assigned once, in
   * parameter order, and the subclass must follow that order.
   */
  protected DialogAudioLiveInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAvatar, android.widget.TextView tvAt, android.widget.TextView tvFollow, android.widget.TextView tvGift, android.widget.TextView tvGlamour, android.widget.TextView tvNickName, android.widget.TextView tvSexAge, android.widget.TextView tvWatch, android.widget.TextView tvWealth, android.view.View viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvAt = tvAt;
    this.tvFollow = tvFollow;
    this.tvGift = tvGift;
    this.tvGlamour = tvGlamour;
    this.tvNickName = tvNickName;
    this.tvSexAge = tvSexAge;
    this.tvWatch = tvWatch;
    this.tvWealth = tvWealth;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static DialogAudioLiveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAudioLiveInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogAudioLiveInfoBinding>inflateInternal(inflater, R.layout.dialog_audio_live_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogAudioLiveInfoBinding bind(@NonNull View view) {
    return (DialogAudioLiveInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_audio_live_info);
  }
}
