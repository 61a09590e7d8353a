/*
 * Connects the views of R.layout.activity_new_show to the fields of ActivityNewShowBinding. The
 * public constructor has mapBindings fill a nine-slot array using sViewsWithIds. The private
 * constructor passes those slots to the parent and then schedules a first rebind. From then on,
 * mDirtyFlags only records whether a rebind is pending, because executeBindings has no expressions
 * to set.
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
 * Binding without variables: it only hands out the views of R.layout.activity_new_show by id.
 */
public class ActivityNewShowBindingImpl extends ActivityNewShowBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has nothing extra to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root; the others follow the layout's order.
        sViewsWithIds.put(R.id.swipeRefresh, 1);
        // Each value is the array index mapBindings stores that view at, so bindings[n] in the
        // constructor is the view mapped to n here.
        sViewsWithIds.put(R.id.rvNewShow, 2);
        sViewsWithIds.put(R.id.layout_top_bar, 3);
        sViewsWithIds.put(R.id.iv_new_show_back_a, 4);
        sViewsWithIds.put(R.id.tv_topic_title, 5);
        sViewsWithIds.put(R.id.tv_new_show_alltopic_a, 6);
        sViewsWithIds.put(R.id.ll_loading, 7);
        sViewsWithIds.put(R.id.iv_back_top, 8);
    }

    /**
     * The root FrameLayout, kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * All bits set, so hasPendingBindings is true from construction until executeBindings first
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityNewShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the slot count: the root at 0 plus the eight ids mapped to 1 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityNewShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes come from sViewsWithIds, for example bindings[8] is R.id.iv_back_top and
        // bindings[1] is R.id.swipeRefresh. Each cast must match the parent parameter at that
        // position.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Narrows the flags to one bit and queues executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Runs after the flag is set, so the queued pass sees pending work.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings write under.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports every variable id as accepted.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is ever registered and no change can
        // trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
