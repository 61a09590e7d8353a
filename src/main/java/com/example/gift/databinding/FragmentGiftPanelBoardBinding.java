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
 * Typed view references for the gift panel board layout; every field is filled once in the
 * constructor and never reassigned, so each stays valid for the life of this binding.
 */
public abstract class FragmentGiftPanelBoardBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundView;

  @NonNull
  public final ConstraintLayout countLayout;

  @NonNull
  public final ConstraintLayout giftListLayout;

  @NonNull
  public final ConstraintLayout namingLayout;

  @NonNull
  public final ConstraintLayout targetLayout;

  @NonNull
  public final DotGuideView dotGuideView;

  @NonNull
  public final View emptyBgView;

  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final ImageView topImageView;

  /**
   * Binding of the included send-one-gift layout rather than a plain view; the subclass registers
   * it as a contained binding so its rebinds and lifecycle owner follow this one.
   */
  @NonNull
  public final LayoutSendOneGiftBinding sendOneGiftBinding;

  @NonNull
  public final ImageView namingGiftImage;

  @NonNull
  public final FrameLayout adFrameLayout;

  @NonNull
  public final View lineView;

  @NonNull
  public final RecyclerView countRecycler;

  @NonNull
  public final RecyclerView targetRecycler;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView blindBoxText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView diamondCountText;

  @NonNull
  public final TextView memberTitleText;

  @NonNull
  public final TextView namingGiftText;

  @NonNull
  public final TextView namingUserNameText;

  @NonNull
  public final TextView payText;

  @NonNull
  public final TextView sendGiftText;

  @NonNull
  public final TextView targetText;

  @NonNull
  public final TextView bagTitleText;

  @NonNull
  public final TextView giftTitleText;

  @NonNull
  public final TextView propTitleText;

  @NonNull
  public final TextView storeTitleText;

  @NonNull
  public final View underlineView;

  @NonNull
  public final ViewPager bagPager;

  @NonNull
  public final ViewPager giftPager;

  /**
   * The view arguments arrive in this fixed order and are stored unchanged; a subclass must pass
   * them in exactly this order or fields end up holding the wrong views.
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
    // The local field count is passed through to the base class, which sizes its per-field
    // observer tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.countLayout = countLayout;
    this.giftListLayout = giftListLayout;
    this.namingLayout = namingLayout;
    this.targetLayout = targetLayout;
    this.dotGuideView = dotGuideView;
    this.emptyBgView = emptyBgView;
    this.emptyGroup = emptyGroup;
    this.topImageView = topImageView;
    this.sendOneGiftBinding = sendOneGiftBinding;
    this.namingGiftImage = namingGiftImage;
    this.adFrameLayout = adFrameLayout;
    this.lineView = lineView;
    this.countRecycler = countRecycler;
    this.targetRecycler = targetRecycler;
    this.rootLayout = rootLayout;
    this.subtitleText = subtitleText;
    this.blindBoxText = blindBoxText;
    this.countText = countText;
    this.diamondCountText = diamondCountText;
    this.memberTitleText = memberTitleText;
    this.namingGiftText = namingGiftText;
    this.namingUserNameText = namingUserNameText;
    this.payText = payText;
    this.sendGiftText = sendGiftText;
    this.targetText = targetText;
    this.bagTitleText = bagTitleText;
    this.giftTitleText = giftTitleText;
    this.propTitleText = propTitleText;
    this.storeTitleText = storeTitleText;
    this.underlineView = underlineView;
    this.bagPager = bagPager;
    this.giftPager = giftPager;
  }

  @NonNull
  public static FragmentGiftPanelBoardBinding inflateView(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component; a caller needing a specific component goes
    // through the deprecated variant instead.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGiftPanelBoardBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters and the inflated view is
    // not added to it.
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static FragmentGiftPanelBoardBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGiftPanelBoardBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with a null parent and no attachment, so the root view gets no layout parameters
    // from a parent.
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
    // The layout id is passed so the base class can check the view belongs to this layout before
    // binding.
    return (FragmentGiftPanelBoardBinding)bind(bindingComponent, view, com.example.gift.R.layout.fragment_gift_panel_board);
  }
}
