/*
 * Maps nine views that carry ids into numbered slots with mapBindings and passes them to
 * FragmentNewTransLinkBinding in slot order. It then keeps a one-bit dirty flag: invalidateAll
 * sets it and requests a rebind, executeBindings clears it without writing to any view, and
 * hasPendingBindings reports it.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yy.leopard.R;

/**
 * Binding for fragment_new_trans_link: 9 views by id, no variables.
 */
public class FragmentNewTransLinkBindingImpl extends FragmentNewTransLinkBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The slot numbers double as argument positions below. For example, R.id.hop_view goes to
        // slot 6 and is cast to TextHopView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrage_view, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.image_view_one, 3);
        sViewsWithIds.put(R.id.image_view_two, 4);
        sViewsWithIds.put(R.id.image_view_three, 5);
        sViewsWithIds.put(R.id.hop_view, 6);
        sViewsWithIds.put(R.id.text_view_one, 7);
        sViewsWithIds.put(R.id.text_view_two, 8);
        sViewsWithIds.put(R.id.text_view_three, 9);
    }

    /**
     * All bits start set, so bindings count as pending until the first executeBindings clears
     * them.
     */
    private long mDirtyFlags = -1;

    public FragmentNewTransLinkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are ten slots: slot 0 is the root, and slots 1 to 9 hold the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentNewTransLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
                , (com.yy.leopard.widget.barrage.ui.BarrageView) bindings[1]
                , (com.yy.leopard.widget.CircleProgressBar) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (com.yy.leopard.widget.TextHopView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
        );
        ((View) bindings[0]).setTag(null);
        // This comes after the root's plain tag is cleared, so the clear cannot wipe the binding
        // stored on the root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There is no variable to set; the id and value are ignored and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
