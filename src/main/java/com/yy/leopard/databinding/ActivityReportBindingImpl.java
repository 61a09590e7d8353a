/*
 * Builds the activity_report binding. The public constructor runs mapBindings over the inflated
 * tree with a twelve-slot array, placing each view whose id appears in sViewsWithIds at its slot.
 * The private constructor casts slots 1 to 11 into the parent's fields. The root, slot 0, loses
 * its layout tag and receives the binding through setRootTag. mDirtyFlags is the only mutable
 * state: invalidateAll sets it, executeBindings clears it and hasPendingBindings reports it, each
 * under the instance lock.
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
 * The activity_report layout declares no variables, so binding only clears the dirty flag.
 */
public class ActivityReportBindingImpl extends ActivityReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigned in the static block; mapBindings uses it to route views by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the ids below take slots 1 onwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_photo, 1);
        sViewsWithIds.put(R.id.add_photo_layout, 2);
        sViewsWithIds.put(R.id.delete_photo, 3);
        sViewsWithIds.put(R.id.et_content, 4);
        sViewsWithIds.put(R.id.photo_image, 5);
        sViewsWithIds.put(R.id.photo_layout, 6);
        sViewsWithIds.put(R.id.photo_tip, 7);
        sViewsWithIds.put(R.id.reason_recycler, 8);
        sViewsWithIds.put(R.id.submit, 9);
        sViewsWithIds.put(R.id.title_bar, 10);
        sViewsWithIds.put(R.id.word_count, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * -1 in a long field has all 64 bits set, so the binding reports pending work until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    public ActivityReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus eleven mapped ids. For example, R.id.word_count at slot 11 is
        // the highest index this array must hold.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order (by field name), not slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.yy.leopard.widget.NavigationBar) bindings[10]
            , (android.widget.TextView) bindings[11]
        );
        // Slot 0 is the LinearLayout root; clearing its tag and then calling setRootTag lets the
        // binding be fetched back from the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronised because a plain 64-bit write is not guaranteed atomic in Java, and the flag
        // may be read from a different thread.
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
        // Any variable id is reported as handled, and nothing is kept.
        return true;
    }

    /**
     * No observable fields are registered (the local field count is 0), so no change is ever acted
     * on.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs when a scheduled pass arrives. With nothing bound it only resets the flag, so
     * hasPendingBindings turns false.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
