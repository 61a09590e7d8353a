/*
 * Concrete binding for item_mytab_header_female. A static table assigns each view with an id a
 * slot, and mapBindings walks the inflated tree once to fill a 47-entry array by that table. The
 * constructor then casts each entry into the parent's typed field. With nothing observed, the
 * dirty flag only records that a rebind was requested, and every read and write of it is
 * synchronized on the binding. That way an invalidation and a clear from different threads cannot
 * interleave.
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
 * The item_mytab_header_female layout declares no variables, so binding only clears the dirty flag.
 */
public class ItemMytabHeaderFemaleBindingImpl extends ItemMytabHeaderFemaleBinding {

    /**
     * No included layouts are mapped, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. It is shared by all instances and built
     * once in the static block.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the ids below take slots 1 onwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_status_tag, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.iv_avatar_frame, 3);
        sViewsWithIds.put(R.id.iv_fans_red_dot, 4);
        sViewsWithIds.put(R.id.iv_meili, 5);
        sViewsWithIds.put(R.id.iv_sex, 6);
        sViewsWithIds.put(R.id.iv_space_other_head, 7);
        sViewsWithIds.put(R.id.iv_tuhao, 8);
        sViewsWithIds.put(R.id.iv_user_level, 9);
        sViewsWithIds.put(R.id.iv_vip_tag, 10);
        sViewsWithIds.put(R.id.iv_welfare, 11);
        sViewsWithIds.put(R.id.layout_ad, 12);
        sViewsWithIds.put(R.id.layout_ad_container, 13);
        // Slot 14 is cast to LinearLayout and reaches the parent as layoutDiamond, so the view
        // with this id must be a LinearLayout.
        sViewsWithIds.put(R.id.view_chongzhi, 14);
        sViewsWithIds.put(R.id.layout_fans, 15);
        sViewsWithIds.put(R.id.layout_follow, 16);
        sViewsWithIds.put(R.id.layout_friend, 17);
        sViewsWithIds.put(R.id.layout_my_cash, 18);
        sViewsWithIds.put(R.id.layout_my_level, 19);
        // Slot 20, from this id, becomes layoutPoints in the same way.
        sViewsWithIds.put(R.id.view_shouyi, 20);
        sViewsWithIds.put(R.id.layout_profile, 21);
        sViewsWithIds.put(R.id.layout_settings, 22);
        sViewsWithIds.put(R.id.layout_task_ready, 23);
        sViewsWithIds.put(R.id.marquee_withdraw, 24);
        sViewsWithIds.put(R.id.pulse_view, 25);
        sViewsWithIds.put(R.id.recycler_withdraw_users, 26);
        sViewsWithIds.put(R.id.space_indicator, 27);
        sViewsWithIds.put(R.id.tv_age, 28);
        sViewsWithIds.put(R.id.tv_avatar_reviewing, 29);
        sViewsWithIds.put(R.id.tv_constellation, 30);
        sViewsWithIds.put(R.id.tv_current_money, 31);
        sViewsWithIds.put(R.id.tv_diamond, 32);
        sViewsWithIds.put(R.id.tv_fans_count, 33);
        sViewsWithIds.put(R.id.tv_follow_count, 34);
        sViewsWithIds.put(R.id.tv_friend_count, 35);
        sViewsWithIds.put(R.id.tv_level_desc, 36);
        sViewsWithIds.put(R.id.tv_level_tip, 37);
        sViewsWithIds.put(R.id.tv_nickname, 38);
        sViewsWithIds.put(R.id.tv_points, 39);
        sViewsWithIds.put(R.id.tv_sex, 40);
        sViewsWithIds.put(R.id.tv_space, 41);
        sViewsWithIds.put(R.id.tv_welfare, 42);
        sViewsWithIds.put(R.id.tv_withdraw, 43);
        sViewsWithIds.put(R.id.view_userlevel_area, 44);
        sViewsWithIds.put(R.id.welfare_layout, 45);
        sViewsWithIds.put(R.id.welfare_red_dot, 46);
    }
    /**
     * The root view taken from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * -1 sets every bit, so the binding counts as pending from creation. invalidateAll then
     * narrows it to 0x1, the only bit this class uses.
     */
    private long mDirtyFlags = -1;

    public ItemMytabHeaderFemaleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 47 is the root slot plus slots 1 to 46 from sViewsWithIds. Adding a higher slot
        // to the table requires raising this count too, or that slot would not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }

    private ItemMytabHeaderFemaleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order (by field name), not slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (com.sunfusheng.marqueeview.MarqueeView) bindings[24]
            , (android.view.View) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.view.View) bindings[44]
            , (android.widget.LinearLayout) bindings[45]
            , (android.view.View) bindings[46]
        );
        // Casting slot 0 to LinearLayout requires the layout's root element to be a LinearLayout;
        // otherwise construction fails with a ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is not needed once the views are mapped, so it is cleared before
        // setRootTag stores the binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind. Since executeBindings writes no view, that rebind only
        // clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Queues executeBindings through the library's rebind mechanism instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Example: right after construction the flags are 0x1, so this returns true; after
            // executeBindings they are 0 and it returns false.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and ignores the value, so setting a variable never fails but
        // changes nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change report never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind; no view is written.
            mDirtyFlags = 0;
        }
    }
}
