/*
 * Gives typed access to five views of a dialog layout, with no variables and no observed fields.
 * The static id table lets mapBindings fill a six-slot array. The private constructor passes slots
 * 1 to 5 to the base class and keeps the root as rootLayout. It then tags the view and marks the
 * binding dirty. executeBindings later only clears the dirty flag.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yy.leopard.R;

public class DialogLiveMaterialGiftBindingImpl extends DialogLiveMaterialGiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        // Slots 1 to 5 follow the root at slot 0, giving the 6 below.
        viewIds = new SparseIntArray();

        viewIds.put(R.id.bg, 1);
        viewIds.put(R.id.close, 2);
        viewIds.put(R.id.content, 3);
        viewIds.put(R.id.btn_cancel, 4);
        viewIds.put(R.id.btn_confirm, 5);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1, so the binding is pending until its first executeBindings.
     */
    private long dirtyFlags = -1;

    public DialogLiveMaterialGiftBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, includedLayouts, viewIds));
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
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    private DialogLiveMaterialGiftBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Slot 1, bg, is passed first as a View, and slot 3, content, is passed last as a
        // TextView.
        super(bindingComponent, view, 0, (View)bindings[1], (Button)bindings[4],
                (Button)bindings[5], (ImageView)bindings[2],
                (TextView)bindings[3] );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(view);
        // Leaves the flag at 1 and schedules a rebind that only resets it.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Zero observed fields were registered with the base class, so false is returned and no
        // rebind follows.
        return false;
    }
}
