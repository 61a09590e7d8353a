/*
 * Maps the super reward layout's six id-bearing views, such as the close and extract buttons and
 * the number and value text, into slots 1 to 6. It hands them, with the RelativeLayout root, to
 * the superclass. No data is bound, so the dirty flag only marks a pending rebind until
 * executeBindings clears it.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yy.leopard.R;

public class ActivitySuperRewardBindingImpl extends ActivitySuperRewardBinding
{
    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    private long dirtyFlags = -1L;

    static
    {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.close_btn, 1);
        viewIds.put(R.id.layout_get_reward, 2);
        viewIds.put(R.id.number_tv, 3);
        viewIds.put(R.id.value_tv, 4);
        viewIds.put(R.id.go_extract_btn, 5);
        viewIds.put(R.id.go_extract_tv, 6);
    }


    public ActivitySuperRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        // Seven slots: six ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIds));
    }

    private ActivitySuperRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order comes from the superclass parameters; the Buttons from slots 1 and 5 lead, and the
        // root sits fifth.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (android.widget.Button) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        // The tag is cleared once mapping is done; setRootTag then ties this binding to root.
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
            // Any nonzero value, including the initial -1, counts as pending.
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
