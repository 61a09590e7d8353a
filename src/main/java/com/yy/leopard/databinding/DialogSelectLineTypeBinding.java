/*
 * Base binding for dialog_select_line_type that holds five views as final fields, with inflate and
 * bind factories. Both inflate overloads end in one inflateInternal call using DataBindingUtil's
 * default component, and bind casts what the library binds for that layout. No overload takes an
 * explicit component.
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

public abstract class DialogSelectLineTypeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout layoutToVideoLine;

  /**
   * Typed as plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final android.view.View laytoutToAudioLine;

  @NonNull
  public final android.widget.TextView tvAudioLine;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvVideoLine;

  protected DialogSelectLineTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout layoutToVideoLine, android.view.View laytoutToAudioLine, android.widget.TextView tvAudioLine, android.widget.TextView tvCancel, android.widget.TextView tvVideoLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToVideoLine = layoutToVideoLine;
    this.laytoutToAudioLine = laytoutToAudioLine;
    this.tvAudioLine = tvAudioLine;
    this.tvCancel = tvCancel;
    this.tvVideoLine = tvVideoLine;
  }

  @NonNull
  public static DialogSelectLineTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectLineTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogSelectLineTypeBinding>inflateInternal(inflater, R.layout.dialog_select_line_type, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogSelectLineTypeBinding bind(@NonNull View view) {
    // The view must be the root of an inflated dialog_select_line_type layout for the cast to
    // hold.
    return (DialogSelectLineTypeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_select_line_type);
  }
}
