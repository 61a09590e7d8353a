/*
 * Builds the web view layout's binding by walking the inflated tree once, collecting its id views
 * into an array and passing them to the base constructor as its fields. With no variables, a bind
 * pass only clears the pending flag.
 */
package com.yy.qxqlive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yy.qxqlive.R;

/**
 * Binding for the live_activity_base_web_view layout: maps its 2 id views to slots 1..2 (the root is slot 0); no variables.
 */
public class LiveActivityBaseWebViewBindingImpl extends LiveActivityBaseWebViewBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Filled once when the class loads; a view whose id is missing here would leave its slot,
        // and so its field, null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.web_view, 2);
    }

    private long mDirtyFlags = -1L;

    public LiveActivityBaseWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size, the root plus the two mapped views; the mapping runs inside the
        // this() call because it has to finish before the super constructor receives the views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LiveActivityBaseWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts expect the views under those ids to be a NavigationBar and a WebView; a view
        // of any other type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.yy.qxqlive.widget.NavigationBar) bindings[1]
            , (android.webkit.WebView) bindings[2]);
        // The root's layout tag has served the mapper; the binding now hangs on the root instead.
        root.setTag(null);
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
