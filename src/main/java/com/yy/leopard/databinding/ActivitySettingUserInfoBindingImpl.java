/*
 * Finds all forty-three id-bearing views of activity_setting_user_info in one walk of the tree and
 * passes them, cast to their widget types, to the parent constructor. The public constructor calls
 * mapBindings with a 44-entry array: slot 0 for the root and slots 1 to 43 for the ids registered
 * in the static block. The private constructor reorders the slots into the parent's alphabetical
 * parameter list, tags the root and marks the binding dirty. No expressions are bound, so the
 * dirty flag only records that a rebind was asked for.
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
 * Binding without variables: it only hands out the views of R.layout.activity_setting_user_info by id.
 */
public class ActivitySettingUserInfoBindingImpl extends ActivitySettingUserInfoBinding {

    /**
     * There are no included layouts, so every slot is a view of this one layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot; mapBindings uses it to place each view in the array as it
     * walks the tree.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root; the others follow the layout's order.
        sViewsWithIds.put(R.id.progress_complete, 1);
        sViewsWithIds.put(R.id.tv_complete_percent, 2);
        sViewsWithIds.put(R.id.iv_complete_arrow, 3);
        sViewsWithIds.put(R.id.tv_task_first, 4);
        sViewsWithIds.put(R.id.tv_task_second, 5);
        sViewsWithIds.put(R.id.tv_task_third, 6);
        sViewsWithIds.put(R.id.tv_task_fourth, 7);
        sViewsWithIds.put(R.id.view_portrait_status, 8);
        sViewsWithIds.put(R.id.iv_portrait, 9);
        // Each empty-state text takes the slot directly before its list or flow layout: 10 before
        // 11, 21 before 22, and 23 before 24.
        sViewsWithIds.put(R.id.view_show_time_empty, 10);
        sViewsWithIds.put(R.id.rv_show_time, 11);
        sViewsWithIds.put(R.id.rv_about_me, 12);
        sViewsWithIds.put(R.id.view_cover_video_row, 13);
        sViewsWithIds.put(R.id.iv_cover_video, 14);
        sViewsWithIds.put(R.id.view_cover_video_play, 15);
        sViewsWithIds.put(R.id.view_voice_signature_row, 16);
        sViewsWithIds.put(R.id.tv_voice_signature, 17);
        sViewsWithIds.put(R.id.view_voice_signature_state, 18);
        sViewsWithIds.put(R.id.tv_nickname, 19);
        sViewsWithIds.put(R.id.tv_signature, 20);
        sViewsWithIds.put(R.id.view_tags_empty, 21);
        sViewsWithIds.put(R.id.flow_tags, 22);
        sViewsWithIds.put(R.id.view_interests_empty, 23);
        sViewsWithIds.put(R.id.flow_interests, 24);
        sViewsWithIds.put(R.id.rl_setting_birthday, 25);
        sViewsWithIds.put(R.id.tv_birthday_label, 26);
        sViewsWithIds.put(R.id.tv_birthday, 27);
        sViewsWithIds.put(R.id.view_birthday_editable, 28);
        sViewsWithIds.put(R.id.tv_constellation, 29);
        sViewsWithIds.put(R.id.rl_setting_area, 30);
        sViewsWithIds.put(R.id.tv_area, 31);
        sViewsWithIds.put(R.id.view_area_editable, 32);
        sViewsWithIds.put(R.id.tv_hometown, 33);
        sViewsWithIds.put(R.id.tv_real_location, 34);
        sViewsWithIds.put(R.id.tv_height, 35);
        sViewsWithIds.put(R.id.tv_weight, 36);
        sViewsWithIds.put(R.id.tv_income, 37);
        sViewsWithIds.put(R.id.tv_profession, 38);
        sViewsWithIds.put(R.id.tv_education, 39);
        sViewsWithIds.put(R.id.tv_aim, 40);
        sViewsWithIds.put(R.id.tv_emotional_state, 41);
        sViewsWithIds.put(R.id.view_female_only, 42);
        // Slot 43 is the highest. A new id would take 44, and the array size passed to mapBindings
        // would have to rise to 45.
        sViewsWithIds.put(R.id.view_debug_only, 43);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * -1 sets every bit, so a new binding reports pending bindings until executeBindings clears
     * the flag.
     */
    private long mDirtyFlags = -1L;

    public ActivitySettingUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 is the highest slot plus one; a smaller size would leave no room for slot 43.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }

    private ActivitySettingUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so the first two are slot 24 for
        // flowInterests and slot 22 for flowTags. A wrong slot of the same type would still
        // compile and bind the wrong view.
        super(bindingComponent, root, 0
            , (com.yy.leopard.widget.flowlayout.TagFlowLayout) bindings[24]
            , (com.yy.leopard.widget.flowlayout.TagFlowLayout) bindings[22]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[43]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag; setRootTag then stores this binding on the root so it can be
        // recovered from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and asks for a rebind, and the scheduled executeBindings only resets
        // the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules the pending bindings instead of running them immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view property is written here.
            mDirtyFlags = 0;
        }
    }
}
