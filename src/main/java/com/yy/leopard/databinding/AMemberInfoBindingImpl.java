/*
 * Concrete binding for a_member_info with no variables and no observed fields. The static table
 * gives each view id a slot, and mapBindings fills a 22-slot array from the inflated root. The
 * private constructor then casts those slots into the base class fields. The dirty flag only
 * tracks whether a first, empty bind pass is still due.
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
 * Binding of the a_member_info layout: views by id, no variables.
 */
public class AMemberInfoBindingImpl extends AMemberInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so mapBindings walks only this layout's own views.
        sIncludes = null;
        // Slots 1 to 21 are the array indices the constructor reads; slot 0 does not appear here,
        // and the constructor never reads it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_vip_card, 1);
        sViewsWithIds.put(R.id.iv_vip_head, 2);
        sViewsWithIds.put(R.id.vip_tag, 3);
        sViewsWithIds.put(R.id.tv_card_vip_label, 4);
        sViewsWithIds.put(R.id.tv_vip_end_time, 5);
        sViewsWithIds.put(R.id.tv_card_diamond_label, 6);
        sViewsWithIds.put(R.id.tv_card_diamond, 7);
        sViewsWithIds.put(R.id.iv_card_decorate, 8);
        sViewsWithIds.put(R.id.layout_no_vip_card, 9);
        sViewsWithIds.put(R.id.iv_no_vip_head, 10);
        sViewsWithIds.put(R.id.layout_no_vip_intro, 11);
        sViewsWithIds.put(R.id.tv_diamond, 12);
        sViewsWithIds.put(R.id.layout_vip_info, 13);
        sViewsWithIds.put(R.id.tv_vip_action, 14);
        sViewsWithIds.put(R.id.layout_man_privilege, 15);
        sViewsWithIds.put(R.id.iv_first_privilege, 16);
        sViewsWithIds.put(R.id.tv_first_privilege_title, 17);
        sViewsWithIds.put(R.id.tv_first_privilege_desc, 18);
        sViewsWithIds.put(R.id.iv_second_privilege, 19);
        sViewsWithIds.put(R.id.tv_second_privilege_title, 20);
        sViewsWithIds.put(R.id.tv_second_privilege_desc, 21);
    }

    /**
     * Starts at -1, with all bits set, until the constructor's invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public AMemberInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count, covering indices 0 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private AMemberInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument 0 means there are no observable fields. Each cast must match the
        // view's type in the layout; for example, slot 8 (iv_card_decorate) must be an ImageView,
        // or this throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[2]
                , (android.view.View) bindings[15]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[13]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[3]
        );
        // Clears the tag the layout carried for binding lookup; setRootTag then stores this
        // binding on the root, so a later bind of the same view finds it.
        root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag and stands for a full rebind; there are no variables that
            // need bits of their own.
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as handled and the value is dropped, because this class stores no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; there are no expressions, so the views keep whatever the
            // layout inflated.
            mDirtyFlags = 0;
        }
    }
}
