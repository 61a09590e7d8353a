/*
 * Binds the layout_real_certification_camera layout. The constructor collects the root and five
 * child views into a six-slot array, hands slots 1 to 5 to the parent's constructor and schedules
 * a first rebind. The only state is the dirty flag, guarded by the instance lock: invalidateAll
 * sets it, hasPendingBindings reads it and executeBindings clears it.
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
 * The layout_real_certification_camera layout declares no variables, so binding only clears the dirty flag.
 */
public class LayoutRealCertificationCameraBindingImpl extends LayoutRealCertificationCameraBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to the slot that mapBindings fills for it; every slot must stay below the
     * array size of 6 passed in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the ids below take slots 1 onwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.camera_view, 1);
        sViewsWithIds.put(R.id.iv_sample_mini, 2);
        sViewsWithIds.put(R.id.iv_sample_posture, 3);
        sViewsWithIds.put(R.id.iv_camera_close, 4);
        sViewsWithIds.put(R.id.iv_take_picture, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Starts with all bits set, so the binding reports pending work from construction until the
     * first executeBindings.
     */
    private long mDirtyFlags = -1;

    public LayoutRealCertificationCameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 is slot 0 for the root plus the five ids; an id added to sViewsWithIds needs this
        // count raised to leave room for its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutRealCertificationCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order (by field name), not slot order.
        super(bindingComponent, root, 0
            , (com.otaliastudios.cameraview.CameraView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's layout tag has served mapBindings and is cleared before the binding is
        // attached to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the flag to bit 0 and requests a rebind, so executeBindings runs once the rebind
        // happens.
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
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind; no view is written.
            mDirtyFlags = 0;
        }
    }
}
