/*
 * Keeps direct references to the views of a dialog layout so that each view is found once by id.
 * The root-view constructor has mapBindings fill a 23-slot array using VIEW_MAP. The array
 * constructor then hands the slots to the superclass and keeps slot 0, the root ConstraintLayout,
 * for itself. Pending work is one bit in mDirtyFlags, guarded by the instance lock: invalidateAll
 * sets it and requests a rebind, and executeBindings clears it. No variable or observable field is
 * bound, so a rebind changes no view.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yy.leopard.R;

public class DialogReceiveGiftBindingImpl extends DialogReceiveGiftBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Gives each view id its slot in the bindings array. The slots run from 1 to 22 with no gap,
     * and slot 0 holds the root. A new view needs an entry here, a larger count in mapBindings and
     * a matching cast in the array constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray VIEW_MAP = new android.util.SparseIntArray();
    static {
        VIEW_MAP.put(R.id.text_layout, 1);
        VIEW_MAP.put(R.id.tv_change_voice, 2);
        VIEW_MAP.put(R.id.text_close, 3);
        VIEW_MAP.put(R.id.text_tv_title, 4);
        VIEW_MAP.put(R.id.text_tv_tips, 5);
        VIEW_MAP.put(R.id.text_bottom_layout, 6);
        VIEW_MAP.put(R.id.et_content, 7);
        VIEW_MAP.put(R.id.ll_button, 8);
        VIEW_MAP.put(R.id.btn_cancel, 9);
        VIEW_MAP.put(R.id.btn_confirm, 10);
        VIEW_MAP.put(R.id.voice_layout, 11);
        VIEW_MAP.put(R.id.tv_change_text, 12);
        VIEW_MAP.put(R.id.close, 13);
        VIEW_MAP.put(R.id.tv_title, 14);
        VIEW_MAP.put(R.id.tv_tips, 15);
        VIEW_MAP.put(R.id.view_tips, 16);
        VIEW_MAP.put(R.id.tv_voice_tips, 17);
        VIEW_MAP.put(R.id.group_voice_tips, 18);
        VIEW_MAP.put(R.id.voice_bottom_layout, 19);
        VIEW_MAP.put(R.id.tv_voice_status, 20);
        VIEW_MAP.put(R.id.circle_wave, 21);
        VIEW_MAP.put(R.id.iv_receive, 22);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogReceiveGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size: the top VIEW_MAP slot, 22, plus one for slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, INCLUDES, VIEW_MAP));
    }
    public DialogReceiveGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not in slot order: slot 9
        // (btn_cancel) comes first and slot 10 (btn_confirm) second. A cast to the wrong view type
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.yy.leopard.widget.CircleWaveView) bindings[21]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.EditText) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run after super returns, so mDirtyFlags already holds all ones at
        // this point; invalidateAll narrows it to 0x1 and requests a rebind.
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
        // Returns true for every id without storing the value or setting a dirty bit.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given 0 local fields, so no observable is watched and this never asks
        // for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass; hasPendingBindings reports false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
