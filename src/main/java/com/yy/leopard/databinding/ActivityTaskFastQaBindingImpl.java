/*
 * Builds the fast QA binding from an inflated view tree. A static table gives each view id of the
 * layout a slot from 1 to 30. The public constructor has mapBindings walk the tree into a 31-slot
 * array, and the private constructor casts each slot and passes it to the parent. The layout has
 * no variables or observed fields, so the bind cycle only changes mDirtyFlags: invalidateAll sets
 * it to 1 and requests a rebind, and executeBindings sets it back to 0.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yy.leopard.R;

/**
 * The activity_task_fast_qa layout declares no variables, so binding only clears the dirty flag.
 */
public class ActivityTaskFastQaBindingImpl extends ActivityTaskFastQaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the ids below take slots 1 onwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_answer_container, 1);
        sViewsWithIds.put(R.id.fl_complete, 2);
        sViewsWithIds.put(R.id.iv_answer_tips, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.iv_dynamic_tips, 5);
        sViewsWithIds.put(R.id.iv_good, 6);
        sViewsWithIds.put(R.id.iv_good_avatar, 7);
        sViewsWithIds.put(R.id.iv_good_video_play, 8);
        sViewsWithIds.put(R.id.iv_voice_anim, 9);
        sViewsWithIds.put(R.id.layout_content, 10);
        sViewsWithIds.put(R.id.layout_dynamic_tips, 11);
        sViewsWithIds.put(R.id.layout_failure, 12);
        sViewsWithIds.put(R.id.layout_good_answer, 13);
        sViewsWithIds.put(R.id.layout_good_image, 14);
        sViewsWithIds.put(R.id.layout_good_text, 15);
        sViewsWithIds.put(R.id.layout_good_voice, 16);
        sViewsWithIds.put(R.id.layout_reference, 17);
        sViewsWithIds.put(R.id.layout_tips, 18);
        sViewsWithIds.put(R.id.tv_answer_tips, 19);
        sViewsWithIds.put(R.id.tv_change, 20);
        sViewsWithIds.put(R.id.tv_dynamic_progress, 21);
        sViewsWithIds.put(R.id.tv_failure_reasons, 22);
        sViewsWithIds.put(R.id.tv_failure_title, 23);
        sViewsWithIds.put(R.id.tv_good_nickname, 24);
        sViewsWithIds.put(R.id.tv_good_text, 25);
        sViewsWithIds.put(R.id.tv_good_voice_time, 26);
        sViewsWithIds.put(R.id.tv_progress, 27);
        sViewsWithIds.put(R.id.tv_question, 28);
        sViewsWithIds.put(R.id.tv_tips, 29);
        sViewsWithIds.put(R.id.voice_layout, 30);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true from the moment the object
     * exists.
     */
    private long mDirtyFlags = -1;

    public ActivityTaskFastQaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the slot count: the root in slot 0 plus the 30 ids in sViewsWithIds. A new id with
        // slot 31 would not fit in the array unless this count grows with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    /**
     * The 0 passed to the parent is the local field count, since no observable fields are tracked.
     * Each cast assumes the view with that id has the stated type; a mismatch throws
     * ClassCastException during construction.
     */
    private ActivityTaskFastQaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order (by field name), not slot order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done, then setRootTag stores this binding on the
        // root so DataBindingUtil.getBinding can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps writes to mDirtyFlags consistent with the reads in hasPendingBindings and
        // executeBindings across threads.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind runs outside the lock, so the monitor is not held while the rebind is
        // scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending; after construction, only bit 0x1 is ever set.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, and false means that no
        // rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to write to the views, so executing only clears the flags, which
            // makes hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
}
