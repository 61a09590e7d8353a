/*
 * Gives typed access to the views of the dialog_new_gift_get layout: a close icon, a gift image, a
 * rotating image, a gift name and a hint text. The static inflate and bind methods pass this
 * layout's id and the default component to ViewDataBinding, and the library builds the Impl that
 * fills the fields.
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

public abstract class DialogNewGiftGetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivGift;

  @NonNull
  public final android.widget.ImageView ivRotate;

  @NonNull
  public final android.widget.TextView tvGiftName;

  @NonNull
  public final android.widget.TextView tvHint;

  /**
   * The protected constructor is called by the Impl with slots 1 to 5 in this parameter order. The
   * three ImageViews share a type, so a swapped order would compile and mix them up.
   */
  protected DialogNewGiftGetBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, android.widget.ImageView ivGift, android.widget.ImageView ivRotate, android.widget.TextView tvGiftName, android.widget.TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivGift = ivGift;
    this.ivRotate = ivRotate;
    this.tvGiftName = tvGiftName;
    this.tvHint = tvHint;
  }

  @NonNull
  public static DialogNewGiftGetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToRoot false, so the caller must add the returned view
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewGiftGetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is also added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<DialogNewGiftGetBinding>inflateInternal(inflater, R.layout.dialog_new_gift_get, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogNewGiftGetBinding bind(@NonNull View view) {
    // Builds the binding for a view already inflated from this layout. The layout id selects this
    // class, which the cast relies on.
    return (DialogNewGiftGetBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_new_gift_get);
  }
}
