/*
 * Builds the concrete binding for activity_family_setting. The id table gives each of eleven views
 * a slot from 1 to 11, and mapBindings fills a twelve-slot array from the tree. The private
 * constructor casts those slots into the parent's fields and clears the tag on slot 0, the root.
 * The layout has no variables, so the only state is a dirty flag guarded by the instance lock.
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reads it.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityFamilySettingBindingImpl extends ActivityFamilySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Slot numbers follow the parent's parameter order, so slot 8 is the ImageView
        // switch_btn_audio_live, and the constructor casts it to ImageView.
        viewIdMap.put(com.yy.leopard.R.id.rl_apply_audit, 1);
        viewIdMap.put(com.yy.leopard.R.id.rl_family_name, 2);
        viewIdMap.put(com.yy.leopard.R.id.rl_family_icon, 3);
        viewIdMap.put(com.yy.leopard.R.id.rl_family_desc, 4);
        viewIdMap.put(com.yy.leopard.R.id.rl_family_add_conditions, 5);
        viewIdMap.put(com.yy.leopard.R.id.rl_family_guest_setting, 6);
        viewIdMap.put(com.yy.leopard.R.id.rl_family_audio_live, 7);
        viewIdMap.put(com.yy.leopard.R.id.switch_btn_audio_live, 8);
        viewIdMap.put(com.yy.leopard.R.id.rl_family_transfer, 9);
        viewIdMap.put(com.yy.leopard.R.id.rl_family_dissolution, 10);
        viewIdMap.put(com.yy.leopard.R.id.rl_family_exit, 11);
    }

    public ActivityFamilySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots are the root plus the eleven ids above; the count must be raised with the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
    }

    private ActivityFamilySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type its parameter expects, so a view of another type in that
        // slot would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            );
        ((View) bindings[0]).setTag(null);
        // Records this binding on the root view after the root's own tag is cleared.
        setRootTag(root);
        // Leaves one pending pass, so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 alone marks pending work, since there are no variables.
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; it schedules executeBindings rather than running it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored for any id, and true is returned for every call.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent got a local field count of 0, so there is no observed field that could mark
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole binding pass; it stays clear until invalidateAll is
            // called again.
            mDirtyFlags = 0;
        }
    }

    /**
     * Declared last but initialized right after super() returns, before the constructor body, so
     * invalidateAll's 0x1 always replaces this value.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
