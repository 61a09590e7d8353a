/*
 * Binds the intimacy level-up dialog layout to its abstract binding. A static table assigns six
 * view ids to slots 1 through 6, and the constructor has mapBindings walk the root into a
 * seven-slot array, with slot 0 holding the root ConstraintLayout. It then hands the slots to the
 * superclass in that constructor's parameter order. The layout declares no variables or observable
 * fields, so binding only sets and clears a dirty flag: invalidateAll sets it and requests a
 * rebind, hasPendingBindings reports it, and executeBindings resets it.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yy.leopard.R;

public class DialogIntimacyLevelUpBindingImpl extends DialogIntimacyLevelUpBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each slot number here must match the index cast in the three-argument constructor. For
        // example, R.id.btn_confirm is stored at 6 and arrives as (Button) bindings[6] for
        // btnConfirm, so renumbering one side alone hands a view to the wrong field or fails the
        // cast.
        sViewsWithIds.put(R.id.bg, 1);
        sViewsWithIds.put(R.id.gift_logo, 2);
        sViewsWithIds.put(R.id.gift_title, 3);
        sViewsWithIds.put(R.id.gift_desc, 4);
        sViewsWithIds.put(R.id.gift_tips, 5);
        sViewsWithIds.put(R.id.btn_confirm, 6);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public DialogIntimacyLevelUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length: slot 0 for the root plus the six ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DialogIntimacyLevelUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (Button) bindings[6]
            , (TextView) bindings[4]
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the root's own tag and then calling setRootTag records this binding on the root
        // view, so a later bind on the same view can find the existing binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit used, because there are no variables whose changes need
                // separate bits.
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
        // Returns true for every variableId, yet nothing is stored, since the layout reads no
        // variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions need evaluating, so clearing the flag is the whole rebind and makes
            // hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
