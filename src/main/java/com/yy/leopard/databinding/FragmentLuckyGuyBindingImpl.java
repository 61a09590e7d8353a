package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentLuckyGuyBindingImpl extends FragmentLuckyGuyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.yy.leopard.R.id.iv_lucky_clover_icon, 1);
        viewIdMap.put(com.yy.leopard.R.id.layou_gear_1, 2);
        viewIdMap.put(com.yy.leopard.R.id.layou_gear_2, 3);
        viewIdMap.put(com.yy.leopard.R.id.layou_gear_3, 4);
        viewIdMap.put(com.yy.leopard.R.id.layou_lucky_clover_gear_1, 5);
        viewIdMap.put(com.yy.leopard.R.id.layou_lucky_clover_gear_2, 6);
        viewIdMap.put(com.yy.leopard.R.id.layou_lucky_clover_gear_3, 7);
        viewIdMap.put(com.yy.leopard.R.id.layout_lucky_clover, 8);
        viewIdMap.put(com.yy.leopard.R.id.marquee_notice, 9);
        viewIdMap.put(com.yy.leopard.R.id.recycler_view, 10);
        viewIdMap.put(com.yy.leopard.R.id.tv_diamond_balance, 11);
        viewIdMap.put(com.yy.leopard.R.id.tv_lottery_ticket_num, 12);
        viewIdMap.put(com.yy.leopard.R.id.tv_lucky_clover_diamond_1, 13);
        viewIdMap.put(com.yy.leopard.R.id.tv_lucky_clover_diamond_2, 14);
        viewIdMap.put(com.yy.leopard.R.id.tv_lucky_clover_diamond_3, 15);
        viewIdMap.put(com.yy.leopard.R.id.tv_lucky_clover_num_1, 16);
        viewIdMap.put(com.yy.leopard.R.id.tv_lucky_clover_num_2, 17);
        viewIdMap.put(com.yy.leopard.R.id.tv_lucky_clover_num_3, 18);
        viewIdMap.put(com.yy.leopard.R.id.tv_more, 19);
        viewIdMap.put(com.yy.leopard.R.id.view_rotary_mask, 20);
        viewIdMap.put(com.yy.leopard.R.id.tv_get_lucky_vouchers, 21);
        viewIdMap.put(com.yy.leopard.R.id.tv_buy_lucky_clover, 22);
        viewIdMap.put(com.yy.leopard.R.id.iv_lucky_clover_close, 23);
        viewIdMap.put(com.yy.leopard.R.id.view_empty, 24);
        viewIdMap.put(com.yy.leopard.R.id.view_lucky_clover_empty, 25);
    }

    public FragmentLuckyGuyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, includedLayouts, viewIdMap));
    }

    private FragmentLuckyGuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (com.sunfusheng.marqueeview.MarqueeView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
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
