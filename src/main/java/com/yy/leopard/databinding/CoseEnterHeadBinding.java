/*
 * Gives typed, non-null handles to the twenty views of the cose_enter_head layout, among them a
 * banner, a marquee, a horizontal scroll view and several custom widgets. Callers get an instance
 * through inflate or bind. The short overloads fill in DataBindingUtil's default component and
 * call the deprecated overloads that take a component explicitly. Those in turn call
 * ViewDataBinding.inflateInternal or the base bind with the cose_enter_head layout id. The
 * concrete subclass maps the views and passes them to the constructor, which only stores them.
 */
package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.stx.xhb.androidx.XBanner;
import com.yy.leopard.R;
import com.sunfusheng.marqueeview.MarqueeView;
import com.yy.leopard.widget.SubLottieAnimationView;
import com.yy.leopard.widget.TextHopView;

public abstract class CoseEnterHeadBinding extends ViewDataBinding {
  @NonNull
  public final XBanner bannerAd;

  @NonNull
  public final ImageView ivAudioMatchSwitch;

  @NonNull
  public final ImageView ivGiftAnime;

  /**
   * Each FrameLayout field ending in Enter pairs with a SubLottieAnimationView of the same name
   * part. In the subclass the animation view takes the slot right after its container:
   * layout_get_point_enter is slot 6 and lottie_get_point is slot 7.
   */
  @NonNull
  public final FrameLayout layoutAudioMatchEnter;

  @NonNull
  public final FrameLayout layoutFreeChatEnter;

  @NonNull
  public final FrameLayout layoutGetPointEnter;

  @NonNull
  public final ConstraintLayout layoutGiftAnnouncement;

  @NonNull
  public final FrameLayout layoutInviteEnter;

  @NonNull
  public final FrameLayout layoutOnlineEnter;

  @NonNull
  public final SubLottieAnimationView lottieAudioMatch;

  @NonNull
  public final SubLottieAnimationView lottieFreeChat;

  @NonNull
  public final SubLottieAnimationView lottieGetPoint;

  @NonNull
  public final SubLottieAnimationView lottieInvite;

  @NonNull
  public final SubLottieAnimationView lottieOnline;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final TextHopView tvAudioMatchHop;

  @NonNull
  public final TextView tvAudiolinePop;

  @NonNull
  public final TextView tvLockTime;

  @NonNull
  public final TextView tvRealNotice;

  @NonNull
  public final MarqueeView tvRealNoticeLog;

  /**
   * The subclass casts each mapped view to the type of its parameter here. If a layout edit
   * changes a view's class, construction therefore fails with a ClassCastException instead of
   * exposing a wrongly typed field. The order of the twenty view parameters must match the order
   * in which the subclass passes its casts.
   */
  public CoseEnterHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XBanner bannerAd, ImageView ivAudioMatchSwitch, ImageView ivGiftAnime,
      FrameLayout layoutAudioMatchEnter, FrameLayout layoutFreeChatEnter,
      FrameLayout layoutGetPointEnter, ConstraintLayout layoutGiftAnnouncement,
      FrameLayout layoutInviteEnter, FrameLayout layoutOnlineEnter,
      SubLottieAnimationView lottieAudioMatch, SubLottieAnimationView lottieFreeChat,
      SubLottieAnimationView lottieGetPoint, SubLottieAnimationView lottieInvite,
      SubLottieAnimationView lottieOnline, HorizontalScrollView scrollView,
      TextHopView tvAudioMatchHop, TextView tvAudiolinePop, TextView tvLockTime,
      TextView tvRealNotice, MarqueeView tvRealNoticeLog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAd = bannerAd;
    this.ivAudioMatchSwitch = ivAudioMatchSwitch;
    this.ivGiftAnime = ivGiftAnime;
    this.layoutAudioMatchEnter = layoutAudioMatchEnter;
    this.layoutFreeChatEnter = layoutFreeChatEnter;
    this.layoutGetPointEnter = layoutGetPointEnter;
    this.layoutGiftAnnouncement = layoutGiftAnnouncement;
    this.layoutInviteEnter = layoutInviteEnter;
    this.layoutOnlineEnter = layoutOnlineEnter;
    this.lottieAudioMatch = lottieAudioMatch;
    this.lottieFreeChat = lottieFreeChat;
    this.lottieGetPoint = lottieGetPoint;
    this.lottieInvite = lottieInvite;
    this.lottieOnline = lottieOnline;
    this.scrollView = scrollView;
    this.tvAudioMatchHop = tvAudioMatchHop;
    this.tvAudiolinePop = tvAudiolinePop;
    this.tvLockTime = tvLockTime;
    this.tvRealNotice = tvRealNotice;
    this.tvRealNoticeLog = tvRealNoticeLog;
  }

  @NonNull
  public static CoseEnterHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then goes through the two-argument overload, which inflates with
    // a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CoseEnterHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot go through unchanged to inflateInternal; only the component is filled
    // in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoseEnterHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below, so the layout id appears only in
    // these two calls and in bind.
    return ViewDataBinding.<CoseEnterHeadBinding>inflateInternal(inflater, R.layout.cose_enter_head, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CoseEnterHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CoseEnterHeadBinding>inflateInternal(inflater, R.layout.cose_enter_head, null, false, component);
  }

  public static CoseEnterHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoseEnterHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by cose_enter_head, so the view must come from that layout, and its
    // result is cast to this type.
    return (CoseEnterHeadBinding)bind(component, view, R.layout.cose_enter_head);
  }
}
