/*
 * Holds final references to the five views of holder_private_qa_audio and provides the inflate and
 * bind entry points for that layout. The views are two voice ImageViews, an answer LinearLayout
 * and two voice FrameLayouts. The two short inflate overloads add the default component and
 * delegate to the four-argument one, which calls inflateInternal with the layout id, and bind maps
 * an already inflated tree the same way.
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
 * Base binding for holder_private_qa_audio; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class HolderPrivateQaAudioBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivVoice;
    @NonNull
    public final android.widget.ImageView ivVoicePlaying;
    @NonNull
    public final android.widget.LinearLayout layoutAnswer;
    @NonNull
    public final android.widget.FrameLayout layoutVoice;
    @NonNull
    public final android.widget.FrameLayout layoutVoicePlaying;

    /**
     * Two ImageViews and two FrameLayouts share types, so swapped arguments would compile. ivVoice
     * and ivVoicePlaying, and layoutVoice and layoutVoicePlaying, must arrive in this order.
     */
    public HolderPrivateQaAudioBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView ivVoice,
            android.widget.ImageView ivVoicePlaying,
            android.widget.LinearLayout layoutAnswer,
            android.widget.FrameLayout layoutVoice,
            android.widget.FrameLayout layoutVoicePlaying) {
        // localFieldCount tells the library how many observable fields to track.
        super(bindingComponent, root, localFieldCount);
        this.ivVoice = ivVoice;
        this.ivVoicePlaying = ivVoicePlaying;
        this.layoutAnswer = layoutAnswer;
        this.layoutVoice = layoutVoice;
        this.layoutVoicePlaying = layoutVoicePlaying;
    }

    @NonNull
    public static HolderPrivateQaAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component, which may be null, and forwards.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderPrivateQaAudioBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the caller must add the returned root itself.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every other inflate overload ends here with the caller's component.
     */
    @Deprecated
    @NonNull
    public static HolderPrivateQaAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects the binding class that inflateInternal builds.
        return ViewDataBinding.inflateInternal(inflater, R.layout.holder_private_qa_audio, root, attachToRoot, component);
    }

    public static HolderPrivateQaAudioBinding bind(@NonNull View view) {
        // view should be the root of a holder_private_qa_audio inflation.
        return (HolderPrivateQaAudioBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.holder_private_qa_audio);
    }
}
