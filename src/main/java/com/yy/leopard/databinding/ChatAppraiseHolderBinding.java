/*
 * Exposes eight views of the chat_appraise_holder layout as public final fields set once in the
 * constructor. They are the TextViews btnCancel and btnConfirm, the ImageViews ivClose and
 * ivSignal, a FrameLayout, a RecyclerView and two more TextViews. The static inflate and bind
 * methods pass this layout's id and DataBindingUtil's default component to ViewDataBinding, which
 * builds the concrete subclass. That subclass supplies the views to the protected constructor in
 * parameter order.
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

public abstract class ChatAppraiseHolderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnCancel;

  @NonNull
  public final android.widget.TextView btnConfirm;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivSignal;

  @NonNull
  public final android.widget.FrameLayout layoutSignal;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvSubTitle;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameter order must match the order in which ChatAppraiseHolderBindingImpl passes its slots.
   * Swapping two adjacent TextViews or ImageViews there would bind the wrong view without any
   * error.
   */
  protected ChatAppraiseHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnCancel, android.widget.TextView btnConfirm, android.widget.ImageView ivClose, android.widget.ImageView ivSignal, android.widget.FrameLayout layoutSignal, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView tvSubTitle, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.ivSignal = ivSignal;
    this.layoutSignal = layoutSignal;
    this.recyclerView = recyclerView;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ChatAppraiseHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatAppraiseHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root. false leaves it detached, with root only supplying
    // layout params.
    return ViewDataBinding.<ChatAppraiseHolderBinding>inflateInternal(inflater, R.layout.chat_appraise_holder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChatAppraiseHolderBinding bind(@NonNull View view) {
    return (ChatAppraiseHolderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_appraise_holder);
  }
}
