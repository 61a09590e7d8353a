/*
 * Wires an inflated view tree to ActivityVideoCalledBinding. mapBindings fills a fifteen-slot
 * array with the root and fourteen id-mapped views, including a ConstraintLayout Group and a
 * TextHopView. The superclass receives slots 1 to 14, and slot 0 stays here as rootLayout. The
 * constructor tags the root and requests a first rebind. No data is bound, so dirtyFlags, set by
 * invalidateAll and cleared by executeBindings, is the only state.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yy.leopard.R;
import com.yy.leopard.widget.TextHopView;

public class ActivityVideoCalledBindingImpl extends ActivityVideoCalledBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fourteen ids plus the root at slot 0 give the array length 15 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_holder_container, 1);
        sViewsWithIds.put(R.id.iv_caller_portraint, 2);
        sViewsWithIds.put(R.id.iv_caller_name, 3);
        sViewsWithIds.put(R.id.ll_age, 4);
        sViewsWithIds.put(R.id.iv_sex, 5);
        sViewsWithIds.put(R.id.tv_age, 6);
        sViewsWithIds.put(R.id.tv_caller_hop, 7);
        sViewsWithIds.put(R.id.tv_price_describe, 8);
        sViewsWithIds.put(R.id.tv_count_down, 9);
        sViewsWithIds.put(R.id.tv_refuse_call, 10);
        sViewsWithIds.put(R.id.tv_answer_call, 11);
        sViewsWithIds.put(R.id.iv_free_ticket, 12);
        sViewsWithIds.put(R.id.tv_free_ticket, 13);
        sViewsWithIds.put(R.id.g_ticket, 14);
    }
    /**
     * Starts at -1 so every bit reads dirty until invalidateAll sets 0x1.
     */
    private long dirtyFlags = -1;
    /**
     * Slot 0 of the bindings array, which the superclass does not receive.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    public ActivityVideoCalledBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityVideoCalledBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow superclass order, so slots are read out of sequence. g_ticket is slot
        // 14 and comes first as the Group, iv_caller_name is slot 3 and is cast to TextView, and
        // tv_caller_hop, slot 7, is the TextHopView. Any other view type under these ids throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (Group) bindings[14]
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[12]
            , (ImageView) bindings[5]
            , (FrameLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (TextHopView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag once mapBindings has read it.
        this.rootLayout.setTag(null);
        // set the root tag
        setRootTag(root);
        // init
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
            synchronized(this) {
                    dirtyFlags = 0x1L;
            }
            // Outside the lock; the library later runs executeBindings.
            requestRebind();
        }

    @Override
    public boolean hasPendingBindings() {
            synchronized(this) {
                    if (dirtyFlags != 0) {
                        return true;
                    }
            }
            return false;
        }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Zero local fields are observed, so this never asks for a rebind.
            return false;
        }
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
