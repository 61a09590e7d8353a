/*
 * Finds the chatroom_topmsg_holder views once and passes them to the parent's fields; it has no
 * variables and no observable fields. A static table gives each view id a slot in the array that
 * mapBindings fills. The private constructor casts those slots into the parent constructor. One
 * dirty flag, read and written only under the instance lock, records whether a rebind is still
 * pending.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yy.leopard.R;

public class ChatroomTopmsgHolderBindingImpl extends ChatroomTopmsgHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 holds the root, so ids start at 1. The count of 8 passed to mapBindings covers
        // the root plus these seven views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topmsgiv_portrait, 1);
        sViewsWithIds.put(R.id.topmsgtv_nickname, 2);
        sViewsWithIds.put(R.id.topmsglayout_sex, 3);
        sViewsWithIds.put(R.id.topmsgiv_sex, 4);
        sViewsWithIds.put(R.id.topmsgtv_age, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
        sViewsWithIds.put(R.id.topmsgtv_time, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts non-zero, so hasPendingBindings reports true even before the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public ChatroomTopmsgHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so running the bindings only clears the flag
            // and the views keep what the layout set.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ChatroomTopmsgHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // slot 7 (R.id.topmsgtv_time) is passed sixth, as tvTime.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // The root's tag is cleared and setRootTag then ties the root view to this binding.
        // invalidateAll comes last so the binding starts dirty and asks for a first rebind.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
