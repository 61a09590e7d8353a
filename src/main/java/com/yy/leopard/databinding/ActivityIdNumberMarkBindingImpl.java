/*
 * Builds the activity_id_number_mark binding by finding its root LinearLayout and eight id-bearing
 * views in one pass, then handing the views to the parent constructor. The public constructor runs
 * mapBindings with a 9-slot array and sViewsWithIds. The private constructor casts slots 1 to 8 in
 * order and keeps slot 0 as the root. Rebind requests only toggle a dirty flag under the instance
 * lock, since nothing in the layout is bound to data.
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
 * The activity_id_number_mark layout declares no variables, so binding only clears the dirty flag.
 */
public class ActivityIdNumberMarkBindingImpl extends ActivityIdNumberMarkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the ids below take slots 1 onwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_mark, 1);
        sViewsWithIds.put(R.id.et_id, 2);
        sViewsWithIds.put(R.id.et_name, 3);
        sViewsWithIds.put(R.id.iv_delete_id, 4);
        sViewsWithIds.put(R.id.iv_delete_name, 5);
        // The constructor casts slot 6 to MyKeyboardView, so this id must belong to a view of that
        // class or a subclass; otherwise the cast throws ClassCastException.
        sViewsWithIds.put(R.id.keyboard_view, 6);
        sViewsWithIds.put(R.id.layout_source_tip, 7);
        sViewsWithIds.put(R.id.tv_phone, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * -1 marks all bits pending; the constructor's invalidateAll then sets it to 0x1.
     */
    private long mDirtyFlags = -1;

    public ActivityIdNumberMarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus the eight ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityIdNumberMarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order (by field name), not slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.yy.leopard.business.user.holder.MyKeyboardView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used for mapping before setRootTag attaches this binding to the
        // root.
        this.mboundView0.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted and nothing is stored, because the layout has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
