/*
 * Holds the seven named views of the dialog_chat_send_gift layout, a background, one confirm
 * button, gift and close images, and free, tips and title texts, and builds instances by inflating
 * that layout or wrapping a tree made from it. Each factory passes R.layout.dialog_chat_send_gift
 * to ViewDataBinding; the overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yy.leopard.R;

// 聊天赠送礼物弹框
public abstract class DialogChatSendGiftBinding extends ViewDataBinding {

    @NonNull
    public final View background;

    /** 确定按钮 */
    @NonNull
    public final Button confirmButton;

    /** 礼物图片 */
    @NonNull
    public final ImageView giftImage;

    /** 关闭按钮 */
    @NonNull
    public final ImageView closeButton;

    /**
     * This binding writes no values; free, tips and title texts are set by whoever holds the
     * binding.
     */
    @NonNull
    public final TextView freeText;

    @NonNull
    public final TextView tipsText;

    @NonNull
    public final TextView titleText;

    /**
     * Only one Button is taken; closeButton and giftImage are both ImageView, so they can be
     * swapped at a call site without a compile error.
     */
    public DialogChatSendGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, View background, Button confirmButton, ImageView giftImage, ImageView closeButton, TextView freeText, TextView tipsText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.confirmButton = confirmButton;
        this.giftImage = giftImage;
        this.closeButton = closeButton;
        this.freeText = freeText;
        this.tipsText = tipsText;
        this.titleText = titleText;
    }

    @NonNull
    public static DialogChatSendGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogChatSendGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogChatSendGiftBinding>inflateInternal(inflater, R.layout.dialog_chat_send_gift, null, false, component);
    }

    @NonNull
    public static DialogChatSendGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the four-argument form does the inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogChatSendGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogChatSendGiftBinding>inflateInternal(inflater, R.layout.dialog_chat_send_gift, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from dialog_chat_send_gift.
     */
    public static DialogChatSendGiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogChatSendGiftBinding bind(@NonNull View view, @Nullable Object component) {
        return ViewDataBinding.<DialogChatSendGiftBinding>bind(component, view, R.layout.dialog_chat_send_gift);
    }
}
