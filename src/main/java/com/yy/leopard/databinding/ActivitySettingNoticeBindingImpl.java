/*
 * Builds the notice settings binding. mapBindings walks the view tree and places each id-bearing
 * view into a 27-entry array, and the constructor casts those entries into the parent's fields.
 * Beyond that, the class tracks one dirty flag: invalidateAll sets it and asks for a rebind, and
 * executeBindings only clears it, since no variables or expressions feed the views.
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
 * Binding without variables: it only hands out the views of R.layout.activity_setting_notice by id.
 */
public class ActivitySettingNoticeBindingImpl extends ActivitySettingNoticeBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot; each of the 26 ids owns a distinct slot from 1 to 26.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root; the others follow the layout's order.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.switch_notice, 2);
        sViewsWithIds.put(R.id.layout_assistant, 3);
        sViewsWithIds.put(R.id.switch_assistant, 4);
        sViewsWithIds.put(R.id.layout_gift_notice, 5);
        sViewsWithIds.put(R.id.layout_auto_receive_gift, 6);
        sViewsWithIds.put(R.id.switch_auto_receive_gift, 7);
        sViewsWithIds.put(R.id.layout_gift_sms, 8);
        sViewsWithIds.put(R.id.switch_gift_sms, 9);
        sViewsWithIds.put(R.id.layout_private_chat, 10);
        sViewsWithIds.put(R.id.switch_private_chat, 11);
        sViewsWithIds.put(R.id.switch_auto_hello, 12);
        sViewsWithIds.put(R.id.layout_super_exposure, 13);
        sViewsWithIds.put(R.id.switch_super_exposure, 14);
        sViewsWithIds.put(R.id.layout_audio_call, 15);
        sViewsWithIds.put(R.id.switch_audio_call, 16);
        sViewsWithIds.put(R.id.layout_audio_beckon, 17);
        sViewsWithIds.put(R.id.switch_audio_beckon, 18);
        sViewsWithIds.put(R.id.layout_vip_auto_talk, 19);
        sViewsWithIds.put(R.id.switch_vip_auto_talk, 20);
        sViewsWithIds.put(R.id.layout_vip_auto_talk_setting, 21);
        sViewsWithIds.put(R.id.et_min_age, 22);
        sViewsWithIds.put(R.id.et_max_age, 23);
        sViewsWithIds.put(R.id.tag_flow_interests, 24);
        sViewsWithIds.put(R.id.tag_flow_signs, 25);
        // Slot 26 is the highest, which is why the array below is sized 27.
        sViewsWithIds.put(R.id.btn_save_auto_talk, 26);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits stay set until the constructor's invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivitySettingNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 = root slot 0 plus 26 mapped ids; the count must exceed the largest slot index, 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private ActivitySettingNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so the slots appear out of
        // sequence. For example, bindings[26] comes first for the save button, and bindings[23]
        // comes before bindings[22] for the max and min ages.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[26]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[22]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (com.yy.leopard.widget.flowlayout.TagFlowLayout) bindings[24]
            , (com.yy.leopard.widget.flowlayout.TagFlowLayout) bindings[25]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's layout tag once mapping has used it; setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first rebind pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the flag is already set when the rebind is scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings resets the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, yet every id is reported as set and the value is ignored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is written to any view; clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
