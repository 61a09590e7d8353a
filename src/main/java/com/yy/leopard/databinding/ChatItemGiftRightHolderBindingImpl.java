/*
 * Binds the gift row layout to typed view fields and runs its rebind cycle. The public constructor
 * calls mapBindings on the root, which fills an eight-slot array. Slot 0 is the root, slots 1 to 6
 * are the views listed in viewIdMap, and slot 7 is the binding of the included portrait layout.
 * The private constructor passes these slots to the superclass, attaches the portrait as a child,
 * tags the root and marks everything dirty. From then on invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags and always forward to the portrait, because this layout has no
 * variables of its own.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ChatItemGiftRightHolderBindingImpl extends ChatItemGiftRightHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        // Says the root view, slot 0, holds one include of chat_item_base_portrait, and that its
        // binding goes into slot 7.
        includedLayouts.setIncludes(0,
            new String[] {"chat_item_base_portrait"},
            new int[] {7},
            new int[] {com.yy.leopard.R.layout.chat_item_base_portrait});
        // Maps each view id to its slot. For example, R.id.tv_price maps to 5, so bindings[5]
        // becomes the fifth view argument to the super constructor.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.yy.leopard.R.id.iv_gift, 1);
        viewIdMap.put(com.yy.leopard.R.id.send_state_view, 2);
        viewIdMap.put(com.yy.leopard.R.id.tv_gift_count, 3);
        viewIdMap.put(com.yy.leopard.R.id.tv_gift_name, 4);
        viewIdMap.put(com.yy.leopard.R.id.tv_price, 5);
        viewIdMap.put(com.yy.leopard.R.id.tv_send_to, 6);
    }

    public ChatItemGiftRightHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 must cover every slot the private constructor reads, 0 through 7, or the
        // casts below index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    private ChatItemGiftRightHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are declared, so onFieldChange has nothing to watch. The
        // casts follow the slot numbers set in the static block.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.yy.leopard.databinding.ChatItemBasePortraitBinding) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        // Makes this binding the container of the portrait binding, so rebinds the portrait
        // requests go through this one.
        setContainedBinding(this.ivPortrait);
        // Stores this binding on the root, so binding the same view again returns this instance.
        setRootTag(root);
        // Comes last because it touches ivPortrait and schedules the first bind, which needs every
        // field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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
        if (ivPortrait.hasPendingBindings()) {
            return true;
        }
        return false;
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
        executeBindingsOn(ivPortrait);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x1, and
     * executeBindings clears it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
