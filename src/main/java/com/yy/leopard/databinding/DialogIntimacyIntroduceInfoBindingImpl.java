/*
 * Keeps typed references to the views of one dialog layout, with no layout variables and no
 * observed fields. A static table gives each view id a slot in the array that mapBindings fills.
 * The private constructor casts those slots into the base class. The only state is a dirty flag,
 * guarded by this instance's lock, which records whether a rebind is pending. Construction ends
 * with invalidateAll, and executeBindings only clears the flag because no expression writes into
 * the views.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yy.leopard.R;

public class DialogIntimacyIntroduceInfoBindingImpl extends DialogIntimacyIntroduceInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        // Slot 0 of the bindings array belongs to the root, so these ids start at 1; mapBindings
        // is told 8 slots, the root plus the seven ids below.
        viewIds = new SparseIntArray();

        viewIds.put(R.id.iv_close_intimacy, 1);
        viewIds.put(R.id.iv_bg, 2);
        viewIds.put(R.id.iv_gril_icon, 3);
        viewIds.put(R.id.iv_boy_icon, 4);
        viewIds.put(R.id.tv_intimacy_value, 5);
        viewIds.put(R.id.view1, 6);
        viewIds.put(R.id.tv_1, 7);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1, every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long dirtyFlags = -1;

    public DialogIntimacyIntroduceInfoBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, includedLayouts, viewIds));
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
        // No variables are declared, so nothing is stored and every id yields true.
        boolean variableSet = true;
        return variableSet;
    }

    private DialogIntimacyIntroduceInfoBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 1,
        // iv_close_intimacy, goes third, and slot 2, iv_bg, goes first.
        super(bindingComponent, view, 0, (ImageView)bindings[2], (ImageView)bindings[4],
                (ImageView)bindings[1], (ImageView)bindings[3],
                (TextView)bindings[7], (TextView)bindings[5],
                (View)bindings[6] );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
