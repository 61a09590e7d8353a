/*
 * Concrete binding for chatroom_item_gift_left_holder, which includes chatroom_item_base_portrait.
 * A static include table tells mapBindings to build a ChatroomItemBasePortraitBinding in slot 5,
 * next to the four views in slots 1 to 4. The constructor registers that nested binding and marks
 * both dirty. After that, invalidateAll, hasPendingBindings and executeBindings each pass through
 * to the nested binding, so the two always rebind together.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ChatroomItemGiftLeftHolderBindingImpl extends ChatroomItemGiftLeftHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // The include table has as many entries as the mapped array, 6.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        // This reads as follows: the view in slot 0 (the root) directly contains one include of
        // chatroom_item_base_portrait, and its binding is stored in slot 5. That is why
        // bindings[5] below is cast to a binding type and not to a View.
        includedLayouts.setIncludes(0,
            new String[] {"chatroom_item_base_portrait"},
            new int[] {5},
            new int[] {com.yy.leopard.R.layout.chatroom_item_base_portrait});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.yy.leopard.R.id.gift_image, 1);
        viewIdMap.put(com.yy.leopard.R.id.gift_info, 2);
        viewIdMap.put(com.yy.leopard.R.id.send_to_text, 3);
        viewIdMap.put(com.yy.leopard.R.id.user_icon, 4);
    }

    public ChatroomItemGiftLeftHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 covers the root, the four mapped ids in slots 1 to 4, and the include in slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    private ChatroomItemGiftLeftHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.yy.leopard.databinding.ChatroomItemBasePortraitBinding) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        // This registers basePortrait as owned by this binding, so the library can tie its
        // lifecycle owner and rebind scheduling to this one. It must run after super has stored
        // the field.
        setContainedBinding(this.basePortrait);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The nested binding is invalidated as well, so that a full refresh of this holder also
        // refreshes the portrait block.
        basePortrait.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending for this holder too, so the check
        // is true if either binding is dirty.
        if (basePortrait.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The nested binding runs its pending bind after this one's flags are cleared, so one
        // executePendingBindings on the holder covers both.
        executeBindingsOn(basePortrait);
    }

    /**
     * All bits start set, so the binding reads as pending until invalidateAll narrows the flags to
     * 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
