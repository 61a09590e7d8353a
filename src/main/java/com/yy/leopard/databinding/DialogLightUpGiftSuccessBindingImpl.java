/*
 * Holds typed views for a gift-result dialog layout, with no variables and no observed fields. The
 * static id table guides mapBindings into a six-slot array. The private constructor forwards every
 * slot, including the root at slot 0, to the base class. The root tag is then cleared through the
 * inherited layoutRoot field. The dirty flag, guarded by this instance's lock, is the only state.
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

public class DialogLightUpGiftSuccessBindingImpl extends DialogLightUpGiftSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        // Five ids plus the root at slot 0 make the 6 slots asked of mapBindings.
        viewIds = new SparseIntArray();

        viewIds.put(R.id.iv_close, 1);
        viewIds.put(R.id.iv_gift_icon, 2);
        viewIds.put(R.id.tv_gift_name, 3);
        viewIds.put(R.id.btn_light_up, 4);
        viewIds.put(R.id.tv_action_value, 5);
    }

    /**
     * All bits set initially, so a rebind is pending until executeBindings runs.
     */
    private long dirtyFlags = -1;

    public DialogLightUpGiftSuccessBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, includedLayouts, viewIds));
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so clearing the flag is the whole binding pass.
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

    private DialogLightUpGiftSuccessBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Slot 4, btn_light_up, is passed first as a Button, and slot 0 goes as the
        // ConstraintLayout argument.
        super(bindingComponent, view, 0, (Button)bindings[4],
                (ImageView)bindings[1], (ImageView)bindings[2],
                (ConstraintLayout)bindings[0], (TextView)bindings[5],
                (TextView)bindings[3] );
        // Goes through the inherited layoutRoot field, since the root was handed to the base class
        // rather than kept here.
        this.layoutRoot.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
