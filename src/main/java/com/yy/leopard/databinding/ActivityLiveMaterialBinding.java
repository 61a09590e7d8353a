/*
 * Holds six views of activity_live_material as final fields: two text views, an animation view, a
 * frame layout, a refresh container and a paging list. It also exposes static factories that
 * inflate the layout or bind an inflated root. The inflate overloads reduce to one inflateInternal
 * call with the layout id and the default component. bind passes the same id to the library's bind
 * and casts the result.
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

public abstract class ActivityLiveMaterialBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView guideLayout;

  @NonNull
  public final android.widget.TextView loadLayout;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieLive;

  @NonNull
  public final android.widget.FrameLayout lottieLiveLayout;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  @NonNull
  public final com.yy.leopard.widget.shortvideo.RecyclerViewPager smallVideoList;

  /**
   * Each view is assigned as passed, so the subclass's argument order alone decides which view
   * lands in which field.
   */
  protected ActivityLiveMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView guideLayout, android.widget.TextView loadLayout, com.airbnb.lottie.LottieAnimationView lottieLive, android.widget.FrameLayout lottieLiveLayout, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, com.yy.leopard.widget.shortvideo.RecyclerViewPager smallVideoList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLayout = guideLayout;
    this.loadLayout = loadLayout;
    this.lottieLive = lottieLive;
    this.lottieLiveLayout = lottieLiveLayout;
    this.refreshLayout = refreshLayout;
    this.smallVideoList = smallVideoList;
  }

  @NonNull
  public static ActivityLiveMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root unattached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new root is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityLiveMaterialBinding>inflateInternal(inflater, R.layout.activity_live_material, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLiveMaterialBinding bind(@NonNull View view) {
    // The view must be the root of an activity_live_material layout for the cast to hold.
    return (ActivityLiveMaterialBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_live_material);
  }
}
