/*
 * Concrete binding for the member-enter item: three ids map to slots 1 to 3, the root LinearLayout
 * sits at slot 0, and the four cast slots go to the superclass constructor. There are no
 * variables, includes or observed fields, so invalidateAll only sets a flag and requests a rebind,
 * and executeBindings only clears it.
 */
package com.example.gift.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.gift.R;

public class HolderChatRoomMemberEnterBindingImpl extends HolderChatRoomMemberEnterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts below: icon 1, content 2, car 3.
        sViewsWithIds.put(R.id.iv_member_icon, 1);
        sViewsWithIds.put(R.id.tv_member_content, 2);
        sViewsWithIds.put(R.id.iv_member_car, 3);
    }

    private long mDirtyFlags = -1L;

    public HolderChatRoomMemberEnterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HolderChatRoomMemberEnterBindingImpl(DataBindingComponent bindingComponent, View root,
                                                 Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: car image 3, icon image
        // 1, root 0, content text 2.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (com.yy.leopard.widget.HtmlTextView) bindings[2]
        );
        // rootLayout is the slot 0 root here, so its layout tag is cleared before setRootTag
        // stores this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings resets
            // it to 0.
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
