/*
 * Exposes the one RecyclerView of chat_item_heart_girl_left as a typed field. The inflate
 * overloads create the layout through inflateInternal, and bind attaches to an existing root, both
 * with the default component.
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

public abstract class ChatItemHeartGirlLeftBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  /**
   * Stores the recycler passed by the subclass after the superclass records the root and field
   * count.
   */
  protected ChatItemHeartGirlLeftBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static ChatItemHeartGirlLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root, because no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemHeartGirlLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ChatItemHeartGirlLeftBinding>inflateInternal(inflater, R.layout.chat_item_heart_girl_left, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChatItemHeartGirlLeftBinding bind(@NonNull View view) {
    // The cast fits only when the view's layout is chat_item_heart_girl_left.
    return (ChatItemHeartGirlLeftBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_item_heart_girl_left);
  }
}
