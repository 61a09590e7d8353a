/*
 * Exposes the seven views of the dialog_three_choose_fastqa layout as final public fields and
 * offers static ways to get a binding for that layout. The inflate overloads all end in the
 * four-argument one, which has ViewDataBinding inflate the layout and build the binding the data
 * binding runtime picks for it. bind instead wraps a view already inflated from the same layout. A
 * subclass maps the views and passes them into the constructor, which stores each one once.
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
 * Base binding for dialog_three_choose_fastqa; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class DialogThreeChooseFastqaBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flAnswerContainer;
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivBg;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.TextView tvAgeConstellation;
    @NonNull
    public final android.widget.TextView tvNickname;
    @NonNull
    public final android.widget.TextView tvQuestion;

    /**
     * Stores each view as handed in. The subclass casts them from its mapped slots in this same
     * parameter order, so a reorder here must be matched there.
     */
    public DialogThreeChooseFastqaBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.FrameLayout flAnswerContainer,
            android.widget.ImageView ivAvatar,
            android.widget.ImageView ivBg,
            android.widget.ImageView ivClose,
            android.widget.TextView tvAgeConstellation,
            android.widget.TextView tvNickname,
            android.widget.TextView tvQuestion) {
        super(bindingComponent, root, localFieldCount);
        this.flAnswerContainer = flAnswerContainer;
        this.ivAvatar = ivAvatar;
        this.ivBg = ivBg;
        this.ivClose = ivClose;
        this.tvAgeConstellation = tvAgeConstellation;
        this.tvNickname = tvNickname;
        this.tvQuestion = tvQuestion;
    }

    @NonNull
    public static DialogThreeChooseFastqaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogThreeChooseFastqaBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller adds the returned root
        // view itself.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogThreeChooseFastqaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_three_choose_fastqa, root, attachToRoot, component);
    }

    /**
     * Casts the result to this type; the view is expected to come from dialog_three_choose_fastqa.
     */
    public static DialogThreeChooseFastqaBinding bind(@NonNull View view) {
        return (DialogThreeChooseFastqaBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_three_choose_fastqa);
    }
}
