/*
 * Binds a gift dialog layout's views into typed base-class fields, with no variables or observed
 * fields. mapBindings fills slots from the static id table. The private constructor passes all
 * slots, root included, to the base class. Because of that, this class keeps no root field and
 * reaches the root through the inherited layoutRoot. A lock-guarded dirty flag tracks pending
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

public class DialogLightUpGiftBindingImpl extends DialogLightUpGiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        // Seven ids fill slots 1 to 7 and the root takes slot 0, giving the 8 slots used below;
        // tv_gift_conut is the id as the layout names it.
        viewIds = new SparseIntArray();

        viewIds.put(R.id.iv_close, 1);
        viewIds.put(R.id.iv_gift_icon, 2);
        viewIds.put(R.id.tv_gift_name, 3);
        viewIds.put(R.id.tv_gift_conut, 4);
        viewIds.put(R.id.btn_light_up, 5);
        viewIds.put(R.id.tv_action_value, 6);
        viewIds.put(R.id.tv_action_icon, 7);
    }

    /**
     * -1 at start, so the first hasPendingBindings is true.
     */
    private long dirtyFlags = -1;

    public DialogLightUpGiftBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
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
        boolean variableSet = true;
        return variableSet;
    }

    private DialogLightUpGiftBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Unlike the root-field variants, slot 0 goes to the base class as the ConstraintLayout
        // argument; slot 5, btn_light_up, is the first view passed.
        super(bindingComponent, view, 0, (Button)bindings[5], (ImageView)bindings[1],
                (ImageView)bindings[2], (ConstraintLayout)bindings[0],
                (TextView)bindings[7], (TextView)bindings[6],
                (TextView)bindings[4], (TextView)bindings[3] );
        // Uses the inherited layoutRoot field because this class declares no root field of its
        // own.
        this.layoutRoot.setTag(null);

        setRootTag(view);
        // Sets the flag to 1 and schedules a rebind; executeBindings then only clears it.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
