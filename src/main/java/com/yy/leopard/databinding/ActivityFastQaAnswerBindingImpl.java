/*
 * Creates the fast-QA-answer binding. mapBindings walks the inflated tree and uses sViewsWithIds
 * to drop each id'd view into its slot of an 18-entry array, and the private constructor casts
 * slots 1 to 17 into the base fields. A single long of dirty flags records whether a rebind is
 * pending: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports it. No expressions are bound, so executing bindings changes no view.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yy.leopard.R;

/**
 * Binding for activity_fast_qa_answer: 17 views by id, no variables.
 */
public class ActivityFastQaAnswerBindingImpl extends ActivityFastQaAnswerBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because slot 0 holds the root view. Each number here must equal
        // the bindings index cast to the matching field below.
        sViewsWithIds.put(R.id.fl_answer_container, 1);
        sViewsWithIds.put(R.id.iv_good, 2);
        sViewsWithIds.put(R.id.iv_good_avatar, 3);
        sViewsWithIds.put(R.id.iv_good_video_play, 4);
        sViewsWithIds.put(R.id.iv_voice_anim, 5);
        sViewsWithIds.put(R.id.layout_good_answer, 6);
        sViewsWithIds.put(R.id.layout_good_image, 7);
        sViewsWithIds.put(R.id.layout_good_text, 8);
        sViewsWithIds.put(R.id.layout_good_voice, 9);
        sViewsWithIds.put(R.id.title_bar, 10);
        sViewsWithIds.put(R.id.tv_answer_tips, 11);
        sViewsWithIds.put(R.id.tv_change, 12);
        sViewsWithIds.put(R.id.tv_good_nickname, 13);
        sViewsWithIds.put(R.id.tv_good_text, 14);
        sViewsWithIds.put(R.id.tv_good_voice_time, 15);
        sViewsWithIds.put(R.id.tv_question, 16);
        sViewsWithIds.put(R.id.voice_layout, 17);
    }

    /**
     * The initial value -1 has every bit set. The constructor's invalidateAll overwrites it with
     * 1, because field initializers run right after super returns and before the rest of the
     * constructor body.
     */
    private long mDirtyFlags = -1;

    public ActivityFastQaAnswerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root plus seventeen mapped ids, so the array indices run from 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityFastQaAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (com.yy.leopard.widget.NavigationBar) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.FrameLayout) bindings[17]
        );
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding, so a later lookup of the binding from the same view
        // finds this instance.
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
            // True from construction until executeBindings runs: flags of 1 after invalidateAll
            // give true, and 0 afterwards gives false.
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
