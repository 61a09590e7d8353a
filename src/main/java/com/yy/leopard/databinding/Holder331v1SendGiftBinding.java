/*
 * Holds the 13 views of holder_33_1v1_send_gift, one of them the nested binding of an included
 * rich-media layout, as final public fields set once by the constructor from the slots the
 * subclass mapped. The static inflate and bind methods all resolve to
 * R.layout.holder_33_1v1_send_gift and DataBindingUtil's default component, and they return this
 * abstract type. Callers therefore reach the views through it without lookups by id.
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
 * Base binding for holder_33_1v1_send_gift; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class Holder331v1SendGiftBinding extends ViewDataBinding {
    /**
     * Typed as a binding, not a View; the included layout's views are reached through it.
     */
    @NonNull
    public final com.yy.leopard.databinding.Layout331v1RichMediaBinding includeRichMedia;
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivLock;
    @NonNull
    public final android.widget.FrameLayout layoutAnswer;
    @NonNull
    public final android.widget.LinearLayout layoutChoose;
    @NonNull
    public final android.widget.FrameLayout layoutPreparing;
    @NonNull
    public final android.widget.LinearLayout layoutUserInfo;
    @NonNull
    public final android.widget.TextView tvAge;
    @NonNull
    public final android.widget.TextView tvChooseNo;
    @NonNull
    public final android.widget.TextView tvChooseYes;
    @NonNull
    public final android.widget.TextView tvNickname;
    @NonNull
    public final android.widget.TextView tvPreparing;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The parameter order is fixed by the subclass's call, which passes slots 1 through 13 in this
     * order; adding a view means changing both lists together.
     */
    public Holder331v1SendGiftBinding(Object bindingComponent, View root, int localFieldCount,
            com.yy.leopard.databinding.Layout331v1RichMediaBinding includeRichMedia,
            android.widget.ImageView ivAvatar,
            android.widget.ImageView ivLock,
            android.widget.FrameLayout layoutAnswer,
            android.widget.LinearLayout layoutChoose,
            android.widget.FrameLayout layoutPreparing,
            android.widget.LinearLayout layoutUserInfo,
            android.widget.TextView tvAge,
            android.widget.TextView tvChooseNo,
            android.widget.TextView tvChooseYes,
            android.widget.TextView tvNickname,
            android.widget.TextView tvPreparing,
            android.widget.TextView tvTitle) {
        // Receives the count of observed fields, which is 0 from the subclass.
        super(bindingComponent, root, localFieldCount);
        this.includeRichMedia = includeRichMedia;
        this.ivAvatar = ivAvatar;
        this.ivLock = ivLock;
        this.layoutAnswer = layoutAnswer;
        this.layoutChoose = layoutChoose;
        this.layoutPreparing = layoutPreparing;
        this.layoutUserInfo = layoutUserInfo;
        this.tvAge = tvAge;
        this.tvChooseNo = tvChooseNo;
        this.tvChooseYes = tvChooseYes;
        this.tvNickname = tvNickname;
        this.tvPreparing = tvPreparing;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static Holder331v1SendGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null root means no parent and no layout parameters; a set root with attachToRoot false
        // lends parameters without adding the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Holder331v1SendGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached inflation with no parent.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static Holder331v1SendGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which binding class DataBindingUtil's mapper builds for the
        // inflated tree.
        return ViewDataBinding.inflateInternal(inflater, R.layout.holder_33_1v1_send_gift, root, attachToRoot, component);
    }

    public static Holder331v1SendGiftBinding bind(@NonNull View view) {
        // Looks up the binding for an already inflated view of this layout, then casts it down to
        // this type.
        return (Holder331v1SendGiftBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.holder_33_1v1_send_gift);
    }
}
