/*
 * Maps the member page layout into seventeen slots and passes sixteen of them to the parent
 * constructor. The slot numbers follow the layout, while the parent's parameters follow field
 * names, so the constructor reorders them. For example, card_layout is slot 1 and goes first, but
 * the second argument is slot 11, iv_head_no_vip. After that, the binding tracks only one dirty
 * flag, set by invalidateAll and cleared by executeBindings.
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
 * Binding of the activity_member_info_man layout: views by id, no variables.
 */
public class ActivityMemberInfoManBindingImpl extends ActivityMemberInfoManBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // card_layout is slot 1 and the first parent argument. Slot and argument position match
        // here, but not for most of the ids below.
        sViewsWithIds.put(R.id.card_layout, 1);
        sViewsWithIds.put(R.id.vip_card, 2);
        sViewsWithIds.put(R.id.iv_head_vip, 3);
        sViewsWithIds.put(R.id.vip_badge, 4);
        sViewsWithIds.put(R.id.vip_man_tag, 5);
        sViewsWithIds.put(R.id.tv_vip_label, 6);
        sViewsWithIds.put(R.id.tv_vip_end_time, 7);
        sViewsWithIds.put(R.id.tv_diamond_label, 8);
        sViewsWithIds.put(R.id.tv_diamond_count, 9);
        sViewsWithIds.put(R.id.no_vip_card, 10);
        sViewsWithIds.put(R.id.iv_head_no_vip, 11);
        sViewsWithIds.put(R.id.no_vip_intro, 12);
        sViewsWithIds.put(R.id.tv_no_vip_diamond_count, 13);
        sViewsWithIds.put(R.id.vip_info_layout, 14);
        sViewsWithIds.put(R.id.tv_vip_action, 15);
        // recycler_view is the last slot, 16, and the sixth parent argument.
        sViewsWithIds.put(R.id.recycler_view, 16);
    }

    private long mDirtyFlags = -1L;

    public ActivityMemberInfoManBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 = the root at slot 0 plus the 16 ids above. An added id at slot 17 would need this
        // count raised to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityMemberInfoManBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two casts of the same type, such as the TextViews from slots 9 and 8, could be swapped
        // and still compile, but tvDiamondCount and tvDiamondLabel would then get each other's
        // views.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[3]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[2]
                , (android.view.View) bindings[14]
                , (android.view.View) bindings[5]
        );
        // Clears the layout tag on the root view now that mapBindings has read it.
        root.setTag(null);
        // Stores this binding on the root for later lookup.
        setRootTag(root);
        // Sets the flag to 0x1 and requests a rebind, so the new binding starts out pending.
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
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so any id is ignored and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (count 0), so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
