/*
 * Abstract base of one chat-room entry row's binding: the car image, the member icon, the row
 * layout and the rich-text content view, held as public final fields assigned once.
 */
package com.example.gift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the holder_chat_room_member_enter layout: its views, assigned once in the constructor.
 */
public abstract class HolderChatRoomMemberEnterBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivMemberCar;

    @NonNull
    public final android.widget.ImageView ivMemberIcon;

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    @NonNull
    public final com.yy.leopard.widget.HtmlTextView tvMemberContent;

    /** The views come in the order of the fields above, as the Impl passes them. */
    public HolderChatRoomMemberEnterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivMemberCar,
            android.widget.ImageView ivMemberIcon,
            android.widget.LinearLayout rootLayout,
            com.yy.leopard.widget.HtmlTextView tvMemberContent) {
        // Every field is final, so the row's views cannot change after construction; updating a
        // row means changing these views, not replacing them.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMemberCar = ivMemberCar;
        this.ivMemberIcon = ivMemberIcon;
        this.rootLayout = rootLayout;
        this.tvMemberContent = tvMemberContent;
    }
}
