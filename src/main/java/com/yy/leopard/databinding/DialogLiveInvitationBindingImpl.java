/*
 * Holds typed references to the views of an invitation dialog layout, with no variables and no
 * observed fields. mapBindings fills nine slots using the static id table. The private constructor
 * casts slots 1 to 8 into the base class and keeps the root as rootLayout. Binding work is limited
 * to setting and clearing a dirty flag under this instance's lock.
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

public class DialogLiveInvitationBindingImpl extends DialogLiveInvitationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        // Eight ids occupy slots 1 to 8, and the root holds slot 0.
        viewIds = new SparseIntArray();

        viewIds.put(R.id.view6, 1);
        viewIds.put(R.id.iv_user_icon, 2);
        viewIds.put(R.id.tv_user_name, 3);
        viewIds.put(R.id.tv_user_age, 4);
        viewIds.put(R.id.iv_matchmaker_icon, 5);
        viewIds.put(R.id.tv_value, 6);
        viewIds.put(R.id.btn_cancel, 7);
        viewIds.put(R.id.btn_confirm, 8);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * -1 means every bit is set, so a new instance reports pending bindings.
     */
    private long dirtyFlags = -1;

    public DialogLiveInvitationBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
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
            // The read stays inside the lock so it agrees with invalidateAll and executeBindings
            // running on other threads.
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

    private DialogLiveInvitationBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Both Buttons lead: slot 7, btn_cancel, then slot 8, btn_confirm; slot 1, view6, goes
        // last as a plain View.
        super(bindingComponent, view, 0, (Button)bindings[7],
                (Button)bindings[8], (ImageView)bindings[5],
                (ImageView)bindings[2], (TextView)bindings[4],
                (TextView)bindings[3], (TextView)bindings[6],
                (View)bindings[1] );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // The binding is recorded on the view before invalidateAll requests the first rebind.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
