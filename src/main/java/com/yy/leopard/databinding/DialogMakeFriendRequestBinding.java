/*
 * Gives typed access to the dialog_make_friend_request views: a title, a close icon, a content
 * area with a topic text and gift image, a reply text, a message EditText and a send text. The
 * static inflate and bind methods pass this layout's id and the default component to
 * ViewDataBinding. The library then builds the Impl, which passes the mapped views into this
 * constructor.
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
 * Binding of R.layout.dialog_make_friend_request: the friend request card with its gift and reply box.
 */
public abstract class DialogMakeFriendRequestBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContent;

    @NonNull
    public final android.widget.EditText etMessage;

    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final android.widget.ImageView ivGift;

    @NonNull
    public final android.widget.TextView tvReply;

    @NonNull
    public final android.widget.TextView tvSend;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvTopic;

    /**
     * Parameters follow alphabetical field order, not layout order. clContent comes first here but
     * is slot 3, and tvTitle is seventh here but slot 1. The Impl must keep each slot matched to
     * its parameter, since a swap among the four TextViews or the two ImageViews would still
     * compile.
     */
    public DialogMakeFriendRequestBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout clContent
            , android.widget.EditText etMessage
            , android.widget.ImageView ivClose
            , android.widget.ImageView ivGift
            , android.widget.TextView tvReply
            , android.widget.TextView tvSend
            , android.widget.TextView tvTitle
            , android.widget.TextView tvTopic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.etMessage = etMessage;
        this.ivClose = ivClose;
        this.ivGift = ivGift;
        this.tvReply = tvReply;
        this.tvSend = tvSend;
        this.tvTitle = tvTitle;
        this.tvTopic = tvTopic;
    }

    @NonNull
    public static DialogMakeFriendRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with root supplying layout params; the view is added to root only when
        // attachToRoot is true.
        return ViewDataBinding.<DialogMakeFriendRequestBinding>inflateInternal(inflater, R.layout.dialog_make_friend_request, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogMakeFriendRequestBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and not attached, so the caller adds the returned root view itself.
        return ViewDataBinding.<DialogMakeFriendRequestBinding>inflateInternal(inflater, R.layout.dialog_make_friend_request, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DialogMakeFriendRequestBinding bind(@NonNull View view) {
        // Builds the binding for a view already inflated from this layout. The layout id selects
        // this class, which the cast relies on.
        return (DialogMakeFriendRequestBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_make_friend_request);
    }
}
