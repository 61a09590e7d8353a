/*
 * Builds the concrete dialog_live_online binding in two steps. The public constructor has
 * mapBindings walk the root's view tree into a five-slot array, placing each view whose id appears
 * in sViewsWithIds at its mapped slot. The private constructor then casts those slots into the
 * parent's fields. Nothing is bound to the views, so the flag methods only track whether a rebind
 * is pending.
 */
package com.yy.qxqlive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yy.qxqlive.R;

/**
 * Binding for the dialog_live_online layout: maps its 4 id views to slots 1..4 (the root is slot 0); no variables.
 */
public class DialogLiveOnlineBindingImpl extends DialogLiveOnlineBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_man_list, 1);
        sViewsWithIds.put(R.id.tv_woman_list, 2);
        sViewsWithIds.put(R.id.rv_online, 3);
        sViewsWithIds.put(R.id.fl_holder, 4);
    }

    private long mDirtyFlags = -1L;

    public DialogLiveOnlineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DialogLiveOnlineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow argument order: flHolder is slot 4 and tvManList is slot 1, so
        // renumbering sViewsWithIds means changing these indices too, or a cast fails.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]);
        // The root's layout tag has served the mapper; the binding now hangs on the root instead.
        root.setTag(null);
        setRootTag(root);
        // Runs after the fields and the root tag are in place, so the first rebind it schedules
        // finds the binding fully built.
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
