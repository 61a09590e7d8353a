/*
 * Base binding for the activity_beckoning_image layout: three final view fields set once by the
 * subclass constructor, plus static helpers. The helpers either inflate the layout or attach to a
 * view already inflated from it. Both paths use the default DataBindingComponent, and the layout
 * id decides which concrete binding the library builds.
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

public abstract class ActivityBeckoningImageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout a;

  @NonNull
  public final android.view.View b;

  @NonNull
  public final android.view.View c;

  /**
   * Arguments arrive in the order a, b, c, which matches slots 1 to 3 of the subclass's bindings
   * array.
   */
  protected ActivityBeckoningImageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout a, android.view.View b, android.view.View c) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
  }

  @NonNull
  public static ActivityBeckoningImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the new root comes back detached, for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeckoningImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityBeckoningImageBinding>inflateInternal(inflater, R.layout.activity_beckoning_image, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBeckoningImageBinding bind(@NonNull View view) {
    // The view must come from an activity_beckoning_image inflation, or the cast to this type
    // fails.
    return (ActivityBeckoningImageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_beckoning_image);
  }
}
