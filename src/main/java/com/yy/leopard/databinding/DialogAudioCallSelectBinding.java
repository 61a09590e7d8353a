/*
 * Holds the avatar, the name, age and constellation texts, a TextHopView for content, and the
 * accept and refuse texts of dialog_audio_call_select. Both short inflate overloads add the
 * default DataBindingComponent and end in the deprecated four-argument overload, which calls
 * inflateInternal. bind wraps a root view that is already inflated. Every path returns the
 * concrete subclass cast to this type, with every field already set.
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
 * Base binding for dialog_audio_call_select; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class DialogAudioCallSelectBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.TextView tvAccept;
    @NonNull
    public final android.widget.TextView tvAge;
    @NonNull
    public final android.widget.TextView tvConstellation;
    /**
     * Typed as the project's TextHopView rather than TextView, so callers get that class's own API
     * without a cast.
     */
    @NonNull
    public final com.yy.leopard.widget.TextHopView tvContent;
    @NonNull
    public final android.widget.TextView tvNickname;
    @NonNull
    public final android.widget.TextView tvRefuse;

    /**
     * The parameter order must match the order of the slots the subclass passes, or views of the
     * same type would land in the wrong fields.
     */
    public DialogAudioCallSelectBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView ivAvatar,
            android.widget.TextView tvAccept,
            android.widget.TextView tvAge,
            android.widget.TextView tvConstellation,
            com.yy.leopard.widget.TextHopView tvContent,
            android.widget.TextView tvNickname,
            android.widget.TextView tvRefuse) {
        super(bindingComponent, root, localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvAccept = tvAccept;
        this.tvAge = tvAge;
        this.tvConstellation = tvConstellation;
        this.tvContent = tvContent;
        this.tvNickname = tvNickname;
        this.tvRefuse = tvRefuse;
    }

    @NonNull
    public static DialogAudioCallSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAudioCallSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the caller places the returned root itself.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogAudioCallSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // component may be null and is passed through unchanged as the DataBindingComponent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_audio_call_select, root, attachToRoot, component);
    }

    public static DialogAudioCallSelectBinding bind(@NonNull View view) {
        // The view must be the root of a dialog_audio_call_select layout for the cast to succeed.
        return (DialogAudioCallSelectBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_audio_call_select);
    }
}
