/*
 * Gives the square details screen typed references to ten views found by id, with the
 * RelativeLayout root in slot 0. The public constructor maps the inflated tree into an eleven-slot
 * array. The private one casts each slot into the superclass in that class's parameter order, then
 * tags the root and marks the binding dirty. setVariable, onFieldChange and executeBindings bind
 * no data; the dirty flag exists only so hasPendingBindings reports a rebind until executeBindings
 * has run once.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yy.leopard.R;

public class ActivitySquareDetailsBindingImpl extends ActivitySquareDetailsBinding
{
    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    private long dirtyFlags = -1L;

    static
    {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        // Slots run 1 to 10; renumbering one means the matching cast index in the private
        // constructor must change too.
        viewIds.put(R.id.navigation_bar, 1);
        viewIds.put(R.id.iv_square_details_delete, 2);
        viewIds.put(R.id.rv_square_details, 3);
        viewIds.put(R.id.rl_layer, 4);
        viewIds.put(R.id.rl_square_details_normal, 5);
        viewIds.put(R.id.et_square_details_normal, 6);
        viewIds.put(R.id.tv_square_details_send, 7);
        viewIds.put(R.id.tv_cannt_comment, 8);
        viewIds.put(R.id.iv_square_gotop, 9);
        viewIds.put(R.id.gift_container, 10);
    }


    public ActivitySquareDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIds));
    }

    private ActivitySquareDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The EditText from slot 6 is the first argument; the root is passed seventh, as
        // bindings[0].
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[6]
                , (android.widget.FrameLayout) bindings[10]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[9]
                , (com.yy.leopard.widget.NavigationBar) bindings[1]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, which later resets it to 0 in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
