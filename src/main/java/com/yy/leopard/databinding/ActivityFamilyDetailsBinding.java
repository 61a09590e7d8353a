/*
 * Declares the typed view handles for the family details layout and the static ways to obtain
 * them. The inflate overloads build a new hierarchy from R.layout.activity_family_details. The
 * bind overloads attach to a view already inflated from that layout. Both paths go through
 * ViewDataBinding, which creates the concrete subclass, and that subclass chooses which mapped
 * slot feeds each field. The constructor only stores the views it receives. Every field is final
 * and marked @NonNull, so it is set once during construction.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yy.leopard.R;

/**
 * Abstract and free of binding logic; invalidation and rebinding live in
 * ActivityFamilyDetailsBindingImpl.
 */
public abstract class ActivityFamilyDetailsBinding extends ViewDataBinding {
    /**
     * Filled from slot 26, the view with id iv_all. The subclass constructor picks each field's
     * slot, so declaration order here says nothing about slot order.
     */
    @NonNull
    public final android.widget.ImageView ivAll;
    /**
     * Filled from slot 6, the view with id iv_back.
     */
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivBossArrow;
    @NonNull
    public final android.widget.ImageView ivBossGender;
    @NonNull
    public final android.widget.ImageView ivBossIcon;
    @NonNull
    public final android.widget.ImageView ivBossLevel;
    @NonNull
    public final android.widget.ImageView ivFamilyIcon;
    @NonNull
    public final android.widget.ImageView ivFamilyIconBg;
    @NonNull
    public final android.widget.ImageView ivFamilyLevel;
    @NonNull
    public final android.widget.ImageView ivNumber;
    @NonNull
    public final android.widget.ImageView ivNumberArrow;
    @NonNull
    public final android.widget.ImageView ivWeek;
    /**
     * Filled from slot 48, whose id is layou_menu, so this field's name and its id differ.
     */
    @NonNull
    public final android.widget.LinearLayout layoutMenu;
    @NonNull
    public final android.widget.LinearLayout layoutBossAgeGender;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutBossInfo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutFamilyFunction;
    @NonNull
    public final android.widget.LinearLayout layoutFamilyGroupEntrance;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutFamilyNumber;
    /**
     * Filled from slot 14 (lottie_family_detail), cast to SubLottieAnimationView. The cast fails
     * if the layout uses another view type there.
     */
    @NonNull
    public final com.yy.leopard.widget.SubLottieAnimationView lottieFamilyDetail;
    /**
     * Filled from slot 2, the view with id progress_family_exp.
     */
    @NonNull
    public final android.widget.ProgressBar progressFamilyExp;
    /**
     * Filled from slot 40, the view with id recycler.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    /**
     * The layout's root, always slot 0. The subclass clears its mapping tag during construction.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvAllRanking;
    @NonNull
    public final android.widget.TextView tvAllRankingNumber;
    @NonNull
    public final android.widget.TextView tvApplyAddFamily;
    @NonNull
    public final android.widget.TextView tvBossAge;
    @NonNull
    public final android.widget.TextView tvBossName;
    @NonNull
    public final android.widget.TextView tvEnterChatroom;
    @NonNull
    public final android.widget.TextView tvFamilyCurrentLevel;
    @NonNull
    public final android.widget.TextView tvFamilyDesc;
    @NonNull
    public final android.widget.TextView tvFamilyId;
    @NonNull
    public final android.widget.TextView tvFamilyInvitation;
    @NonNull
    public final android.widget.TextView tvFamilyLevelExp;
    @NonNull
    public final android.widget.TextView tvFamilyName;
    @NonNull
    public final android.widget.TextView tvFamilyNextLevel;
    @NonNull
    public final android.widget.TextView tvFamilyNumber;
    @NonNull
    public final android.widget.TextView tvFamilySignIn;
    /**
     * Filled from slot 8, the view with id tv_huoye_value.
     */
    @NonNull
    public final android.widget.TextView tvHuoyeValue;
    @NonNull
    public final android.widget.TextView tvIconBg;
    @NonNull
    public final android.widget.TextView tvLookAllDesc;
    @NonNull
    public final android.widget.TextView tvMenuCancel;
    @NonNull
    public final android.widget.TextView tvOperation;
    @NonNull
    public final android.widget.TextView tvSetting;
    @NonNull
    public final android.widget.TextView tvWeekRanking;
    @NonNull
    public final android.widget.TextView tvWeekRankingNumber;
    /**
     * Filled from slot 42, whose id is view5, so the name adds a word the id lacks.
     */
    @NonNull
    public final android.view.View viewSpacer5;
    @NonNull
    public final android.view.View viewAllBg;
    @NonNull
    public final android.view.View viewExpBg;
    @NonNull
    public final android.view.View viewExpLine;
    @NonNull
    public final android.view.View viewWeekBg;

    /**
     * Assigns each view to the field of the same name. localFieldCount goes to the parent, where
     * it sizes the table of observed fields; the subclass passes 0.
     */
    public ActivityFamilyDetailsBinding(Object bindingComponent, android.view.View root, int localFieldCount, android.widget.ImageView ivAll, android.widget.ImageView ivBack, android.widget.ImageView ivBossArrow, android.widget.ImageView ivBossGender, android.widget.ImageView ivBossIcon, android.widget.ImageView ivBossLevel, android.widget.ImageView ivFamilyIcon, android.widget.ImageView ivFamilyIconBg, android.widget.ImageView ivFamilyLevel, android.widget.ImageView ivNumber, android.widget.ImageView ivNumberArrow, android.widget.ImageView ivWeek, android.widget.LinearLayout layoutMenu, android.widget.LinearLayout layoutBossAgeGender, androidx.constraintlayout.widget.ConstraintLayout layoutBossInfo, androidx.constraintlayout.widget.ConstraintLayout layoutFamilyFunction, android.widget.LinearLayout layoutFamilyGroupEntrance, androidx.constraintlayout.widget.ConstraintLayout layoutFamilyNumber, com.yy.leopard.widget.SubLottieAnimationView lottieFamilyDetail, android.widget.ProgressBar progressFamilyExp, androidx.recyclerview.widget.RecyclerView recycler, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.TextView tvAllRanking, android.widget.TextView tvAllRankingNumber, android.widget.TextView tvApplyAddFamily, android.widget.TextView tvBossAge, android.widget.TextView tvBossName, android.widget.TextView tvEnterChatroom, android.widget.TextView tvFamilyCurrentLevel, android.widget.TextView tvFamilyDesc, android.widget.TextView tvFamilyId, android.widget.TextView tvFamilyInvitation, android.widget.TextView tvFamilyLevelExp, android.widget.TextView tvFamilyName, android.widget.TextView tvFamilyNextLevel, android.widget.TextView tvFamilyNumber, android.widget.TextView tvFamilySignIn, android.widget.TextView tvHuoyeValue, android.widget.TextView tvIconBg, android.widget.TextView tvLookAllDesc, android.widget.TextView tvMenuCancel, android.widget.TextView tvOperation, android.widget.TextView tvSetting, android.widget.TextView tvWeekRanking, android.widget.TextView tvWeekRankingNumber, android.view.View viewSpacer5, android.view.View viewAllBg, android.view.View viewExpBg, android.view.View viewExpLine, android.view.View viewWeekBg) {
        super(bindingComponent, root, localFieldCount);
        this.ivAll = ivAll;
        this.ivBack = ivBack;
        this.ivBossArrow = ivBossArrow;
        this.ivBossGender = ivBossGender;
        this.ivBossIcon = ivBossIcon;
        this.ivBossLevel = ivBossLevel;
        this.ivFamilyIcon = ivFamilyIcon;
        this.ivFamilyIconBg = ivFamilyIconBg;
        this.ivFamilyLevel = ivFamilyLevel;
        this.ivNumber = ivNumber;
        this.ivNumberArrow = ivNumberArrow;
        this.ivWeek = ivWeek;
        this.layoutMenu = layoutMenu;
        this.layoutBossAgeGender = layoutBossAgeGender;
        this.layoutBossInfo = layoutBossInfo;
        this.layoutFamilyFunction = layoutFamilyFunction;
        this.layoutFamilyGroupEntrance = layoutFamilyGroupEntrance;
        this.layoutFamilyNumber = layoutFamilyNumber;
        this.lottieFamilyDetail = lottieFamilyDetail;
        this.progressFamilyExp = progressFamilyExp;
        this.recycler = recycler;
        this.rootLayout = rootLayout;
        this.tvAllRanking = tvAllRanking;
        this.tvAllRankingNumber = tvAllRankingNumber;
        this.tvApplyAddFamily = tvApplyAddFamily;
        this.tvBossAge = tvBossAge;
        this.tvBossName = tvBossName;
        this.tvEnterChatroom = tvEnterChatroom;
        this.tvFamilyCurrentLevel = tvFamilyCurrentLevel;
        this.tvFamilyDesc = tvFamilyDesc;
        this.tvFamilyId = tvFamilyId;
        this.tvFamilyInvitation = tvFamilyInvitation;
        this.tvFamilyLevelExp = tvFamilyLevelExp;
        this.tvFamilyName = tvFamilyName;
        this.tvFamilyNextLevel = tvFamilyNextLevel;
        this.tvFamilyNumber = tvFamilyNumber;
        this.tvFamilySignIn = tvFamilySignIn;
        this.tvHuoyeValue = tvHuoyeValue;
        this.tvIconBg = tvIconBg;
        this.tvLookAllDesc = tvLookAllDesc;
        this.tvMenuCancel = tvMenuCancel;
        this.tvOperation = tvOperation;
        this.tvSetting = tvSetting;
        this.tvWeekRanking = tvWeekRanking;
        this.tvWeekRankingNumber = tvWeekRankingNumber;
        this.viewSpacer5 = viewSpacer5;
        this.viewAllBg = viewAllBg;
        this.viewExpBg = viewExpBg;
        this.viewExpLine = viewExpLine;
        this.viewWeekBg = viewWeekBg;
    }

    @NonNull
    public static ActivityFamilyDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, then delegates to the four-argument form. With
        // attachToRoot true the new hierarchy is added to root; otherwise root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFamilyDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the result is neither attached nor given a container's
        // layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFamilyDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_family_details and creates its binding. The cast
        // assumes the binding created for that layout is of this type.
        return ((ActivityFamilyDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_family_details, root, attachToRoot, component));
    }

    @Deprecated
    @NonNull
    public static ActivityFamilyDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return ((ActivityFamilyDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_family_details, null, false, component));
    }

    // binding methods
    public static ActivityFamilyDetailsBinding bind(@NonNull View view) {
        // Obtains the binding for a view already inflated from activity_family_details, using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFamilyDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here selects which binding is built, and the result is cast to this
        // type. So the view must come from activity_family_details.
        return ((ActivityFamilyDetailsBinding) ViewDataBinding.bind(component, view, R.layout.activity_family_details));
    }
}
