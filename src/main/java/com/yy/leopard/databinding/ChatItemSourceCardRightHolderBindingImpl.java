/*
 * Builds the right source-card binding from ten slots. Slot 0 is the root, slots 1 to 7 are the
 * plain views in the parent's argument order, and slots 8 and 9 are two includes of the same
 * portrait layout. The public constructor walks the inflated tree to fill the array. The private
 * constructor casts the slots into the parent's fields and registers both portraits as contained
 * bindings. A single lock-guarded dirty flag tracks this binding. Invalidation, the pending check
 * and each pass visit ivMyPortrait before ivOtherPortrait. With no variables or observed fields, a
 * pass only clears the flag and runs both portraits.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ChatItemSourceCardRightHolderBindingImpl extends ChatItemSourceCardRightHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Ten slots are reserved. Under root index 0, slots 8 and 9 are each filled by inflating
        // chat_item_base_portrait, with the three arrays paired by position.
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        includedLayouts.setIncludes(0,
            new String[] {"chat_item_base_portrait", "chat_item_base_portrait"},
            new int[] {8, 9},
            new int[] {com.yy.leopard.R.layout.chat_item_base_portrait, com.yy.leopard.R.layout.chat_item_base_portrait});
        viewIdMap = new SparseIntArray();
        // Slots 1 to 7 keep the parent's argument order. The divider sits at 7, one lower than in
        // the left card because there is no reply-title view.
        viewIdMap.put(com.yy.leopard.R.id.iv_dynamic_image, 1);
        viewIdMap.put(com.yy.leopard.R.id.iv_video_play, 2);
        viewIdMap.put(com.yy.leopard.R.id.layout_comment, 3);
        viewIdMap.put(com.yy.leopard.R.id.tv_comment_content, 4);
        viewIdMap.put(com.yy.leopard.R.id.tv_dynamic_content, 5);
        viewIdMap.put(com.yy.leopard.R.id.tv_reply_content, 6);
        viewIdMap.put(com.yy.leopard.R.id.view_divider, 7);
    }

    public ChatItemSourceCardRightHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 equals the includedLayouts size, so slots 8 and 9 exist in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }

    private ChatItemSourceCardRightHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (com.yy.leopard.databinding.ChatItemBasePortraitBinding) bindings[8]
            , (com.yy.leopard.databinding.ChatItemBasePortraitBinding) bindings[9]
            );
        ((View) bindings[0]).setTag(null);
        // Registers both portraits as children, so each one's rebind requests are routed through
        // this binding.
        setContainedBinding(this.ivMyPortrait);
        setContainedBinding(this.ivOtherPortrait);
        // Records this binding on the root view so a later bind on that view finds it.
        setRootTag(root);
        // Schedules the first pass. The flag moves from all bits set to 0x1, and both portraits
        // are invalidated as well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Both nested bindings are invalidated so that one scheduled pass refreshes everything.
        ivMyPortrait.invalidateAll();
        ivOtherPortrait.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero own flag returns true at once. Otherwise the portraits are asked in order,
            // and the first one pending decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ivMyPortrait.hasPendingBindings()) {
            return true;
        }
        if (ivOtherPortrait.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Records no variable and returns true for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed because the local field count is 0, so this never requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting under the lock before any work means an invalidation arriving mid-pass
            // still leaves the flag set.
            mDirtyFlags = 0;
        }
        // Both portraits run synchronously within this pass, in the same order used by
        // invalidateAll.
        executeBindingsOn(ivMyPortrait);
        executeBindingsOn(ivOtherPortrait);
    }

    /**
     * All bits start set, so the binding reports pending until the constructor's invalidateAll
     * narrows the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
