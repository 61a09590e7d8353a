/*
 * Exposes forty-three views of R.layout.activity_setting_user_info as public final fields. They
 * cover a completion progress area with four task texts, portrait and cover video images, two
 * recycler views, and two tag flow layouts with their empty-state texts. The rest are many profile
 * text rows and their editable icons. The inflate overloads build a new view tree and the bind
 * overloads wrap an existing one. Both resolve through ViewDataBinding, and the concrete
 * ActivitySettingUserInfoBindingImpl casts its looked-up slots into the protected constructor,
 * where each field is assigned once.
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

/**
 * Holds the views of R.layout.activity_setting_user_info; ActivitySettingUserInfoBindingImpl fills them in from the mapped slots.
 */
public abstract class ActivitySettingUserInfoBinding extends ViewDataBinding {
    /**
     * Comes from slot 24 (id flow_interests); viewInterestsEmpty comes from slot 23, the view just
     * before it in layout order.
     */
    @NonNull
    public final com.yy.leopard.widget.flowlayout.TagFlowLayout flowInterests;
    /**
     * Comes from slot 22 (id flow_tags); viewTagsEmpty is slot 21.
     */
    @NonNull
    public final com.yy.leopard.widget.flowlayout.TagFlowLayout flowTags;
    /**
     * Slot 3, after progressComplete and tvCompletePercent in slots 1 and 2.
     */
    @NonNull
    public final android.widget.ImageView ivCompleteArrow;
    @NonNull
    public final android.widget.ImageView ivCoverVideo;
    @NonNull
    public final android.widget.ImageView ivPortrait;
    /**
     * Slot 1, the first id-bearing view after the root.
     */
    @NonNull
    public final android.widget.ProgressBar progressComplete;
    /**
     * Declared as LinearLayout, and the Impl casts slot 30 to that type. Changing the layout
     * view's class therefore means changing this field and the cast too.
     */
    @NonNull
    public final android.widget.LinearLayout rlSettingArea;
    /**
     * Slot 25, followed in layout order by tvBirthdayLabel, tvBirthday and viewBirthdayEditable in
     * slots 26 to 28.
     */
    @NonNull
    public final android.widget.LinearLayout rlSettingBirthday;
    /**
     * Slot 12. Neither this binding nor the Impl sets an adapter or layout manager, so the owner
     * must attach them.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAboutMe;
    /**
     * Slot 11, directly after viewShowTimeEmpty in slot 10.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvShowTime;
    @NonNull
    public final android.widget.TextView tvAim;
    @NonNull
    public final android.widget.TextView tvArea;
    @NonNull
    public final android.widget.TextView tvBirthday;
    @NonNull
    public final android.widget.TextView tvBirthdayLabel;
    @NonNull
    public final android.widget.TextView tvCompletePercent;
    @NonNull
    public final android.widget.TextView tvConstellation;
    @NonNull
    public final android.widget.TextView tvEducation;
    @NonNull
    public final android.widget.TextView tvEmotionalState;
    @NonNull
    public final android.widget.TextView tvHeight;
    @NonNull
    public final android.widget.TextView tvHometown;
    @NonNull
    public final android.widget.TextView tvIncome;
    @NonNull
    public final android.widget.TextView tvNickname;
    @NonNull
    public final android.widget.TextView tvProfession;
    @NonNull
    public final android.widget.TextView tvRealLocation;
    @NonNull
    public final android.widget.TextView tvSignature;
    /**
     * The four task texts take slots 4 to 7 in first, second, third, fourth order. The fields here
     * are alphabetical, so tvTaskFourth sits between tvTaskFirst and tvTaskSecond.
     */
    @NonNull
    public final android.widget.TextView tvTaskFirst;
    @NonNull
    public final android.widget.TextView tvTaskFourth;
    @NonNull
    public final android.widget.TextView tvTaskSecond;
    @NonNull
    public final android.widget.TextView tvTaskThird;
    @NonNull
    public final android.widget.TextView tvVoiceSignature;
    @NonNull
    public final android.widget.TextView tvWeight;
    /**
     * Slot 32, after rlSettingArea (30) and tvArea (31).
     */
    @NonNull
    public final android.widget.ImageView viewAreaEditable;
    @NonNull
    public final android.widget.ImageView viewBirthdayEditable;
    @NonNull
    public final android.widget.ImageView viewCoverVideoPlay;
    /**
     * Slot 13; iv_cover_video and view_cover_video_play follow it in slots 14 and 15.
     */
    @NonNull
    public final android.widget.LinearLayout viewCoverVideoRow;
    /**
     * Slot 43, the last slot, which is why the Impl sizes its array at 44.
     */
    @NonNull
    public final android.widget.TextView viewDebugOnly;
    /**
     * Slot 42, cast to LinearLayout by the Impl.
     */
    @NonNull
    public final android.widget.LinearLayout viewFemaleOnly;
    @NonNull
    public final android.widget.TextView viewInterestsEmpty;
    /**
     * Slot 8, placed before ivPortrait (slot 9) in the layout.
     */
    @NonNull
    public final android.widget.TextView viewPortraitStatus;
    @NonNull
    public final android.widget.TextView viewShowTimeEmpty;
    @NonNull
    public final android.widget.TextView viewTagsEmpty;
    /**
     * Slot 16, followed by tvVoiceSignature (17) and viewVoiceSignatureState (18).
     */
    @NonNull
    public final android.widget.LinearLayout viewVoiceSignatureRow;
    @NonNull
    public final android.widget.TextView viewVoiceSignatureState;

    /**
     * Takes the views in field-name order, not slot order, and the Impl must match it argument by
     * argument. Many parameters are TextView, so swapping two would still compile but put the
     * wrong view in a field. For example, tvAim must receive slot 40 and tvArea slot 31.
     */
    protected ActivitySettingUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.yy.leopard.widget.flowlayout.TagFlowLayout flowInterests
            , com.yy.leopard.widget.flowlayout.TagFlowLayout flowTags
            , android.widget.ImageView ivCompleteArrow
            , android.widget.ImageView ivCoverVideo
            , android.widget.ImageView ivPortrait
            , android.widget.ProgressBar progressComplete
            , android.widget.LinearLayout rlSettingArea
            , android.widget.LinearLayout rlSettingBirthday
            , androidx.recyclerview.widget.RecyclerView rvAboutMe
            , androidx.recyclerview.widget.RecyclerView rvShowTime
            , android.widget.TextView tvAim
            , android.widget.TextView tvArea
            , android.widget.TextView tvBirthday
            , android.widget.TextView tvBirthdayLabel
            , android.widget.TextView tvCompletePercent
            , android.widget.TextView tvConstellation
            , android.widget.TextView tvEducation
            , android.widget.TextView tvEmotionalState
            , android.widget.TextView tvHeight
            , android.widget.TextView tvHometown
            , android.widget.TextView tvIncome
            , android.widget.TextView tvNickname
            , android.widget.TextView tvProfession
            , android.widget.TextView tvRealLocation
            , android.widget.TextView tvSignature
            , android.widget.TextView tvTaskFirst
            , android.widget.TextView tvTaskFourth
            , android.widget.TextView tvTaskSecond
            , android.widget.TextView tvTaskThird
            , android.widget.TextView tvVoiceSignature
            , android.widget.TextView tvWeight
            , android.widget.ImageView viewAreaEditable
            , android.widget.ImageView viewBirthdayEditable
            , android.widget.ImageView viewCoverVideoPlay
            , android.widget.LinearLayout viewCoverVideoRow
            , android.widget.TextView viewDebugOnly
            , android.widget.LinearLayout viewFemaleOnly
            , android.widget.TextView viewInterestsEmpty
            , android.widget.TextView viewPortraitStatus
            , android.widget.TextView viewShowTimeEmpty
            , android.widget.TextView viewTagsEmpty
            , android.widget.LinearLayout viewVoiceSignatureRow
            , android.widget.TextView viewVoiceSignatureState
    ) {
        // _localFieldCount goes on to ViewDataBinding; the Impl passes 0 because nothing is
        // observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.flowInterests = flowInterests;
        this.flowTags = flowTags;
        this.ivCompleteArrow = ivCompleteArrow;
        this.ivCoverVideo = ivCoverVideo;
        this.ivPortrait = ivPortrait;
        this.progressComplete = progressComplete;
        this.rlSettingArea = rlSettingArea;
        this.rlSettingBirthday = rlSettingBirthday;
        this.rvAboutMe = rvAboutMe;
        this.rvShowTime = rvShowTime;
        this.tvAim = tvAim;
        this.tvArea = tvArea;
        this.tvBirthday = tvBirthday;
        this.tvBirthdayLabel = tvBirthdayLabel;
        this.tvCompletePercent = tvCompletePercent;
        this.tvConstellation = tvConstellation;
        this.tvEducation = tvEducation;
        this.tvEmotionalState = tvEmotionalState;
        this.tvHeight = tvHeight;
        this.tvHometown = tvHometown;
        this.tvIncome = tvIncome;
        this.tvNickname = tvNickname;
        this.tvProfession = tvProfession;
        this.tvRealLocation = tvRealLocation;
        this.tvSignature = tvSignature;
        this.tvTaskFirst = tvTaskFirst;
        this.tvTaskFourth = tvTaskFourth;
        this.tvTaskSecond = tvTaskSecond;
        this.tvTaskThird = tvTaskThird;
        this.tvVoiceSignature = tvVoiceSignature;
        this.tvWeight = tvWeight;
        this.viewAreaEditable = viewAreaEditable;
        this.viewBirthdayEditable = viewBirthdayEditable;
        this.viewCoverVideoPlay = viewCoverVideoPlay;
        this.viewCoverVideoRow = viewCoverVideoRow;
        this.viewDebugOnly = viewDebugOnly;
        this.viewFemaleOnly = viewFemaleOnly;
        this.viewInterestsEmpty = viewInterestsEmpty;
        this.viewPortraitStatus = viewPortraitStatus;
        this.viewShowTimeEmpty = viewShowTimeEmpty;
        this.viewTagsEmpty = viewTagsEmpty;
        this.viewVoiceSignatureRow = viewVoiceSignatureRow;
        this.viewVoiceSignatureState = viewVoiceSignatureState;
    }

    @NonNull
    public static ActivitySettingUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; attachToRoot decides whether root gets the new
        // tree or only lends layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_setting_user_info and returns the binding for its
        // root, typed by the explicit type argument.
        return ViewDataBinding.<ActivitySettingUserInfoBinding>inflateInternal(inflater, R.layout.activity_setting_user_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the layout_ attributes on the root element are not applied
        // until the caller adds the root to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySettingUserInfoBinding>inflateInternal(inflater, R.layout.activity_setting_user_info, null, false, component);
    }

    public static ActivitySettingUserInfoBinding bind(@NonNull View view) {
        // Wraps an already inflated activity_setting_user_info root, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is found by layout id, so the view has to be that layout's root; the cast
        // then narrows the result to this type.
        return (ActivitySettingUserInfoBinding) bind(component, view, R.layout.activity_setting_user_info);
    }
}
