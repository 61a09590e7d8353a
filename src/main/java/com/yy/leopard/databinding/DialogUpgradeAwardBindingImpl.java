/*
 * Creates the upgrade-award binding by having mapBindings collect seven views, with slot 0 for the
 * root and slots 1 to 6 from VIEW_MAP. Six of them are passed to the superclass, and slot 0 stays
 * in mboundView0 in this class. One dirty bit in mDirtyFlags tracks a pending rebind under the
 * instance lock. invalidateAll sets it, executeBindings clears it, and neither changes any view
 * content.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yy.leopard.R;

public class DialogUpgradeAwardBindingImpl extends DialogUpgradeAwardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final android.util.SparseIntArray VIEW_MAP = new android.util.SparseIntArray();
    static {
        VIEW_MAP.put(R.id.bg, 1);
        VIEW_MAP.put(R.id.tv_title, 2);
        VIEW_MAP.put(R.id.tv_desc, 3);
        VIEW_MAP.put(R.id.image_gift_bg, 4);
        VIEW_MAP.put(R.id.image_gift, 5);
        VIEW_MAP.put(R.id.btn_confirm, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogUpgradeAwardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: index 6 is the highest in VIEW_MAP, plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_MAP));
    }
    public DialogUpgradeAwardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to the field named root; imageGiftBg gets slot 4 (image_gift_bg) and
        // imageGift slot 5 (image_gift).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id yields true; the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Leaves no pending state; hasPendingBindings is false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
