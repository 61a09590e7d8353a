/*
 * Binding for activity_assistant_man that holds two ImageViews, a FrameLayout and three TextViews.
 * It inflates the layout or binds an existing view through ViewDataBinding with this layout id,
 * always using DataBindingUtil's default component.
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

public abstract class ActivityAssistantManBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivCloseTip;

  @NonNull
  public final android.widget.FrameLayout layoutTip;

  @NonNull
  public final android.widget.TextView tvAsk;

  @NonNull
  public final android.widget.TextView tvChange;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Fields are assigned once, in parameter order; _localFieldCount sizes the base class's
   * observable table.
   */
  protected ActivityAssistantManBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, android.widget.ImageView ivCloseTip, android.widget.FrameLayout layoutTip, android.widget.TextView tvAsk, android.widget.TextView tvChange, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivCloseTip = ivCloseTip;
    this.layoutTip = layoutTip;
    this.tvAsk = tvAsk;
    this.tvChange = tvChange;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityAssistantManBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssistantManBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; there is no overload that takes a component.
    return ViewDataBinding.<ActivityAssistantManBinding>inflateInternal(inflater, R.layout.activity_assistant_man, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAssistantManBinding bind(@NonNull View view) {
    // Resolves the binding via the base class with this layout id and casts it to this type.
    return (ActivityAssistantManBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_assistant_man);
  }
}
