/*
 * Concrete binding for the gift-combo click item: four ids map to slots 1 to 4 of a five-slot
 * array with the ConstraintLayout root at 0, and the constructor casts them into the superclass
 * parameters. There are no variables or observed fields, so the dirty flag only tracks whether a
 * rebind is pending.
 */
package com.example.gift.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.gift.R;

public class HolderGiftComboClickBindingImpl extends HolderGiftComboClickBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots: circle_progress 1, iv_gift 2, tv_combo_count 3, textView2 4; mapBindings gets 5
        // for these plus the root.
        sViewsWithIds.put(R.id.circle_progress, 1);
        sViewsWithIds.put(R.id.iv_gift, 2);
        sViewsWithIds.put(R.id.tv_combo_count, 3);
        sViewsWithIds.put(R.id.textView2, 4);
    }

    private long mDirtyFlags = -1L;

    public HolderGiftComboClickBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private HolderGiftComboClickBindingImpl(DataBindingComponent bindingComponent, View root,
                                            Object[] bindings) {
        // Both StrokeTextViews go in as textView2 (4) and then tv_combo_count (3); since they
        // share a type, swapping them would compile and bind the texts to the wrong views.
        super(bindingComponent, root, 0
                , (com.yy.leopard.widget.CircleProgressBar) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[2]
                , (com.example.gift.widget.StrokeTextView) bindings[4]
                , (com.example.gift.widget.StrokeTextView) bindings[3]
        );
        // rootLayout is slot 0; clearing its layout tag lets setRootTag store this binding there.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 0 and requests a rebind; executeBindings only resets it.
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
        // Nothing is stored; every variable id is reported as set.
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
            mDirtyFlags = 0;
        }
    }
}
