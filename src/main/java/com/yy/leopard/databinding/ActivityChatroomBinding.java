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
 * Binding for R.layout.activity_chatroom that holds one final reference per view with an id in
 * that layout. The layout has no data variables, so this class exposes views only and never writes
 * values into them.
 */
public abstract class ActivityChatroomBinding extends ViewDataBinding {
  @NonNull
  public final BarrageView barrageView;

  @NonNull
  public final RecyclerView gifRecycler;

  @NonNull
  public final FrameLayout aitmeLayout;

  @NonNull
  public final ChatRoomInputView chatInput;

  @NonNull
  public final ImageView blurBgImage;

  @NonNull
  public final ImageView listBgImage;

  @NonNull
  public final ImageView listHeadImage;

  @NonNull
  public final ImageView newMsgImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final FrameLayout applyLayout;

  @NonNull
  public final RecyclerView messageRecycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final NavigationBar titleBar;

  @NonNull
  public final TextView aitmeCountText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FallingView fallingView;

  @NonNull
  public final FrameLayout audioLiveLayout;

  @NonNull
  public final Group awardResultGroup;

  @NonNull
  public final Group redPackCountDownGroup;

  @NonNull
  public final FrameLayout giftContainer;

  @NonNull
  public final ImageView halloweenEnterImage;

  @NonNull
  public final ImageView redPackCountDownImage;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final ConstraintLayout addRoomGuideLayout;

  @NonNull
  public final ConstraintLayout barrageLayout;

  @NonNull
  public final LinearLayout signLayout;

  @NonNull
  public final LinearLayout taskLayout;

  @NonNull
  public final FrameLayout memberEnterLayout;

  @NonNull
  public final LinearLayout flotationLayout;

  @NonNull
  public final SVGAImageView svgaGiftView;

  @NonNull
  public final FrameLayout topMessageContainer;

  @NonNull
  public final TextView addRoomText;

  @NonNull
  public final TextView awardCountText;

  @NonNull
  public final TextView awardNameText;

  @NonNull
  public final TextView barrageValueText;

  @NonNull
  public final HtmlTextView halloweenRankText;

  @NonNull
  public final TextView redPackCountDownText;

  /**
   * Each view parameter is stored in the field of the same name, in this order. The implementation
   * subclass casts entries of the mapped view array to these types, so a type or order change here
   * must also be made there.
   */
  public ActivityChatroomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarrageView barrageView, RecyclerView gifRecycler, FrameLayout aitmeLayout,
      ChatRoomInputView chatInput, ImageView blurBgImage, ImageView listBgImage,
      ImageView listHeadImage, ImageView newMsgImage, ImageView rightImage, FrameLayout applyLayout,
      RecyclerView messageRecycler, SwipeRefreshLayout swipeRefresh, NavigationBar titleBar,
      TextView aitmeCountText, ConstraintLayout rootLayout, FallingView fallingView,
      FrameLayout audioLiveLayout, Group awardResultGroup, Group redPackCountDownGroup,
      FrameLayout giftContainer, ImageView halloweenEnterImage, ImageView redPackCountDownImage,
      FrameLayout adLayout, ConstraintLayout addRoomGuideLayout, ConstraintLayout barrageLayout,
      LinearLayout signLayout, LinearLayout taskLayout, FrameLayout memberEnterLayout,
      LinearLayout flotationLayout, SVGAImageView svgaGiftView, FrameLayout topMessageContainer,
      TextView addRoomText, TextView awardCountText, TextView awardNameText,
      TextView barrageValueText, HtmlTextView halloweenRankText, TextView redPackCountDownText) {
    // This must run before the fields are set. ViewDataBinding keeps the root view and the local
    // field count, and the count is always 0 because the layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrageView = barrageView;
    this.gifRecycler = gifRecycler;
    this.aitmeLayout = aitmeLayout;
    this.chatInput = chatInput;
    this.blurBgImage = blurBgImage;
    this.listBgImage = listBgImage;
    this.listHeadImage = listHeadImage;
    this.newMsgImage = newMsgImage;
    this.rightImage = rightImage;
    this.applyLayout = applyLayout;
    this.messageRecycler = messageRecycler;
    this.swipeRefresh = swipeRefresh;
    this.titleBar = titleBar;
    this.aitmeCountText = aitmeCountText;
    // The layout's root view, filled from slot 0 of the mapped views rather than from a view id.
    this.rootLayout = rootLayout;
    this.fallingView = fallingView;
    this.audioLiveLayout = audioLiveLayout;
    this.awardResultGroup = awardResultGroup;
    this.redPackCountDownGroup = redPackCountDownGroup;
    this.giftContainer = giftContainer;
    this.halloweenEnterImage = halloweenEnterImage;
    this.redPackCountDownImage = redPackCountDownImage;
    this.adLayout = adLayout;
    this.addRoomGuideLayout = addRoomGuideLayout;
    this.barrageLayout = barrageLayout;
    this.signLayout = signLayout;
    this.taskLayout = taskLayout;
    this.memberEnterLayout = memberEnterLayout;
    this.flotationLayout = flotationLayout;
    this.svgaGiftView = svgaGiftView;
    this.topMessageContainer = topMessageContainer;
    this.addRoomText = addRoomText;
    this.awardCountText = awardCountText;
    this.awardNameText = awardNameText;
    this.barrageValueText = barrageValueText;
    this.halloweenRankText = halloweenRankText;
    this.redPackCountDownText = redPackCountDownText;
  }

  /**
   * This uses the default DataBindingComponent and does not attach to a parent. Use the
   * three-argument form when layout params from a parent are needed.
   */
  @NonNull
  public static ActivityChatroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot false, the parent only provides layout params for the
   * inflated view. With attachToRoot true, the view is added to that parent.
   */
  @NonNull
  public static ActivityChatroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end up here or in the two-argument form, and both pass the same layout
   * resource. Changing the layout id in only one of them would give bindings of different layouts.
   */
  @Deprecated
  @NonNull
  public static ActivityChatroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatroomBinding>inflateInternal(inflater, R.layout.activity_chatroom, root, attachToRoot, component);
  }

  /**
   * This is the same as the four-argument form with no parent and no attachment.
   */
  @Deprecated
  @NonNull
  public static ActivityChatroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatroomBinding>inflateInternal(inflater, R.layout.activity_chatroom, null, false, component);
  }

  /**
   * This is for a view already inflated from activity_chatroom. ViewDataBinding.bind checks the
   * layout id, so a view from another layout does not bind.
   */
  public static ActivityChatroomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatroomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id passed in is this binding's own layout.
    return (ActivityChatroomBinding)bind(component, view, R.layout.activity_chatroom);
  }
}
