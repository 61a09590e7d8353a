/*
 * Gives typed access to the nine id'd views of activity_favor. They are a title bar, a marquee
 * header, a swipe stack, a surplus-count text, a secret-like image, and four FrameLayouts named
 * empty, favor-get, has-favor and no-favor. The subclass constructor hands all nine in once.
 * Callers get instances by inflating the layout or by binding an existing root with the default
 * binding component.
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

public abstract class ActivityFavorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout emptyLayout;

  @NonNull
  public final android.widget.FrameLayout favorGetLayout;

  @NonNull
  public final android.widget.FrameLayout hasFavorLayout;

  @NonNull
  public final android.widget.ImageView ivSecretLike;

  @NonNull
  public final com.yy.leopard.widget.HeaderMarqueeView marqueeView;

  @NonNull
  public final android.widget.FrameLayout noFavorLayout;

  /**
   * A custom view from the favor package; this type, not a plain ViewGroup, is what slot 7 is cast
   * to.
   */
  @NonNull
  public final com.yy.leopard.business.msg.favor.swpie.SwipeStack swipeStack;

  @NonNull
  public final com.yy.leopard.widget.NavigationBar titleBar;

  @NonNull
  public final android.widget.TextView tvSurplusCount;

  /**
   * Parameters follow the subclass's slot order, 1 to 9. The four FrameLayouts sit at slots 1, 2,
   * 3 and 6, so reordering them would still compile but would swap the views.
   */
  protected ActivityFavorBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout emptyLayout, android.widget.FrameLayout favorGetLayout, android.widget.FrameLayout hasFavorLayout, android.widget.ImageView ivSecretLike, com.yy.leopard.widget.HeaderMarqueeView marqueeView, android.widget.FrameLayout noFavorLayout, com.yy.leopard.business.msg.favor.swpie.SwipeStack swipeStack, com.yy.leopard.widget.NavigationBar titleBar, android.widget.TextView tvSurplusCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.favorGetLayout = favorGetLayout;
    this.hasFavorLayout = hasFavorLayout;
    this.ivSecretLike = ivSecretLike;
    this.marqueeView = marqueeView;
    this.noFavorLayout = noFavorLayout;
    this.swipeStack = swipeStack;
    this.titleBar = titleBar;
    this.tvSurplusCount = tvSurplusCount;
  }

  @NonNull
  public static ActivityFavorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityFavorBinding>inflateInternal(inflater, R.layout.activity_favor, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFavorBinding bind(@NonNull View view) {
    return (ActivityFavorBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_favor);
  }
}
