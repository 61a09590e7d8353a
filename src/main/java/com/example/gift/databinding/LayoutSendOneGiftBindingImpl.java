/*
 * Concrete binding for the send-one-gift layout, which the gift panel binding includes at its slot
 * 1. Nine ids map to slots 1 to 9, mapBindings fills a ten-slot array with the ConstraintLayout
 * root at 0, and the constructor passes slots in the superclass's parameter order. The panel
 * invalidates this binding from its own invalidateAll and runs it through executeBindingsOn. With
 * no variables or observed fields there is nothing to write into the views, and executeBindings
 * only clears the dirty flag.
 */
package com.example.gift.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.gift.R;

public class LayoutSendOneGiftBindingImpl extends LayoutSendOneGiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root view from slot 0, kept here because none of the superclass parameters takes it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the constructor; for example layout_btn_confirm is
        // 9, the first argument, and layout_iv_close is 1, the fourth.
        sViewsWithIds.put(R.id.layout_iv_close, 1);
        sViewsWithIds.put(R.id.layout_layout_tv_gift, 2);
        sViewsWithIds.put(R.id.layout_iv_gift1, 3);
        sViewsWithIds.put(R.id.tv_icon_free_gift, 4);
        sViewsWithIds.put(R.id.layout_iv_gift_bg, 5);
        sViewsWithIds.put(R.id.layout_iv_gift, 6);
        sViewsWithIds.put(R.id.layout_et_input_gift_content, 7);
        sViewsWithIds.put(R.id.layout_btn_switch, 8);
        sViewsWithIds.put(R.id.layout_btn_confirm, 9);
    }

    private long mDirtyFlags = -1L;

    public LayoutSendOneGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LayoutSendOneGiftBindingImpl(DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        // Two TextViews lead, then an EditText, four ImageViews and two more TextViews; same-typed
        // neighbours such as the four images can be reordered without a compile error but would
        // bind the wrong views.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.EditText) bindings[7]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        this.rootLayout0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Also reached from the panel's invalidateAll, so invalidating the panel marks this
            // binding dirty as well.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // The panel's hasPendingBindings consults this check too.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Clearing the flag is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }
}
