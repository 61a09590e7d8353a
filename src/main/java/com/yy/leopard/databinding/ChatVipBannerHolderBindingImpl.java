/*
 * Builds a ChatVipBannerHolderBinding by looking up eight views by id through viewIdMap and
 * casting them, in slot order, into the parent's fields. It then clears the root's layout tag,
 * stores itself on the root and marks itself dirty. The instance-locked dirty flags are the only
 * state; rebinding just clears them, since no variable or observed field exists.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ChatVipBannerHolderBindingImpl extends ChatVipBannerHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // No included layouts, so no nested bindings are built.
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Slots 1 to 8 follow the constructor's parameter order; for example, touch_overlay goes
        // to slot 7 and becomes touchOverlay.
        viewIdMap.put(com.yy.leopard.R.id.banner_recycler_view, 1);
        viewIdMap.put(com.yy.leopard.R.id.dot_indicator, 2);
        viewIdMap.put(com.yy.leopard.R.id.indicator_view, 3);
        viewIdMap.put(com.yy.leopard.R.id.layout_buy, 4);
        viewIdMap.put(com.yy.leopard.R.id.recycler_view, 5);
        viewIdMap.put(com.yy.leopard.R.id.touch_interceptor, 6);
        viewIdMap.put(com.yy.leopard.R.id.touch_overlay, 7);
        viewIdMap.put(com.yy.leopard.R.id.vip_button, 8);
    }

    public ChatVipBannerHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 and the eight mapped views at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }

    private ChatVipBannerHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real class. A view of another class under one of these
        // ids throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.yy.leopard.business.msg.chat.widget.DotIndicatorView) bindings[2]
            , (com.yy.leopard.business.msg.chat.widget.DotIndicatorView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be found from the view.
        setRootTag(root);
        // Starts the pending state at 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting one bit marks everything dirty, since the layout has nothing finer to track.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, with nothing kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all a rebind does; no view is written.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
