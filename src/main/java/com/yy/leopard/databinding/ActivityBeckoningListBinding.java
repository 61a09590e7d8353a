/*
 * Base binding for the activity_beckoning_list layout: nine final view fields, assigned once in
 * the constructor. They include a NavigationBar, two RecyclerViews and two TextViews. The class
 * also has static inflate and bind helpers. Inflation passes the layout id and the default
 * component, and the library creates the subclass that fills the fields from its slot array.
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

public abstract class ActivityBeckoningListBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View a;

  @NonNull
  public final android.view.View b;

  @NonNull
  public final android.view.View d;

  @NonNull
  public final com.yy.leopard.widget.NavigationBar g;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView h;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView j;

  @NonNull
  public final android.widget.TextView k;

  @NonNull
  public final android.widget.TextView l;

  @NonNull
  public final android.view.View m;

  /**
   * Parameters follow slots 1 to 9 of the subclass; two arguments of the same type swapped by
   * mistake would still compile but bind the wrong views.
   */
  protected ActivityBeckoningListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View a, android.view.View b, android.view.View d, com.yy.leopard.widget.NavigationBar g, androidx.recyclerview.widget.RecyclerView h, androidx.recyclerview.widget.RecyclerView j, android.widget.TextView k, android.widget.TextView l, android.view.View m) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.d = d;
    this.g = g;
    this.h = h;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
  }

  @NonNull
  public static ActivityBeckoningListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and attachToRoot false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeckoningListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityBeckoningListBinding>inflateInternal(inflater, R.layout.activity_beckoning_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBeckoningListBinding bind(@NonNull View view) {
    // The view must be the root of an activity_beckoning_list inflation for this cast to succeed.
    return (ActivityBeckoningListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_beckoning_list);
  }
}
