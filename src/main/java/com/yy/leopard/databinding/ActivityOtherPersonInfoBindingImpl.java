/*
 * Fills ActivityOtherPersonInfoBinding with the eighteen mapped views of
 * activity_other_person_info. sViewsWithIds tells mapBindings which slot each id goes to, and the
 * private constructor passes slots 1 to 18 to the parent in that order. The root LinearLayout
 * stays in mboundView0. With no variables declared, mDirtyFlags only marks whether a rebind is
 * pending between invalidateAll and executeBindings.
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
 * The activity_other_person_info layout declares no variables, so binding only clears the dirty flag.
 */
public class ActivityOtherPersonInfoBindingImpl extends ActivityOtherPersonInfoBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the ids below take slots 1 onwards.
        sViewsWithIds = new SparseIntArray();
        // The two TagFlowLayouts come first, then the NavigationBar at 3, then the TextViews at 4
        // to 18.
        sViewsWithIds.put(R.id.flow_layout, 1);
        sViewsWithIds.put(R.id.flow_layout_interest, 2);
        sViewsWithIds.put(R.id.navigation_bar, 3);
        sViewsWithIds.put(R.id.userinfo_age_text, 4);
        sViewsWithIds.put(R.id.userinfo_aim_text, 5);
        sViewsWithIds.put(R.id.userinfo_career_text, 6);
        sViewsWithIds.put(R.id.userinfo_city_text, 7);
        sViewsWithIds.put(R.id.userinfo_constellation_text, 8);
        sViewsWithIds.put(R.id.userinfo_earning_text, 9);
        sViewsWithIds.put(R.id.userinfo_education_text, 10);
        sViewsWithIds.put(R.id.userinfo_emotional_text, 11);
        sViewsWithIds.put(R.id.userinfo_height_text, 12);
        sViewsWithIds.put(R.id.userinfo_hometown_text, 13);
        sViewsWithIds.put(R.id.userinfo_interest_text, 14);
        sViewsWithIds.put(R.id.userinfo_nickname_text, 15);
        sViewsWithIds.put(R.id.userinfo_sign_text, 16);
        sViewsWithIds.put(R.id.userinfo_tag_text, 17);
        // The last id, so the highest slot is 18 and the array needs 19 entries.
        sViewsWithIds.put(R.id.userinfo_weight_text, 18);
    }
    /**
     * The root LinearLayout, held so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits set until invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1;

    public ActivityOtherPersonInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root at 0 plus eighteen ids at 1 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    /**
     * Here slot order and the parent's parameter order coincide, so bindings[1] to bindings[18]
     * are passed straight through.
     */
    private ActivityOtherPersonInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order (by field name), not slot order.
        super(bindingComponent, root, 0
            , (com.yy.leopard.widget.flowlayout.TagFlowLayout) bindings[1]
            , (com.yy.leopard.widget.flowlayout.TagFlowLayout) bindings[2]
            , (com.yy.leopard.widget.NavigationBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first executeBindings, which clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under this object's lock, as is every read and write of the flags.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No views are updated here; only the pending flag is cleared.
            mDirtyFlags = 0;
        }
    }
}
