/*
 * Exposes the twenty-six views of the notice settings layout as final public fields: ImageViews
 * named for switches, the rows that hold them, two age inputs, two tag flow layouts, a back image
 * and a save button. The static inflate and bind overloads route through ViewDataBinding, which
 * constructs the concrete subclass and supplies the views. Every field is therefore set once at
 * construction and never reassigned. Methods without a component argument pass DataBindingUtil's
 * default component to the deprecated overload that takes one.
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
 * Holds the views of R.layout.activity_setting_notice; ActivitySettingNoticeBindingImpl fills them in from the mapped slots.
 */
public abstract class ActivitySettingNoticeBinding extends ViewDataBinding {
    /**
     * Filled from slot 26 in the subclass's map, the last mapped id.
     */
    @NonNull
    public final android.widget.Button btnSaveAutoTalk;
    /**
     * etMaxAge and etMinAge come from slots 23 and 22, so the maximum field's slot follows the
     * minimum's even though it is declared first.
     */
    @NonNull
    public final android.widget.EditText etMaxAge;
    @NonNull
    public final android.widget.EditText etMinAge;
    /**
     * ivBack is slot 1, the first id after the root.
     */
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.LinearLayout layoutAssistant;
    @NonNull
    public final android.widget.LinearLayout layoutAudioBeckon;
    @NonNull
    public final android.widget.LinearLayout layoutAudioCall;
    @NonNull
    public final android.widget.LinearLayout layoutAutoReceiveGift;
    @NonNull
    public final android.widget.LinearLayout layoutGiftNotice;
    @NonNull
    public final android.widget.LinearLayout layoutGiftSms;
    @NonNull
    public final android.widget.LinearLayout layoutPrivateChat;
    @NonNull
    public final android.widget.LinearLayout layoutSuperExposure;
    /**
     * layoutVipAutoTalk (slot 19) and layoutVipAutoTalkSetting (slot 21) are separate views;
     * switchVipAutoTalk sits between them at slot 20.
     */
    @NonNull
    public final android.widget.LinearLayout layoutVipAutoTalk;
    @NonNull
    public final android.widget.LinearLayout layoutVipAutoTalkSetting;
    @NonNull
    public final android.widget.ImageView switchAssistant;
    @NonNull
    public final android.widget.ImageView switchAudioBeckon;
    @NonNull
    public final android.widget.ImageView switchAudioCall;
    /**
     * switchAutoHello has no matching layout field of its own; it is slot 12, right after
     * switchPrivateChat at slot 11.
     */
    @NonNull
    public final android.widget.ImageView switchAutoHello;
    @NonNull
    public final android.widget.ImageView switchAutoReceiveGift;
    @NonNull
    public final android.widget.ImageView switchGiftSms;
    /**
     * switchNotice likewise has no row field of its own and maps to slot 2.
     */
    @NonNull
    public final android.widget.ImageView switchNotice;
    @NonNull
    public final android.widget.ImageView switchPrivateChat;
    @NonNull
    public final android.widget.ImageView switchSuperExposure;
    @NonNull
    public final android.widget.ImageView switchVipAutoTalk;
    /**
     * Both tag flow fields use the app's TagFlowLayout type and come from slots 24 and 25.
     */
    @NonNull
    public final com.yy.leopard.widget.flowlayout.TagFlowLayout tagFlowInterests;
    @NonNull
    public final com.yy.leopard.widget.flowlayout.TagFlowLayout tagFlowSigns;

    /**
     * Parameters follow the alphabetical field order, not the slot order, so a caller must pick
     * each argument's slot by name. For example, slot 26 is passed first, for btnSaveAutoTalk.
     */
    protected ActivitySettingNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Button btnSaveAutoTalk
            , android.widget.EditText etMaxAge
            , android.widget.EditText etMinAge
            , android.widget.ImageView ivBack
            , android.widget.LinearLayout layoutAssistant
            , android.widget.LinearLayout layoutAudioBeckon
            , android.widget.LinearLayout layoutAudioCall
            , android.widget.LinearLayout layoutAutoReceiveGift
            , android.widget.LinearLayout layoutGiftNotice
            , android.widget.LinearLayout layoutGiftSms
            , android.widget.LinearLayout layoutPrivateChat
            , android.widget.LinearLayout layoutSuperExposure
            , android.widget.LinearLayout layoutVipAutoTalk
            , android.widget.LinearLayout layoutVipAutoTalkSetting
            , android.widget.ImageView switchAssistant
            , android.widget.ImageView switchAudioBeckon
            , android.widget.ImageView switchAudioCall
            , android.widget.ImageView switchAutoHello
            , android.widget.ImageView switchAutoReceiveGift
            , android.widget.ImageView switchGiftSms
            , android.widget.ImageView switchNotice
            , android.widget.ImageView switchPrivateChat
            , android.widget.ImageView switchSuperExposure
            , android.widget.ImageView switchVipAutoTalk
            , com.yy.leopard.widget.flowlayout.TagFlowLayout tagFlowInterests
            , com.yy.leopard.widget.flowlayout.TagFlowLayout tagFlowSigns
    ) {
        // The int passed here is the count of observed fields; the subclass gives 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSaveAutoTalk = btnSaveAutoTalk;
        this.etMaxAge = etMaxAge;
        this.etMinAge = etMinAge;
        this.ivBack = ivBack;
        this.layoutAssistant = layoutAssistant;
        this.layoutAudioBeckon = layoutAudioBeckon;
        this.layoutAudioCall = layoutAudioCall;
        this.layoutAutoReceiveGift = layoutAutoReceiveGift;
        this.layoutGiftNotice = layoutGiftNotice;
        this.layoutGiftSms = layoutGiftSms;
        this.layoutPrivateChat = layoutPrivateChat;
        this.layoutSuperExposure = layoutSuperExposure;
        this.layoutVipAutoTalk = layoutVipAutoTalk;
        this.layoutVipAutoTalkSetting = layoutVipAutoTalkSetting;
        this.switchAssistant = switchAssistant;
        this.switchAudioBeckon = switchAudioBeckon;
        this.switchAudioCall = switchAudioCall;
        this.switchAutoHello = switchAutoHello;
        this.switchAutoReceiveGift = switchAutoReceiveGift;
        this.switchGiftSms = switchGiftSms;
        this.switchNotice = switchNotice;
        this.switchPrivateChat = switchPrivateChat;
        this.switchSuperExposure = switchSuperExposure;
        this.switchVipAutoTalk = switchVipAutoTalk;
        this.tagFlowInterests = tagFlowInterests;
        this.tagFlowSigns = tagFlowSigns;
    }

    @NonNull
    public static ActivitySettingNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters and the inflated tree stays
        // unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySettingNoticeBinding>inflateInternal(inflater, R.layout.activity_setting_notice, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the result is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root gets no layout parameters from a container.
        return ViewDataBinding.<ActivitySettingNoticeBinding>inflateInternal(inflater, R.layout.activity_setting_notice, null, false, component);
    }

    public static ActivitySettingNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingNoticeBinding bind(@NonNull View view, @Nullable Object component) {
        // Requires the root view of an inflated activity_setting_notice; the cast to this type
        // depends on that layout id.
        return (ActivitySettingNoticeBinding) bind(component, view, R.layout.activity_setting_notice);
    }
}
