/*
 * Builds the holder_space_userinfo binding by mapping the inflated tree into a fourteen-slot
 * array. Slots 1 through 13 go to the parent in order, because the id table and the parent's
 * parameters share one name order. A one-bit dirty flag records whether a rebind is pending.
 * executeBindings only clears it, so callers set every view through the public fields.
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
 * The holder_space_userinfo layout declares no variables, so binding only clears the dirty flag.
 */
public class HolderSpaceUserinfoBindingImpl extends HolderSpaceUserinfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the ids below take slots 1 onwards.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the private constructor: slots 1 to 5 are cast to
        // ImageView, 6 to 9 to LinearLayout and 10 to 13 to TextView, and a view of another type
        // makes the cast throw ClassCastException.
        sViewsWithIds.put(R.id.iv_certification, 1);
        sViewsWithIds.put(R.id.iv_meili, 2);
        sViewsWithIds.put(R.id.iv_real_person, 3);
        sViewsWithIds.put(R.id.iv_tuhao, 4);
        sViewsWithIds.put(R.id.iv_vip_level, 5);
        sViewsWithIds.put(R.id.layout_glamour, 6);
        sViewsWithIds.put(R.id.layout_meili, 7);
        sViewsWithIds.put(R.id.layout_real_person, 8);
        sViewsWithIds.put(R.id.layout_tuhao, 9);
        sViewsWithIds.put(R.id.tv_age, 10);
        sViewsWithIds.put(R.id.tv_meili, 11);
        sViewsWithIds.put(R.id.tv_nickname, 12);
        sViewsWithIds.put(R.id.tv_real_person, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * -1 means all bits are dirty, so a fresh binding reports pending work until its first pass.
     */
    private long mDirtyFlags = -1;

    public HolderSpaceUserinfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at slot 0 plus the thirteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private HolderSpaceUserinfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order (by field name), not slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The plain tag is cleared after mapBindings has read it; setRootTag then links the
        // binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flags go from -1 to 0x1 here, and the scheduled pass sets them to 0.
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
        // Reports any id as set while storing nothing.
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
    }
}
