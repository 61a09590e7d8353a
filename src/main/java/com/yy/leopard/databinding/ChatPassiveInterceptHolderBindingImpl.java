/*
 * Binds a chat row layout with seven id-mapped views and no included layouts, passing them to the
 * superclass fields. mapBindings fills an eight-slot array from viewIdMap, the constructor casts
 * those entries in superclass parameter order, and one dirty bit records whether a forced rebind
 * is pending. No fields or variables are observed, so executeBindings only clears that bit.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ChatPassiveInterceptHolderBindingImpl extends ChatPassiveInterceptHolderBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // These are slots 1 to 7; with the root at slot 0 this gives the 8 passed to mapBindings.
        viewIdMap.put(com.yy.leopard.R.id.cl_bottom_info, 1);
        viewIdMap.put(com.yy.leopard.R.id.rc_card_bg, 2);
        viewIdMap.put(com.yy.leopard.R.id.chat_intercept_portraint, 3);
        viewIdMap.put(com.yy.leopard.R.id.chat_tv_intercept_nickname, 4);
        viewIdMap.put(com.yy.leopard.R.id.chat_tv_intercept_desc, 5);
        viewIdMap.put(com.yy.leopard.R.id.chat_btn_send_msg, 6);
        viewIdMap.put(com.yy.leopard.R.id.chat_iv_close_intercept, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ChatPassiveInterceptHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }
    private ChatPassiveInterceptHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Entries are cast in the superclass parameter order, which differs from slot order: the
        // send button at slot 6 comes first and cl_bottom_info at slot 1 comes sixth.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[2]
            );
        // The root's layout tag was only needed by mapBindings, so it is cleared before setRootTag
        // records this binding on root.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so it alone makes hasPendingBindings true until
                // executeBindings clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // There is no child binding, so only this binding's flag decides the answer.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change can mark this binding dirty.
        return false;
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
