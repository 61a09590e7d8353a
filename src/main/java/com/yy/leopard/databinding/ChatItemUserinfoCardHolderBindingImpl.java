/*
 * Concrete binding for chat_item_userinfo_card_holder, with seven plain views and no include,
 * variable or observed field. The constructor maps the views into an eight-slot array, passes them
 * to the parent in slot order, tags the root and invalidates. Because nothing is bound from data,
 * executeBindings only clears the dirty flag, and the views are filled by whoever holds this
 * binding.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ChatItemUserinfoCardHolderBindingImpl extends ChatItemUserinfoCardHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Null because the layout has no included binding layouts.
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Slot numbers 1 to 7 follow the view ids; slot 0 is kept for the root.
        viewIdMap.put(com.yy.leopard.R.id.cl_main, 1);
        viewIdMap.put(com.yy.leopard.R.id.flow_tags, 2);
        viewIdMap.put(com.yy.leopard.R.id.iv_head, 3);
        viewIdMap.put(com.yy.leopard.R.id.iv_sex, 4);
        viewIdMap.put(com.yy.leopard.R.id.rv_videos, 5);
        viewIdMap.put(com.yy.leopard.R.id.tv_deduct_describe, 6);
        viewIdMap.put(com.yy.leopard.R.id.tv_user_info, 7);
    }

    public ChatItemUserinfoCardHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8: the root plus the seven mapped views. Adding a view id to the map without
        // raising this count would put its slot past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    private ChatItemUserinfoCardHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.yy.leopard.widget.flowlayout.TagFlowLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view for later lookup. The setTag(null) before it clears
        // the root's layout tag.
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings pass.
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
            // Only this binding's own flag counts, since there is no child binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is held; true is returned whatever id is passed.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields means nothing is ever observed here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flag under the same lock that invalidateAll and hasPendingBindings use;
            // no view is written.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x1; one pass
     * takes it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
