/*
 * Binds the chat_vip_banner_holder layout, holding eight views as final fields, among them two
 * RecyclerViews, two DotIndicatorViews and two plain touch Views. The static inflate overloads and
 * bind work through DataBindingUtil's default component for this layout's id.
 * ChatVipBannerHolderBindingImpl finds the views by id and passes them to the protected
 * constructor in field order.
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

public abstract class ChatVipBannerHolderBinding extends ViewDataBinding {
  /**
   * bannerRecyclerView and recyclerView share a type, so only field names separate them.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView bannerRecyclerView;

  /**
   * dotIndicator and indicatorView are both DotIndicatorView, and each is fixed to its own id by
   * the Impl's map.
   */
  @NonNull
  public final com.yy.leopard.business.msg.chat.widget.DotIndicatorView dotIndicator;

  @NonNull
  public final com.yy.leopard.business.msg.chat.widget.DotIndicatorView indicatorView;

  @NonNull
  public final android.widget.FrameLayout layoutBuy;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * touchInterceptor and touchOverlay are plain Views. Any touch handling lives in whoever sets
   * listeners on them.
   */
  @NonNull
  public final android.view.View touchInterceptor;

  @NonNull
  public final android.view.View touchOverlay;

  @NonNull
  public final android.widget.TextView vipButton;

  /**
   * Three pairs share a type. Supplying any pair in the wrong order compiles and silently
   * cross-wires the fields.
   */
  protected ChatVipBannerHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView bannerRecyclerView, com.yy.leopard.business.msg.chat.widget.DotIndicatorView dotIndicator, com.yy.leopard.business.msg.chat.widget.DotIndicatorView indicatorView, android.widget.FrameLayout layoutBuy, androidx.recyclerview.widget.RecyclerView recyclerView, android.view.View touchInterceptor, android.view.View touchOverlay, android.widget.TextView vipButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerRecyclerView = bannerRecyclerView;
    this.dotIndicator = dotIndicator;
    this.indicatorView = indicatorView;
    this.layoutBuy = layoutBuy;
    this.recyclerView = recyclerView;
    this.touchInterceptor = touchInterceptor;
    this.touchOverlay = touchOverlay;
    this.vipButton = vipButton;
  }

  @NonNull
  public static ChatVipBannerHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is returned unattached, with its root layout params ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatVipBannerHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflation and binding happen in one step, so all eight fields are set when this returns.
    return ViewDataBinding.<ChatVipBannerHolderBinding>inflateInternal(inflater, R.layout.chat_vip_banner_holder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChatVipBannerHolderBinding bind(@NonNull View view) {
    // The view must be this layout's root for the cast to this type to hold.
    return (ChatVipBannerHolderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_vip_banner_holder);
  }
}
