/*
 * Fills HolderPrivateQaAudioBinding's fields from an inflated tree via a 6-slot array from
 * mapBindings, with the root in slot 0. The root is only tag-cleared, never kept in a field. The
 * constructor schedules one pass, and executeBindings just clears the flag.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yy.leopard.R;

/**
 * Binding for holder_private_qa_audio: 5 views by id, no variables.
 */
public class HolderPrivateQaAudioBindingImpl extends HolderPrivateQaAudioBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 5 follow layout order, with slot 0 kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_voice, 1);
        sViewsWithIds.put(R.id.iv_voice_playing, 2);
        sViewsWithIds.put(R.id.layout_answer, 3);
        sViewsWithIds.put(R.id.layout_voice, 4);
        sViewsWithIds.put(R.id.layout_voice_playing, 5);
    }

    /**
     * -1 sets every bit, the same value as 0xffffffffffffffffL; the constructor's invalidateAll
     * lowers it to 1.
     */
    private long mDirtyFlags = -1;

    public HolderPrivateQaAudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 = highest slot (5) + 1 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private HolderPrivateQaAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order equals the superclass's parameter order. The leading 0 means no
        // observable fields.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.FrameLayout) bindings[5]
        );
        ((View) bindings[0]).setTag(null);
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
            // The read is locked, like every write, so it sees the latest value.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
