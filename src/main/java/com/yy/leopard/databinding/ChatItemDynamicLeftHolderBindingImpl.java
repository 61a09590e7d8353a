/*
 * Concrete binding for the left dynamic item, which includes the portrait layout as avatarView.
 * One pass of mapBindings fills nine slots: the root, seven views found by id, and the included
 * binding. The constructor then links avatarView as a child and marks everything dirty. Each later
 * invalidate, pending check and execute is passed on to avatarView, so the avatar stays in step
 * with the item.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ChatItemDynamicLeftHolderBindingImpl extends ChatItemDynamicLeftHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Nine slots: 0 for the root, 1 to 7 for the ids below and 8 for the include. The include
        // sits under the root (index 0), so the chat_item_base_portrait binding lands in slot 8
        // and becomes avatarView.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(0,
            new String[] {"chat_item_base_portrait"},
            new int[] {8},
            new int[] {com.yy.leopard.R.layout.chat_item_base_portrait});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.yy.leopard.R.id.container_view, 1);
        viewIdMap.put(com.yy.leopard.R.id.content_view, 2);
        viewIdMap.put(com.yy.leopard.R.id.dynamic_text, 3);
        viewIdMap.put(com.yy.leopard.R.id.image_view, 4);
        viewIdMap.put(com.yy.leopard.R.id.nick_name_text, 5);
        viewIdMap.put(com.yy.leopard.R.id.play_icon, 6);
        viewIdMap.put(com.yy.leopard.R.id.time_text, 7);
    }

    public ChatItemDynamicLeftHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }

    private ChatItemDynamicLeftHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.yy.leopard.databinding.ChatItemBasePortraitBinding) bindings[8]
            );
        ((View) bindings[0]).setTag(null);
        // Links avatarView to this binding as its container, so rebinds requested by the child are
        // driven through this item.
        setContainedBinding(this.avatarView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidates the child as well, so the scheduled pass rebinds the avatar along with the
        // item.
        avatarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The item reports pending work while the avatar has any, even with its own flag clear.
        if (avatarView.hasPendingBindings()) {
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
        // Flushes the avatar's pending bindings in the same pass.
        executeBindingsOn(avatarView);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
