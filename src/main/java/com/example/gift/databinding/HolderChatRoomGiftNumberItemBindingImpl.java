/*
 * Concrete holder for the gift-number item: six ids map to slots 1 to 6, mapBindings fills a
 * seven-slot array with the root at 0, and the constructor casts the slots into the superclass
 * fields. With no variables, includes or observed fields, the dirty flag only records that a
 * rebind was requested, and executeBindings just clears it.
 */
package com.example.gift.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.gift.R;

public class HolderChatRoomGiftNumberItemBindingImpl extends HolderChatRoomGiftNumberItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The layout's real root, slot 0, held here because the superclass field rootLayout receives
     * the bg view from slot 1.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        // No included layouts; the size 7 passed to mapBindings is the root plus the six ids
        // below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.tv_nick_name, 3);
        sViewsWithIds.put(R.id.tv_to, 4);
        sViewsWithIds.put(R.id.iv_gift, 5);
        sViewsWithIds.put(R.id.stv_count, 6);
    }

    private long mDirtyFlags = -1L;

    public HolderChatRoomGiftNumberItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private HolderChatRoomGiftNumberItemBindingImpl(DataBindingComponent bindingComponent, View root,
                                                    Object[] bindings) {
        // 0 observed local fields, so onFieldChange has nothing to react to and returns false.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (com.example.gift.widget.StrokeTextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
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
            mDirtyFlags = 0;
        }
    }
}
