/*
 * Binds the lucky-draw layout's views to typed fields. These include a marquee, a recycler, a
 * Lottie animation, three gear rows, a lucky clover panel with its own three gear rows, and a
 * rotary mask. The public constructor asks mapBindings for 33 slots using viewIdMap. The private
 * constructor passes the root in slot 0 and slots 1 to 32 to the superclass, in the superclass's
 * parameter order. One dirty bit drives rebinding: invalidateAll sets it and requests a rebind,
 * and executeBindings clears it.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the lucky-draw layout with 32 mapped views and no variables.
 */
public class FragmentLuckyGuyBindingImpl extends FragmentLuckyGuyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // No included layouts are mapped, so the include table is null.
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Each value is the view's slot; the highest is 32, so mapBindings below needs 33 slots
        // including the root.
        viewIdMap.put(com.yy.leopard.R.id.view_empty, 1);
        // Slot numbers need not match the superclass argument order; layout_lucky_guy sits in slot
        // 2 but is the tenth argument below.
        viewIdMap.put(com.yy.leopard.R.id.layout_lucky_guy, 2);
        viewIdMap.put(com.yy.leopard.R.id.view_bg, 3);
        viewIdMap.put(com.yy.leopard.R.id.tv_winning_log, 4);
        viewIdMap.put(com.yy.leopard.R.id.tv_more, 5);
        viewIdMap.put(com.yy.leopard.R.id.recycler, 6);
        viewIdMap.put(com.yy.leopard.R.id.lottie_lucky_guy, 7);
        viewIdMap.put(com.yy.leopard.R.id.view_bottom, 8);
        viewIdMap.put(com.yy.leopard.R.id.tv_lucky_vouchers_number, 9);
        viewIdMap.put(com.yy.leopard.R.id.tv_get_lucky_vouchers, 10);
        // The three gear rows use consecutive slots 11 to 13 and are passed to the superclass in
        // that order as LinearLayouts.
        viewIdMap.put(com.yy.leopard.R.id.layou_gear_1, 11);
        viewIdMap.put(com.yy.leopard.R.id.layou_gear_2, 12);
        viewIdMap.put(com.yy.leopard.R.id.layou_gear_3, 13);
        viewIdMap.put(com.yy.leopard.R.id.layout_lucky_clover, 14);
        viewIdMap.put(com.yy.leopard.R.id.view_lucky_clover_empty, 15);
        viewIdMap.put(com.yy.leopard.R.id.view_lucky_clover_bottom, 16);
        viewIdMap.put(com.yy.leopard.R.id.tv_diamond_number, 17);
        viewIdMap.put(com.yy.leopard.R.id.tv_buy_lucky_clover, 18);
        viewIdMap.put(com.yy.leopard.R.id.iv_lucky_clover_close, 19);
        viewIdMap.put(com.yy.leopard.R.id.iv_gift_icon, 20);
        viewIdMap.put(com.yy.leopard.R.id.tv_title, 21);
        viewIdMap.put(com.yy.leopard.R.id.tv_value, 22);
        // Each clover gear takes three consecutive slots for its row, title and value: gear 1 uses
        // 23 to 25, gear 2 uses 26 to 28 and gear 3 uses 29 to 31. Below, the rows are passed
        // first, then all titles (24, 27, 30), then all values (25, 28, 31).
        viewIdMap.put(com.yy.leopard.R.id.layou_lucky_clover_gear_1, 23);
        viewIdMap.put(com.yy.leopard.R.id.tv_title_lucky_clover_gear_1, 24);
        viewIdMap.put(com.yy.leopard.R.id.tv_value_lucky_clover_gear_1, 25);
        viewIdMap.put(com.yy.leopard.R.id.layou_lucky_clover_gear_2, 26);
        viewIdMap.put(com.yy.leopard.R.id.tv_title_lucky_clover_gear_2, 27);
        viewIdMap.put(com.yy.leopard.R.id.tv_value_lucky_clover_gear_2, 28);
        viewIdMap.put(com.yy.leopard.R.id.layou_lucky_clover_gear_3, 29);
        viewIdMap.put(com.yy.leopard.R.id.tv_title_lucky_clover_gear_3, 30);
        viewIdMap.put(com.yy.leopard.R.id.tv_value_lucky_clover_gear_3, 31);
        // The rotary mask takes the top slot, 32, and is the last argument to the superclass.
        viewIdMap.put(com.yy.leopard.R.id.view_rotary_mask, 32);
    }

    public FragmentLuckyGuyBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                       @NonNull View root) {
        // 33 is the highest slot, 32, plus one for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33,
                includedLayouts, viewIdMap));
    }

    private FragmentLuckyGuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields. The root in slot 0 is passed as the thirteenth argument,
        // typed as a ConstraintLayout, rather than being kept in a field of this class.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.LinearLayout) bindings[29]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.yy.leopard.widget.SubLottieAnimationView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[31]
                , (com.sunfusheng.marqueeview.MarqueeView) bindings[4]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[16]
                , (android.view.View) bindings[15]
                , (android.view.View) bindings[32]
        );
        // rootLayout is inherited from the superclass. Its plain tag is cleared here, and
        // setRootTag then attaches this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This is the last step, after every view field has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0, the only flag, replacing the all-ones start value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as set, though nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // A rebind has nothing to write into the 32 views, so it only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
