/*
 * Binds the invitee layout's five id-tagged views to typed fields and holds no variables. The
 * public constructor has ViewDataBinding.mapBindings walk the inflated tree and fill a six-slot
 * array, with the root at index 0, using viewIdMap. The private constructor then hands those slots
 * to the superclass in its own parameter order. Dirty flags drive the rebind cycle: invalidateAll
 * marks the binding, requestRebind schedules a pass, and executeBindings clears the mark.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yy.leopard.R;

public class FragmentInviteeBreBindingImpl extends FragmentInviteeBreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Keys are view ids and values are slot indexes into the array built by mapBindings; the
        // largest value, 5, is why six slots are requested below.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.layout_invitee_bre_tips, 1);
        viewIdMap.put(R.id.tv_invitee_bre_tips, 2);
        viewIdMap.put(R.id.tv_invitee_bre_remind, 3);
        viewIdMap.put(R.id.tv_invitee_bre_count, 4);
        viewIdMap.put(R.id.rv_breInvitee, 5);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public FragmentInviteeBreBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                         @NonNull View root) {
        // The slot count is 6: the root at 0 plus the five mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                includedLayouts, viewIdMap));
    }

    private FragmentInviteeBreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields because nothing observable is bound. The casts follow the
        // superclass parameter list, not slot order: the FrameLayout in slot 1 comes first and the
        // RecyclerView in slot 5 second.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag on the next line attaches this binding to the
        // root instead.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so the first scheduled rebind finds every view field already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag, and any nonzero value counts as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to write into the views, so a rebind only clears the flags, and
        // hasPendingBindings then returns false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
