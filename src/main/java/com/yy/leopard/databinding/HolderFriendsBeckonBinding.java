/*
 * Holds four ImageView fields, e, f, g and h, for the holder_friends_beckon layout, assigned once
 * by the protected constructor. inflate and bind pass R.layout.holder_friends_beckon and the
 * default component to ViewDataBinding, and return the binding typed as this class.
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

public abstract class HolderFriendsBeckonBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView e;

  @NonNull
  public final android.widget.ImageView f;

  @NonNull
  public final android.widget.ImageView g;

  @NonNull
  public final android.widget.ImageView h;

  /**
   * Protected, so only subclasses such as HolderFriendsBeckonBindingImpl construct it; they pass
   * the views in slot order 1 to 4.
   */
  protected HolderFriendsBeckonBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView e, android.widget.ImageView f, android.widget.ImageView g, android.widget.ImageView h) {
    super(_bindingComponent, _root, _localFieldCount);
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
  }

  @NonNull
  public static HolderFriendsBeckonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToRoot false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderFriendsBeckonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<HolderFriendsBeckonBinding>inflateInternal(inflater, R.layout.holder_friends_beckon, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static HolderFriendsBeckonBinding bind(@NonNull View view) {
    return (HolderFriendsBeckonBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.holder_friends_beckon);
  }
}
