/*
 * Abstract binding for holder_woman_desc that exposes three text views as final fields, assigned
 * once in the constructor from views its subclass has already looked up. Every inflate overload
 * funnels into inflateInternal with R.layout.holder_woman_desc, and the overloads without a
 * component argument supply DataBindingUtil's default component. bind wraps a view already
 * inflated from that layout instead of inflating a new one, then casts the result to this type.
 */
package com.yy.qxqlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yy.qxqlive.R;

/**
 * Binding of the holder_woman_desc layout: its views with ids, set once in the constructor.
 */
public abstract class HolderWomanDescBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView tvDescFirst;

  @NonNull
  public final android.widget.TextView tvDescSecond;

  @NonNull
  public final android.widget.TextView tvDescThird;

  /**
   * The three views arrive in slot order 1 to 3 from the subclass's mapping, so the argument order
   * must match it.
   */
  protected HolderWomanDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvDescFirst,
      android.widget.TextView tvDescSecond,
      android.widget.TextView tvDescThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescFirst = tvDescFirst;
    this.tvDescSecond = tvDescSecond;
    this.tvDescThird = tvDescThird;
  }

  @NonNull
  public static HolderWomanDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderWomanDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderWomanDescBinding>inflateInternal(inflater, R.layout.holder_woman_desc, root, attachToRoot, component);
  }

  @NonNull
  public static HolderWomanDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderWomanDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller has to place the returned root into a hierarchy
    // itself.
    return ViewDataBinding.<HolderWomanDescBinding>inflateInternal(inflater, R.layout.holder_woman_desc, null, false, component);
  }

  public static HolderWomanDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderWomanDescBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the lookup by this layout id yields this binding type.
    return (HolderWomanDescBinding) bind(component, view, R.layout.holder_woman_desc);
  }
}
