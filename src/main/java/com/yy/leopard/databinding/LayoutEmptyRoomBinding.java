/*
 * Exposes the single TextView emptyView of layout_empty_room, set once by the constructor. Both
 * inflate overloads reach inflateInternal with the default component; the one-argument form
 * supplies no parent and no attach. bind wraps an existing root of the layout.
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

public abstract class LayoutEmptyRoomBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView emptyView;

  /**
   * Protected, so only subclasses and classes in this package can construct it.
   */
  protected LayoutEmptyRoomBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
  }

  @NonNull
  public static LayoutEmptyRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and attachToRoot false: the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutEmptyRoomBinding>inflateInternal(inflater, R.layout.layout_empty_room, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutEmptyRoomBinding bind(@NonNull View view) {
    // The cast expects the view to be a root of layout_empty_room.
    return (LayoutEmptyRoomBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_empty_room);
  }
}
