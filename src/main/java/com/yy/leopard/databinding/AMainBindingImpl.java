/*
 * Concrete binding for the main layout. The static table assigns 22 view ids to slots 1 to 22.
 * mapBindings walks the root and fills a 23-slot array with the root at slot 0. The private
 * constructor casts each slot into the argument order AMainBinding expects. There are no variables
 * or observed fields, so the dirty flag only records whether a rebind is pending.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yy.leopard.R;

public class AMainBindingImpl extends AMainBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;   //对应各种布局组件内的masterbinding
    @Nullable
    private static final SparseIntArray sViewsWithIds;  //对应各个id
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsvp_home, 1);
        sViewsWithIds.put(R.id.bottom_line, 2);
        sViewsWithIds.put(R.id.ll_home_bottom, 3);
        sViewsWithIds.put(R.id.fl_home_tab0, 4);
        sViewsWithIds.put(R.id.tv_home_tab0, 5);
        sViewsWithIds.put(R.id.v_dot_tab0, 6);
        sViewsWithIds.put(R.id.fl_home_tab1, 7);
        sViewsWithIds.put(R.id.tv_home_tab1, 8);
        sViewsWithIds.put(R.id.v_dot_tab1, 9);
        sViewsWithIds.put(R.id.fl_home_tab4, 10);
        sViewsWithIds.put(R.id.tv_home_tab4, 11);
        sViewsWithIds.put(R.id.v_dot_tab4, 12);
        sViewsWithIds.put(R.id.tv_home_tab2, 13);
        sViewsWithIds.put(R.id.v_dot_tab2, 14);
        sViewsWithIds.put(R.id.tv_home_tab3, 15);
        sViewsWithIds.put(R.id.v_dot_tab3, 16);
        sViewsWithIds.put(R.id.v_dot_tab3_bg, 17);
        sViewsWithIds.put(R.id.fl_bottom_root, 18);
        sViewsWithIds.put(R.id.tv_receive_gift_tips, 19);
        sViewsWithIds.put(R.id.container_bottom, 20);
        sViewsWithIds.put(R.id.cl_auto_accept_audio_line, 21);
        sViewsWithIds.put(R.id.tv_hop_audio_notify, 22);
    }
        // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;


    /**
     * Starts at -1 so the binding stays dirty until the first executeBindings; invalidateAll later
     * sets only bit 1.
     */
    private long mDirtyFlags = -1;


    public AMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the highest slot, 22, plus one for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private AMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes here follow AMainBinding's constructor order, not slot order. For example,
        // bottom_line is slot 2 but comes first, and nsvp_home is slot 1 but comes ninth.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
                , (android.widget.FrameLayout) bindings[20]
                , (android.widget.FrameLayout) bindings[18]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.FrameLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[3]
                , (com.yy.leopard.widget.NoScrollViewPager) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[11]
                , (com.yy.leopard.widget.TextHopView) bindings[22]
                , (android.widget.TextView) bindings[19]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[9]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.view.View) bindings[12]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so a later bind call on that view can find it.
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind right after construction.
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
        // The layout declares no variables; every id is ignored and reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever asks for a rebind.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing to bind; only clears the flag so hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
