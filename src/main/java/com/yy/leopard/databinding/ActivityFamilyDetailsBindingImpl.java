/*
 * Connects the fifty views of the family details layout to the handles declared in
 * ActivityFamilyDetailsBinding. The public constructor asks mapBindings for a fifty-slot array. It
 * passes each slot, cast to its widget type, to the parent in the parent's parameter order. Slot 0
 * is the root ConstraintLayout and slots 1 to 49 come from the id table. Nothing is bound to data:
 * dirtyFlags only records a queued rebind and executeBindings clears it.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yy.leopard.R;

public class ActivityFamilyDetailsBindingImpl extends ActivityFamilyDetailsBinding {

    /**
     * No included layouts take part, so mapBindings receives no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Key is the view id, value its slot. The slots run 1 to 49 without gaps, so the count below
     * is 49 ids plus the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // For example, iv_family_icon_bg takes slot 1 and becomes the parent's ivFamilyIconBg, the
        // eighth view argument.
        sViewsWithIds.put(R.id.iv_family_icon_bg, 1);
        sViewsWithIds.put(R.id.progress_family_exp, 2);
        sViewsWithIds.put(R.id.tv_family_current_level, 3);
        sViewsWithIds.put(R.id.tv_family_next_level, 4);
        sViewsWithIds.put(R.id.tv_family_level_exp, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.tv_setting, 7);
        sViewsWithIds.put(R.id.tv_huoye_value, 8);
        sViewsWithIds.put(R.id.tv_operation, 9);
        sViewsWithIds.put(R.id.tv_family_name, 10);
        sViewsWithIds.put(R.id.tv_family_id, 11);
        sViewsWithIds.put(R.id.tv_icon_bg, 12);
        sViewsWithIds.put(R.id.iv_family_icon, 13);
        sViewsWithIds.put(R.id.lottie_family_detail, 14);
        sViewsWithIds.put(R.id.iv_family_level, 15);
        sViewsWithIds.put(R.id.tv_family_desc, 16);
        sViewsWithIds.put(R.id.tv_look_all_desc, 17);
        sViewsWithIds.put(R.id.view_exp_bg, 18);
        sViewsWithIds.put(R.id.view_exp_line, 19);
        sViewsWithIds.put(R.id.tv_week_ranking, 20);
        sViewsWithIds.put(R.id.view_week_bg, 21);
        sViewsWithIds.put(R.id.iv_week, 22);
        sViewsWithIds.put(R.id.tv_week_ranking_number, 23);
        sViewsWithIds.put(R.id.tv_all_ranking, 24);
        sViewsWithIds.put(R.id.view_all_bg, 25);
        sViewsWithIds.put(R.id.iv_all, 26);
        sViewsWithIds.put(R.id.tv_all_ranking_number, 27);
        sViewsWithIds.put(R.id.layout_boss_info, 28);
        sViewsWithIds.put(R.id.iv_boss_icon, 29);
        sViewsWithIds.put(R.id.tv_boss_name, 30);
        sViewsWithIds.put(R.id.layout_boss_age_gender, 31);
        sViewsWithIds.put(R.id.iv_boss_gender, 32);
        sViewsWithIds.put(R.id.tv_boss_age, 33);
        sViewsWithIds.put(R.id.iv_boss_arrow, 34);
        sViewsWithIds.put(R.id.iv_boss_level, 35);
        sViewsWithIds.put(R.id.layout_family_number, 36);
        sViewsWithIds.put(R.id.iv_number, 37);
        sViewsWithIds.put(R.id.tv_family_number, 38);
        sViewsWithIds.put(R.id.iv_number_arrow, 39);
        sViewsWithIds.put(R.id.recycler, 40);
        sViewsWithIds.put(R.id.layout_family_function, 41);
        // view5 takes slot 42 and reaches the parent as viewSpacer5, the 46th view argument.
        sViewsWithIds.put(R.id.view5, 42);
        sViewsWithIds.put(R.id.layout_family_group_entrance, 43);
        sViewsWithIds.put(R.id.tv_family_sign_in, 44);
        sViewsWithIds.put(R.id.tv_family_invitation, 45);
        sViewsWithIds.put(R.id.tv_enter_chatroom, 46);
        sViewsWithIds.put(R.id.tv_apply_add_family, 47);
        // layou_menu takes slot 48 and becomes layoutMenu, the 13th view argument.
        sViewsWithIds.put(R.id.layou_menu, 48);
        sViewsWithIds.put(R.id.tv_menu_cancel, 49);
    }

    /**
     * All bits set, so the binding is pending before invalidateAll sets 0x1.
     */
    private long dirtyFlags = -1L;

    public ActivityFamilyDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifty slots: the root at 0 and the 49 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }

    private ActivityFamilyDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. The first is slot 26
        // (iv_all) and the root from slot 0 is 22nd. A wrong index here would give a field the
        // wrong view or fail its cast.
        super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[26]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[34]
        , (android.widget.ImageView) bindings[32]
        , (android.widget.ImageView) bindings[29]
        , (android.widget.ImageView) bindings[35]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[37]
        , (android.widget.ImageView) bindings[39]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.LinearLayout) bindings[48]
        , (android.widget.LinearLayout) bindings[31]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
        , (android.widget.LinearLayout) bindings[43]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
        , (com.yy.leopard.widget.SubLottieAnimationView) bindings[14]
        , (android.widget.ProgressBar) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[40]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[47]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[46]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[45]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[38]
        , (android.widget.TextView) bindings[44]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[49]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[23]
        , (android.view.View) bindings[42]
        , (android.view.View) bindings[25]
        , (android.view.View) bindings[18]
        , (android.view.View) bindings[19]
        , (android.view.View) bindings[21]
        );
        // rootLayout is the parent's field filled from slot 0. Its mapping tag is cleared and
        // setRootTag stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // requestRebind schedules executeBindings once the single bit is set.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero, including the initial -1L, means a rebind is pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist; true is returned for every id and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field count 0 means nothing is observed, so no change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view is written; the pass only marks the binding clean.
            this.dirtyFlags = 0;
        }
    }
}
