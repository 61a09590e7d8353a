/*
 * Concrete binding of the celebration dialog: mapBindings fills an eight-slot array from the ids
 * in sViewsWithIds, and the constructor casts each slot into the base's alphabetical parameter
 * order. The dirty-flag methods only mark and clear a pending rebind, since executeBindings writes
 * no values.
 */
package com.example.gift.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.gift.R;

/**
 * Binding of the dialog_send_celebrations_gift layout: views by id, no variables.
 */
public class DialogSendCelebrationsGiftBindingImpl extends DialogSendCelebrationsGiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids are numbered 1 to 7 in layout order, from close_button to send_button; slot 0
        // belongs to the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.gift_icon, 2);
        sViewsWithIds.put(R.id.chip_name, 3);
        sViewsWithIds.put(R.id.input_count, 4);
        sViewsWithIds.put(R.id.cost_text, 5);
        sViewsWithIds.put(R.id.describe_text, 6);
        sViewsWithIds.put(R.id.send_button, 7);
    }

    /**
     * Begins as -1; invalidateAll in the constructor sets it to 1, and it stays nonzero, so
     * hasPendingBindings returns true, until executeBindings writes 0.
     */
    private long mDirtyFlags = -1L;

    public DialogSendCelebrationsGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 8 is the seven mapped views plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogSendCelebrationsGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks its slot by id: chipName comes first but reads slot 3, because
        // chip_name was numbered third; closeButton reads slot 1 and sendButton slot 7.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.EditText) bindings[4]
                , (android.widget.TextView) bindings[7]
        );
        root.setTag(null);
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
        // Any variable id is accepted and reported as set; nothing is stored.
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
