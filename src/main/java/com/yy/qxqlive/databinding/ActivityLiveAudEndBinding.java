/*
 * Holds typed references to five views of the activity_live_aud_end layout and offers two ways to
 * get a binding: inflate a fresh copy of the layout or bind one already inflated. A concrete
 * subclass passes the views into the constructor, which only stores them.
 */
package com.yy.qxqlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yy.qxqlive.R;

/**
 * Binding of the activity_live_aud_end layout. Parameters follow the order in which ActivityLiveAudEndBindingImpl passes its views: the avatar is iv_icon, the age line tv_desc, the back button tv_next, the nickname tv_nickname.
 */
public abstract class ActivityLiveAudEndBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.TextView tvAge;

  @NonNull
  public final android.widget.TextView tvBack;

  @NonNull
  public final android.widget.TextView tvNickName;

  @NonNull
  public final android.widget.TextView tvText;

  /**
   * _localFieldCount is the number of observable fields the base binding tracks for this layout.
   */
  protected ActivityLiveAudEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivAvatar,
      android.widget.TextView tvAge,
      android.widget.TextView tvBack,
      android.widget.TextView tvNickName,
      android.widget.TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvAge = tvAge;
    this.tvBack = tvBack;
    this.tvNickName = tvNickName;
    this.tvText = tvText;
  }

  @NonNull
  public static ActivityLiveAudEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityLiveAudEndBinding>inflateInternal(inflater, R.layout.activity_live_aud_end, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLiveAudEndBinding bind(@NonNull View view) {
    // For a view already inflated from activity_live_aud_end; the result is cast to this type.
    return (ActivityLiveAudEndBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_live_aud_end);
  }
}
