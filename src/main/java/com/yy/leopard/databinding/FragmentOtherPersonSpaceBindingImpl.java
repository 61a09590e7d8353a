/*
 * Maps the fragment_other_person_space layout onto a binding that exposes 35 views and the root
 * LinearLayout, with no variables or observed fields. The public constructor calls mapBindings to
 * walk the inflated tree into a 36-entry array. The private constructor then casts each slot to
 * its view type and hands the views to the parent. Dirty state lives in mDirtyFlags, guarded by
 * the object's monitor: invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reads it.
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
 * The fragment_other_person_space layout declares no variables, so binding only clears the dirty flag.
 */
public class FragmentOtherPersonSpaceBindingImpl extends FragmentOtherPersonSpaceBinding {

    /**
     * Null because the layout has no include tags, so mapBindings has no included bindings to
     * build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, which the private constructor reads by
     * index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the ids below take slots 1 onwards.
        sViewsWithIds = new SparseIntArray();
        // Example: the view with id app_bar lands in bindings[1], which the private constructor
        // casts to AppBarLayout and passes first after the field count. Changing a slot number
        // here means changing the matching index below.
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.barrage_view, 2);
        sViewsWithIds.put(R.id.bottom_container, 3);
        sViewsWithIds.put(R.id.gift_container, 4);
        sViewsWithIds.put(R.id.guard_background, 5);
        sViewsWithIds.put(R.id.indicator, 6);
        sViewsWithIds.put(R.id.iv_avatar, 7);
        sViewsWithIds.put(R.id.iv_back, 8);
        sViewsWithIds.put(R.id.iv_car, 9);
        sViewsWithIds.put(R.id.iv_charm, 10);
        sViewsWithIds.put(R.id.iv_live_cover, 11);
        sViewsWithIds.put(R.id.iv_menu, 12);
        sViewsWithIds.put(R.id.iv_protect, 13);
        sViewsWithIds.put(R.id.iv_voice_like, 14);
        sViewsWithIds.put(R.id.layout_car, 15);
        sViewsWithIds.put(R.id.layout_favorite, 16);
        sViewsWithIds.put(R.id.layout_holders, 17);
        sViewsWithIds.put(R.id.layout_voice_signature, 18);
        sViewsWithIds.put(R.id.live_container, 19);
        sViewsWithIds.put(R.id.live_float_view, 20);
        sViewsWithIds.put(R.id.rv_week_star, 21);
        sViewsWithIds.put(R.id.rv_wonderful, 22);
        sViewsWithIds.put(R.id.title_background, 23);
        sViewsWithIds.put(R.id.title_bar, 24);
        sViewsWithIds.put(R.id.title_divider, 25);
        sViewsWithIds.put(R.id.tv_car_sender, 26);
        sViewsWithIds.put(R.id.tv_favorite, 27);
        sViewsWithIds.put(R.id.tv_guard_level, 28);
        sViewsWithIds.put(R.id.tv_nickname, 29);
        sViewsWithIds.put(R.id.tv_voice_like_count, 30);
        sViewsWithIds.put(R.id.tv_voice_time, 31);
        sViewsWithIds.put(R.id.tv_wonderful_index, 32);
        sViewsWithIds.put(R.id.video_view, 33);
        sViewsWithIds.put(R.id.view_pager, 34);
        sViewsWithIds.put(R.id.voice_playing_anim, 35);
    }
    /**
     * Root of the layout, taken from slot 0 rather than by id.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1;

    /**
     * The 36 given to mapBindings is the array size: slot 0 for the root plus the 35 ids above. It
     * must cover the highest slot, 35.
     */
    public FragmentOtherPersonSpaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    /**
     * The 0 passed to the parent is the count of observed local fields, which is why onFieldChange
     * never has a field to react to.
     */
    private FragmentOtherPersonSpaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order (by field name), not slot order.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.yy.leopard.widget.barrage.ui.BarrageView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (com.yy.leopard.business.space.widget.DotIndicatorView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[19]
            , (com.yy.leopard.business.space.widget.LiveFloatView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.view.View) bindings[23]
            , (android.widget.FrameLayout) bindings[24]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (com.hym.hymvideoview.HymVideoView) bindings[33]
            , (androidx.viewpager.widget.ViewPager) bindings[34]
            , (android.view.View) bindings[35]
        );
        // Slot 0 is cast to LinearLayout, so the layout's root must be one or this throws
        // ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's plain tag, which the mapping step has already used.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the root view can later be traced back to it.
        setRootTag(root);
        // Runs last, after every field is set, because it schedules a rebind that may run
        // executeBindings.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock, then schedules the rebind outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any nonzero value, including the initial -1, counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Returns true for every id and ignores the value, since there is nothing to store it in.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Always false: with a local field count of 0 no field is observed, so no change triggers a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags; no view is written, so a rebind has no visible effect.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
