package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.sunfusheng.marqueeview.MarqueeView;
import com.yy.leopard.R;
import com.yy.leopard.business.msg.chat.input.ChatInputView;
import com.yy.leopard.widget.SubLottieAnimationView;

public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView chatGifRecycler;

  @NonNull
  public final FrameLayout flAnimagePoker;

  @NonNull
  public final FrameLayout flAssistant1v1;

  @NonNull
  public final FrameLayout flAssistantChat;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final FrameLayout flEvaluate;

  @NonNull
  public final FrameLayout flFunction;

  @NonNull
  public final FrameLayout flGift;

  @NonNull
  public final FrameLayout flLayoutKmd;

  @NonNull
  public final FrameLayout flLive;

  @NonNull
  public final FrameLayout flRolePlaying;

  @NonNull
  public final FrameLayout flToInstructorGift;

  @NonNull
  public final FrameLayout flVipBanners;

  @NonNull
  public final FrameLayout friendGradeHolder;

  @NonNull
  public final Group gRisk;

  @NonNull
  public final FrameLayout giftContainer;

  @NonNull
  public final ChatInputView inputView;

  @NonNull
  public final SubLottieAnimationView intimacyLottie;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBottomTips;

  @NonNull
  public final ImageView ivBoyIcon;

  @NonNull
  public final ImageView ivChatMenu;

  @NonNull
  public final ImageView ivCloseFraud;

  @NonNull
  public final ImageView ivFinger;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivGirlIcon;

  @NonNull
  public final ImageView ivInstructorInfo;

  @NonNull
  public final ImageView ivIntercept;

  @NonNull
  public final ImageView ivLuckyGuy;

  @NonNull
  public final ImageView ivModeChange;

  @NonNull
  public final ImageView ivProgressIndicator;

  @NonNull
  public final ImageView ivRiskClose;

  @NonNull
  public final ConstraintLayout layoutBarrage;

  @NonNull
  public final ConstraintLayout layoutBottomTips;

  @NonNull
  public final FrameLayout layoutBottomTipsProgress;

  @NonNull
  public final LinearLayout layoutDistanceNickname;

  @NonNull
  public final RelativeLayout layoutFraud;

  @NonNull
  public final ConstraintLayout layoutIntimacy;

  @NonNull
  public final FrameLayout layoutIntimacyFloating;

  @NonNull
  public final FrameLayout layoutLuckyGuy;

  @NonNull
  public final FrameLayout layoutLuckyGuyEnter;

  /**
   * This field is a nested binding for the included layout_notice_guide, not a plain view, so its
   * own pending bindings and lifecycle owner have to be forwarded by the subclass.
   */
  @NonNull
  public final LayoutNoticeGuideBinding layoutNoticeGuide;

  @NonNull
  public final LinearLayout layoutPokerInfo;

  @NonNull
  public final FrameLayout layoutSuperrewardContainer;

  @NonNull
  public final LinearLayout llFinger;

  @NonNull
  public final LinearLayout llFlotation;

  @NonNull
  public final RelativeLayout llIntercept;

  @NonNull
  public final LinearLayout llMatch;

  @NonNull
  public final FrameLayout llWallet;

  @NonNull
  public final SubLottieAnimationView lottieLikeYouBg;

  @NonNull
  public final SubLottieAnimationView lottieSignalView;

  @NonNull
  public final FrameLayout onceInputContainer;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final HorizontalScrollView scrollReplyLayout;

  @NonNull
  public final SVGAImageView svgaGift;

  @NonNull
  public final TextView tvAnimagePoker;

  @NonNull
  public final TextView tvAudioTips;

  @NonNull
  public final TextView tvBarrageValue;

  @NonNull
  public final TextView tvBottomTipsDesc;

  @NonNull
  public final TextView tvBottomTipsTitle;

  @NonNull
  public final TextView tvChatUserDistance;

  @NonNull
  public final TextView tvDistanceNickname;

  @NonNull
  public final TextView tvFantasyInstructorNotify;

  @NonNull
  public final TextView tvFinger;

  @NonNull
  public final TextView tvFollowStatus;

  @NonNull
  public final TextView tvFraudGuide;

  @NonNull
  public final TextView tvHoldOut;

  @NonNull
  public final TextView tvIntimacyContent;

  @NonNull
  public final TextView tvKmdNum;

  @NonNull
  public final TextView tvLuckyGuyNum;

  @NonNull
  public final TextView tvMatch;

  @NonNull
  public final TextView tvMatchTip;

  @NonNull
  public final TextView tvMyIntercept;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final MarqueeView tvPrompt;

  @NonNull
  public final TextView tvRiskNotice;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vShowInstructorInfoBg;

  @NonNull
  public final View viewProgress;

  // The screen also names some of these views otherwise (its parts were written apart); those names
  // are the same views. The views below the aliases are looked up by id.
  @NonNull
  public final ChatInputView chatInput;

  @NonNull
  public final ChatInputView chatInputView;

  @NonNull
  public final FrameLayout flAssistant;

  @NonNull
  public final RelativeLayout flIntercept;

  @NonNull
  public final FrameLayout flLiveContainer;

  @NonNull
  public final FrameLayout flOnceInput;

  @NonNull
  public final FrameLayout flSuperReward;

  @NonNull
  public final FrameLayout flVipBanner;

  @NonNull
  public final ImageView ivCloseRiskNotice;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout layoutDistance;

  @NonNull
  public final FrameLayout layoutLive;

  @NonNull
  public final Group layoutRiskNotice;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final RecyclerView rvGif;

  @NonNull
  public final TextView tvBottomTipsContent;

  @NonNull
  public final ImageView bottomTipsContentIcon;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvIntimacy;

  @NonNull
  public final TextView tvMatchTips;

  @NonNull
  public final View blockingOverlay;

  @NonNull
  public final FrameLayout chatContent;

  @NonNull
  public final FrameLayout flGiftComboAnim;

  @NonNull
  public final FrameLayout flHeadIntercept;

  @NonNull
  public final FrameLayout flQuickReply;

  @NonNull
  public final ImageView ivOnceInput;

  @NonNull
  public final View layoutBottom;

  @NonNull
  public final View layoutBottomBar;

  @NonNull
  public final View layoutChatTop;

  @NonNull
  public final View layoutCountdownTip;

  @NonNull
  public final View layoutCover;

  @NonNull
  public final View layoutGiftTip;

  @NonNull
  public final View layoutLiveMaterial;

  @NonNull
  public final View layoutOnceInput;

  @NonNull
  public final View layoutRemind;

  @NonNull
  public final View layoutStatusInfo;

  @NonNull
  public final View layoutTips;

  @NonNull
  public final LinearLayout llGiftCombo;

  @NonNull
  public final SubLottieAnimationView lottieHeart;

  @NonNull
  public final TextView tvWatchLive;

  @NonNull
  public final View viewOnceInputMask;

  /**
   * Parameter order is the contract with ActivityChatBindingImpl, which passes casted entries of
   * its bindings array in exactly this order. Inserting or reordering a parameter without updating
   * those casts compiles as long as types line up, yet silently assigns the wrong view. Several
   * neighbours share a type, such as the many FrameLayout and TextView parameters, so a swap among
   * them is invisible to the compiler.
   */
  public ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView chatGifRecycler, FrameLayout flAnimagePoker, FrameLayout flAssistant1v1,
      FrameLayout flAssistantChat, FrameLayout flBottom, FrameLayout flEvaluate,
      FrameLayout flFunction, FrameLayout flGift, FrameLayout flLayoutKmd, FrameLayout flLive,
      FrameLayout flRolePlaying, FrameLayout flToInstructorGift, FrameLayout flVipBanners,
      FrameLayout friendGradeHolder, Group gRisk, FrameLayout giftContainer, ChatInputView inputView,
      SubLottieAnimationView intimacyLottie, ImageView ivBack, ImageView ivBottomTips,
      ImageView ivBoyIcon, ImageView ivChatMenu, ImageView ivCloseFraud, ImageView ivFinger,
      ImageView ivGift, ImageView ivGirlIcon, ImageView ivInstructorInfo, ImageView ivIntercept,
      ImageView ivLuckyGuy, ImageView ivModeChange, ImageView ivProgressIndicator,
      ImageView ivRiskClose, ConstraintLayout layoutBarrage, ConstraintLayout layoutBottomTips,
      FrameLayout layoutBottomTipsProgress, LinearLayout layoutDistanceNickname,
      RelativeLayout layoutFraud, ConstraintLayout layoutIntimacy,
      FrameLayout layoutIntimacyFloating, FrameLayout layoutLuckyGuy,
      FrameLayout layoutLuckyGuyEnter, LayoutNoticeGuideBinding layoutNoticeGuide,
      LinearLayout layoutPokerInfo, FrameLayout layoutSuperrewardContainer, LinearLayout llFinger,
      LinearLayout llFlotation, RelativeLayout llIntercept, LinearLayout llMatch,
      FrameLayout llWallet, SubLottieAnimationView lottieLikeYouBg,
      SubLottieAnimationView lottieSignalView, FrameLayout onceInputContainer,
      RecyclerView recycler, RelativeLayout rootLayout, HorizontalScrollView scrollReplyLayout,
      SVGAImageView svgaGift, TextView tvAnimagePoker, TextView tvAudioTips,
      TextView tvBarrageValue, TextView tvBottomTipsDesc, TextView tvBottomTipsTitle,
      TextView tvChatUserDistance, TextView tvDistanceNickname,
      TextView tvFantasyInstructorNotify, TextView tvFinger, TextView tvFollowStatus,
      TextView tvFraudGuide, TextView tvHoldOut, TextView tvIntimacyContent, TextView tvKmdNum,
      TextView tvLuckyGuyNum, TextView tvMatch, TextView tvMatchTip, TextView tvMyIntercept,
      TextView tvNickName, MarqueeView tvPrompt, TextView tvRiskNotice, View vLine,
      View vShowInstructorInfoBg, View viewProgress) {
    // _localFieldCount is the number of observed objects the base class tracks; the subclass
    // passes 1 because the included notice guide binding is observed as local field 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatGifRecycler = chatGifRecycler;
    this.flAnimagePoker = flAnimagePoker;
    this.flAssistant1v1 = flAssistant1v1;
    this.flAssistantChat = flAssistantChat;
    this.flBottom = flBottom;
    this.flEvaluate = flEvaluate;
    this.flFunction = flFunction;
    this.flGift = flGift;
    this.flLayoutKmd = flLayoutKmd;
    this.flLive = flLive;
    this.flRolePlaying = flRolePlaying;
    this.flToInstructorGift = flToInstructorGift;
    this.flVipBanners = flVipBanners;
    this.friendGradeHolder = friendGradeHolder;
    this.gRisk = gRisk;
    this.giftContainer = giftContainer;
    this.inputView = inputView;
    this.intimacyLottie = intimacyLottie;
    this.ivBack = ivBack;
    this.ivBottomTips = ivBottomTips;
    this.ivBoyIcon = ivBoyIcon;
    this.ivChatMenu = ivChatMenu;
    this.ivCloseFraud = ivCloseFraud;
    this.ivFinger = ivFinger;
    this.ivGift = ivGift;
    this.ivGirlIcon = ivGirlIcon;
    this.ivInstructorInfo = ivInstructorInfo;
    this.ivIntercept = ivIntercept;
    this.ivLuckyGuy = ivLuckyGuy;
    this.ivModeChange = ivModeChange;
    this.ivProgressIndicator = ivProgressIndicator;
    this.ivRiskClose = ivRiskClose;
    this.layoutBarrage = layoutBarrage;
    this.layoutBottomTips = layoutBottomTips;
    this.layoutBottomTipsProgress = layoutBottomTipsProgress;
    this.layoutDistanceNickname = layoutDistanceNickname;
    this.layoutFraud = layoutFraud;
    this.layoutIntimacy = layoutIntimacy;
    this.layoutIntimacyFloating = layoutIntimacyFloating;
    this.layoutLuckyGuy = layoutLuckyGuy;
    this.layoutLuckyGuyEnter = layoutLuckyGuyEnter;
    this.layoutNoticeGuide = layoutNoticeGuide;
    this.layoutPokerInfo = layoutPokerInfo;
    this.layoutSuperrewardContainer = layoutSuperrewardContainer;
    this.llFinger = llFinger;
    this.llFlotation = llFlotation;
    this.llIntercept = llIntercept;
    this.llMatch = llMatch;
    this.llWallet = llWallet;
    this.lottieLikeYouBg = lottieLikeYouBg;
    this.lottieSignalView = lottieSignalView;
    this.onceInputContainer = onceInputContainer;
    this.recycler = recycler;
    this.rootLayout = rootLayout;
    this.scrollReplyLayout = scrollReplyLayout;
    this.svgaGift = svgaGift;
    this.tvAnimagePoker = tvAnimagePoker;
    this.tvAudioTips = tvAudioTips;
    this.tvBarrageValue = tvBarrageValue;
    this.tvBottomTipsDesc = tvBottomTipsDesc;
    this.tvBottomTipsTitle = tvBottomTipsTitle;
    this.tvChatUserDistance = tvChatUserDistance;
    this.tvDistanceNickname = tvDistanceNickname;
    this.tvFantasyInstructorNotify = tvFantasyInstructorNotify;
    this.tvFinger = tvFinger;
    this.tvFollowStatus = tvFollowStatus;
    this.tvFraudGuide = tvFraudGuide;
    this.tvHoldOut = tvHoldOut;
    this.tvIntimacyContent = tvIntimacyContent;
    this.tvKmdNum = tvKmdNum;
    this.tvLuckyGuyNum = tvLuckyGuyNum;
    this.tvMatch = tvMatch;
    this.tvMatchTip = tvMatchTip;
    this.tvMyIntercept = tvMyIntercept;
    this.tvNickName = tvNickName;
    this.tvPrompt = tvPrompt;
    this.tvRiskNotice = tvRiskNotice;
    this.vLine = vLine;
    this.vShowInstructorInfoBg = vShowInstructorInfoBg;
    this.viewProgress = viewProgress;
    this.chatInput = inputView;
    this.chatInputView = inputView;
    this.flAssistant = flAssistantChat;
    this.flIntercept = llIntercept;
    this.flLiveContainer = flLive;
    this.flOnceInput = onceInputContainer;
    this.flSuperReward = layoutSuperrewardContainer;
    this.flVipBanner = flVipBanners;
    this.ivCloseRiskNotice = ivRiskClose;
    this.ivMore = ivChatMenu;
    this.layoutDistance = layoutDistanceNickname;
    this.layoutLive = flLive;
    this.layoutRiskNotice = gRisk;
    this.recyclerView = recycler;
    this.rvChat = recycler;
    this.rvGif = chatGifRecycler;
    this.tvBottomTipsContent = tvBottomTipsDesc;
    this.bottomTipsContentIcon = ivBottomTips;
    this.tvDistance = tvChatUserDistance;
    this.tvIntimacy = tvIntimacyContent;
    this.tvMatchTips = tvMatchTip;
    this.blockingOverlay = _root.findViewById(R.id.blocking_overlay);
    this.chatContent = _root.findViewById(R.id.chat_content);
    this.flGiftComboAnim = _root.findViewById(R.id.fl_gift_combo_anim);
    this.flHeadIntercept = _root.findViewById(R.id.fl_head_intercept);
    this.flQuickReply = _root.findViewById(R.id.fl_quick_reply);
    this.ivOnceInput = _root.findViewById(R.id.iv_once_input);
    this.layoutBottom = _root.findViewById(R.id.layout_bottom);
    this.layoutBottomBar = _root.findViewById(R.id.layout_bottom_bar);
    this.layoutChatTop = _root.findViewById(R.id.layout_chat_top);
    this.layoutCountdownTip = _root.findViewById(R.id.layout_countdown_tip);
    this.layoutCover = _root.findViewById(R.id.layout_cover);
    this.layoutGiftTip = _root.findViewById(R.id.layout_gift_tip);
    this.layoutLiveMaterial = _root.findViewById(R.id.layout_live_material);
    this.layoutOnceInput = _root.findViewById(R.id.layout_once_input);
    this.layoutRemind = _root.findViewById(R.id.layout_remind);
    this.layoutStatusInfo = _root.findViewById(R.id.layout_status_info);
    this.layoutTips = _root.findViewById(R.id.layout_tips);
    this.llGiftCombo = _root.findViewById(R.id.ll_gift_combo);
    this.lottieHeart = _root.findViewById(R.id.lottie_heart);
    this.tvWatchLive = _root.findViewById(R.id.tv_watch_live);
    this.viewOnceInputMask = _root.findViewById(R.id.view_once_input_mask);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the process-wide default component, so callers that never set one get the
    // same behaviour as the four-argument form with that component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing a null parent and attachToRoot false means the inflated root has no parent to supply
    // LayoutParams, so the caller must attach it, typically through setContentView.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the overload above but lets the caller choose the parent; with attachToRoot false
    // the parent is used only to build LayoutParams.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds an already inflated view instead of inflating. The view must come from
   * R.layout.activity_chat, since the layout id is passed through to the base class.
   */
  public static ActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the base bind returns an ActivityChatBinding for this layout id; a view
    // from another layout would not yield this type.
    return (ActivityChatBinding)bind(bindingComponent, view, R.layout.activity_chat);
  }
}
