/*
 * Fills the twelve fields of HolderFastQaTaskVoiceBinding from an inflated
 * holder_fast_qa_task_voice tree and binds no variables. mapBindings collects the id-bearing views
 * into a thirteen-slot array, and the private constructor casts slots 1 to 12 in the parent's
 * parameter order. invalidateAll then queues one rebind, whose executeBindings only resets
 * mDirtyFlags to 0.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yy.leopard.R;

/**
 * Binding for holder_fast_qa_task_voice: 12 views by id, no variables.
 */
public class HolderFastQaTaskVoiceBindingImpl extends HolderFastQaTaskVoiceBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers follow the parent's parameter order, which is alphabetical by field name:
        // et_content is 1 and wave_view is 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_content, 1);
        sViewsWithIds.put(R.id.iv_voice, 2);
        sViewsWithIds.put(R.id.layout_root, 3);
        sViewsWithIds.put(R.id.layout_text, 4);
        sViewsWithIds.put(R.id.layout_voice, 5);
        sViewsWithIds.put(R.id.tv_change, 6);
        sViewsWithIds.put(R.id.tv_rerecording_voice, 7);
        sViewsWithIds.put(R.id.tv_send_text, 8);
        sViewsWithIds.put(R.id.tv_send_voice, 9);
        sViewsWithIds.put(R.id.tv_text_count, 10);
        sViewsWithIds.put(R.id.tv_voice_tip, 11);
        sViewsWithIds.put(R.id.wave_view, 12);
    }

    private long mDirtyFlags = -1;

    public HolderFastQaTaskVoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root slot plus twelve id slots, so the highest index read, bindings[12], is in
        // range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private HolderFastQaTaskVoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast fails with ClassCastException if the view with that id in the layout is of
        // another type, for example if et_content were not an EditText.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (com.yy.leopard.widget.CircleWaveView) bindings[12]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, after the fields and the root tag are set, so the queued rebind sees a fully
        // built binding.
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
            // Returns true until executeBindings clears the flag; only invalidateAll sets it back
            // to nonzero.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
