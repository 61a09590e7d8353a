/*
 * Turns an inflated R.layout.activity_action_details tree into the sixteen fields of
 * ActivityActionDetailsBinding. mapBindings walks the tree once and fills a 17-slot array, with
 * the FrameLayout root in slot 0 and the views keyed in sViewsWithIds in slots 1 to 16. The
 * private constructor casts the slots into the parent's alphabetical parameter order, clears the
 * root's layout tag and tags the root with this binding. The layout has no variables, so the dirty
 * flag set by invalidateAll is only cleared again by executeBindings.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yy.leopard.R;

/**
 * Binding without variables: it only hands out the views of R.layout.activity_action_details by id.
 */
public class ActivityActionDetailsBindingImpl extends ActivityActionDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root; the others follow the layout's order.
        sViewsWithIds.put(R.id.layout_new, 1);
        // The camel-case ids such as swipeRefresh and recyclerView are used as written; slot
        // numbers continue in layout order whatever the id style.
        sViewsWithIds.put(R.id.swipeRefresh, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.iv_back_top, 4);
        sViewsWithIds.put(R.id.layout_hot, 5);
        sViewsWithIds.put(R.id.swipeRefreshHot, 6);
        sViewsWithIds.put(R.id.recyclerViewHot, 7);
        sViewsWithIds.put(R.id.iv_back_top_hot, 8);
        sViewsWithIds.put(R.id.layout_shrink, 9);
        sViewsWithIds.put(R.id.iv_back_shrink, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.tv_new, 12);
        sViewsWithIds.put(R.id.iv_new, 13);
        sViewsWithIds.put(R.id.tv_hot, 14);
        sViewsWithIds.put(R.id.iv_hot, 15);
        sViewsWithIds.put(R.id.rl_dynamic_publish, 16);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * A non-zero value means a pass is pending. The constructor replaces the -1 start value with 1
     * through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityActionDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: slot 0 for the root plus the 16 ids above, giving indexes 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityActionDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched to parameters by name, not by index. layoutNew takes bindings[1]
        // (layout_new) in seventh place, and rlDynamicPublish takes bindings[16] in eleventh
        // place. A view whose type differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
        );
        // The root is cast to FrameLayout; the cast throws ClassCastException if the layout's top
        // view has another type.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a pending pass and requests it, so hasPendingBindings is true right after
        // construction.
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
        // Returns true for any id; no variable is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (0 was passed to the parent), so no change is reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting the flag to 0 is the whole pass; the views are not touched.
            mDirtyFlags = 0;
        }
    }
}
