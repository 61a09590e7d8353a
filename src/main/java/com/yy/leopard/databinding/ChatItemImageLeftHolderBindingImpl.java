/*
 * Concrete binding for the image-left chat item: it resolves ten views and one included portrait
 * binding from the inflated tree into the parent's final fields. Construction runs mapBindings
 * with the static slot tables, casts each slot, clears the root's plain tag, registers ivPortrait
 * as a child and marks itself dirty. No variables or observable fields exist. Because of that, the
 * dirty-flag methods only track a single refresh bit and pass every invalidate, pending check and
 * execution on to ivPortrait.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ChatItemImageLeftHolderBindingImpl extends ChatItemImageLeftHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Twelve slots: 0 is the root, 1 to 10 are the views in viewIdMap's order, and 11 is the
        // included portrait binding, whose include sits under slot 0.
        includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        includedLayouts.setIncludes(0,
            new String[] {"chat_item_base_portrait"},
            new int[] {11},
            new int[] {com.yy.leopard.R.layout.chat_item_base_portrait});
        // The slot numbers here must match the casts below, for example R.id.iv_image at slot 2
        // becomes the RoundCornerImageView and R.id.layout_distance at slot 5 the first
        // FrameLayout.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.yy.leopard.R.id.iv_desc_image, 1);
        viewIdMap.put(com.yy.leopard.R.id.iv_image, 2);
        viewIdMap.put(com.yy.leopard.R.id.iv_integral_sign, 3);
        viewIdMap.put(com.yy.leopard.R.id.iv_video_play, 4);
        viewIdMap.put(com.yy.leopard.R.id.layout_distance, 5);
        viewIdMap.put(com.yy.leopard.R.id.layout_image, 6);
        viewIdMap.put(com.yy.leopard.R.id.tv_basic_num, 7);
        viewIdMap.put(com.yy.leopard.R.id.tv_distance, 8);
        viewIdMap.put(com.yy.leopard.R.id.tv_integral_tips, 9);
        viewIdMap.put(com.yy.leopard.R.id.tv_media_desc, 10);
    }

    public ChatItemImageLeftHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 12 must equal one more than the highest slot used, here 11 for the
        // portrait; a smaller value would leave no room for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
    }

    private ChatItemImageLeftHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.yy.leopard.widget.RoundCornerImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.yy.leopard.databinding.ChatItemBasePortraitBinding) bindings[11]
            );
        ((View) bindings[0]).setTag(null);
        // Makes ivPortrait a child of this binding so that its bindings run from executeBindings
        // below.
        setContainedBinding(this.ivPortrait);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag, standing for a full refresh, and it overwrites the all-ones
            // start value once the constructor reaches invalidateAll.
            mDirtyFlags = 0x1L;
        }
        // The portrait is invalidated in the same call, so a full refresh redraws the included
        // views as well.
        ivPortrait.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the local flags, so a dirty parent answers true without asking the child.
        if (ivPortrait.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id although no variable is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, the local field count being 0, so no change is ever
        // handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Clearing the flags first means an invalidation during the child's run is kept for the
        // next frame instead of being wiped.
        executeBindingsOn(ivPortrait);
    }

    /**
     * Read and written only under synchronized(this); any nonzero value makes hasPendingBindings
     * report true.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
