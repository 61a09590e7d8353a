/*
 * Binds the chat_lover_helper_holder layout, exposing six views as final fields plus static
 * inflate and bind through DataBindingUtil's default component. ChatLoverHelperHolderBindingImpl
 * extends this class, finds the views by id and hands them to the protected constructor in field
 * order. Code that changes the field list must change that constructor call to match.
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

public abstract class ChatLoverHelperHolderBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBottomInfo;

  /**
   * innerCardBg and outerCardBg are both plain Views, so they are told apart only by field name.
   */
  @NonNull
  public final android.view.View innerCardBg;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.view.View outerCardBg;

  @NonNull
  public final android.widget.TextView tvOk;

  @NonNull
  public final android.widget.TextView tvTips;

  /**
   * Two pairs share a type, the two Views and the two TextViews. The compiler will not catch them
   * given in the wrong order.
   */
  protected ChatLoverHelperHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clBottomInfo, android.view.View innerCardBg, android.widget.ImageView ivClose, android.view.View outerCardBg, android.widget.TextView tvOk, android.widget.TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomInfo = clBottomInfo;
    this.innerCardBg = innerCardBg;
    this.ivClose = ivClose;
    this.outerCardBg = outerCardBg;
    this.tvOk = tvOk;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ChatLoverHelperHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned view has no parent and its root layout params are dropped. The caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLoverHelperHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflation and binding happen together here, so the returned binding already holds its views.
    return ViewDataBinding.<ChatLoverHelperHolderBinding>inflateInternal(inflater, R.layout.chat_lover_helper_holder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChatLoverHelperHolderBinding bind(@NonNull View view) {
    // Works only when the view is this layout's root. Otherwise the cast to this type cannot hold.
    return (ChatLoverHelperHolderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_lover_helper_holder);
  }
}
