/*
 * Gives typed access to three views of a small dialog layout. The layout has no variables and no
 * observed fields. mapBindings fills a four-slot array from the static id table, and the private
 * constructor casts the slots into the base class. It keeps the root in rootLayout, tags the view
 * and requests a first rebind.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yy.leopard.R;

public class DialogLineInviteMatchBindingImpl extends DialogLineInviteMatchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        // bg_view, tv_confirm and tv_cancel take slots 1 to 3 after the root, hence 4 slots.
        viewIds = new SparseIntArray();

        viewIds.put(R.id.bg_view, 1);
        viewIds.put(R.id.tv_confirm, 2);
        viewIds.put(R.id.tv_cancel, 3);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * -1 marks a new binding as pending until executeBindings clears it.
     */
    private long dirtyFlags = -1;

    public DialogLineInviteMatchBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includedLayouts, viewIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Scheduled outside the lock; executeBindings only zeroes the flag, so no view text
        // changes.
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    private DialogLineInviteMatchBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Base-constructor order, not slot order: slot 3, tv_cancel, comes before slot 2,
        // tv_confirm.
        super(bindingComponent, view, 0, (View)bindings[1], (TextView)bindings[3],
                (TextView)bindings[2] );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapBindings has used it; setRootTag then attaches this
        // binding to the inflated view.
        this.rootLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
