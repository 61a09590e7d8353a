/*
 * Gives typed access to the holder_wait_answer layout's three image views, two text views and one
 * TextHopView. All inflate overloads reach inflateInternal with that layout id, using the default
 * component unless a component is passed. bind wraps a view already inflated from that layout. In
 * each case the subclass finds the six views and passes them to the constructor, which stores them
 * once in final fields.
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
 * Base binding for holder_wait_answer; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class HolderWaitAnswerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView avatarImage;
    @NonNull
    public final android.widget.ImageView clockwiseView;
    @NonNull
    public final android.widget.ImageView counterClockwiseView;
    @NonNull
    public final android.widget.TextView nicknameText;
    @NonNull
    public final android.widget.TextView priceText;
    /**
     * Typed as TextHopView, so the matching view in the layout must be that class or a subclass of
     * it; otherwise the subclass's cast throws ClassCastException.
     */
    @NonNull
    public final com.yy.leopard.widget.TextHopView waitText;

    /**
     * Arguments are bound by position: the three ImageViews and the two TextViews share types, so
     * a reordering would compile yet cross the fields.
     */
    public HolderWaitAnswerBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView avatarImage,
            android.widget.ImageView clockwiseView,
            android.widget.ImageView counterClockwiseView,
            android.widget.TextView nicknameText,
            android.widget.TextView priceText,
            com.yy.leopard.widget.TextHopView waitText) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.clockwiseView = clockwiseView;
        this.counterClockwiseView = counterClockwiseView;
        this.nicknameText = nicknameText;
        this.priceText = priceText;
        this.waitText = waitText;
    }

    @NonNull
    public static HolderWaitAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderWaitAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with attachToRoot false, so the root's layout attributes are not
        // applied and the view comes back unattached.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HolderWaitAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.holder_wait_answer, root, attachToRoot, component);
    }

    public static HolderWaitAnswerBinding bind(@NonNull View view) {
        return (HolderWaitAnswerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.holder_wait_answer);
    }
}
