/*
 * Abstract binding for dialog_instructor_info that exposes nineteen views: two ConstraintLayout
 * groups, three ImageViews, a TagFlowLayout and thirteen TextViews. A subclass fills every field
 * once through the protected constructor. The static factories inflate or bind the layout with the
 * default binding component, and the one-argument inflate routes through the three-argument one.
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
 * Fields are public and final, so callers read the views directly and cannot swap them after
 * construction.
 */
public abstract class DialogInstructorInfoBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clGift;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clInstructor;

  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivGift;

  /**
   * The only field typed with a widget from this app's own package, so the layout must declare
   * that exact class for the subclass cast to succeed.
   */
  @NonNull
  public final com.yy.leopard.widget.flowlayout.TagFlowLayout tagLayout;

  @NonNull
  public final android.widget.TextView tvAsk;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvChange;

  @NonNull
  public final android.widget.TextView tvFansNum;

  @NonNull
  public final android.widget.TextView tvGiftChange;

  @NonNull
  public final android.widget.TextView tvGiftNum;

  @NonNull
  public final android.widget.TextView tvGiftPrice;

  @NonNull
  public final android.widget.TextView tvGiftWords;

  @NonNull
  public final android.widget.TextView tvIntegralNum;

  @NonNull
  public final android.widget.TextView tvLevel;

  @NonNull
  public final android.widget.TextView tvNickName;

  @NonNull
  public final android.widget.TextView tvRegisterDays;

  @NonNull
  public final android.widget.TextView tvSend;

  /**
   * Takes nineteen views in alphabetical order of field name. The subclass passes bindings[1]
   * through bindings[19] in that same order, so inserting a view shifts every later argument.
   */
  protected DialogInstructorInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clGift, androidx.constraintlayout.widget.ConstraintLayout clInstructor, android.widget.ImageView ivAvatar, android.widget.ImageView ivClose, android.widget.ImageView ivGift, com.yy.leopard.widget.flowlayout.TagFlowLayout tagLayout, android.widget.TextView tvAsk, android.widget.TextView tvCancel, android.widget.TextView tvChange, android.widget.TextView tvFansNum, android.widget.TextView tvGiftChange, android.widget.TextView tvGiftNum, android.widget.TextView tvGiftPrice, android.widget.TextView tvGiftWords, android.widget.TextView tvIntegralNum, android.widget.TextView tvLevel, android.widget.TextView tvNickName, android.widget.TextView tvRegisterDays, android.widget.TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGift = clGift;
    this.clInstructor = clInstructor;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivGift = ivGift;
    this.tagLayout = tagLayout;
    this.tvAsk = tvAsk;
    this.tvCancel = tvCancel;
    this.tvChange = tvChange;
    this.tvFansNum = tvFansNum;
    this.tvGiftChange = tvGiftChange;
    this.tvGiftNum = tvGiftNum;
    this.tvGiftPrice = tvGiftPrice;
    this.tvGiftWords = tvGiftWords;
    this.tvIntegralNum = tvIntegralNum;
    this.tvLevel = tvLevel;
    this.tvNickName = tvNickName;
    this.tvRegisterDays = tvRegisterDays;
    this.tvSend = tvSend;
  }

  @NonNull
  public static DialogInstructorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, giving a detached root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInstructorInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With a non-null root and attachToRoot true, the
    // inflated layout is added to root.
    return ViewDataBinding.<DialogInstructorInfoBinding>inflateInternal(inflater, R.layout.dialog_instructor_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogInstructorInfoBinding bind(@NonNull View view) {
    // Resolves the binding for an already inflated view by layout id and casts it to this type.
    return (DialogInstructorInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_instructor_info);
  }
}
