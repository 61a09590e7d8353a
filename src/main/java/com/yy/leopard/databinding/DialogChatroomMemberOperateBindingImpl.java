/*
 * Concrete binding for dialog_chatroom_member_operate. The static table assigns slots 1 to 11 to
 * the eleven view ids, and mapBindings fills a 12-entry array with the root in slot 0. The private
 * constructor casts each slot to its base class field. The layout declares no variables, so the
 * binding's own state is just a dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogChatroomMemberOperateBindingImpl extends DialogChatroomMemberOperateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Slots follow the base constructor's parameter order one to one; for example,
        // layout_recall at slot 4 becomes layoutRecall and tv_send_recall at slot 11 becomes
        // tvSendRecall.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.yy.leopard.R.id.layout_background, 1);
        viewIdMap.put(com.yy.leopard.R.id.layout_forbid, 2);
        viewIdMap.put(com.yy.leopard.R.id.layout_leaveout, 3);
        viewIdMap.put(com.yy.leopard.R.id.layout_recall, 4);
        viewIdMap.put(com.yy.leopard.R.id.tv_send_leaveout, 5);
        viewIdMap.put(com.yy.leopard.R.id.tv_send_member_ait, 6);
        viewIdMap.put(com.yy.leopard.R.id.tv_send_member_chat, 7);
        viewIdMap.put(com.yy.leopard.R.id.tv_send_member_forbid, 8);
        viewIdMap.put(com.yy.leopard.R.id.tv_send_member_gift, 9);
        viewIdMap.put(com.yy.leopard.R.id.tv_send_member_space, 10);
        viewIdMap.put(com.yy.leopard.R.id.tv_send_recall, 11);
    }

    public DialogChatroomMemberOperateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 is the root slot plus eleven ids; the array must be at least one longer
        // than the highest slot in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
    }

    private DialogChatroomMemberOperateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        ((View) bindings[0]).setTag(null);
        // The root's plain tag was cleared just above; the binding is then recorded on the root so
        // DataBindingUtil.getBinding can find it.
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
            // Any nonzero value counts, so both the initial all-ones word and the 1 from
            // invalidateAll report pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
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
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
