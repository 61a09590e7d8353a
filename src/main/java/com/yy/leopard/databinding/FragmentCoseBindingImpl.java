/*
 * Finds the thirteen id-bearing views of fragment_cose once, in the constructor, and keeps a dirty
 * flag that no binding expression ever consumes. The public constructor has mapBindings fill a
 * 14-entry array from the static id-to-slot table. The private constructor then casts each slot
 * into the base class's parameter order, and invalidateAll marks one dirty bit and requests a
 * rebind. Because executeBindings only clears that bit, a rebind changes no view; the flag only
 * lets hasPendingBindings answer correctly between the two calls.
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
 * Binding without variables: it only hands out the views of R.layout.fragment_cose by id.
 */
public class FragmentCoseBindingImpl extends FragmentCoseBinding {

    /**
     * No included layouts, so mapBindings resolves only the ids in the table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the array mapBindings returns; every slot must stay below
     * the count of 14 passed in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root; the others follow the layout's order.
        sViewsWithIds.put(R.id.srlRefreshLayout, 1);
        sViewsWithIds.put(R.id.rvCose, 2);
        sViewsWithIds.put(R.id.cvTvBroadCast, 3);
        sViewsWithIds.put(R.id.rlReadyTvbroadcastCommonTop, 4);
        sViewsWithIds.put(R.id.ivReadyTvbroadcastCommonIconTop, 5);
        sViewsWithIds.put(R.id.tvReadyTvbroadcastCommonNameTop, 6);
        sViewsWithIds.put(R.id.tvTvbroadcastCommonInfoBottom, 7);
        sViewsWithIds.put(R.id.rlTvbroadcastCommonBottom, 8);
        sViewsWithIds.put(R.id.ivTvbroadcastCommonIconBottom, 9);
        sViewsWithIds.put(R.id.tvTvbroadcastCommonNameBottom, 10);
        sViewsWithIds.put(R.id.ivVipFlagBottom, 11);
        sViewsWithIds.put(R.id.tvTvbroadcastCommonInfoTopBottom, 12);
        sViewsWithIds.put(R.id.ivTvbroadcastCommonGiftTopBottom, 13);
    }

    /**
     * Root of the layout, kept so its tag can be cleared; the layout's root must be a FrameLayout
     * or the constructor's cast throws.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 1 before
     * any rebind can run.
     */
    private long mDirtyFlags = -1L;

    /**
     * The count 14 covers the root at slot 0 plus ids at slots 1 through 13. Mapping a new id to
     * slot 14 without raising the count would overflow the array.
     */
    public FragmentCoseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    /**
     * Slots are reordered into the base constructor's alphabetical order. For example, slot 3
     * (cvTvBroadCast) becomes the first view argument and slot 1 (srlRefreshLayout) the ninth.
     */
    private FragmentCoseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag left on the root before setRootTag records this binding on it, so the
        // binding can later be found from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that every view field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one bit is ever used, since the binding has no variables or observed fields.
            mDirtyFlags = 0x1L;
        }
        // Called after leaving the lock, so scheduling the rebind never holds this object's
        // monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read is locked like the writes, because a long write is not guaranteed atomic in
        // Java without it.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Accepts any id and reports it as set, yet stores nothing and marks nothing dirty.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * With zero observed fields registered, no field change can trigger a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the pending bit without touching any view; it uses the same lock as
        // invalidateAll, so the two never interleave.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
