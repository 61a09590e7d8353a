/*
 * Holds typed references to a dialog layout's views and a single pending-rebind flag. The layout
 * has no variables and no observed fields. mapBindings collects the views into a slot array using
 * the static id table, and the private constructor hands those slots to the base class. The
 * constructor then tags the root and requests a first rebind.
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

public class DialogInviteAddFamilyBindingImpl extends DialogInviteAddFamilyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        // Six ids take slots 1 to 6 after the root at slot 0, which is why mapBindings below asks
        // for 7 slots.
        viewIds = new SparseIntArray();

        viewIds.put(R.id.view_bg, 1);
        viewIds.put(R.id.close, 2);
        viewIds.put(R.id.iv_family_icon, 3);
        viewIds.put(R.id.tv_family_name, 4);
        viewIds.put(R.id.tv_invite_desc, 5);
        viewIds.put(R.id.tv_confirm, 6);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * -1 means pending from the start; only invalidateAll (sets 1) and executeBindings (sets 0)
     * change it, each under this instance's lock.
     */
    private long dirtyFlags = -1;

    public DialogInviteAddFamilyBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, includedLayouts, viewIds));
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
        // Schedules executeBindings, which only resets the flag, so a rebind changes no view
        // content.
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    private DialogInviteAddFamilyBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Casts must match what each slot's id names in the layout; for example slot 1, view_bg,
        // is passed last as a plain View.
        super(bindingComponent, view, 0, (ImageView)bindings[2], (ImageView)bindings[3],
                (TextView)bindings[6], (TextView)bindings[4],
                (TextView)bindings[5], (View)bindings[1] );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // After mapBindings has read the root, its tag is cleared; setRootTag then records this
        // binding on the inflated view so it can be looked up from that view.
        this.rootLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
