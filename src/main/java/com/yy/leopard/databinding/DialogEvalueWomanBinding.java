/*
 * Exposes the four id-bearing views of R.layout.dialog_evalue_woman: a user icon, a user name and
 * two evaluation text views. The static inflate and bind methods go through ViewDataBinding with
 * the default component. DialogEvalueWomanBindingImpl builds the instance and passes the mapped
 * views into the protected constructor.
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

public abstract class DialogEvalueWomanBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivUserIcon;

  @NonNull
  public final android.widget.TextView tvEvaluteDislike;

  @NonNull
  public final android.widget.TextView tvEvaluteLike;

  @NonNull
  public final android.widget.TextView tvUserName;

  /**
   * Three TextView parameters sit side by side, so the Impl's argument order, not the compiler,
   * keeps like and dislike apart.
   */
  protected DialogEvalueWomanBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivUserIcon, android.widget.TextView tvEvaluteDislike, android.widget.TextView tvEvaluteLike, android.widget.TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserIcon = ivUserIcon;
    this.tvEvaluteDislike = tvEvaluteDislike;
    this.tvEvaluteLike = tvEvaluteLike;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static DialogEvalueWomanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEvalueWomanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogEvalueWomanBinding>inflateInternal(inflater, R.layout.dialog_evalue_woman, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogEvalueWomanBinding bind(@NonNull View view) {
    // The view must be a root inflated from dialog_evalue_woman.
    return (DialogEvalueWomanBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_evalue_woman);
  }
}
