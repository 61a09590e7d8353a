/*
 * Exposes the close ConstraintLayout and the intercept View of holder_chat_head_intercept. Static
 * factories inflate the layout or bind an existing view through ViewDataBinding with the default
 * component. The protected constructor stores both views once, and a subclass passes them in.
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

public abstract class HolderChatHeadInterceptBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout closeView;

  @NonNull
  public final android.view.View interceptView;

  /**
   * The argument order, closeView then interceptView, must match the subclass, which reads them
   * from slots 1 and 2.
   */
  protected HolderChatHeadInterceptBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout closeView, android.view.View interceptView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeView = closeView;
    this.interceptView = interceptView;
  }

  @NonNull
  public static HolderChatHeadInterceptBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderChatHeadInterceptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<HolderChatHeadInterceptBinding>inflateInternal(inflater, R.layout.holder_chat_head_intercept, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static HolderChatHeadInterceptBinding bind(@NonNull View view) {
    return (HolderChatHeadInterceptBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.holder_chat_head_intercept);
  }
}
