package com.yy.leopard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the short-video screen of matchmakers' live material: the paged video list and its guides.
 */
public abstract class ActivityLiveMaterialBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout guideLayout;
    @NonNull
    public final android.widget.LinearLayout loadLayout;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieLive;
    @NonNull
    public final android.widget.FrameLayout lottieLiveLayout;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final com.yy.leopard.widget.shortvideo.RecyclerViewPager smallVideoList;

    public ActivityLiveMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.FrameLayout guideLayout,
            android.widget.LinearLayout loadLayout,
            com.airbnb.lottie.LottieAnimationView lottieLive,
            android.widget.FrameLayout lottieLiveLayout,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
            com.yy.leopard.widget.shortvideo.RecyclerViewPager smallVideoList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideLayout = guideLayout;
        this.loadLayout = loadLayout;
        this.lottieLive = lottieLive;
        this.lottieLiveLayout = lottieLiveLayout;
        this.refreshLayout = refreshLayout;
        this.smallVideoList = smallVideoList;
    }
}
