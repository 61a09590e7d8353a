/*
 * Looks up the six id views of dialog_follow, casts each to its type and passes them to the
 * abstract binding's constructor. The root is then tagged and invalidateAll sets the dirty flag
 * and schedules executeBindings. With no variables or observed fields, executeBindings just clears
 * the flag. hasPendingBindings and the other flag accesses all share one lock.
 */
package com.yy.qxqlive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yy.qxqlive.R;

/**
 * Binding for the dialog_follow layout: maps its 6 id views to slots 1..6 (the root is slot 0); no variables.
 */
public class DialogFollowBindingImpl extends DialogFollowBinding {

    /**
     * Shared, load-time map from view id to slot. Changing a slot here requires changing the
     * matching index below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.iv_level, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_follow, 5);
        sViewsWithIds.put(R.id.tv_cancel, 6);
    }

    /**
     * All bits are set initially, so a rebind counts as pending at once.
     */
    private long mDirtyFlags = -1L;

    public DialogFollowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six ids. The views are gathered before the parent
        // constructor, which takes them as arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private DialogFollowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three image slots come in order 1 to 3, but the text views are reversed. For
        // example, tv_cancel is slot 6, so bindings[6] becomes tvCancel.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]);
        // The root's layout tag has served the mapper; the binding now hangs on the root instead.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks one bit dirty, then requests a rebind outside the lock.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable exists to store, and the result is true whatever the id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False because no observable field is tracked.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
