/*
 * Gives typed access to the back ImageView and the RecyclerView of activity_topic_list_all_text
 * and declares no variables, so its only state is the dirty flag. The public constructor maps the
 * inflated tree into three slots. The private one casts those slots into the parent's fields and
 * clears the root's tag. invalidateAll then marks the binding dirty until executeBindings clears
 * the flag again.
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
 * Binding without variables: it only hands out the views of R.layout.activity_topic_list_all_text by id.
 */
public class ActivityTopicListAllTextBindingImpl extends ActivityTopicListAllTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root; the others follow the layout's order.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 1, and
     * executeBindings drops it to 0, which is when hasPendingBindings turns false.
     */
    private long mDirtyFlags = -1L;

    public ActivityTopicListAllTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the slot count: the root at 0, plus back and recyclerView at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityTopicListAllTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Returns true for any id and keeps nothing, since the layout has no variables to hold.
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
