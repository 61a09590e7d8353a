/*
 * Holds typed references to fourteen views of activity_video_called: a ConstraintLayout Group,
 * three ImageViews, a FrameLayout, a LinearLayout, a TextHopView and seven TextViews. Every
 * inflate overload ends in the four-argument one, which passes the layout id to
 * ViewDataBinding.inflateInternal. bind wraps a view already inflated from the layout, using the
 * default component. Either way ViewDataBinding builds the binding that supplies these views to
 * the constructor.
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
 * Base binding for activity_video_called; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class ActivityVideoCalledBinding extends ViewDataBinding {
    /**
     * A Group, so a visibility change on it applies to the views it references within its
     * ConstraintLayout.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group layoutTickets;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.ImageView ivFreeTicket;
    @NonNull
    public final android.widget.ImageView ivSex;
    @NonNull
    public final android.widget.FrameLayout layoutCover;
    @NonNull
    public final android.widget.LinearLayout layoutSex;
    @NonNull
    public final android.widget.TextView tvAge;
    @NonNull
    public final android.widget.TextView btnAccept;
    @NonNull
    public final com.yy.leopard.widget.TextHopView tvInviting;
    @NonNull
    public final android.widget.TextView tvCountdown;
    @NonNull
    public final android.widget.TextView tvTickets;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView btnRefuse;

    public ActivityVideoCalledBinding(Object bindingComponent, View root, int localFieldCount,
            androidx.constraintlayout.widget.Group layoutTickets,
            android.widget.TextView tvName,
            android.widget.ImageView ivIcon,
            android.widget.ImageView ivFreeTicket,
            android.widget.ImageView ivSex,
            android.widget.FrameLayout layoutCover,
            android.widget.LinearLayout layoutSex,
            android.widget.TextView tvAge,
            android.widget.TextView btnAccept,
            com.yy.leopard.widget.TextHopView tvInviting,
            android.widget.TextView tvCountdown,
            android.widget.TextView tvTickets,
            android.widget.TextView tvPrice,
            android.widget.TextView btnRefuse) {
        // Seven parameters are TextViews, including btnAccept and btnRefuse, and three are
        // ImageViews. A swapped argument within either group compiles and binds the wrong view.
        // Nothing here checks for null.
        super(bindingComponent, root, localFieldCount);
        this.layoutTickets = layoutTickets;
        this.tvName = tvName;
        this.ivIcon = ivIcon;
        this.ivFreeTicket = ivFreeTicket;
        this.ivSex = ivSex;
        this.layoutCover = layoutCover;
        this.layoutSex = layoutSex;
        this.tvAge = tvAge;
        this.btnAccept = btnAccept;
        this.tvInviting = tvInviting;
        this.tvCountdown = tvCountdown;
        this.tvTickets = tvTickets;
        this.tvPrice = tvPrice;
        this.btnRefuse = btnRefuse;
    }

    @NonNull
    public static ActivityVideoCalledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag and fills in the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVideoCalledBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and attachToRoot false, so the caller must place the returned root
        // itself.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVideoCalledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // No type argument is written here; Java infers it from the method's return type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_called, root, attachToRoot, component);
    }

    public static ActivityVideoCalledBinding bind(@NonNull View view) {
        // The default component is the only choice, and the generic result is cast to this type
        // before it is returned.
        return (ActivityVideoCalledBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_video_called);
    }
}
