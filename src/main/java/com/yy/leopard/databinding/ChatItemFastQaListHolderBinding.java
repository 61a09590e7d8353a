/*
 * Gives typed access to the quick Q&A list chat item, whose only mapped view is a RecyclerView.
 * Static inflate and bind methods return the binding for chat_item_fast_qa_list_holder. The
 * subclass supplies the RecyclerView through the protected constructor.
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

public abstract class ChatItemFastQaListHolderBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and final afterwards.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected ChatItemFastQaListHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ChatItemFastQaListHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, not attached; the caller adds the root view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemFastQaListHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ChatItemFastQaListHolderBinding>inflateInternal(inflater, R.layout.chat_item_fast_qa_list_holder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChatItemFastQaListHolderBinding bind(@NonNull View view) {
    // Casts the bound result to this type; valid only for views of this layout.
    return (ChatItemFastQaListHolderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_item_fast_qa_list_holder);
  }
}
