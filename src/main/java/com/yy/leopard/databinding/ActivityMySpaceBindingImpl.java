/*
 * Concrete binding for activity_my_space. The public constructor has mapBindings walk the view
 * tree and put the root plus the thirty views listed in sViewsWithIds into a 31-entry array. The
 * private constructor casts each entry to its declared type and hands it to the parent, keeps the
 * root LinearLayout, tags the root and marks a pass pending. The layout has no variables, so the
 * only state left is mDirtyFlags, raised by invalidateAll and cleared by executeBindings.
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
 * The activity_my_space layout declares no variables, so binding only clears the dirty flag.
 */
public class ActivityMySpaceBindingImpl extends ActivityMySpaceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the ids below take slots 1 onwards.
        sViewsWithIds = new SparseIntArray();
        // Ids are numbered in alphabetical order, the same order as the parent's parameters, so
        // slot n becomes the nth view argument; for example, R.id.iv_back is slot 5 and also the
        // fifth view parameter, ivBack.
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.container_head, 2);
        sViewsWithIds.put(R.id.dot_guide, 3);
        sViewsWithIds.put(R.id.group_top, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.iv_bg_small, 6);
        sViewsWithIds.put(R.id.iv_carinfo, 7);
        sViewsWithIds.put(R.id.iv_charm, 8);
        sViewsWithIds.put(R.id.iv_editor, 9);
        sViewsWithIds.put(R.id.iv_head_top, 10);
        sViewsWithIds.put(R.id.iv_protect, 11);
        sViewsWithIds.put(R.id.iv_protect_bg, 12);
        sViewsWithIds.put(R.id.iv_voice_signatures_like, 13);
        sViewsWithIds.put(R.id.layout_carinfo, 14);
        sViewsWithIds.put(R.id.layout_space, 15);
        sViewsWithIds.put(R.id.layout_voice_signatures, 16);
        sViewsWithIds.put(R.id.ll_editor, 17);
        sViewsWithIds.put(R.id.recycler_wonderful, 18);
        sViewsWithIds.put(R.id.space_toolbar, 19);
        sViewsWithIds.put(R.id.space_weekstar_recyclerview, 20);
        sViewsWithIds.put(R.id.tv_car_sender, 21);
        sViewsWithIds.put(R.id.tv_dy_tab, 22);
        sViewsWithIds.put(R.id.tv_editor, 23);
        sViewsWithIds.put(R.id.tv_nick_name_navi, 24);
        sViewsWithIds.put(R.id.tv_pager_info, 25);
        sViewsWithIds.put(R.id.tv_protect_level, 26);
        sViewsWithIds.put(R.id.tv_voice_signatures_like_number, 27);
        sViewsWithIds.put(R.id.tv_voice_signatures_time, 28);
        sViewsWithIds.put(R.id.vf_voice_signatures_play_ing, 29);
        sViewsWithIds.put(R.id.view_pager, 30);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * -1 means pending: hasPendingBindings is true from construction until executeBindings first
     * runs.
     */
    private long mDirtyFlags = -1;

    public ActivityMySpaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 = root slot 0 plus slots 1 to 30; a new id needs both a table entry and a larger
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private ActivityMySpaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order (by field name), not slot order.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.yy.leopard.business.space.widget.DotIndicatorView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[29]
            , (androidx.viewpager.widget.ViewPager) bindings[30]
        );
        // Each cast throws ClassCastException if the view found for that slot has another type;
        // here slot 0, the root, must be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it, so a later bind on
        // the same view gets this instance back.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Raises the dirty flag and schedules executeBindings, so the binding settles once after
        // construction.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing anything, because the layout declares no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (count 0), so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared under the same lock invalidateAll uses, so a concurrent invalidateAll and
            // this reset do not interleave on the 64-bit flag.
            mDirtyFlags = 0;
        }
    }
}
