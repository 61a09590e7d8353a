/*
 * Holds typed references to the two views of the chat_item_system_holder layout, extraView and
 * tvContent, and offers static entry points that either inflate that layout or wrap a view already
 * inflated from it. Both paths pass the layout id and the default binding component to the data
 * binding runtime, and cast what it returns to this type.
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

public abstract class ChatItemSystemHolderBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View extraView;

  @NonNull
  public final android.widget.TextView tvContent;

  /**
   * Only subclasses call this. The views arrive already looked up, so the final fields are filled
   * once and never change. _localFieldCount is the number of observable fields the subclass
   * tracks.
   */
  protected ChatItemSystemHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View extraView, android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.extraView = extraView;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ChatItemSystemHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, so the inflated view is not added to
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemSystemHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ChatItemSystemHolderBinding>inflateInternal(inflater, R.layout.chat_item_system_holder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use only for a view inflated from chat_item_system_holder; the runtime's result is cast
   * straight to this type.
   */
  public static ChatItemSystemHolderBinding bind(@NonNull View view) {
    return (ChatItemSystemHolderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_item_system_holder);
  }
}
