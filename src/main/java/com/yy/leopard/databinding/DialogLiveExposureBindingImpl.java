/*
 * Maps eight views of a dialog layout into typed base-class fields. The layout declares no
 * variables and no observed fields. The static table assigns each id a slot from 1 to 8, and
 * mapBindings fills a nine-slot array. The private constructor casts the slots in the base
 * constructor's order and keeps slot 0 as rootLayout. A lock-guarded dirty flag tracks pending
 * rebinds.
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

public class DialogLiveExposureBindingImpl extends DialogLiveExposureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        // The eight ids plus the root at slot 0 explain the 9 passed to mapBindings.
        viewIds = new SparseIntArray();

        viewIds.put(R.id.bg_view, 1);
        viewIds.put(R.id.close, 2);
        viewIds.put(R.id.iv_icon, 3);
        viewIds.put(R.id.tv_status, 4);
        viewIds.put(R.id.tv_title, 5);
        viewIds.put(R.id.tv_desc, 6);
        viewIds.put(R.id.btn_confirm, 7);
        viewIds.put(R.id.tv_time, 8);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * -1 at start, so hasPendingBindings stays true until the first executeBindings.
     */
    private long dirtyFlags = -1;

    public DialogLiveExposureBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, includedLayouts, viewIds));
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
        // Nothing is kept because no variable is declared; the result is true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    private DialogLiveExposureBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Slot 1, bg_view, leads as a View, slot 7, btn_confirm, follows as a Button, and slot 5,
        // tv_title, comes last.
        super(bindingComponent, view, 0, (View)bindings[1], (Button)bindings[7],
                (ImageView)bindings[2], (ImageView)bindings[3],
                (TextView)bindings[6], (TextView)bindings[4],
                (TextView)bindings[8], (TextView)bindings[5] );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared here, and setRootTag records this binding on the view so it
        // can be found again from it.
        this.rootLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
