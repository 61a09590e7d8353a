/*
 * Exposes the 21 views of holder_33_1v1_know_each, one of them the nested binding of an included
 * rich-media layout, as final public fields that calling code reaches without lookups by id. The
 * constructor takes them in alphabetical field order and stores them once. The static inflate and
 * bind methods are the ways in, all resolving to R.layout.holder_33_1v1_know_each and
 * DataBindingUtil's default component. Callers get back this abstract type, while the instance is
 * the subclass that located the views.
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
 * Base binding for holder_33_1v1_know_each; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class Holder331v1KnowEachBinding extends ViewDataBinding {
    /**
     * A binding object, not a View, for the included layout; its views are reached through its own
     * fields, and the subclass registers it as a contained binding.
     */
    @NonNull
    public final com.yy.leopard.databinding.Layout331v1RichMediaBinding includeRichMedia;
    @NonNull
    public final android.widget.ImageView ivBoyHead;
    @NonNull
    public final android.widget.ImageView ivBoyHeadLabel;
    @NonNull
    public final android.widget.ImageView ivGirlHead;
    @NonNull
    public final android.widget.ImageView ivTitleLock;
    @NonNull
    public final android.widget.LinearLayout layoutBoyLabel;
    @NonNull
    public final android.widget.FrameLayout layoutBoyReady;
    @NonNull
    public final android.widget.FrameLayout layoutBoyWaiting;
    @NonNull
    public final android.widget.FrameLayout layoutExpand;
    @NonNull
    public final android.widget.FrameLayout layoutGirlReady;
    @NonNull
    public final android.widget.FrameLayout layoutTagTitle;
    @NonNull
    public final android.widget.LinearLayout layoutUserInfo;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTags;
    @NonNull
    public final android.widget.TextView tvAge;
    @NonNull
    public final android.widget.TextView tvBoyLabel;
    @NonNull
    public final android.widget.TextView tvGirlStatus;
    @NonNull
    public final android.widget.TextView tvHint;
    @NonNull
    public final android.widget.TextView tvKnow1v1Customize;
    @NonNull
    public final android.widget.TextView tvNickname;
    @NonNull
    public final android.widget.TextView tvQuestion;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Parameters must arrive in exactly this order: the subclass passes slot 1 for
     * includeRichMedia and slots 2 to 21 for the rest, so inserting a field here shifts every
     * later cast.
     */
    public Holder331v1KnowEachBinding(Object bindingComponent, View root, int localFieldCount,
            com.yy.leopard.databinding.Layout331v1RichMediaBinding includeRichMedia,
            android.widget.ImageView ivBoyHead,
            android.widget.ImageView ivBoyHeadLabel,
            android.widget.ImageView ivGirlHead,
            android.widget.ImageView ivTitleLock,
            android.widget.LinearLayout layoutBoyLabel,
            android.widget.FrameLayout layoutBoyReady,
            android.widget.FrameLayout layoutBoyWaiting,
            android.widget.FrameLayout layoutExpand,
            android.widget.FrameLayout layoutGirlReady,
            android.widget.FrameLayout layoutTagTitle,
            android.widget.LinearLayout layoutUserInfo,
            androidx.recyclerview.widget.RecyclerView rvTags,
            android.widget.TextView tvAge,
            android.widget.TextView tvBoyLabel,
            android.widget.TextView tvGirlStatus,
            android.widget.TextView tvHint,
            android.widget.TextView tvKnow1v1Customize,
            android.widget.TextView tvNickname,
            android.widget.TextView tvQuestion,
            android.widget.TextView tvTitle) {
        // localFieldCount is the number of observed fields; the subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        this.includeRichMedia = includeRichMedia;
        this.ivBoyHead = ivBoyHead;
        this.ivBoyHeadLabel = ivBoyHeadLabel;
        this.ivGirlHead = ivGirlHead;
        this.ivTitleLock = ivTitleLock;
        this.layoutBoyLabel = layoutBoyLabel;
        this.layoutBoyReady = layoutBoyReady;
        this.layoutBoyWaiting = layoutBoyWaiting;
        this.layoutExpand = layoutExpand;
        this.layoutGirlReady = layoutGirlReady;
        this.layoutTagTitle = layoutTagTitle;
        this.layoutUserInfo = layoutUserInfo;
        this.rvTags = rvTags;
        this.tvAge = tvAge;
        this.tvBoyLabel = tvBoyLabel;
        this.tvGirlStatus = tvGirlStatus;
        this.tvHint = tvHint;
        this.tvKnow1v1Customize = tvKnow1v1Customize;
        this.tvNickname = tvNickname;
        this.tvQuestion = tvQuestion;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static Holder331v1KnowEachBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // LayoutInflater adds the view to root only when root is non-null and attachToRoot is
        // true; otherwise root, if given, only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Holder331v1KnowEachBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent: the view is detached and gets no layout parameters from a
        // container.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static Holder331v1KnowEachBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal is generic, and its type is inferred from this method's return type, so
        // no cast is written.
        return ViewDataBinding.inflateInternal(inflater, R.layout.holder_33_1v1_know_each, root, attachToRoot, component);
    }

    public static Holder331v1KnowEachBinding bind(@NonNull View view) {
        // The cast to this type throws ClassCastException if the returned binding is of another
        // class.
        return (Holder331v1KnowEachBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.holder_33_1v1_know_each);
    }
}
