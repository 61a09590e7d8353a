/*
 * Declares the view fields for the activity_live layout and the static ways to obtain them, either
 * by inflating the layout or by binding a view tree that already holds it. Each field is final and
 * set once in the constructor, which receives views already located by a subclass.
 * ActivityLiveBindingImpl is that subclass here, and it supplies views from its id table in the
 * same order as the parameters. The inflate overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the deprecated ones, which call
 * ViewDataBinding.inflateInternal with R.layout.activity_live.
 */
package com.yy.qxqlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yy.qxqlive.R;

/**
 * Abstract: only a subclass that finds the views can build it, and callers obtain instances from
 * inflate or bind.
 */
public abstract class ActivityLiveBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView btApplyBroad;
  @NonNull
  public final android.widget.TextView btBroacdCtrl;
  /**
   * A ConstraintLayout Group, so toggling its visibility changes all the views it references
   * together.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group chatGroup;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMoreChatTag;
  /**
   * The layout's root view; the implementation passes slot 0 of its bindings array here.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  public final android.widget.FrameLayout flAudienceViewMan;
  /**
   * flAudienceViewMan and flAudienceViewWoman are FrameLayout containers, and nothing in this
   * class puts content in them.
   */
  @NonNull
  public final android.widget.FrameLayout flAudienceViewWoman;
  @NonNull
  public final android.widget.FrameLayout flBroadcastView;
  @NonNull
  public final android.widget.FrameLayout flComeInRoot;
  @NonNull
  public final android.widget.FrameLayout flFriendBroad;
  @NonNull
  public final android.widget.FrameLayout flFriendGuest;
  @NonNull
  public final android.widget.FrameLayout flGift;
  @NonNull
  public final android.widget.FrameLayout flOnlineIcon;
  @NonNull
  public final android.widget.FrameLayout flQuestionAnim;
  @NonNull
  public final android.widget.FrameLayout flVoteHolder;
  @NonNull
  public final android.widget.FrameLayout flWomanApply;
  @NonNull
  public final android.widget.FrameLayout flWomanDesc;
  /**
   * Frame-sequence animation view from the com.humrousz.sequence library, as is liveGiftAnim.
   */
  @NonNull
  public final com.humrousz.sequence.AnimationImageView frescoSequenceImage;
  @NonNull
  public final android.widget.FrameLayout giftContainer;
  @NonNull
  public final androidx.constraintlayout.widget.Group groupApplyConnection;
  @NonNull
  public final androidx.constraintlayout.widget.Group groupOnlineNumber;
  @NonNull
  public final androidx.constraintlayout.widget.Group groupRegulatory;
  @NonNull
  public final android.widget.ImageView ivBroadcastIcon;
  @NonNull
  public final android.widget.ImageView ivCtrlBroadcast;
  @NonNull
  public final android.widget.ImageView ivHeart;
  @NonNull
  public final android.widget.ImageView ivIconOnline;
  @NonNull
  public final android.widget.ImageView ivLiveCloseRoom;
  @NonNull
  public final android.widget.ImageView ivLiveGift;
  @NonNull
  public final android.widget.ImageView ivLiveQuestion;
  @NonNull
  public final android.widget.ImageView ivRedDotQuestion;
  @NonNull
  public final android.widget.ImageView ivRegulatory;
  /**
   * Bound to the view with id layou_apply; the field name does not match that spelling, so search
   * by id when locating it in the XML.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutApply;
  @NonNull
  public final com.yy.qxqlive.widget.heartlayout.HeartSurfaceView layoutHeart;
  @NonNull
  public final android.widget.FrameLayout layoutMemberenter;
  @NonNull
  public final com.humrousz.sequence.AnimationImageView liveGiftAnim;
  @NonNull
  public final android.widget.LinearLayout llCtrlBroadcast;
  @NonNull
  public final android.widget.LinearLayout llQuestion;
  /**
   * The only RecyclerView in the layout; nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;
  /**
   * SVGA animation player view from com.opensource.svgaplayer.
   */
  @NonNull
  public final com.opensource.svgaplayer.SVGAImageView svgaGift;
  @NonNull
  public final android.widget.TextView tvApplyAlready;
  @NonNull
  public final android.widget.TextView tvApplyNumber;
  @NonNull
  public final android.widget.TextView tvApplyTitle;
  @NonNull
  public final android.widget.TextView tvApplyTitleWoman;
  @NonNull
  public final android.widget.TextView tvBroadcastId;
  @NonNull
  public final android.widget.TextView tvBroadcastName;
  @NonNull
  public final android.widget.TextView tvFollowStatus;
  @NonNull
  public final android.widget.TextView tvLiveMoreChat;
  @NonNull
  public final android.widget.TextView tvLiveQuestion;
  @NonNull
  public final android.widget.TextView tvMsg;
  @NonNull
  public final android.widget.TextView tvOnlineContent;
  @NonNull
  public final android.widget.TextView tvOnlineNumber;
  @NonNull
  public final android.widget.TextView tvOrder;
  @NonNull
  public final android.widget.TextView tvRegulatory;
  @NonNull
  public final android.widget.TextView tvTimeCountdown;
  @NonNull
  public final android.widget.TextView tvTips;
  /**
   * Fields typed as android.view.View expose only the base View API, so code needing a specific
   * widget would have to cast.
   */
  @NonNull
  public final android.view.View vBroadcastDescBg;
  @NonNull
  public final android.view.View vCtrlBg;
  @NonNull
  public final android.view.View vHolderBg;
  @NonNull
  public final android.view.View vMsgBg;
  @NonNull
  public final android.view.View vOnlineDot;
  @NonNull
  public final android.view.View vOnlineNumberBg;
  @NonNull
  public final android.view.View vQuestionBg;
  /**
   * Unlike most of the other v-prefixed fields, which are plain Views, vRedDot and vRedDotMsg are
   * ImageViews.
   */
  @NonNull
  public final android.widget.ImageView vRedDot;
  @NonNull
  public final android.widget.ImageView vRedDotMsg;
  @NonNull
  public final android.view.View viewApplyMic;
  /**
   * A view added to the layout needs a field, a constructor parameter and an assignment here, plus
   * a matching slot in ActivityLiveBindingImpl.
   */
  @NonNull
  public final android.view.View viewLiveMoreChat;

  /**
   * Receives every view plus the base-class arguments; _localFieldCount is the number of
   * observable fields the binding watches, and ActivityLiveBindingImpl passes 0. The parameters
   * must stay in this exact order because the subclass passes its casts by position, so swapping
   * two views of the same type here would still compile but bind the wrong view.
   */
  public ActivityLiveBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView btApplyBroad, android.widget.TextView btBroacdCtrl, androidx.constraintlayout.widget.Group chatGroup, androidx.constraintlayout.widget.ConstraintLayout clMoreChatTag, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.FrameLayout flAudienceViewMan, android.widget.FrameLayout flAudienceViewWoman, android.widget.FrameLayout flBroadcastView, android.widget.FrameLayout flComeInRoot, android.widget.FrameLayout flFriendBroad, android.widget.FrameLayout flFriendGuest, android.widget.FrameLayout flGift, android.widget.FrameLayout flOnlineIcon, android.widget.FrameLayout flQuestionAnim, android.widget.FrameLayout flVoteHolder, android.widget.FrameLayout flWomanApply, android.widget.FrameLayout flWomanDesc, com.humrousz.sequence.AnimationImageView frescoSequenceImage, android.widget.FrameLayout giftContainer, androidx.constraintlayout.widget.Group groupApplyConnection, androidx.constraintlayout.widget.Group groupOnlineNumber, androidx.constraintlayout.widget.Group groupRegulatory, android.widget.ImageView ivBroadcastIcon, android.widget.ImageView ivCtrlBroadcast, android.widget.ImageView ivHeart, android.widget.ImageView ivIconOnline, android.widget.ImageView ivLiveCloseRoom, android.widget.ImageView ivLiveGift, android.widget.ImageView ivLiveQuestion, android.widget.ImageView ivRedDotQuestion, android.widget.ImageView ivRegulatory, androidx.constraintlayout.widget.ConstraintLayout layoutApply, com.yy.qxqlive.widget.heartlayout.HeartSurfaceView layoutHeart, android.widget.FrameLayout layoutMemberenter, com.humrousz.sequence.AnimationImageView liveGiftAnim, android.widget.LinearLayout llCtrlBroadcast, android.widget.LinearLayout llQuestion, androidx.recyclerview.widget.RecyclerView recycler, com.opensource.svgaplayer.SVGAImageView svgaGift, android.widget.TextView tvApplyAlready, android.widget.TextView tvApplyNumber, android.widget.TextView tvApplyTitle, android.widget.TextView tvApplyTitleWoman, android.widget.TextView tvBroadcastId, android.widget.TextView tvBroadcastName, android.widget.TextView tvFollowStatus, android.widget.TextView tvLiveMoreChat, android.widget.TextView tvLiveQuestion, android.widget.TextView tvMsg, android.widget.TextView tvOnlineContent, android.widget.TextView tvOnlineNumber, android.widget.TextView tvOrder, android.widget.TextView tvRegulatory, android.widget.TextView tvTimeCountdown, android.widget.TextView tvTips, android.view.View vBroadcastDescBg, android.view.View vCtrlBg, android.view.View vHolderBg, android.view.View vMsgBg, android.view.View vOnlineDot, android.view.View vOnlineNumberBg, android.view.View vQuestionBg, android.widget.ImageView vRedDot, android.widget.ImageView vRedDotMsg, android.view.View viewApplyMic, android.view.View viewLiveMoreChat) {
    // Stores the component, the root and the local field count in the base class before the fields
    // are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.btApplyBroad = btApplyBroad;
    this.btBroacdCtrl = btBroacdCtrl;
    this.chatGroup = chatGroup;
    this.clMoreChatTag = clMoreChatTag;
    this.rootLayout = rootLayout;
    this.flAudienceViewMan = flAudienceViewMan;
    this.flAudienceViewWoman = flAudienceViewWoman;
    this.flBroadcastView = flBroadcastView;
    this.flComeInRoot = flComeInRoot;
    this.flFriendBroad = flFriendBroad;
    this.flFriendGuest = flFriendGuest;
    this.flGift = flGift;
    this.flOnlineIcon = flOnlineIcon;
    this.flQuestionAnim = flQuestionAnim;
    this.flVoteHolder = flVoteHolder;
    this.flWomanApply = flWomanApply;
    this.flWomanDesc = flWomanDesc;
    this.frescoSequenceImage = frescoSequenceImage;
    this.giftContainer = giftContainer;
    this.groupApplyConnection = groupApplyConnection;
    this.groupOnlineNumber = groupOnlineNumber;
    this.groupRegulatory = groupRegulatory;
    this.ivBroadcastIcon = ivBroadcastIcon;
    this.ivCtrlBroadcast = ivCtrlBroadcast;
    this.ivHeart = ivHeart;
    this.ivIconOnline = ivIconOnline;
    this.ivLiveCloseRoom = ivLiveCloseRoom;
    this.ivLiveGift = ivLiveGift;
    this.ivLiveQuestion = ivLiveQuestion;
    this.ivRedDotQuestion = ivRedDotQuestion;
    this.ivRegulatory = ivRegulatory;
    this.layoutApply = layoutApply;
    this.layoutHeart = layoutHeart;
    this.layoutMemberenter = layoutMemberenter;
    this.liveGiftAnim = liveGiftAnim;
    this.llCtrlBroadcast = llCtrlBroadcast;
    this.llQuestion = llQuestion;
    this.recycler = recycler;
    this.svgaGift = svgaGift;
    this.tvApplyAlready = tvApplyAlready;
    this.tvApplyNumber = tvApplyNumber;
    this.tvApplyTitle = tvApplyTitle;
    this.tvApplyTitleWoman = tvApplyTitleWoman;
    this.tvBroadcastId = tvBroadcastId;
    this.tvBroadcastName = tvBroadcastName;
    this.tvFollowStatus = tvFollowStatus;
    this.tvLiveMoreChat = tvLiveMoreChat;
    this.tvLiveQuestion = tvLiveQuestion;
    this.tvMsg = tvMsg;
    this.tvOnlineContent = tvOnlineContent;
    this.tvOnlineNumber = tvOnlineNumber;
    this.tvOrder = tvOrder;
    this.tvRegulatory = tvRegulatory;
    this.tvTimeCountdown = tvTimeCountdown;
    this.tvTips = tvTips;
    this.vBroadcastDescBg = vBroadcastDescBg;
    this.vCtrlBg = vCtrlBg;
    this.vHolderBg = vHolderBg;
    this.vMsgBg = vMsgBg;
    this.vOnlineDot = vOnlineDot;
    this.vOnlineNumberBg = vOnlineNumberBg;
    this.vQuestionBg = vQuestionBg;
    this.vRedDot = vRedDot;
    this.vRedDotMsg = vRedDotMsg;
    this.viewApplyMic = viewApplyMic;
    this.viewLiveMoreChat = viewLiveMoreChat;
  }

  /**
   * Inflates activity_live with no parent, so the returned root is not attached anywhere and has
   * no parent layout params.
   */
  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Use this overload when a parent is at hand: root supplies layout params, and attachToRoot
   * decides whether the inflated tree is added to it.
   */
  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater
      , @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Marked deprecated for taking a component directly; the non-deprecated overloads call it with
   * the default component.
   */
  @NonNull
  @Deprecated
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater
      , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only because R.layout.activity_live is the layout this binding class belongs
    // to.
    return (ActivityLiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_live, root, attachToRoot, bindingComponent);
  }
  @NonNull
  @Deprecated
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater
      , @Nullable Object bindingComponent) {
    // Same as the overload above with root null and attachToRoot false.
    return (ActivityLiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_live, null, false, bindingComponent);
  }

  //bind methods
  public static ActivityLiveBinding bind(@NonNull View view) {
    // view must be the root of an already inflated activity_live layout, and the default component
    // is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityLiveBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // ViewDataBinding.bind looks up the binding class for R.layout.activity_live and builds it
    // around the existing view tree instead of inflating a new one.
    return (ActivityLiveBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_live);
  }
}
