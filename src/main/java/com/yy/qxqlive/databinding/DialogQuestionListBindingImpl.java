/*
 * Supplies the concrete dialog_question_list binding. mapBindings fills a four-slot array from the
 * root's tree, putting each id view at the slot sViewsWithIds assigns. The private constructor
 * then casts those slots into the parent's fields. With nothing bound, the flag methods only track
 * one pending rebind.
 */
package com.yy.qxqlive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yy.qxqlive.R;

/**
 * Binding for the dialog_question_list layout: maps its 3 id views to slots 1..3 (the root is slot 0); no variables.
 */
public class DialogQuestionListBindingImpl extends DialogQuestionListBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.rv_list, 2);
        sViewsWithIds.put(R.id.fl_holder, 3);
    }

    private long mDirtyFlags = -1L;

    public DialogQuestionListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of four covers the root plus three id views, and it must exceed the highest
        // index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogQuestionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots run in reverse of the arguments: flHolder is slot 3, rvList slot 2 and tvTitle
        // slot 1.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]);
        // The root's layout tag has served the mapper; the binding now hangs on the root instead.
        root.setTag(null);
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag, after which hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
