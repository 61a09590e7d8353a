/*
 * Builds the red-packet dialog binding from an inflated tree. mapBindings walks the views once and
 * fills an eighteen-slot array guided by viewIdMap, and the private constructor casts slots 1 to
 * 17 to the parent's declared types. The root's tag is then cleared, the binding is attached to
 * the root, and invalidateAll marks it dirty and requests a rebind. Nothing is bound, so
 * executeBindings only resets the flag that hasPendingBindings checks. All reads and writes of the
 * flag lock on the instance.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogChatRoomGetRedPacketBindingImpl extends DialogChatRoomGetRedPacketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Slot numbers follow the parent's constructor parameter order: for example, tv_tip maps
        // to 16, the sixteenth view parameter, and v_open maps to 17, the last.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.yy.leopard.R.id.cl_get, 1);
        viewIdMap.put(com.yy.leopard.R.id.cl_main, 2);
        viewIdMap.put(com.yy.leopard.R.id.iv_close, 3);
        viewIdMap.put(com.yy.leopard.R.id.iv_head, 4);
        viewIdMap.put(com.yy.leopard.R.id.iv_list_close, 5);
        viewIdMap.put(com.yy.leopard.R.id.iv_open_head, 6);
        viewIdMap.put(com.yy.leopard.R.id.rl_list, 7);
        viewIdMap.put(com.yy.leopard.R.id.rv_list, 8);
        viewIdMap.put(com.yy.leopard.R.id.tv_diamond, 9);
        viewIdMap.put(com.yy.leopard.R.id.tv_get_success, 10);
        viewIdMap.put(com.yy.leopard.R.id.tv_get_success_tip, 11);
        viewIdMap.put(com.yy.leopard.R.id.tv_get_words, 12);
        viewIdMap.put(com.yy.leopard.R.id.tv_name, 13);
        viewIdMap.put(com.yy.leopard.R.id.tv_open_name, 14);
        viewIdMap.put(com.yy.leopard.R.id.tv_other_diamond, 15);
        viewIdMap.put(com.yy.leopard.R.id.tv_tip, 16);
        viewIdMap.put(com.yy.leopard.R.id.v_open, 17);
    }

    public DialogChatRoomGetRedPacketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root at slot 0 plus the seventeen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includedLayouts, viewIdMap));
    }

    /**
     * Each cast must agree with the view class in the layout; a mismatch throws ClassCastException
     * while the binding is built.
     */
    private DialogChatRoomGetRedPacketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[17]
            );
        ((View) bindings[0]).setTag(null);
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

    /**
     * True from construction until the first executeBindings, and again after each invalidateAll.
     */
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and nothing is stored.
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

    /**
     * Assigned after super() returns even though it is declared last; the constructor's
     * invalidateAll then narrows it to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
