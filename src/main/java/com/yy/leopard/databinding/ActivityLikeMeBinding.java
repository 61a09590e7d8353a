/*
 * Exposes the five views of activity_like_me that carry ids as final fields, and offers static
 * factories that inflate that layout or attach to an already inflated root. Both inflate overloads
 * end in ViewDataBinding.inflateInternal with the layout id and the default binding component.
 * bind passes the same id to the library's bind. A subclass supplies the views through the
 * protected constructor, and the factories cast whatever binding the library creates for this
 * layout.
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

public abstract class ActivityLikeMeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout emptyLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final android.widget.TextView tvEmpty;

  @NonNull
  public final android.widget.TextView tvGoUpload;

  @NonNull
  public final android.view.View uploadHeadTip;

  /**
   * The fields are final, so each view reference is fixed for the binding's life and is never
   * looked up again.
   */
  protected ActivityLikeMeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout emptyLayout, androidx.recyclerview.widget.RecyclerView recycler, android.widget.TextView tvEmpty, android.widget.TextView tvGoUpload, android.view.View uploadHeadTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.recycler = recycler;
    this.tvEmpty = tvEmpty;
    this.tvGoUpload = tvGoUpload;
    this.uploadHeadTip = uploadHeadTip;
  }

  @NonNull
  public static ActivityLikeMeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no layout params from a parent and is left
    // unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLikeMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityLikeMeBinding>inflateInternal(inflater, R.layout.activity_like_me, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLikeMeBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_like_me layout for the cast to hold.
    return (ActivityLikeMeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_like_me);
  }
}
