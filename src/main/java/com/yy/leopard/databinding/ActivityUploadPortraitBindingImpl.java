/*
 * Wires an inflated view tree to ActivityUploadPortraitBinding. mapBindings fills a seven-slot
 * array with the root and six id-mapped views. The private constructor hands slots 1 to 6 to the
 * superclass and keeps slot 0 as its own rootLayout field, then tags the root and requests a first
 * rebind. No data is bound, so dirtyFlags is the only state that changes after construction.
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
import com.yy.leopard.widget.NavigationBar;

public class ActivityUploadPortraitBindingImpl extends ActivityUploadPortraitBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Six ids plus the root at slot 0 give the array length 7.
        sViewsWithIds.put(R.id.navigation_bar, 1);
        sViewsWithIds.put(R.id.iv_upload_example, 2);
        sViewsWithIds.put(R.id.tv_upload_text, 3);
        sViewsWithIds.put(R.id.tv_upload_notify, 4);
        sViewsWithIds.put(R.id.btn_upload, 5);
        sViewsWithIds.put(R.id.btn_taking, 6);
    }
    private long dirtyFlags = -1;
    /**
     * Root of the layout from slot 0, held here because the superclass receives only the six
     * id-mapped views.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    public ActivityUploadPortraitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityUploadPortraitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go by superclass order, not slot order: btn_taking is slot 6 and is the first
        // Button, and btn_upload, slot 5, is the second.
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (Button) bindings[5]
            , (ImageView) bindings[2]
            , (NavigationBar) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag now that mapBindings has read it.
        this.rootLayout.setTag(null);
        // set the root tag
        setRootTag(root);
        // init
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
            synchronized(this) {
                    dirtyFlags = 0x1L;
            }
            // Scheduling happens outside the lock; executeBindings later clears the flag.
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
        // No variables are declared, so any id is accepted and the value dropped.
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
