/*
 * Binds a layout holding one SVGA animation view: slot 1 goes to the superclass as an
 * SVGAImageView, and slot 0, the ConstraintLayout root, stays in this class's own field. It keeps
 * only a dirty flag, which invalidateAll sets and executeBindings clears.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.yy.leopard.R;

public class ActivitySvgaShowBindingImpl extends ActivitySvgaShowBinding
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
        viewIds = new SparseIntArray();
        // The only id, so mapBindings needs just two slots.
        viewIds.put(R.id.svga_gift, 1);
    }


    public ActivitySvgaShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIds));
    }

    private ActivitySvgaShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes only the SVGAImageView; a view of another type at that id throws
        // ClassCastException here.
        super(bindingComponent, root, 0
                , (com.opensource.svgaplayer.SVGAImageView) bindings[1]
        );
        // Slot 0 is stored here because the superclass receives only slot 1.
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
            // Nonzero flags, including the starting -1, mean a rebind is pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
