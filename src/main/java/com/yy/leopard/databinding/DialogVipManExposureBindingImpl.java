/*
 * Builds the dialog_vip_man_exposure binding by mapping the root and twelve id'd views into a
 * thirteen-slot array. It casts slots 1 to 12 into the parent's fields and keeps slot 0 as the
 * root LinearLayout. The layout has no variables, so setVariable and onFieldChange do nothing. The
 * only state is mDirtyFlags: invalidateAll sets one bit and requests a rebind, and executeBindings
 * clears it, after which hasPendingBindings returns false.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yy.leopard.R;

/**
 * The dialog_vip_man_exposure layout declares no variables, so binding only clears the dirty flag.
 */
public class DialogVipManExposureBindingImpl extends DialogVipManExposureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the ids below take slots 1 onwards.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here are the indices the constructor reads, so changing one means changing
        // the matching cast.
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.layout_guide, 2);
        sViewsWithIds.put(R.id.layout_sign_get, 3);
        sViewsWithIds.put(R.id.layout_success, 4);
        sViewsWithIds.put(R.id.lottie_exposure, 5);
        sViewsWithIds.put(R.id.rg_topic, 6);
        sViewsWithIds.put(R.id.tv_change_topic, 7);
        sViewsWithIds.put(R.id.tv_diamond_num, 8);
        sViewsWithIds.put(R.id.tv_exposure_status, 9);
        sViewsWithIds.put(R.id.tv_free_tip, 10);
        sViewsWithIds.put(R.id.tv_ok, 11);
        sViewsWithIds.put(R.id.view_success_tip, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * -1 sets every bit until invalidateAll lowers it to 1; it is accessed only under the instance
     * lock.
     */
    private long mDirtyFlags = -1;

    public DialogVipManExposureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root plus the twelve ids above, so the highest slot read is 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private DialogVipManExposureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order (by field name), not slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag; setRootTag then records this binding on the root so later
        // lookups on that view find it.
        this.mboundView0.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
