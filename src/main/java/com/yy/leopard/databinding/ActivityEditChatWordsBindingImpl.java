/*
 * Connects the edit-chat-words layout to typed view references. The public constructor walks the
 * inflated hierarchy once and fills a four-slot array. It passes the three id-tagged views to the
 * parent and keeps the root itself. No variables or observed fields exist, so dirtyFlags only
 * records whether a rebind is queued, and executeBindings just clears it.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yy.leopard.R;

public class ActivityEditChatWordsBindingImpl extends ActivityEditChatWordsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array from mapBindings. Slot 0 is the root, so the ids
     * take slots 1 to 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.navigation_bar, 1);
        sViewsWithIds.put(R.id.tv_save, 2);
        sViewsWithIds.put(R.id.ll_container, 3);
    }

    /**
     * The root ConstraintLayout is not a parent argument, so this class holds it itself.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so the binding counts as pending before invalidateAll narrows it
     * to 0x1.
     */
    private long dirtyFlags = -1L;

    public ActivityEditChatWordsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the root in slot 0 plus the three mapped ids in slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityEditChatWordsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[3]
        , (com.yy.leopard.widget.NavigationBar) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the mapping tag the layout left on the root. setRootTag then stores this binding
        // on root so later bind calls on that view can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One flag bit stands for everything. requestRebind then schedules executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so nothing is stored and true is returned for every id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // A pass has nothing to write to views, so it only marks the binding clean until the
            // next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
