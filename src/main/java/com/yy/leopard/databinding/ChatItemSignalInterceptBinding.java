/*
 * Exposes the chat_item_signal_intercept layout as three final text view fields: cancel, confirm
 * and title. Unlike the other rows, there is no included portrait binding. Both inflate overloads
 * go through ViewDataBinding.inflateInternal with the default component. bind wraps a tree that
 * already exists. A concrete subclass finds the three views and passes them to the protected
 * constructor in the order the fields are declared.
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

public abstract class ChatItemSignalInterceptBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The argument order (cancel, confirm, title) must match the order in which the subclass casts
   * slots 1 to 3.
   */
  protected ChatItemSignalInterceptBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCancel, android.widget.TextView tvConfirm, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ChatItemSignalInterceptBinding inflate(@NonNull LayoutInflater inflater) {
    // The null root with attachToRoot false leaves the inflated tree detached, and its root layout
    // parameters are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemSignalInterceptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id decides which binding type comes back from inflateInternal.
    return ViewDataBinding.<ChatItemSignalInterceptBinding>inflateInternal(inflater, R.layout.chat_item_signal_intercept, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChatItemSignalInterceptBinding bind(@NonNull View view) {
    // The lookup uses this layout id, so the cast holds only for the root view of this layout.
    return (ChatItemSignalInterceptBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_item_signal_intercept);
  }
}
