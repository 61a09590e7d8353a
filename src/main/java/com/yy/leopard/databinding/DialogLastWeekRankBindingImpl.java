/*
 * Gives typed access to the views of a ranking dialog layout. It has no variables and no observed
 * fields. The static table sends eight view ids to slots 1 to 8, and mapBindings fills them. The
 * private constructor passes the slots to the base class and keeps slot 0, the root, in
 * rootLayout. Rebinds only toggle a lock-guarded dirty flag.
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

public class DialogLastWeekRankBindingImpl extends DialogLastWeekRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        // layout_qinmi_rank at slot 3 is itself a ConstraintLayout, separate from the root at slot
        // 0; nine slots are requested in all.
        viewIds = new SparseIntArray();

        viewIds.put(R.id.iv_meilirank_icon, 1);
        viewIds.put(R.id.tv_meilirank_rank, 2);
        viewIds.put(R.id.layout_qinmi_rank, 3);
        viewIds.put(R.id.iv_qinmirank_othericon, 4);
        viewIds.put(R.id.iv_qinmirank_myicon, 5);
        viewIds.put(R.id.tv_qinmi_nickname, 6);
        viewIds.put(R.id.tv_qinmirank, 7);
        viewIds.put(R.id.btn_know, 8);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Initial -1 keeps hasPendingBindings true until the first executeBindings.
     */
    private long dirtyFlags = -1;

    public DialogLastWeekRankBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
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
        // Nothing is stored because no variable exists, yet true comes back for any id.
        boolean variableSet = true;
        return variableSet;
    }

    private DialogLastWeekRankBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Slot 8, btn_know, leads the argument list; the nested slot 3 layout is passed to the
        // base class, while slot 0 stays in rootLayout below.
        super(bindingComponent, view, 0, (TextView)bindings[8],
                (ImageView)bindings[1], (ImageView)bindings[5],
                (ImageView)bindings[4], (ConstraintLayout)bindings[3],
                (TextView)bindings[2], (TextView)bindings[6],
                (TextView)bindings[7] );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The base was built with zero observed fields, so no change arrives here; false means no
        // rebind is triggered.
        return false;
    }
}
