/*
 * Declares the RecyclerView of holder_chat_fast_blind_date_qa and the static inflate and bind
 * entry points, all using the default component and the layout's id. The constructor is protected,
 * so a subclass supplies the view.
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

public abstract class HolderChatFastBlindDateQaBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected HolderChatFastBlindDateQaBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static HolderChatFastBlindDateQaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderChatFastBlindDateQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<HolderChatFastBlindDateQaBinding>inflateInternal(inflater, R.layout.holder_chat_fast_blind_date_qa, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static HolderChatFastBlindDateQaBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout; the layout id chooses the binding class
    // that is built.
    return (HolderChatFastBlindDateQaBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.holder_chat_fast_blind_date_qa);
  }
}
