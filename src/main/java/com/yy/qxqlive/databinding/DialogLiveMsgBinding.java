/*
 * Abstract binding for the dialog_live_msg layout that exposes its EditText, RecyclerView and send
 * TextView as public final fields. Instances come from the static inflate overloads, which inflate
 * R.layout.dialog_live_msg via ViewDataBinding.inflateInternal. They can also come from bind,
 * which wraps a tree already inflated from that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Binding of the dialog_live_msg layout: its views with ids, set once in the constructor.
 */
public abstract class DialogLiveMsgBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.EditText etMsg;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvQuick;

  @NonNull
  public final android.widget.TextView tvSend;

  /**
   * The subclass passes the views in this order, with etMsg first although the layout map puts
   * et_msg at slot 2.
   */
  protected DialogLiveMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etMsg,
      androidx.recyclerview.widget.RecyclerView rvQuick,
      android.widget.TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMsg = etMsg;
    this.rvQuick = rvQuick;
    this.tvSend = tvSend;
  }

  @NonNull
  public static DialogLiveMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the tree is added to root; with false, root is
    // only used for layout parameters.
    return ViewDataBinding.<DialogLiveMsgBinding>inflateInternal(inflater, R.layout.dialog_live_msg, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and does not attach, so the caller adds the returned root view.
    return ViewDataBinding.<DialogLiveMsgBinding>inflateInternal(inflater, R.layout.dialog_live_msg, null, false, component);
  }

  public static DialogLiveMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_live_msg.
    return (DialogLiveMsgBinding) bind(component, view, R.layout.dialog_live_msg);
  }
}
