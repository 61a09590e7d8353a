/*
 * Holds typed references to the 26 views with ids in the holder_family layout. Among them are an
 * empty-state panel with a create button, the family header with icon, name, level, founder and
 * description, a member RecyclerView, an ad container, and four TextView and View pairs (hot, day,
 * week, all). The protected constructor is the only place the fields are set, and a subclass fills
 * it from its slot array. The factories inflate R.layout.holder_family or bind an existing view,
 * always with DataBindingUtil.getDefaultComponent().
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

/** Binding of R.layout.holder_family: the views with ids that its code reads. */
public abstract class HolderFamilyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout layoutEmpty;

  @NonNull
  public final android.widget.TextView btnCreateFamily;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutMyFamily;

  @NonNull
  public final android.widget.ImageView ivFamilyIcon;

  /**
   * Despite its layout-style name, this is an ImageView, and callers must treat it as one.
   */
  @NonNull
  public final android.widget.ImageView layoutGroupFrame;

  @NonNull
  public final android.widget.TextView tvFamilyName;

  @NonNull
  public final android.widget.ImageView ivFamilyLevel;

  @NonNull
  public final android.widget.TextView tvFounderName;

  @NonNull
  public final android.widget.TextView tvPrestigeDay;

  @NonNull
  public final android.widget.TextView tvFamilyDesc;

  @NonNull
  public final android.widget.ImageView ivArrow;

  /**
   * Typed as a plain View, so only View methods such as click listeners and visibility are
   * available on it.
   */
  @NonNull
  public final android.view.View viewClickFamilyHome;

  /**
   * The member list; adapter and layout manager are not set here, so the code that owns this
   * binding must supply them.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMembers;

  @NonNull
  public final android.widget.LinearLayout llAd;

  /**
   * viewAdTop and viewAdBottom are plain Views around llAdContainer, typed as View like the other
   * view* fields.
   */
  @NonNull
  public final android.view.View viewAdTop;

  @NonNull
  public final android.widget.LinearLayout llAdContainer;

  @NonNull
  public final android.view.View viewAdBottom;

  @NonNull
  public final android.widget.TextView tvEveryHot;

  /**
   * Each tvEvery* TextView is paired with the View declared after it; the pairs appear in the
   * order hot, day, week, all.
   */
  @NonNull
  public final android.view.View viewEveryHot;

  @NonNull
  public final android.widget.TextView tvEveryDay;

  @NonNull
  public final android.view.View viewEveryDay;

  @NonNull
  public final android.widget.TextView tvEveryWeek;

  @NonNull
  public final android.view.View viewEveryWeek;

  @NonNull
  public final android.widget.TextView tvEveryAll;

  @NonNull
  public final android.view.View viewEveryAll;

  @NonNull
  public final android.widget.ImageView ivSearch;

  /**
   * Parameters follow the field order above. A subclass passes bindings[1] to bindings[26] in this
   * same order, so inserting a parameter shifts every later cast.
   */
  protected HolderFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout layoutEmpty, android.widget.TextView btnCreateFamily, androidx.constraintlayout.widget.ConstraintLayout layoutMyFamily, android.widget.ImageView ivFamilyIcon, android.widget.ImageView layoutGroupFrame, android.widget.TextView tvFamilyName, android.widget.ImageView ivFamilyLevel, android.widget.TextView tvFounderName, android.widget.TextView tvPrestigeDay, android.widget.TextView tvFamilyDesc, android.widget.ImageView ivArrow, android.view.View viewClickFamilyHome, androidx.recyclerview.widget.RecyclerView rvMembers, android.widget.LinearLayout llAd, android.view.View viewAdTop, android.widget.LinearLayout llAdContainer, android.view.View viewAdBottom, android.widget.TextView tvEveryHot, android.view.View viewEveryHot, android.widget.TextView tvEveryDay, android.view.View viewEveryDay, android.widget.TextView tvEveryWeek, android.view.View viewEveryWeek, android.widget.TextView tvEveryAll, android.view.View viewEveryAll, android.widget.ImageView ivSearch) {
    // The super call comes first, as Java requires, and the 26 assignments that follow run once
    // because the fields are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.btnCreateFamily = btnCreateFamily;
    this.layoutMyFamily = layoutMyFamily;
    this.ivFamilyIcon = ivFamilyIcon;
    this.layoutGroupFrame = layoutGroupFrame;
    this.tvFamilyName = tvFamilyName;
    this.ivFamilyLevel = ivFamilyLevel;
    this.tvFounderName = tvFounderName;
    this.tvPrestigeDay = tvPrestigeDay;
    this.tvFamilyDesc = tvFamilyDesc;
    this.ivArrow = ivArrow;
    this.viewClickFamilyHome = viewClickFamilyHome;
    this.rvMembers = rvMembers;
    this.llAd = llAd;
    this.viewAdTop = viewAdTop;
    this.llAdContainer = llAdContainer;
    this.viewAdBottom = viewAdBottom;
    this.tvEveryHot = tvEveryHot;
    this.viewEveryHot = viewEveryHot;
    this.tvEveryDay = tvEveryDay;
    this.viewEveryDay = viewEveryDay;
    this.tvEveryWeek = tvEveryWeek;
    this.viewEveryWeek = viewEveryWeek;
    this.tvEveryAll = tvEveryAll;
    this.viewEveryAll = viewEveryAll;
    this.ivSearch = ivSearch;
  }

  @NonNull
  public static HolderFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is always used here; this class has no overload that takes a
    // component.
    return ViewDataBinding.<HolderFamilyBinding>inflateInternal(inflater, R.layout.holder_family, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static HolderFamilyBinding bind(@NonNull View view) {
    // The cast is needed because this calls the static ViewDataBinding.bind directly, without a
    // type argument. The view must come from holder_family.
    return (HolderFamilyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.holder_family);
  }
}
