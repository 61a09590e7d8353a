/*
 * Concrete binding for chatroom_item_base_portrait. A static id-to-slot table lets mapBindings
 * fill a fifteen-slot array in one walk of the tree, and the private constructor casts slots 1 to
 * 14 into the base class fields in that order. No variables or observed fields exist, so the only
 * behaviour is the dirty-flag cycle. invalidateAll sets the flag and schedules a rebind, and
 * executeBindings clears it. When this binding is nested inside a holder, the holder's own
 * invalidateAll, hasPendingBindings and executeBindings drive these methods.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ChatroomItemBasePortraitBindingImpl extends ChatroomItemBasePortraitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Slot 0 stays reserved for the root view. As an example, svga_other_frame maps to 9, and
        // the private constructor casts bindings[9] to SVGAImageView for svgaOtherFrame.
        viewIdMap.put(com.yy.leopard.R.id.iv_other_portrait, 1);
        viewIdMap.put(com.yy.leopard.R.id.iv_other_sex, 2);
        viewIdMap.put(com.yy.leopard.R.id.iv_self_portrait, 3);
        viewIdMap.put(com.yy.leopard.R.id.iv_self_sex, 4);
        viewIdMap.put(com.yy.leopard.R.id.layout_other, 5);
        viewIdMap.put(com.yy.leopard.R.id.layout_other_sex, 6);
        viewIdMap.put(com.yy.leopard.R.id.layout_self, 7);
        viewIdMap.put(com.yy.leopard.R.id.layout_self_sex, 8);
        viewIdMap.put(com.yy.leopard.R.id.svga_other_frame, 9);
        viewIdMap.put(com.yy.leopard.R.id.svga_self_frame, 10);
        viewIdMap.put(com.yy.leopard.R.id.tv_other_age, 11);
        viewIdMap.put(com.yy.leopard.R.id.tv_other_nickname, 12);
        viewIdMap.put(com.yy.leopard.R.id.tv_self_age, 13);
        viewIdMap.put(com.yy.leopard.R.id.tv_self_nickname, 14);
    }

    public ChatroomItemBasePortraitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root plus fourteen mapped ids; it must stay above the largest slot number, 14,
        // or mapBindings cannot store that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewIdMap));
    }

    private ChatroomItemBasePortraitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[9]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        ((View) bindings[0]).setTag(null);
        // After the root's tag is cleared above, it is pointed at this binding so that later
        // lookups on the root view find this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The dirty flags are guarded by this object's lock because rebinds can be requested off
        // the UI thread. A holder that embeds this binding also calls this method from its own
        // invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is only read under the lock; there are no nested bindings, so a non-zero flag
        // is the only source of pending work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is accepted and dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change notification never makes this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to evaluate; resetting the flags to 0 is what makes hasPendingBindings
        // return false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits start set, so the binding reads as pending until the constructor's invalidateAll
     * narrows the flags to 0x1 and a rebind clears them.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
