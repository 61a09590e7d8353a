/*
 * Holds the two views of the once_input_view layout, an input field and a send view, and offers
 * static ways to get a binding for it. Both inflate overloads and bind go through the data binding
 * library with its default component. The library therefore decides which concrete binding object
 * comes back for this layout.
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

public abstract class OnceInputViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etInput;

  @NonNull
  public final android.view.View send;

  protected OnceInputViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etInput, android.view.View send) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.send = send;
  }

  @NonNull
  public static OnceInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the root comes back detached, and the caller must add
    // it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnceInputViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<OnceInputViewBinding>inflateInternal(inflater, R.layout.once_input_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static OnceInputViewBinding bind(@NonNull View view) {
    // The cast assumes the view is the root of a once_input_view layout.
    return (OnceInputViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.once_input_view);
  }
}
