/*
 * Builds the concrete binding for activity_refill_invide_code. The public constructor walks the
 * inflated tree once with mapBindings, using sViewsWithIds to put each view with a known id into a
 * numbered slot, and the private constructor casts those slots into the parent's fields. The
 * layout has no variables or observed fields, so the only state is mDirtyFlags. invalidateAll sets
 * it, executeBindings clears it and hasPendingBindings reads it, all under the instance lock.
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
 * Binding without variables: it only hands out the views of R.layout.activity_refill_invide_code by id.
 */
public class ActivityRefillInvideCodeBindingImpl extends ActivityRefillInvideCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view id to slot index; mapBindings reads it to decide where each view it finds goes.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root; the others follow the layout's order.
        sViewsWithIds.put(R.id.layout_input, 1);
        sViewsWithIds.put(R.id.et_invite_code, 2);
        sViewsWithIds.put(R.id.tv_query_user, 3);
        sViewsWithIds.put(R.id.layout_inviter, 4);
        sViewsWithIds.put(R.id.iv_inviter_icon, 5);
        sViewsWithIds.put(R.id.tv_inviter_name, 6);
        sViewsWithIds.put(R.id.tv_inviter_level, 7);
        sViewsWithIds.put(R.id.tv_invite_desc, 8);
        sViewsWithIds.put(R.id.btn_next, 9);
        sViewsWithIds.put(R.id.layout_result, 10);
        sViewsWithIds.put(R.id.tv_result_status, 11);
        sViewsWithIds.put(R.id.tv_result_tip, 12);
        sViewsWithIds.put(R.id.refill_btn_welfare, 13);
        sViewsWithIds.put(R.id.refill_btn_reset, 14);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * -1L sets every bit, so the binding reports pending work from creation; invalidateAll in the
     * constructor narrows this to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityRefillInvideCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at 0 plus the 14 ids mapped above. Adding an id to the map means
        // raising this count to cover its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityRefillInvideCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot, not in slot order. For example, R.id.btn_next was mapped
        // to 9, so bindings[9] becomes btnNext, the first view parameter. The 0 is the local field
        // count, as nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
        );
        // Slot 0 holds the root. Its tag is cleared once mapping has read it, and setRootTag then
        // stores this binding on the root so it can be looked up from that view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks the one dirty bit and asks the library to schedule a pass that ends in
     * executeBindings; nothing here needs recomputing, so that pass only clears the flag.
     */
    @Override
    public void invalidateAll() {
        // The lock guards a 64-bit field, whose plain writes Java does not promise to be atomic,
        // against reads from another thread.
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

    /**
     * Accepts any variable id, stores nothing and reports the variable as handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Always reports no change: with a local field count of 0 there are no observed fields to call
     * back.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
