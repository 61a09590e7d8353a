/*
 * Builds a HolderMatchOneVOneBinding from an already inflated tree: mapBindings walks the root
 * once into a 61-slot array, and the private constructor casts each slot and hands it to the
 * superclass. It declares no variables and evaluates no expressions, so after construction nothing
 * is written to the views. The dirty-flag methods exist only to meet ViewDataBinding's contract:
 * invalidateAll sets the flag and requests a pass, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yy.leopard.R;

/**
 * 一对一页面匹配人头
 */
public class HolderMatchOneVOneBindingImpl extends HolderMatchOneVOneBinding  {

    /**
     * Null because no included layouts are bound here, so mapBindings has no include bindings to
     * set up.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow layout order. Slot 0 is kept for the root, so the first id, layout_match,
        // gets 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_match, 1);
        sViewsWithIds.put(R.id.tv_match, 2);
        sViewsWithIds.put(R.id.lottie_finger, 3);
        sViewsWithIds.put(R.id.circle_wave, 4);
        sViewsWithIds.put(R.id.layout_user, 5);
        sViewsWithIds.put(R.id.iv_head, 6);
        sViewsWithIds.put(R.id.layout_userLocation, 7);
        sViewsWithIds.put(R.id.tv_userLocation, 8);
        // The twelve numbered sets take four consecutive slots each, in the order layout_head,
        // rl_head, iv_head, tv_distance. Set N starts at 4N + 5, so set 3 runs from slot 17 to
        // slot 20.
        sViewsWithIds.put(R.id.layout_head_1, 9);
        sViewsWithIds.put(R.id.rl_head_1, 10);
        sViewsWithIds.put(R.id.iv_head_1, 11);
        sViewsWithIds.put(R.id.tv_distance_1, 12);
        sViewsWithIds.put(R.id.layout_head_2, 13);
        sViewsWithIds.put(R.id.rl_head_2, 14);
        sViewsWithIds.put(R.id.iv_head_2, 15);
        sViewsWithIds.put(R.id.tv_distance_2, 16);
        sViewsWithIds.put(R.id.layout_head_3, 17);
        sViewsWithIds.put(R.id.rl_head_3, 18);
        sViewsWithIds.put(R.id.iv_head_3, 19);
        sViewsWithIds.put(R.id.tv_distance_3, 20);
        sViewsWithIds.put(R.id.layout_head_4, 21);
        sViewsWithIds.put(R.id.rl_head_4, 22);
        sViewsWithIds.put(R.id.iv_head_4, 23);
        sViewsWithIds.put(R.id.tv_distance_4, 24);
        sViewsWithIds.put(R.id.layout_head_5, 25);
        sViewsWithIds.put(R.id.rl_head_5, 26);
        sViewsWithIds.put(R.id.iv_head_5, 27);
        sViewsWithIds.put(R.id.tv_distance_5, 28);
        sViewsWithIds.put(R.id.layout_head_6, 29);
        sViewsWithIds.put(R.id.rl_head_6, 30);
        sViewsWithIds.put(R.id.iv_head_6, 31);
        sViewsWithIds.put(R.id.tv_distance_6, 32);
        sViewsWithIds.put(R.id.layout_head_7, 33);
        sViewsWithIds.put(R.id.rl_head_7, 34);
        sViewsWithIds.put(R.id.iv_head_7, 35);
        sViewsWithIds.put(R.id.tv_distance_7, 36);
        sViewsWithIds.put(R.id.layout_head_8, 37);
        sViewsWithIds.put(R.id.rl_head_8, 38);
        sViewsWithIds.put(R.id.iv_head_8, 39);
        sViewsWithIds.put(R.id.tv_distance_8, 40);
        sViewsWithIds.put(R.id.layout_head_9, 41);
        sViewsWithIds.put(R.id.rl_head_9, 42);
        sViewsWithIds.put(R.id.iv_head_9, 43);
        sViewsWithIds.put(R.id.tv_distance_9, 44);
        sViewsWithIds.put(R.id.layout_head_10, 45);
        sViewsWithIds.put(R.id.rl_head_10, 46);
        sViewsWithIds.put(R.id.iv_head_10, 47);
        sViewsWithIds.put(R.id.tv_distance_10, 48);
        sViewsWithIds.put(R.id.layout_head_11, 49);
        sViewsWithIds.put(R.id.rl_head_11, 50);
        sViewsWithIds.put(R.id.iv_head_11, 51);
        sViewsWithIds.put(R.id.tv_distance_11, 52);
        sViewsWithIds.put(R.id.layout_head_12, 53);
        sViewsWithIds.put(R.id.rl_head_12, 54);
        sViewsWithIds.put(R.id.iv_head_12, 55);
        sViewsWithIds.put(R.id.tv_distance_12, 56);
        // The refresh views take the last slots, 57 to 60. Any id added after them must take 61
        // and raise the array size.
        sViewsWithIds.put(R.id.cl_refresh, 57);
        sViewsWithIds.put(R.id.cl_refresh_bg, 58);
        sViewsWithIds.put(R.id.tv_refresh, 59);
        sViewsWithIds.put(R.id.iv_refresh, 60);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HolderMatchOneVOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 61 = 60 id slots plus slot 0 for the root; a smaller count would overrun the array when
        // slot 60 is filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    private HolderMatchOneVOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is the superclass's name-sorted order, not slot order. For example,
        // circleWave is first and takes bindings[4], because circle_wave was assigned slot 4. The
        // leading 0 means no observable fields.
        super(bindingComponent, root, 0
            , (com.yy.leopard.widget.SubLottieAnimationView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (android.view.View) bindings[58]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (com.yy.leopard.widget.SubLottieAnimationView) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 always holds the root view, which the cast requires to be a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings read from the root, so that setRootTag's binding reference is
        // the tag that remains.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The library runs executeBindings on a later pass rather than right away, so several
        // invalidations in a row collapse into one pass.
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings; since nothing here sets the flag
     * again, it stays false after that unless invalidateAll is called.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps no variables, so nothing is stored, and every id is reported as set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The switch has no cases because no observable fields are registered (count 0), so every
     * change is reported as ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Only clears the flag under the same lock that invalidateAll uses; no view is touched.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
