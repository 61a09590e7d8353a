/*
 * Binds the live-video layout to typed fields and holds no variables. Its twelve mapped views
 * include two VideoPlayerView players, a matchmaker overlay, a top bar, loading and replay panels,
 * and several text and image views. mapBindings walks the tree under the RelativeLayout root and
 * fills 13 slots from viewIdMap. The private constructor passes slots 1 to 12 to the superclass in
 * its parameter order and keeps slot 0 as rootLayout. A single dirty bit covers the whole binding,
 * and a rebind only clears it.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentLiveBindingImpl extends FragmentLiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Values are slot indexes; the highest, 12, is why 13 slots are requested below.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.yy.leopard.R.id.liveView, 1);
        viewIdMap.put(com.yy.leopard.R.id.matchmakerLayout, 2);
        viewIdMap.put(com.yy.leopard.R.id.matchmakerView, 3);
        viewIdMap.put(com.yy.leopard.R.id.tv_match_title, 4);
        viewIdMap.put(com.yy.leopard.R.id.livePlayTip, 5);
        viewIdMap.put(com.yy.leopard.R.id.topLayout, 6);
        viewIdMap.put(com.yy.leopard.R.id.tv_authTime, 7);
        viewIdMap.put(com.yy.leopard.R.id.title, 8);
        viewIdMap.put(com.yy.leopard.R.id.close, 9);
        viewIdMap.put(com.yy.leopard.R.id.loadLayout, 10);
        viewIdMap.put(com.yy.leopard.R.id.replayLayout, 11);
        viewIdMap.put(com.yy.leopard.R.id.iv_replay, 12);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentLiveBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        // 13 slots: index 0 for the root and 1 to 12 for the mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13,
                includedLayouts, viewIdMap));
    }

    private FragmentLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: close (slot 9)
        // comes first, then iv_replay (slot 12), livePlayTip (slot 5) and liveView (slot 1).
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.TextView) bindings[5]
                , (com.yy.leopard.widget.videoplayermanager.ui.VideoPlayerView) bindings[1]
                , (android.widget.FrameLayout) bindings[10]
                , (android.widget.FrameLayout) bindings[2]
                , (com.yy.leopard.widget.videoplayermanager.ui.VideoPlayerView) bindings[3]
                , (android.widget.FrameLayout) bindings[11]
                , (android.widget.TextView) bindings[8]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
        );
        // Slot 0 holds the root view itself.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the plain tag on the root; setRootTag then attaches this binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so the scheduled rebind finds every field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones start value with bit 0, the only flag in use.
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
        // Accepts any variable id without storing it, since this binding holds no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are zero local fields, so no field change ever triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so executing bindings only resets the pending
        // state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
