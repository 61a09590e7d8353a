/*
 * Fills ActivityAudioMatchBinding from an inflated activity_audio_match tree. The static map
 * assigns each of twenty view ids a slot, mapBindings returns an array of 21, and the private
 * constructor casts slots 1 to 20 into the parent. mDirtyFlags is set by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings, always under this object's lock.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yy.leopard.R;

/**
 * Binding for activity_audio_match: 20 views by id, no variables.
 */
public class ActivityAudioMatchBindingImpl extends ActivityAudioMatchBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots follow string order of the id names. For example, iv_head2 is slot 7 because
        // iv_head1 and iv_head10 to iv_head12 take slots 3 to 6. A new id inserted in the middle
        // renumbers every later slot and cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_wait_info, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_head1, 3);
        sViewsWithIds.put(R.id.iv_head10, 4);
        sViewsWithIds.put(R.id.iv_head11, 5);
        sViewsWithIds.put(R.id.iv_head12, 6);
        sViewsWithIds.put(R.id.iv_head2, 7);
        sViewsWithIds.put(R.id.iv_head3, 8);
        sViewsWithIds.put(R.id.iv_head4, 9);
        sViewsWithIds.put(R.id.iv_head5, 10);
        sViewsWithIds.put(R.id.iv_head6, 11);
        sViewsWithIds.put(R.id.iv_head7, 12);
        sViewsWithIds.put(R.id.iv_head8, 13);
        sViewsWithIds.put(R.id.iv_head9, 14);
        sViewsWithIds.put(R.id.iv_rotate, 15);
        sViewsWithIds.put(R.id.layout_matching, 16);
        sViewsWithIds.put(R.id.tv_income, 17);
        sViewsWithIds.put(R.id.tv_match_title, 18);
        sViewsWithIds.put(R.id.tv_wait_state, 19);
        sViewsWithIds.put(R.id.wave_view, 20);
    }

    /**
     * Starts with all bits set. The constructor narrows it to 1 through invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ActivityAudioMatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the twenty mapped ids plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityAudioMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot i is passed as the i-th view parameter. Slot 19 must be a TextHopView and slot 20 a
        // CircleWaveView, or the cast fails when the binding is built.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.FrameLayout) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (com.yy.leopard.widget.TextHopView) bindings[19]
                , (com.yy.leopard.widget.CircleWaveView) bindings[20]
        );
        ((View) bindings[0]).setTag(null);
        // Sets the root tag before invalidateAll, so the binding is attached to its root before a
        // rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, after the flag is set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id returns true and the value is discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no fields were registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flags is the entire pass, because no view content is bound here.
            mDirtyFlags = 0;
        }
    }
}
