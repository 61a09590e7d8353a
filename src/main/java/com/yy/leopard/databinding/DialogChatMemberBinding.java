/*
 * Exposes the eight named views of the dialog_chat_member layout: a background, cancel and confirm
 * buttons, a head image, a close image, a status image, and title and content texts. Instances
 * come from inflating that layout or wrapping an existing tree built from it; each factory passes
 * R.layout.dialog_chat_member to ViewDataBinding, with DataBindingUtil.getDefaultComponent() when
 * no component is given.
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

public abstract class DialogChatMemberBinding extends ViewDataBinding {

    @NonNull
    public final View background;

    /** 取消按钮 */
    @NonNull
    public final Button cancelButton;

    /** 确认按钮 */
    @NonNull
    public final Button confirmButton;

    /** 头像 */
    @NonNull
    public final ImageView headImage;

    /** 关闭按钮 */
    @NonNull
    public final ImageView closeButton;

    /**
     * ImageView taken from the view with id protrait_status.
     */
    @NonNull
    public final ImageView protraitStatus;

    /** 内容 */
    @NonNull
    public final TextView contentText;

    /** 标题 */
    @NonNull
    public final TextView titleText;

    /**
     * Three parameters are ImageView and two are TextView, so head, close and status images, or
     * title and content, can be swapped without a compile error; the order must match the
     * subclass's arguments.
     */
    public DialogChatMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, View background, Button cancelButton, Button confirmButton, ImageView headImage, ImageView closeButton, ImageView protraitStatus, TextView contentText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.headImage = headImage;
        this.closeButton = closeButton;
        this.protraitStatus = protraitStatus;
        this.contentText = contentText;
        this.titleText = titleText;
    }

    @NonNull
    public static DialogChatMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogChatMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the root is returned unattached, and the caller must add it to a window
        // or view itself.
        return ViewDataBinding.<DialogChatMemberBinding>inflateInternal(inflater, R.layout.dialog_chat_member, null, false, component);
    }

    @NonNull
    public static DialogChatMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogChatMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogChatMemberBinding>inflateInternal(inflater, R.layout.dialog_chat_member, root, attachToRoot, component);
    }

    /**
     * Finds or creates the binding for a view already inflated from dialog_chat_member, using the
     * default component.
     */
    public static DialogChatMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogChatMemberBinding bind(@NonNull View view, @Nullable Object component) {
        return ViewDataBinding.<DialogChatMemberBinding>bind(component, view, R.layout.dialog_chat_member);
    }
}
