/*
 * Keeps eight views of dialog_last_week_rank in final fields: three ImageViews, four TextViews and
 * a ConstraintLayout. The constructor assigns them once in parameter order. The static inflate and
 * bind methods produce instances through ViewDataBinding with the default component.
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

public abstract class DialogLastWeekRankBinding extends ViewDataBinding {
  /**
   * Declared as a TextView, so code that needs ImageView methods on this field will not compile.
   */
  @NonNull
  public final android.widget.TextView ivClose;

  @NonNull
  public final android.widget.ImageView ivMyIcon;

  @NonNull
  public final android.widget.ImageView ivIntimacyMyIcon;

  @NonNull
  public final android.widget.ImageView ivIntimacyOtherIcon;

  /**
   * Referenced by its full androidx name, so the constraintlayout library must be on the classpath
   * for this class to compile.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutIntimacy;

  @NonNull
  public final android.widget.TextView tvRankContent;

  @NonNull
  public final android.widget.TextView tvIntimacyNames;

  @NonNull
  public final android.widget.TextView tvIntimacyRank;

  /**
   * The parameters mix types in no grouped order. The subclass must pass views in exactly this
   * sequence, and same-typed neighbours such as ivIntimacyMyIcon and ivIntimacyOtherIcon can be
   * swapped without a compile error.
   */
  protected DialogLastWeekRankBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView ivClose, android.widget.ImageView ivMyIcon, android.widget.ImageView ivIntimacyMyIcon, android.widget.ImageView ivIntimacyOtherIcon, androidx.constraintlayout.widget.ConstraintLayout layoutIntimacy, android.widget.TextView tvRankContent, android.widget.TextView tvIntimacyNames, android.widget.TextView tvIntimacyRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivMyIcon = ivMyIcon;
    this.ivIntimacyMyIcon = ivIntimacyMyIcon;
    this.ivIntimacyOtherIcon = ivIntimacyOtherIcon;
    this.layoutIntimacy = layoutIntimacy;
    this.tvRankContent = tvRankContent;
    this.tvIntimacyNames = tvIntimacyNames;
    this.tvIntimacyRank = tvIntimacyRank;
  }

  @NonNull
  public static DialogLastWeekRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: null parent and attachToRoot false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLastWeekRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogLastWeekRankBinding>inflateInternal(inflater, R.layout.dialog_last_week_rank, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogLastWeekRankBinding bind(@NonNull View view) {
    // Expects the root of a dialog_last_week_rank inflation and casts the result.
    return (DialogLastWeekRankBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_last_week_rank);
  }
}
