/*
 * Binds the love-vow publish layout's views without any variables. The static table gives the
 * navigation bar, two text views, the list and the rule text slots 1 to 5. mapBindings fills a
 * 6-slot array with the root at slot 0, and the private constructor passes those views to the base
 * class in its own order. The dirty flag only records whether a rebind is pending.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yy.leopard.R;

public class ALoveVowPublishBindingImpl extends ALoveVowPublishBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;   //对应各种布局组件内的masterbinding
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;  //对应各个id
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.navigation_bar, 1);
        sViewsWithIds.put(R.id.tv_cancle_publish, 2);
        sViewsWithIds.put(R.id.tv_publish, 3);
        sViewsWithIds.put(R.id.rv_publish_list, 4);
        sViewsWithIds.put(R.id.tv_rule_publish, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;


    /**
     * Starts at -1 so the binding is dirty until the first executeBindings.
     */
    private long mDirtyFlags = -1;


    public ALoveVowPublishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ALoveVowPublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.yy.leopard.widget.NavigationBar) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so a later bind call can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables; every id is ignored and reported as set.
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
            // Nothing to bind; clearing the flag is the only effect.
            mDirtyFlags = 0;
        }
    }
}
