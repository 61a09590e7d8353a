/*
 * Wraps six views in final fields: two ImageViews, three TextViews and a background View. A
 * subclass calls the constructor with views taken from its slot array. The static inflate
 * overloads create the views anew, either without a parent or under one. bind wraps an existing
 * root. Both use the default binding component.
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

/** Binding of R.layout.dialog_invite_add_family: the views with ids that its code reads. */
public abstract class DialogInviteAddFamilyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView close;

  @NonNull
  public final android.widget.ImageView ivFamilyIcon;

  /**
   * Declared as a TextView rather than a Button.
   */
  @NonNull
  public final android.widget.TextView btnJoin;

  @NonNull
  public final android.widget.TextView tvFamilyName;

  @NonNull
  public final android.widget.TextView tvInviteContent;

  @NonNull
  public final android.view.View viewBg;

  /**
   * Arguments are stored in the order given; with two ImageViews and three TextViews, a mix-up
   * inside either group still compiles.
   */
  protected DialogInviteAddFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView close, android.widget.ImageView ivFamilyIcon, android.widget.TextView btnJoin, android.widget.TextView tvFamilyName, android.widget.TextView tvInviteContent, android.view.View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.ivFamilyIcon = ivFamilyIcon;
    this.btnJoin = btnJoin;
    this.tvFamilyName = tvFamilyName;
    this.tvInviteContent = tvInviteContent;
    this.viewBg = viewBg;
  }

  @NonNull
  public static DialogInviteAddFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToRoot false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteAddFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogInviteAddFamilyBinding>inflateInternal(inflater, R.layout.dialog_invite_add_family, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogInviteAddFamilyBinding bind(@NonNull View view) {
    return (DialogInviteAddFamilyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_invite_add_family);
  }
}
