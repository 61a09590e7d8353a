/*
 * Fills ActivityAudioLineBinding from an inflated activity_audio_line tree. The static map gives
 * each of fifteen view ids a slot, mapBindings collects the views into an array of 16, and the
 * private constructor casts slots 1 to 15 into the parent constructor in order. A single
 * dirty-flag word, guarded by this object's monitor, records whether a rebind is pending.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yy.leopard.R;

/**
 * Binding for activity_audio_line: 15 views by id, no variables.
 */
public class ActivityAudioLineBindingImpl extends ActivityAudioLineBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots follow the alphabetical order of the id names. For example, R.id.tv_time is slot
        // 14, which the constructor casts to TextView and passes as tvTime.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_hang_up, 1);
        sViewsWithIds.put(R.id.btn_speakerphone, 2);
        sViewsWithIds.put(R.id.btn_voice, 3);
        sViewsWithIds.put(R.id.fl_container, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.iv_float_audio, 6);
        sViewsWithIds.put(R.id.iv_menu, 7);
        sViewsWithIds.put(R.id.layout_countdown, 8);
        sViewsWithIds.put(R.id.layout_topic, 9);
        sViewsWithIds.put(R.id.lottie_waiting, 10);
        sViewsWithIds.put(R.id.topic_change, 11);
        sViewsWithIds.put(R.id.tv_buy_server, 12);
        sViewsWithIds.put(R.id.tv_countdown, 13);
        sViewsWithIds.put(R.id.tv_time, 14);
        sViewsWithIds.put(R.id.tv_topic, 15);
    }

    /**
     * All bits set until the constructor's final invalidateAll replaces the value with 1.
     */
    private long mDirtyFlags = -1;

    public ActivityAudioLineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the fifteen mapped ids plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityAudioLineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout. A Button placed where a TextView slot
        // is cast would fail, and a mismatched subtype raises ClassCastException at construction.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.Button) bindings[2]
                , (android.widget.Button) bindings[3]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.FrameLayout) bindings[8]
                , (android.widget.FrameLayout) bindings[9]
                , (com.airbnb.lottie.LottieAnimationView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
        );
        ((View) bindings[0]).setTag(null);
        // Tags the root before invalidateAll so that the binding is linked to its root before any
        // rebind is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so any id is accepted, the value is dropped, and true is
        // returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the constructor registered 0 local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The binding pass only resets the flags. Views keep whatever state the activity gives
            // them.
            mDirtyFlags = 0;
        }
    }
}
