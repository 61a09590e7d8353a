/*
 * Creates the ActivityTopicDetailsBinding for an inflated activity_topic_details tree. The static
 * block maps seventeen ids to slots 1 to 17, and mapBindings fills an eighteen-entry array from
 * the view tree. The private constructor reorders those slots into the parent's alphabetical
 * parameter list. The dirty-flag methods share one long field under the instance lock, and with no
 * variables or expressions, a rebind only clears that field.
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
 * Binding without variables: it only hands out the views of R.layout.activity_topic_details by id.
 */
public class ActivityTopicDetailsBindingImpl extends ActivityTopicDetailsBinding {

    /**
     * No nested included layouts are bound.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled by the static block below. Java runs this initialiser first, in textual order, so the
     * map is complete before any instance exists.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root; the others follow the layout's order.
        sViewsWithIds.put(R.id.ivBackground, 1);
        // Slots 2 to 5 hold the New group, and the same pattern repeats for the Hot group in slots
        // 6 to 9.
        sViewsWithIds.put(R.id.layout_new, 2);
        sViewsWithIds.put(R.id.refreshLayoutNew, 3);
        sViewsWithIds.put(R.id.recyclerViewNew, 4);
        sViewsWithIds.put(R.id.to_top_new, 5);
        sViewsWithIds.put(R.id.layout_hot, 6);
        sViewsWithIds.put(R.id.refreshLayoutHot, 7);
        sViewsWithIds.put(R.id.recyclerViewHot, 8);
        sViewsWithIds.put(R.id.to_top_hot, 9);
        // Slots 10 to 17 hold the remaining views, ending with rl_dynamic_publish.
        sViewsWithIds.put(R.id.float_top_bar, 10);
        sViewsWithIds.put(R.id.iv_back_shrink, 11);
        sViewsWithIds.put(R.id.tv_topic_title, 12);
        sViewsWithIds.put(R.id.tv_new, 13);
        sViewsWithIds.put(R.id.new_indicator, 14);
        sViewsWithIds.put(R.id.tv_hot, 15);
        sViewsWithIds.put(R.id.hot_indicator, 16);
        sViewsWithIds.put(R.id.rl_dynamic_publish, 17);
    }

    /**
     * The FrameLayout root from slot 0. It has no id entry and no public field.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * -1 sets every bit, so the binding reports pending work before invalidateAll sets the value
     * to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityTopicDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root in slot 0 plus slots 1 to 17. A slot above 17 would need this count
        // raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityTopicDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: floatTopBar is the first parameter, but R.id.float_top_bar maps to slot 10, so
        // bindings[10] goes first. ivBackground, mapped to slot 1, is the fourth argument.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (android.view.View) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag once mapping is done.
        this.mboundView0.setTag(null);
        // Records this binding on the root so it can be found from the view.
        setRootTag(root);
        // Last, after every field is set, because it requests a rebind of the finished binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the one flag used. Any non-zero value means a rebind is pending.
            mDirtyFlags = 0x1L;
        }
        // Requested after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings resets the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id but stores nothing, because the layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false: no observable is registered, so no field change marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the whole rebind, since there are no expressions.
            mDirtyFlags = 0;
        }
    }
}
