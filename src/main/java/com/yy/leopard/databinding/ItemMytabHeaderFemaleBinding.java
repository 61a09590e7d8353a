/*
 * Typed handle on the views of the item_mytab_header_female layout: each view with an id becomes a
 * final public field that callers reach directly. The static inflate methods create the view tree
 * and its binding in one step, while bind attaches a binding to a tree inflated elsewhere. Both go
 * through ViewDataBinding, which picks the concrete Impl by layout id. The overloads without a
 * component fill in DataBindingUtil's default component. Fields are set once, in the constructor,
 * from views the Impl casts out of its slot array.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.sunfusheng.marqueeview.MarqueeView;
import com.yy.leopard.R;

/**
 * Binding for the item_mytab_header_female layout. The views are final and assigned once in the constructor.
 */
public abstract class ItemMytabHeaderFemaleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconStatusTag;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivAvatarFrame;

    @NonNull
    public final ImageView ivFansRedDot;

    @NonNull
    public final ImageView ivMeili;

    @NonNull
    public final ImageView ivSex;

    @NonNull
    public final ImageView ivSpaceOtherHead;

    @NonNull
    public final ImageView ivTuhao;

    @NonNull
    public final ImageView ivUserLevel;

    @NonNull
    public final ImageView ivVipTag;

    @NonNull
    public final ImageView ivWelfare;

    @NonNull
    public final LinearLayout layoutAd;

    @NonNull
    public final FrameLayout layoutAdContainer;

    /**
     * Filled from slot 14 of the Impl's bindings array, which sViewsWithIds maps from
     * R.id.view_chongzhi, not from an id matching this field's name. Renaming either the id or the
     * field must keep the two in step.
     */
    @NonNull
    public final LinearLayout layoutDiamond;

    @NonNull
    public final LinearLayout layoutFans;

    @NonNull
    public final LinearLayout layoutFollow;

    @NonNull
    public final LinearLayout layoutFriend;

    @NonNull
    public final LinearLayout layoutMyCash;

    @NonNull
    public final LinearLayout layoutMyLevel;

    /**
     * Likewise filled from slot 20, which is mapped from R.id.view_shouyi.
     */
    @NonNull
    public final LinearLayout layoutPoints;

    @NonNull
    public final LinearLayout layoutProfile;

    @NonNull
    public final LinearLayout layoutSettings;

    @NonNull
    public final LinearLayout layoutTaskReady;

    /**
     * Typed as the MarqueeView library class, so the layout's view at this id must be that class
     * for the Impl's cast to succeed.
     */
    @NonNull
    public final MarqueeView marqueeWithdraw;

    /**
     * Held as a plain View, as are spaceIndicator, viewUserlevelArea and welfareRedDot, so only
     * View methods are available on them without a cast.
     */
    @NonNull
    public final View pulseView;

    @NonNull
    public final RecyclerView recyclerWithdrawUsers;

    @NonNull
    public final View spaceIndicator;

    @NonNull
    public final TextView tvAge;

    /**
     * Typed ImageView, not TextView, matching the ImageView cast the Impl applies to slot 29.
     */
    @NonNull
    public final ImageView tvAvatarReviewing;

    @NonNull
    public final TextView tvConstellation;

    @NonNull
    public final TextView tvCurrentMoney;

    @NonNull
    public final TextView tvDiamond;

    @NonNull
    public final TextView tvFansCount;

    @NonNull
    public final TextView tvFollowCount;

    @NonNull
    public final TextView tvFriendCount;

    @NonNull
    public final TextView tvLevelDesc;

    @NonNull
    public final TextView tvLevelTip;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvPoints;

    @NonNull
    public final TextView tvSex;

    @NonNull
    public final TextView tvSpace;

    @NonNull
    public final TextView tvWelfare;

    @NonNull
    public final TextView tvWithdraw;

    @NonNull
    public final View viewUserlevelArea;

    @NonNull
    public final LinearLayout welfareLayout;

    @NonNull
    public final View welfareRedDot;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public ItemMytabHeaderFemaleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconStatusTag, ImageView ivAvatar, ImageView ivAvatarFrame, ImageView ivFansRedDot, ImageView ivMeili, ImageView ivSex, ImageView ivSpaceOtherHead, ImageView ivTuhao, ImageView ivUserLevel, ImageView ivVipTag, ImageView ivWelfare, LinearLayout layoutAd, FrameLayout layoutAdContainer, LinearLayout layoutDiamond, LinearLayout layoutFans, LinearLayout layoutFollow, LinearLayout layoutFriend, LinearLayout layoutMyCash, LinearLayout layoutMyLevel, LinearLayout layoutPoints, LinearLayout layoutProfile, LinearLayout layoutSettings, LinearLayout layoutTaskReady, MarqueeView marqueeWithdraw, View pulseView, RecyclerView recyclerWithdrawUsers, View spaceIndicator, TextView tvAge, ImageView tvAvatarReviewing, TextView tvConstellation, TextView tvCurrentMoney, TextView tvDiamond, TextView tvFansCount, TextView tvFollowCount, TextView tvFriendCount, TextView tvLevelDesc, TextView tvLevelTip, TextView tvNickname, TextView tvPoints, TextView tvSex, TextView tvSpace, TextView tvWelfare, TextView tvWithdraw, View viewUserlevelArea, LinearLayout welfareLayout, View welfareRedDot) {
        // The Impl passes a local field count of 0, which tells ViewDataBinding there are no
        // observable fields to listen to.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field takes its argument as given. Nothing here checks for null or type, so a field
        // holds whatever view the Impl found at that slot.
        this.iconStatusTag = iconStatusTag;
        this.ivAvatar = ivAvatar;
        this.ivAvatarFrame = ivAvatarFrame;
        this.ivFansRedDot = ivFansRedDot;
        this.ivMeili = ivMeili;
        this.ivSex = ivSex;
        this.ivSpaceOtherHead = ivSpaceOtherHead;
        this.ivTuhao = ivTuhao;
        this.ivUserLevel = ivUserLevel;
        this.ivVipTag = ivVipTag;
        this.ivWelfare = ivWelfare;
        this.layoutAd = layoutAd;
        this.layoutAdContainer = layoutAdContainer;
        this.layoutDiamond = layoutDiamond;
        this.layoutFans = layoutFans;
        this.layoutFollow = layoutFollow;
        this.layoutFriend = layoutFriend;
        this.layoutMyCash = layoutMyCash;
        this.layoutMyLevel = layoutMyLevel;
        this.layoutPoints = layoutPoints;
        this.layoutProfile = layoutProfile;
        this.layoutSettings = layoutSettings;
        this.layoutTaskReady = layoutTaskReady;
        this.marqueeWithdraw = marqueeWithdraw;
        this.pulseView = pulseView;
        this.recyclerWithdrawUsers = recyclerWithdrawUsers;
        this.spaceIndicator = spaceIndicator;
        this.tvAge = tvAge;
        this.tvAvatarReviewing = tvAvatarReviewing;
        this.tvConstellation = tvConstellation;
        this.tvCurrentMoney = tvCurrentMoney;
        this.tvDiamond = tvDiamond;
        this.tvFansCount = tvFansCount;
        this.tvFollowCount = tvFollowCount;
        this.tvFriendCount = tvFriendCount;
        this.tvLevelDesc = tvLevelDesc;
        this.tvLevelTip = tvLevelTip;
        this.tvNickname = tvNickname;
        this.tvPoints = tvPoints;
        this.tvSex = tvSex;
        this.tvSpace = tvSpace;
        this.tvWelfare = tvWelfare;
        this.tvWithdraw = tvWithdraw;
        this.viewUserlevelArea = viewUserlevelArea;
        this.welfareLayout = welfareLayout;
        this.welfareRedDot = welfareRedDot;
    }

    @NonNull
    public static ItemMytabHeaderFemaleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component. The caller
        // must add the returned root to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMytabHeaderFemaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding, typed by the explicit
        // generic argument. With a null parent, the root's layout_ attributes are not turned into
        // layout params by the inflater.
        return ViewDataBinding.<ItemMytabHeaderFemaleBinding>inflateInternal(inflater, R.layout.item_mytab_header_female, null, false, component);
    }

    @NonNull
    public static ItemMytabHeaderFemaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the parent through. root supplies the layout params for the inflated root, and
        // attachToRoot true also adds the tree to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMytabHeaderFemaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Takes the same route as the parentless overload, but with the caller's parent and attach
        // choice.
        return ViewDataBinding.<ItemMytabHeaderFemaleBinding>inflateInternal(inflater, R.layout.item_mytab_header_female, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from item_mytab_header_female.
     */
    public static ItemMytabHeaderFemaleBinding bind(@NonNull View view) {
        // Uses the default component, like the non-deprecated inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMytabHeaderFemaleBinding bind(@NonNull View view, @Nullable Object component) {
        // Hands the view and this layout's id to ViewDataBinding.bind. The id tells the mapper
        // which concrete binding to build around the view.
        return ViewDataBinding.<ItemMytabHeaderFemaleBinding>bind(component, view, R.layout.item_mytab_header_female);
    }
}
