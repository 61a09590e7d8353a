/*
 * Exposes the fifteen id-bearing views of holder_fast_qa_voice as public final fields: an
 * EditText, an ImageView, four LinearLayouts, eight TextViews and a CircleWaveView. Callers get an
 * instance from inflate or bind, which pass R.layout.holder_fast_qa_voice to ViewDataBinding and
 * cast the result to this type. HolderFastQaVoiceBindingImpl hands the views to the constructor in
 * slot order, and the fields stay fixed afterwards.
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
 * Base binding for holder_fast_qa_voice; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class HolderFastQaVoiceBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etContent;
    @NonNull
    public final android.widget.ImageView ivVoice;
    @NonNull
    public final android.widget.LinearLayout layoutContent;
    @NonNull
    public final android.widget.LinearLayout layoutText;
    @NonNull
    public final android.widget.LinearLayout layoutVoice;
    /**
     * rootLayout is the LinearLayout with id root_layout in slot 6, a separate view from
     * getRoot(), which is slot 0.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvChange;
    /**
     * tvCount and tvTextCount are two views with distinct ids, tv_count and tv_text_count.
     */
    @NonNull
    public final android.widget.TextView tvCount;
    @NonNull
    public final android.widget.TextView tvRerecordingVoice;
    @NonNull
    public final android.widget.TextView tvSendText;
    @NonNull
    public final android.widget.TextView tvSendVoice;
    @NonNull
    public final android.widget.TextView tvTextCount;
    @NonNull
    public final android.widget.TextView tvTip;
    @NonNull
    public final android.widget.TextView tvVoiceTip;
    @NonNull
    public final com.yy.leopard.widget.CircleWaveView waveView;

    /**
     * The order is alphabetical by field name and must match the slot order in
     * HolderFastQaVoiceBindingImpl: slot 1 is etContent and slot 15 is waveView. With eight
     * adjacent TextView parameters, a swap is easy to miss.
     */
    public HolderFastQaVoiceBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.EditText etContent,
            android.widget.ImageView ivVoice,
            android.widget.LinearLayout layoutContent,
            android.widget.LinearLayout layoutText,
            android.widget.LinearLayout layoutVoice,
            android.widget.LinearLayout rootLayout,
            android.widget.TextView tvChange,
            android.widget.TextView tvCount,
            android.widget.TextView tvRerecordingVoice,
            android.widget.TextView tvSendText,
            android.widget.TextView tvSendVoice,
            android.widget.TextView tvTextCount,
            android.widget.TextView tvTip,
            android.widget.TextView tvVoiceTip,
            com.yy.leopard.widget.CircleWaveView waveView) {
        super(bindingComponent, root, localFieldCount);
        this.etContent = etContent;
        this.ivVoice = ivVoice;
        this.layoutContent = layoutContent;
        this.layoutText = layoutText;
        this.layoutVoice = layoutVoice;
        this.rootLayout = rootLayout;
        this.tvChange = tvChange;
        this.tvCount = tvCount;
        this.tvRerecordingVoice = tvRerecordingVoice;
        this.tvSendText = tvSendText;
        this.tvSendVoice = tvSendVoice;
        this.tvTextCount = tvTextCount;
        this.tvTip = tvTip;
        this.tvVoiceTip = tvVoiceTip;
        this.waveView = waveView;
    }

    @NonNull
    public static HolderFastQaVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless the app has installed one
        // through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderFastQaVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the root comes back detached and its layout
        // parameters are left unresolved.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HolderFastQaVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here. With attachToRoot true the tree is added to root;
        // otherwise root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.holder_fast_qa_voice, root, attachToRoot, component);
    }

    public static HolderFastQaVoiceBinding bind(@NonNull View view) {
        // view must be the root of an inflated holder_fast_qa_voice; the cast assumes bind returns
        // this type for that layout id.
        return (HolderFastQaVoiceBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.holder_fast_qa_voice);
    }
}
