/*
 * Binds the square list screen's fourteen id-bearing views, from the app bar and tabs to the
 * notice and video-center icons, to typed fields. mapBindings fills a fifteen-slot array. The
 * private constructor hands slots 1 to 14 to the superclass and keeps slot 0, the RelativeLayout
 * root, in its own final field. The dirty flag only records that a rebind is pending;
 * executeBindings clears it without touching any view.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yy.leopard.R;

public class ActivitySquareListBindingImpl extends ActivitySquareListBinding
{
    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    /**
     * Starts at -1 so every bit reads dirty until the first executeBindings.
     */
    private long dirtyFlags = -1L;
    /**
     * Held here because the superclass constructor is not given slot 0.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    static
    {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.app_bar, 1);
        viewIds.put(R.id.title_layout, 2);
        viewIds.put(R.id.sliding_tabs, 3);
        viewIds.put(R.id.vp_pager, 4);
        viewIds.put(R.id.layout_notic, 5);
        viewIds.put(R.id.iv_notice, 6);
        viewIds.put(R.id.iv_notice_dot, 7);
        viewIds.put(R.id.tv_notice_guide, 8);
        viewIds.put(R.id.layout_video_center, 9);
        viewIds.put(R.id.iv_video_center, 10);
        viewIds.put(R.id.layout_dynamic_guide, 11);
        viewIds.put(R.id.iv_icon_dynamic_guide, 12);
        viewIds.put(R.id.iv_publish_act_dynamic, 13);
        viewIds.put(R.id.iv_square_gotop, 14);
    }


    public ActivitySquareListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        // Fifteen is the largest slot, 14, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewIds));
    }

    private ActivitySquareListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered by the superclass parameters, not by slot: slot 1 first, then 12,
        // 6, 7 and 13.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (com.yy.leopard.widget.viewpager.PagerSlidingTabSupStrip) bindings[3]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (androidx.viewpager.widget.ViewPager) bindings[4]
        );
        // The cast throws ClassCastException if the layout root is not a RelativeLayout.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind is requested only after every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and nothing is stored, since this class has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
