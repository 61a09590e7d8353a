package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.yy.leopard.R;

/**
 * Binding for the system audio call layout; five views and no variables.
 */
public class ActivitySystemAudioCalledBindingImpl extends ActivitySystemAudioCalledBinding
{
    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    static
    {
        includedLayouts = null;
        // Five ids in slots 1 to 5 plus the ConstraintLayout root in slot 0 give an array of 6.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_caller_icon, 1);
        viewIds.put(R.id.tv_caller_name, 2);
        viewIds.put(R.id.tv_caller_hop, 3);
        viewIds.put(R.id.iv_back_call, 4);
        viewIds.put(R.id.btn_recharge, 5);
    }


    public ActivitySystemAudioCalledBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        // Keep 6 in step with viewIds; adding a view means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }

    private ActivitySystemAudioCalledBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btn_recharge is cast to TextView, not Button, so its layout type must stay compatible
        // with TextView.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (com.yy.leopard.widget.TextHopView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // Read from slot 0 only after super, because this class rather than the superclass keeps
        // the root.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        return false;
    }

    /**
     * No expressions, so a rebind only resets the dirty flag.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
