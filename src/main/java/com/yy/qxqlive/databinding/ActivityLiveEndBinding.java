/*
 * Holds typed references to ten views of the activity_live_end layout: three ConstraintLayout
 * groups, an avatar ImageView and six TextViews. The class is abstract: a subclass passes the
 * views in, and the constructor only stores them. The static inflate and bind methods return that
 * subclass through the data binding library's default component.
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
 * Binding of the activity_live_end layout. Parameters follow the order in which ActivityLiveEndBindingImpl passes its views: the avatar is iv_user_icon, the back button tv_confirm_button, the duration tv_duration, the score tv_integral, the question count tv_question_number and the VIP count tv_vip_number.
 */
public abstract class ActivityLiveEndBinding extends ViewDataBinding {

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clGift;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clQuestion;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clVip;

  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.TextView tvBack;

  @NonNull
  public final android.widget.TextView tvContent1;

  @NonNull
  public final android.widget.TextView tvLiveDuration;

  @NonNull
  public final android.widget.TextView tvIntegralNum;

  @NonNull
  public final android.widget.TextView tvHeartbeatQuestionNum;

  @NonNull
  public final android.widget.TextView tvTransformationVip;

  /**
   * Argument order matters: each view is stored in the field at the same position, so swapping two
   * arguments of the same type would still compile and mix up the fields.
   */
  protected ActivityLiveEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clGift,
      androidx.constraintlayout.widget.ConstraintLayout clQuestion,
      androidx.constraintlayout.widget.ConstraintLayout clVip,
      android.widget.ImageView ivAvatar,
      android.widget.TextView tvBack,
      android.widget.TextView tvContent1,
      android.widget.TextView tvLiveDuration,
      android.widget.TextView tvIntegralNum,
      android.widget.TextView tvHeartbeatQuestionNum,
      android.widget.TextView tvTransformationVip) {
    // _localFieldCount is the number of observable fields the base binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clGift = clGift;
    this.clQuestion = clQuestion;
    this.clVip = clVip;
    this.ivAvatar = ivAvatar;
    this.tvBack = tvBack;
    this.tvContent1 = tvContent1;
    this.tvLiveDuration = tvLiveDuration;
    this.tvIntegralNum = tvIntegralNum;
    this.tvHeartbeatQuestionNum = tvHeartbeatQuestionNum;
    this.tvTransformationVip = tvTransformationVip;
  }

  @NonNull
  public static ActivityLiveEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityLiveEndBinding>inflateInternal(inflater, R.layout.activity_live_end, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from activity_live_end and casts the result to this type.
   */
  public static ActivityLiveEndBinding bind(@NonNull View view) {
    return (ActivityLiveEndBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_live_end);
  }
}
