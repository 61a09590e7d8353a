/*
 * Abstract binding for the dialog_live_id_card layout that holds its nine id views as public final
 * fields and offers static ways to obtain an instance. The inflate overloads inflate
 * R.layout.dialog_live_id_card through ViewDataBinding.inflateInternal. The bind overloads attach
 * to a view tree already inflated from that layout. Both paths end in the concrete subclass
 * constructor, which supplies the views in the parameter order below. Overloads without a
 * component argument fill it with DataBindingUtil.getDefaultComponent().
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
 * Binding of the dialog_live_id_card layout: its views with ids, set once in the constructor.
 */
public abstract class DialogLiveIdCardBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivLevelStoke;

  @NonNull
  public final android.widget.ImageView ivPic;

  @NonNull
  public final android.widget.LinearLayout layoutContent;

  @NonNull
  public final android.widget.TextView tvAddBuddy;

  @NonNull
  public final android.widget.TextView tvCompanyName;

  @NonNull
  public final android.widget.TextView tvLevelDetail;

  @NonNull
  public final android.widget.TextView tvSubsidies;

  @NonNull
  public final android.widget.TextView tvWorkLong;

  /**
   * Parameters follow the field order, not the slot order of the layout map, so a subclass must
   * pass each view in exactly this sequence; swapping two views of the same type would compile but
   * bind the wrong widget.
   */
  protected DialogLiveIdCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      android.widget.ImageView ivLevelStoke,
      android.widget.ImageView ivPic,
      android.widget.LinearLayout layoutContent,
      android.widget.TextView tvAddBuddy,
      android.widget.TextView tvCompanyName,
      android.widget.TextView tvLevelDetail,
      android.widget.TextView tvSubsidies,
      android.widget.TextView tvWorkLong) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivLevelStoke = ivLevelStoke;
    this.ivPic = ivPic;
    this.layoutContent = layoutContent;
    this.tvAddBuddy = tvAddBuddy;
    this.tvCompanyName = tvCompanyName;
    this.tvLevelDetail = tvLevelDetail;
    this.tvSubsidies = tvSubsidies;
    this.tvWorkLong = tvWorkLong;
  }

  @NonNull
  public static DialogLiveIdCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the new tree is added to root; with attachToRoot
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveIdCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLiveIdCardBinding>inflateInternal(inflater, R.layout.dialog_live_id_card, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveIdCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogLiveIdCardBinding>inflateInternal(inflater, R.layout.dialog_live_id_card, null, false, component);
  }

  public static DialogLiveIdCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveIdCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLiveIdCardBinding) bind(component, view, R.layout.dialog_live_id_card);
  }
}
