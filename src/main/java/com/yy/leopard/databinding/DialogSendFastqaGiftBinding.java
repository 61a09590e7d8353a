/*
 * Declares the four views of the dialog_send_fastqa_gift layout and the static inflate and bind
 * entry points for it. Overloads without a component fill in DataBindingUtil's default component
 * and forward to the deprecated overloads. Those pass the layout id to inflateInternal or to the
 * superclass bind. The constructor stores the views a subclass passes in.
 */
package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yy.leopard.R;

public abstract class DialogSendFastqaGiftBinding extends ViewDataBinding {
  /**
   * A public field named root that holds the layout's ConstraintLayout; in the static inflate
   * methods, the parameter root is a different value, the parent ViewGroup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout dialogFlBottom;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View view4;

  /**
   * Arguments go in the order root, dialogFlBottom, ivClose, view4, and each goes unchanged into
   * the field of the same name.
   */
  public DialogSendFastqaGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, FrameLayout dialogFlBottom, ImageView ivClose, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.dialogFlBottom = dialogFlBottom;
    this.ivClose = ivClose;
    this.view4 = view4;
  }

  @NonNull
  public static DialogSendFastqaGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSendFastqaGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSendFastqaGiftBinding>inflateInternal(inflater, R.layout.dialog_send_fastqa_gift, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSendFastqaGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSendFastqaGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSendFastqaGiftBinding>inflateInternal(inflater, R.layout.dialog_send_fastqa_gift, null, false, component);
  }

  public static DialogSendFastqaGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSendFastqaGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSendFastqaGiftBinding)bind(component, view, R.layout.dialog_send_fastqa_gift);
  }
}
