/*
 * Builds the concrete binding for fragment_fast_qa_46 by finding its views by id once, at
 * construction. The public constructor walks the root with mapBindings into a 19-slot array, where
 * slot 0 is the root and slots 1 to 18 follow sViewsWithIds. The private constructor then casts
 * each slot to its field type. The layout has no variables or observed fields, so the only state
 * is mDirtyFlags: invalidateAll sets it and requests a rebind, and executeBindings just clears it.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yy.leopard.R;

/**
 * Binding for fragment_fast_qa_46: 18 views by id, no variables.
 */
public class FragmentFastQa46BindingImpl extends FragmentFastQa46Binding {
    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, R.id.iv_voice goes to
        // slot 7, which the private constructor casts to ImageView and passes as ivVoice.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.boy_container, 1);
        sViewsWithIds.put(R.id.btn_exit, 2);
        sViewsWithIds.put(R.id.btn_take_mask, 3);
        sViewsWithIds.put(R.id.girl_container, 4);
        sViewsWithIds.put(R.id.iv_camera_closed, 5);
        sViewsWithIds.put(R.id.iv_connect_state, 6);
        sViewsWithIds.put(R.id.iv_voice, 7);
        sViewsWithIds.put(R.id.layout_countdown, 8);
        sViewsWithIds.put(R.id.lottie_speaking, 9);
        sViewsWithIds.put(R.id.match_container, 10);
        sViewsWithIds.put(R.id.private_qa_container, 11);
        sViewsWithIds.put(R.id.progress_countdown, 12);
        sViewsWithIds.put(R.id.progress_step_one, 13);
        sViewsWithIds.put(R.id.progress_step_three, 14);
        sViewsWithIds.put(R.id.progress_step_two, 15);
        sViewsWithIds.put(R.id.tv_connect_tip, 16);
        sViewsWithIds.put(R.id.tv_step_title, 17);
        sViewsWithIds.put(R.id.tv_switch_camera, 18);
    }

    /**
     * Starts with every bit set, so the binding counts as pending from the moment it exists; the
     * constructor then narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1;

    public FragmentFastQa46BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the root plus the 18 mapped ids, and it must exceed the largest slot in
        // sViewsWithIds, which is 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentFastQa46BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.FrameLayout) bindings[8]
                , (com.airbnb.lottie.LottieAnimationView) bindings[9]
                , (android.widget.FrameLayout) bindings[10]
                , (android.widget.FrameLayout) bindings[11]
                , (android.widget.ProgressBar) bindings[12]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[14]
                , (android.view.View) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
        );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root, so a later lookup from the root view finds it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released; it schedules the pass that ends in executeBindings.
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
        // The layout declares no variables, so any id is ignored, and the true return reports
        // nothing as rejected.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (localFieldCount is 0), so a change never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag under the lock makes hasPendingBindings report false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
