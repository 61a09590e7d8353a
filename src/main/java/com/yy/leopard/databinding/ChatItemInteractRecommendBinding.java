/*
 * Declares the views of the chat_item_interact_recommend layout, a RecyclerView and a content
 * text, as final fields set once through the protected constructor. It has no included layouts.
 * inflate builds the layout with its binding, and bind wraps a view already inflated from that
 * layout. Both go through the default DataBindingComponent.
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

public abstract class ChatItemInteractRecommendBinding extends ViewDataBinding {
  /**
   * The list's adapter and layout manager are not set here, so the caller must supply them.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvContent;

  protected ChatItemInteractRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ChatItemInteractRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and attachToRoot false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemInteractRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates R.layout.chat_item_interact_recommend and returns its binding typed
    // to this class.
    return ViewDataBinding.<ChatItemInteractRecommendBinding>inflateInternal(inflater, R.layout.chat_item_interact_recommend, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChatItemInteractRecommendBinding bind(@NonNull View view) {
    // The layout id picks this binding class, so the view must come from that layout for the cast
    // to hold.
    return (ChatItemInteractRecommendBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_item_interact_recommend);
  }
}
