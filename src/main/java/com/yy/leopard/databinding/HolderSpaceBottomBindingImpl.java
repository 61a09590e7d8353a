/*
 * Concrete binding for holder_space_bottom. It finds nine views by id, passes them to the parent
 * in slot order, and keeps only a dirty flag because the layout binds no data. The constructor
 * builds a ten-slot array with mapBindings, clears the root's plain tag, stores this binding on
 * the root and calls invalidateAll. A rebind pass runs executeBindings, which just resets the
 * flag.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HolderSpaceBottomBindingImpl extends HolderSpaceBottomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // The space_bottom_* ids differ from the field names; slots 1 to 5 here become
        // layoutAudioChat through layoutGame purely by position.
        viewIdMap.put(com.yy.leopard.R.id.space_bottom_layout_audio_chat, 1);
        viewIdMap.put(com.yy.leopard.R.id.space_bottom_layout_audio_line, 2);
        viewIdMap.put(com.yy.leopard.R.id.space_bottom_layout_chat, 3);
        viewIdMap.put(com.yy.leopard.R.id.space_bottom_layout_follow, 4);
        viewIdMap.put(com.yy.leopard.R.id.space_bottom_layout_game, 5);
        // Slots 6 to 9 map, in order, to layoutMainBottom, tvChat, tvFollow and tvLinkTips.
        viewIdMap.put(com.yy.leopard.R.id.layout_main_bottom, 6);
        viewIdMap.put(com.yy.leopard.R.id.tv_chat, 7);
        viewIdMap.put(com.yy.leopard.R.id.tv_follow, 8);
        viewIdMap.put(com.yy.leopard.R.id.tv_link_tips, 9);
    }

    public HolderSpaceBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root slot plus nine ids, covering bindings[0] to bindings[9].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }

    private HolderSpaceBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root, so a later bind of the same view returns this instance.
        setRootTag(root);
        // Narrows the flag from all bits to 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag used; assigning it overwrites any prior value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock matches the one invalidateAll and executeBindings use when writing the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so any id is accepted and nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed objects, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag completes the pass until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    /**
     * Every bit is set, so the binding reads as pending before the constructor's invalidateAll
     * runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
