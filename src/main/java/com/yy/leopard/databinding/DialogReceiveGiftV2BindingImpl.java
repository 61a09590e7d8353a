/*
 * Fills the view fields of the v2 gift dialog binding from one pass over the inflated tree.
 * VIEW_MAP assigns slots 1 to 19 and mapBindings fills a 20-entry array. The array constructor
 * passes the slots in the superclass's parameter order and keeps slot 0, the root
 * ConstraintLayout, here. mDirtyFlags holds a single bit under the instance lock: invalidateAll
 * sets it, executeBindings clears it, and no view is written during a rebind.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yy.leopard.R;

public class DialogReceiveGiftV2BindingImpl extends DialogReceiveGiftV2Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Slot numbers must stay unique and below the count given to mapBindings; slot 0 is reserved
     * for the root.
     */
    @Nullable
    public static final android.util.SparseIntArray VIEW_MAP = new android.util.SparseIntArray();
    static {
        VIEW_MAP.put(R.id.bg, 1);
        VIEW_MAP.put(R.id.tv_change, 2);
        VIEW_MAP.put(R.id.iv_close, 3);
        VIEW_MAP.put(R.id.textView2, 4);
        VIEW_MAP.put(R.id.recycler, 5);
        VIEW_MAP.put(R.id.tv_question, 6);
        VIEW_MAP.put(R.id.tv_example, 7);
        VIEW_MAP.put(R.id.et_reply, 8);
        VIEW_MAP.put(R.id.tv_cancel, 9);
        VIEW_MAP.put(R.id.tv_confirm, 10);
        VIEW_MAP.put(R.id.tv_receive_nickname, 11);
        VIEW_MAP.put(R.id.iv_gift_bg, 12);
        VIEW_MAP.put(R.id.iv_gift, 13);
        VIEW_MAP.put(R.id.tv_receive_gift_notify, 14);
        VIEW_MAP.put(R.id.btn_receive, 15);
        VIEW_MAP.put(R.id.g_fast_reply, 16);
        VIEW_MAP.put(R.id.g_input, 17);
        VIEW_MAP.put(R.id.g_empower, 18);
        VIEW_MAP.put(R.id.g_receive_gift, 19);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogReceiveGiftV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the highest index, 19, plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, INCLUDES, VIEW_MAP));
    }
    public DialogReceiveGiftV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parameter order of the superclass constructor. For example, bg (slot 1)
        // is the first view argument, g_empower (slot 18) becomes layoutTips and g_receive_gift
        // (slot 19) becomes layoutGift.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags is all ones from its initializer at this point; this sets it to 0x1 and
        // schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts any id and returns true; nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields no observable is registered, so this is never the source of a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag, which ends the pending state reported by hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
