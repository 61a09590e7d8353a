/*
 * Declares the typed view holder for the gift panel layout. Each public final field points at one
 * view from fragment_gift_panel_board, except sendOneGiftBinding, which holds the nested binding
 * of an included layout. The concrete subclass maps the inflated tree into an array and passes its
 * entries to the constructor here. The constructor assigns them in parameter order and then looks
 * up two more views by id. Callers get an instance through the static inflate or bind methods,
 * which all end in ViewDataBinding.inflateInternal or bind with the layout's resource id and a
 * binding component.
 */
package com.example.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.gift.R;
import com.example.gift.widget.DotGuideView;

/**
 * Abstract, so callers reach the layout's views through this type while a subclass does the tree
 * walk; every field is final and set once in the constructor.
 */
public abstract class FragmentGiftPanelBoardBinding extends ViewDataBinding {
  /**
   * Filled from the backgroundView parameter; in the subclass that is the view with id bg, slot 3.
   */
  @NonNull
  public final View layoutPanel;

  @NonNull
  public final ConstraintLayout clCount;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clNaming;

  @NonNull
  public final ConstraintLayout clTarget;

  @NonNull
  public final DotGuideView dotIndicator;

  @NonNull
  public final View emptyBgView;

  @NonNull
  public final Group layoutBagEmpty;

  @NonNull
  public final ImageView topImageView;

  /**
   * Not a view but the binding of the included send-one-gift layout; its own views are reached
   * through it, and the subclass invalidates it, rebinds it and forwards the lifecycle owner to
   * it.
   */
  @NonNull
  public final LayoutSendOneGiftBinding sendOneGiftBinding;

  @NonNull
  public final ImageView ivNamingGift;

  /**
   * Filled from adFrameLayout, which the subclass takes from the view with id layout_ad.
   */
  @NonNull
  public final FrameLayout flExtraContainer;

  @NonNull
  public final View lineView;

  @NonNull
  public final RecyclerView rvGiftCount;

  /**
   * Filled from targetRecycler, the view with id recycler_target; tvReceiver likewise comes from
   * tv_target.
   */
  @NonNull
  public final RecyclerView rvMembers;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView tvBlindBox;

  @NonNull
  public final TextView tvGiftCount;

  @NonNull
  public final TextView tvDiamonds;

  @NonNull
  public final TextView memberTitleText;

  @NonNull
  public final TextView tvNamingGiftName;

  @NonNull
  public final TextView tvNamingNickName;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvSendGift;

  @NonNull
  public final TextView tvReceiver;

  @NonNull
  public final TextView tvTitleBag;

  @NonNull
  public final TextView tvTitleGift;

  @NonNull
  public final TextView tvTitleProp;

  @NonNull
  public final TextView tvTitleStore;

  @NonNull
  public final View viewTabIndicator;

  @NonNull
  public final ViewPager vpBag;

  @NonNull
  public final ViewPager vpGift;

  /** The blank strip above the panel and the mask behind the member list: not in the id table, found by id. */
  public final View blankView;

  public final View viewMemberMask;

  /**
   * Parameters are positional and many share a type, such as the fourteen TextViews, so reordering
   * them here or in the subclass's cast list still compiles but binds the wrong view.
   */
  public FragmentGiftPanelBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundView, ConstraintLayout countLayout, ConstraintLayout giftListLayout,
      ConstraintLayout namingLayout, ConstraintLayout targetLayout, DotGuideView dotGuideView,
      View emptyBgView, Group emptyGroup, ImageView topImageView,
      LayoutSendOneGiftBinding sendOneGiftBinding, ImageView namingGiftImage,
      FrameLayout adFrameLayout, View lineView, RecyclerView countRecycler,
      RecyclerView targetRecycler, ConstraintLayout rootLayout, TextView subtitleText,
      TextView blindBoxText, TextView countText, TextView diamondCountText,
      TextView memberTitleText, TextView namingGiftText, TextView namingUserNameText,
      TextView payText, TextView sendGiftText, TextView targetText, TextView bagTitleText,
      TextView giftTitleText, TextView propTitleText, TextView storeTitleText,
      View underlineView, ViewPager bagPager, ViewPager giftPager) {
    // Runs first, as Java requires; it records the component, the root and the count of observed
    // local fields, which the subclass gives as 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPanel = backgroundView;
    this.clCount = countLayout;
    this.clContent = giftListLayout;
    this.clNaming = namingLayout;
    this.clTarget = targetLayout;
    this.dotIndicator = dotGuideView;
    this.emptyBgView = emptyBgView;
    this.layoutBagEmpty = emptyGroup;
    this.topImageView = topImageView;
    this.sendOneGiftBinding = sendOneGiftBinding;
    this.ivNamingGift = namingGiftImage;
    this.flExtraContainer = adFrameLayout;
    this.lineView = lineView;
    this.rvGiftCount = countRecycler;
    this.rvMembers = targetRecycler;
    this.rootLayout = rootLayout;
    this.subtitleText = subtitleText;
    this.tvBlindBox = blindBoxText;
    this.tvGiftCount = countText;
    this.tvDiamonds = diamondCountText;
    this.memberTitleText = memberTitleText;
    this.tvNamingGiftName = namingGiftText;
    this.tvNamingNickName = namingUserNameText;
    this.tvPay = payText;
    this.tvSendGift = sendGiftText;
    this.tvReceiver = targetText;
    this.tvTitleBag = bagTitleText;
    this.tvTitleGift = giftTitleText;
    this.tvTitleProp = propTitleText;
    this.tvTitleStore = storeTitleText;
    this.viewTabIndicator = underlineView;
    this.vpBag = bagPager;
    this.vpGift = giftPager;
    // Each lookup walks _root's subtree again, unlike the entries handed in from the subclass's
    // single mapping pass.
    this.blankView = _root.findViewById(R.id.blank_view);
    this.viewMemberMask = _root.findViewById(R.id.view_member_mask);
  }

  @NonNull
  public static FragmentGiftPanelBoardBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: null root and attachToRoot false reach inflateInternal, so the
    // caller adds the returned root view itself.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGiftPanelBoardBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentGiftPanelBoardBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variants take the binding component explicitly, possibly null; the methods above
   * pass DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static FragmentGiftPanelBoardBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (FragmentGiftPanelBoardBinding) ViewDataBinding.inflateInternal(inflater, com.example.gift.R.layout.fragment_gift_panel_board, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentGiftPanelBoardBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (FragmentGiftPanelBoardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gift_panel_board, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static FragmentGiftPanelBoardBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentGiftPanelBoardBinding)bind(bindingComponent, view, com.example.gift.R.layout.fragment_gift_panel_board);
  }
}
