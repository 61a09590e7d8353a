/*
 * Maps the views of a dialog layout into typed fields that the base class exposes, with no
 * variables or data expressions. A static id table drives mapBindings, which fills a slot array;
 * the private constructor casts those slots into the base class. It then tags the root and calls
 * invalidateAll. The lock-guarded dirty flag is the only mutable state.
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

public class DialogInviteFlySkyLanternsBindingImpl extends DialogInviteFlySkyLanternsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        // Five ids plus the root at slot 0 give the 6 slots requested from mapBindings.
        viewIds = new SparseIntArray();

        viewIds.put(R.id.view_sky_lanterns, 1);
        viewIds.put(R.id.tv_sky_lanterns_title, 2);
        viewIds.put(R.id.iv_sky_lanterns_pic, 3);
        viewIds.put(R.id.tv_sky_lanterns_btn, 4);
        viewIds.put(R.id.iv_sky_lanterns_close, 5);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Every bit set at first, so a fresh instance counts as pending until executeBindings runs.
     */
    private long dirtyFlags = -1;

    public DialogInviteFlySkyLanternsBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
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
            // Any nonzero value counts as pending, whether it is the initial -1 or the 1 set by
            // invalidateAll.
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

    private DialogInviteFlySkyLanternsBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // The order is the base constructor's: slot 5, iv_sky_lanterns_close, comes first and slot
        // 1, view_sky_lanterns, comes last.
        super(bindingComponent, view, 0, (ImageView)bindings[5], (ImageView)bindings[3],
                (TextView)bindings[4], (TextView)bindings[2],
                (View)bindings[1] );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(view);
        // Runs last, after the fields and root tag are set, so the requested rebind sees a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
