/*
 * Gives typed access to two views of R.layout.activity_voice_signature, a FrameLayout holder and a
 * TextView, and offers static factories to inflate the layout or wrap an existing view. The
 * constructor is protected, so instances come only from subclasses such as
 * ActivityVoiceSignatureBindingImpl, which is reached through ViewDataBinding's inflateInternal
 * and bind with this layout id. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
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
 * Holds the views of R.layout.activity_voice_signature; ActivityVoiceSignatureBindingImpl fills them in from the mapped slots.
 */
public abstract class ActivityVoiceSignatureBinding extends ViewDataBinding {
    /**
     * Fully qualified types stand in for imports; layoutVoiceHolder comes from slot 2 and
     * tvExampleText from slot 1.
     */
    @NonNull
    public final android.widget.FrameLayout layoutVoiceHolder;
    @NonNull
    public final android.widget.TextView tvExampleText;

    /**
     * Parameters take layoutVoiceHolder first, although its slot number is higher than
     * tvExampleText's.
     */
    protected ActivityVoiceSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.FrameLayout layoutVoiceHolder
            , android.widget.TextView tvExampleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutVoiceHolder = layoutVoiceHolder;
        this.tvExampleText = tvExampleText;
    }

    @NonNull
    public static ActivityVoiceSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root; false only borrows root's layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVoiceSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVoiceSignatureBinding>inflateInternal(inflater, R.layout.activity_voice_signature, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVoiceSignatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVoiceSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the caller must place getRoot() in a hierarchy.
        return ViewDataBinding.<ActivityVoiceSignatureBinding>inflateInternal(inflater, R.layout.activity_voice_signature, null, false, component);
    }

    public static ActivityVoiceSignatureBinding bind(@NonNull View view) {
        // Fills in the default component and uses the deprecated overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVoiceSignatureBinding bind(@NonNull View view, @Nullable Object component) {
        // An explicit cast takes the place of a type argument here; a view from any other layout
        // would not produce this type.
        return (ActivityVoiceSignatureBinding) bind(component, view, R.layout.activity_voice_signature);
    }
}
