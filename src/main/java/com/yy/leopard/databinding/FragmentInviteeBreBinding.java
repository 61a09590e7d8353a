package com.yy.leopard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the fragment_invitee_bre layout: its views, assigned once in the constructor.
 */
public abstract class FragmentInviteeBreBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout layoutInviteeBreTips;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBreInvitee;

    @NonNull
    public final android.widget.TextView tvInviteeBreCount;

    @NonNull
    public final android.widget.TextView tvInviteeBreRemind;

    @NonNull
    public final android.widget.TextView tvInviteeBreTips;

    /** The views come in the order of the fields above, as the Impl passes them. */
    public FragmentInviteeBreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.FrameLayout layoutInviteeBreTips,
            androidx.recyclerview.widget.RecyclerView rvBreInvitee,
            android.widget.TextView tvInviteeBreCount,
            android.widget.TextView tvInviteeBreRemind,
            android.widget.TextView tvInviteeBreTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutInviteeBreTips = layoutInviteeBreTips;
        this.rvBreInvitee = rvBreInvitee;
        this.tvInviteeBreCount = tvInviteeBreCount;
        this.tvInviteeBreRemind = tvInviteeBreRemind;
        this.tvInviteeBreTips = tvInviteeBreTips;
    }
}
