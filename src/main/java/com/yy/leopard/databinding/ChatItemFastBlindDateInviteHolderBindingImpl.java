/*
 * Concrete binding for the quick blind-date invite item. Its constructor maps six views by id in
 * one walk of the tree, hands them to the parent in slot order, and requests one rebind. The
 * layout has no variables or observed fields, so rebinding only clears the dirty flag.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ChatItemFastBlindDateInviteHolderBindingImpl extends ChatItemFastBlindDateInviteHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Slot order decides which field each view fills: countdown_view 1, overdue_view 2,
        // tv_countdown 3, tv_enter 4, tv_game_tips 5, tv_game_title 6.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.yy.leopard.R.id.countdown_view, 1);
        viewIdMap.put(com.yy.leopard.R.id.overdue_view, 2);
        viewIdMap.put(com.yy.leopard.R.id.tv_countdown, 3);
        viewIdMap.put(com.yy.leopard.R.id.tv_enter, 4);
        viewIdMap.put(com.yy.leopard.R.id.tv_game_tips, 5);
        viewIdMap.put(com.yy.leopard.R.id.tv_game_title, 6);
    }

    public ChatItemFastBlindDateInviteHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 and the six mapped views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private ChatItemFastBlindDateInviteHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.yy.leopard.widget.CircleProgressBar) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and reports it as handled without storing it, since the layout declares
        // no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so field changes never
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
