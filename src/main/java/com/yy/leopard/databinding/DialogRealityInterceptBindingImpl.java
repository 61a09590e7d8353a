/*
 * Builds the reality-intercept binding. mapBindings collects the root LinearLayout and three
 * tagged text views into a four-slot array, and the constructor passes them to the parent in its
 * field order. It then clears the root's layout tag, registers itself on the root and marks itself
 * dirty. With no variables, a binding pass only resets the dirty flag that invalidateAll sets.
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
 * Binding without variables: it only hands out the views of R.layout.dialog_reality_intercept by id.
 */
public class DialogRealityInterceptBindingImpl extends DialogRealityInterceptBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root; the others follow the layout's order.
        sViewsWithIds.put(R.id.tv_content, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.tv_go_certify, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public DialogRealityInterceptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three ids. An id that is absent from the layout leaves its
        // slot null, and the matching field is then null too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogRealityInterceptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds tv_cancel and slot 1 holds tv_content, so they are swapped here to fit the
        // parent's tvCancel, tvContent, tvGoCertify order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
        );
        // The root is kept as a LinearLayout; a root of any other type makes this cast throw.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout marker that the mapper read from the root's plain tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so that a first pass is scheduled.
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
        // Accepts any variable id without storing it, because nothing in this layout reads a
        // variable.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so a field change never leads to a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, because no view depends on data.
            mDirtyFlags = 0;
        }
    }
}
