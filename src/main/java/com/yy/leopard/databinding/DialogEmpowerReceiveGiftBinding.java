/*
 * Gives typed access to the four id-bearing views of R.layout.dialog_empower_receive_gift: cancel
 * and confirm text buttons, a title and a RecyclerView. The static inflate and bind methods go
 * through ViewDataBinding with the default binding component. The instance they return is built by
 * DialogEmpowerReceiveGiftBindingImpl, which passes the mapped views into the protected
 * constructor.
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

public abstract class DialogEmpowerReceiveGiftBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnCancel;

  @NonNull
  public final android.widget.TextView btnConfirm;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView titleText;

  /**
   * Three arguments share the TextView type, so a swapped order still compiles but stores the
   * wrong view; the order must match what the Impl passes.
   */
  protected DialogEmpowerReceiveGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnCancel, android.widget.TextView btnConfirm, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogEmpowerReceiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmpowerReceiveGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogEmpowerReceiveGiftBinding>inflateInternal(inflater, R.layout.dialog_empower_receive_gift, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogEmpowerReceiveGiftBinding bind(@NonNull View view) {
    return (DialogEmpowerReceiveGiftBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_empower_receive_gift);
  }
}
