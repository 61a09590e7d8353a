/*
 * Binding base for activity_live_date with no view fields. Its static methods inflate that layout
 * or bind an inflated root through ViewDataBinding with the default component, and they cast
 * whatever binding the library creates for that layout id.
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

public abstract class ActivityLiveDateBinding extends ViewDataBinding {
  protected ActivityLiveDateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityLiveDateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false return the root unattached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityLiveDateBinding>inflateInternal(inflater, R.layout.activity_live_date, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLiveDateBinding bind(@NonNull View view) {
    // The view must be the root of an activity_live_date layout for the cast to hold.
    return (ActivityLiveDateBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_live_date);
  }
}
