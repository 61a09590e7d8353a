/*
 * Holds typed references to the views of the activity_chatroom layout, plus the static entry
 * points that inflate that layout or wrap an already inflated tree. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_chatroom. Both bind overloads end in
 * ViewDataBinding.bind. Where the caller gives no binding component, DataBindingUtil's default one
 * is used. ActivityChatroomBindingImpl looks the views up and passes them to this class's
 * constructor in one fixed parameter order, after which the fields never change.
 */
package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.opensource.svgaplayer.SVGAImageView;
import com.yy.leopard.R;
import com.yy.leopard.business.msg.chat.input.ChatRoomInputView;
import com.yy.leopard.widget.FallingView;
import com.yy.leopard.widget.HtmlTextView;
import com.yy.leopard.widget.NavigationBar;
import com.yy.leopard.widget.barrage.ui.BarrageView;

/**
 * Being abstract, it cannot be instantiated itself. The public final fields are filled once in the
 * constructor, so a view is reached directly, as binding.titleBar, with no findViewById lookup.
 */
public abstract class ActivityChatroomBinding extends ViewDataBinding {
  @NonNull
  public final BarrageView barrageView;

  @NonNull
  public final RecyclerView gifRecyclerView;

  @NonNull
  public final FrameLayout chatroomAitmeLayout;

  @NonNull
  public final ChatRoomInputView chatroomInputView;

  /**
   * Receives the view whose id is chatroom_iv_blur_bg (slot 1 in ActivityChatroomBindingImpl).
   * Field names and layout ids differ for several fields, so trace the slot number rather than
   * matching names.
   */
  @NonNull
  public final ImageView ivRoomBackground;

  @NonNull
  public final ImageView chatroomIvListBg;

  @NonNull
  public final ImageView ivRankTopOneHead;

  @NonNull
  public final ImageView chatroomIvNewmsg;

  @NonNull
  public final ImageView chatroomIvRight;

  @NonNull
  public final FrameLayout applyLayout;

  @NonNull
  public final RecyclerView chatroomRecyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final NavigationBar titleBar;

  @NonNull
  public final TextView tvAitmeCount;

  /**
   * The layout's root view, filled from slot 0, which mapBindings reserves for the root, rather
   * than from an id in viewIdMap.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final FallingView fallingView;

  @NonNull
  public final FrameLayout layoutAudioLive;

  /**
   * A ConstraintLayout Group only refers to other views by id to set their visibility together.
   * This one is filled from g_award_result, slot 35.
   */
  @NonNull
  public final Group layoutRedRainReward;

  @NonNull
  public final Group layoutRedPackCountDown;

  @NonNull
  public final FrameLayout giftContainer;

  @NonNull
  public final ImageView ivHalloweenEnter;

  @NonNull
  public final ImageView redPackCountDownImage;

  @NonNull
  public final FrameLayout layoutAd;

  @NonNull
  public final ConstraintLayout layoutVisitorGuide;

  @NonNull
  public final ConstraintLayout layoutBulletChat;

  @NonNull
  public final LinearLayout layoutChatRoomSign;

  @NonNull
  public final LinearLayout layoutChatRoomTask;

  @NonNull
  public final FrameLayout layoutMemberEnter;

  @NonNull
  public final LinearLayout layoutGiftCombo;

  @NonNull
  public final SVGAImageView svgaGift;

  @NonNull
  public final FrameLayout layoutTopMsg;

  @NonNull
  public final TextView addRoomText;

  @NonNull
  public final TextView tvRedRainRewardNum;

  @NonNull
  public final TextView tvRedRainRewardTitle;

  @NonNull
  public final TextView tvBulletChat;

  /**
   * Filled from tv_halloween_rank_change, slot 19, and typed as HtmlTextView, so the subclass cast
   * must keep that type.
   */
  @NonNull
  public final HtmlTextView tvHalloweenRank;

  @NonNull
  public final TextView tvRedPackCountDown;

  @NonNull
  public final ImageView ivApplyRedDot;

  /**
   * Stores each view passed in into the field of the same name. Several parameters share a type
   * (eight ImageView and six TextView), so a caller that swaps two of them still compiles but puts
   * the wrong view in each field. ActivityChatroomBindingImpl's argument list must follow this
   * order exactly.
   */
  public ActivityChatroomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarrageView barrageView, RecyclerView gifRecyclerView, FrameLayout chatroomAitmeLayout,
      ChatRoomInputView chatroomInputView, ImageView ivRoomBackground, ImageView chatroomIvListBg,
      ImageView ivRankTopOneHead, ImageView chatroomIvNewmsg, ImageView chatroomIvRight, FrameLayout applyLayout,
      RecyclerView chatroomRecyclerView, SwipeRefreshLayout refreshLayout, NavigationBar titleBar,
      TextView tvAitmeCount, ConstraintLayout layoutContent, FallingView fallingView,
      FrameLayout layoutAudioLive, Group layoutRedRainReward, Group layoutRedPackCountDown,
      FrameLayout giftContainer, ImageView ivHalloweenEnter, ImageView redPackCountDownImage,
      FrameLayout layoutAd, ConstraintLayout layoutVisitorGuide, ConstraintLayout layoutBulletChat,
      LinearLayout layoutChatRoomSign, LinearLayout layoutChatRoomTask, FrameLayout layoutMemberEnter,
      LinearLayout layoutGiftCombo, SVGAImageView svgaGift, FrameLayout layoutTopMsg,
      TextView addRoomText, TextView tvRedRainRewardNum, TextView tvRedRainRewardTitle,
      TextView tvBulletChat, HtmlTextView tvHalloweenRank, TextView tvRedPackCountDown,
      ImageView ivApplyRedDot) {
    // _localFieldCount is the number of observable fields the binding watches. The subclass passes
    // 0, which matches its onFieldChange never reporting a change.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrageView = barrageView;
    this.gifRecyclerView = gifRecyclerView;
    this.chatroomAitmeLayout = chatroomAitmeLayout;
    this.chatroomInputView = chatroomInputView;
    this.ivRoomBackground = ivRoomBackground;
    this.chatroomIvListBg = chatroomIvListBg;
    this.ivRankTopOneHead = ivRankTopOneHead;
    this.chatroomIvNewmsg = chatroomIvNewmsg;
    this.chatroomIvRight = chatroomIvRight;
    this.applyLayout = applyLayout;
    this.chatroomRecyclerView = chatroomRecyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvAitmeCount = tvAitmeCount;
    this.layoutContent = layoutContent;
    this.fallingView = fallingView;
    this.layoutAudioLive = layoutAudioLive;
    this.layoutRedRainReward = layoutRedRainReward;
    this.layoutRedPackCountDown = layoutRedPackCountDown;
    this.giftContainer = giftContainer;
    this.ivHalloweenEnter = ivHalloweenEnter;
    this.redPackCountDownImage = redPackCountDownImage;
    this.layoutAd = layoutAd;
    this.layoutVisitorGuide = layoutVisitorGuide;
    this.layoutBulletChat = layoutBulletChat;
    this.layoutChatRoomSign = layoutChatRoomSign;
    this.layoutChatRoomTask = layoutChatRoomTask;
    this.layoutMemberEnter = layoutMemberEnter;
    this.layoutGiftCombo = layoutGiftCombo;
    this.svgaGift = svgaGift;
    this.layoutTopMsg = layoutTopMsg;
    this.addRoomText = addRoomText;
    this.tvRedRainRewardNum = tvRedRainRewardNum;
    this.tvRedRainRewardTitle = tvRedRainRewardTitle;
    this.tvBulletChat = tvBulletChat;
    this.tvHalloweenRank = tvHalloweenRank;
    this.tvRedPackCountDown = tvRedPackCountDown;
    this.ivApplyRedDot = ivApplyRedDot;
  }

  /**
   * Inflates a new tree with no parent, using the default component. Through the two-argument
   * overload, this reaches inflateInternal with a null root and attachToRoot false.
   */
  @NonNull
  public static ActivityChatroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * As with LayoutInflater, attachToRoot true adds the inflated tree to root, while false uses
   * root only for layout parameters.
   */
  @NonNull
  public static ActivityChatroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. The non-deprecated overloads reach it with
   * DataBindingUtil.getDefaultComponent() as the component.
   */
  @Deprecated
  @NonNull
  public static ActivityChatroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatroomBinding>inflateInternal(inflater, R.layout.activity_chatroom, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null root and attachToRoot false, so the result has no
   * parent view.
   */
  @Deprecated
  @NonNull
  public static ActivityChatroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatroomBinding>inflateInternal(inflater, R.layout.activity_chatroom, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_chatroom. The view passed is the layout's root,
   * which ends up as layoutContent.
   */
  public static ActivityChatroomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatroomBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding ViewDataBinding.bind returns for R.layout.activity_chatroom must extend this
    // class, or the cast throws ClassCastException.
    return (ActivityChatroomBinding)bind(component, view, R.layout.activity_chatroom);
  }
}
