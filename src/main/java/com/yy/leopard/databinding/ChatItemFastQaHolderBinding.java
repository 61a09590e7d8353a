/*
 * Gives typed access to the quick Q&A chat item, exposing three frame layouts and a RecyclerView
 * as final fields. Static inflate and bind methods produce the binding for
 * chat_item_fast_qa_holder. The concrete subclass supplies the views through the constructor, so
 * they stay fixed for the binding's lifetime.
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

public abstract class ChatItemFastQaHolderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout contentLayout;

  @NonNull
  public final android.widget.FrameLayout layoutMan;

  @NonNull
  public final android.widget.FrameLayout layoutWoman;

  /**
   * AndroidX RecyclerView; the binding only holds the reference.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected ChatItemFastQaHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout contentLayout, android.widget.FrameLayout layoutMan, android.widget.FrameLayout layoutWoman, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.layoutMan = layoutMan;
    this.layoutWoman = layoutWoman;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ChatItemFastQaHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemFastQaHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ChatItemFastQaHolderBinding>inflateInternal(inflater, R.layout.chat_item_fast_qa_holder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChatItemFastQaHolderBinding bind(@NonNull View view) {
    // Valid only for a view inflated from chat_item_fast_qa_holder; the result is cast to this
    // type.
    return (ChatItemFastQaHolderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_item_fast_qa_holder);
  }
}
