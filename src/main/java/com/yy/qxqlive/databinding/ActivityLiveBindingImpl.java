/*
 * Links the 65 id-tagged views of its layout, and its root ConstraintLayout, to the fields of
 * ActivityLiveBinding. The id table gives each view a slot, mapBindings fills a 66-slot array from
 * the inflated tree, and the private constructor casts each slot to the superclass field it
 * belongs to. The layout has no variables or observed fields, so the dirty flag only records that
 * a rebind was requested, and executeBindings simply clears it.
 */
package com.yy.qxqlive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yy.qxqlive.R;

public class ActivityLiveBindingImpl extends ActivityLiveBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1; slot 0 of the bindings array is the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_broadcast_view, 1);
        sViewsWithIds.put(R.id.fl_audience_view_man, 2);
        sViewsWithIds.put(R.id.fl_audience_view_woman, 3);
        sViewsWithIds.put(R.id.fl_woman_desc, 4);
        sViewsWithIds.put(R.id.iv_live_close_room, 5);
        sViewsWithIds.put(R.id.v_broadcast_desc_bg, 6);
        sViewsWithIds.put(R.id.iv_broadcast_icon, 7);
        sViewsWithIds.put(R.id.tv_broadcast_name, 8);
        sViewsWithIds.put(R.id.tv_broadcast_id, 9);
        sViewsWithIds.put(R.id.tv_follow_status, 10);
        sViewsWithIds.put(R.id.v_holder_bg, 11);
        sViewsWithIds.put(R.id.fl_online_icon, 12);
        sViewsWithIds.put(R.id.group_online_number, 13);
        sViewsWithIds.put(R.id.v_online_number_bg, 14);
        sViewsWithIds.put(R.id.v_online_dot, 15);
        sViewsWithIds.put(R.id.iv_icon_online, 16);
        sViewsWithIds.put(R.id.tv_online_content, 17);
        sViewsWithIds.put(R.id.tv_online_number, 18);
        sViewsWithIds.put(R.id.tv_time_countdown, 19);
        sViewsWithIds.put(R.id.recycler, 20);
        sViewsWithIds.put(R.id.cl_more_chat_tag, 21);
        sViewsWithIds.put(R.id.view_live_more_chat, 22);
        sViewsWithIds.put(R.id.tv_live_more_chat, 23);
        sViewsWithIds.put(R.id.v_question_bg, 24);
        sViewsWithIds.put(R.id.iv_red_dot_question, 25);
        sViewsWithIds.put(R.id.ll_question, 26);
        sViewsWithIds.put(R.id.iv_live_question, 27);
        sViewsWithIds.put(R.id.tv_live_question, 28);
        sViewsWithIds.put(R.id.v_msg_bg, 29);
        sViewsWithIds.put(R.id.v_red_dot_msg, 30);
        sViewsWithIds.put(R.id.v_ctrl_bg, 31);
        sViewsWithIds.put(R.id.v_red_dot, 32);
        sViewsWithIds.put(R.id.ll_ctrl_broadcast, 33);
        sViewsWithIds.put(R.id.iv_ctrl_broadcast, 34);
        sViewsWithIds.put(R.id.bt_broacd_ctrl, 35);
        // chat_group is a ConstraintLayout Group, so the superclass receives it as chatGroup and
        // can toggle the visibility of all the views it references at once.
        sViewsWithIds.put(R.id.chat_group, 36);
        sViewsWithIds.put(R.id.tv_order, 37);
        sViewsWithIds.put(R.id.tv_msg, 38);
        sViewsWithIds.put(R.id.iv_heart, 39);
        sViewsWithIds.put(R.id.bt_apply_broad, 40);
        sViewsWithIds.put(R.id.iv_live_gift, 41);
        sViewsWithIds.put(R.id.fl_friend_broad, 42);
        sViewsWithIds.put(R.id.fl_friend_guest, 43);
        sViewsWithIds.put(R.id.tv_tips, 44);
        sViewsWithIds.put(R.id.fl_woman_apply, 45);
        sViewsWithIds.put(R.id.fl_vote_holder, 46);
        // Slots 47 and 48 are both AnimationImageView widgets, bound to frescoSequenceImage and
        // liveGiftAnim.
        sViewsWithIds.put(R.id.fresco_sequence_image, 47);
        sViewsWithIds.put(R.id.live_gift_anim, 48);
        sViewsWithIds.put(R.id.fl_question_anim, 49);
        sViewsWithIds.put(R.id.fl_gift, 50);
        sViewsWithIds.put(R.id.fl_come_in_root, 51);
        sViewsWithIds.put(R.id.layout_heart, 52);
        sViewsWithIds.put(R.id.iv_regulatory, 53);
        sViewsWithIds.put(R.id.tv_regulatory, 54);
        sViewsWithIds.put(R.id.group_regulatory, 55);
        // The id is spelled layou_apply; its view becomes the layoutApply field through slot 56.
        sViewsWithIds.put(R.id.layou_apply, 56);
        sViewsWithIds.put(R.id.view_apply_mic, 57);
        sViewsWithIds.put(R.id.tv_apply_title, 58);
        sViewsWithIds.put(R.id.tv_apply_number, 59);
        sViewsWithIds.put(R.id.group_apply_connection, 60);
        sViewsWithIds.put(R.id.tv_apply_already, 61);
        sViewsWithIds.put(R.id.tv_apply_title_woman, 62);
        sViewsWithIds.put(R.id.gift_container, 63);
        sViewsWithIds.put(R.id.svga_gift, 64);
        // 65 is the highest slot, which is why the array built below has 66 entries.
        sViewsWithIds.put(R.id.layout_memberenter, 65);
    }

    /**
     * Public entry used with a freshly inflated root; it delegates to the private constructor with
     * the filled array.
     */
    public ActivityLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and places each view whose id is in the table
        // into its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[i] holds the view found for slot i of the id table.
     */
    private ActivityLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's parameter order, not slot order. For example, the
        // first argument is slot 40, the view with id bt_apply_broad, which lands in btApplyBroad.
        // Slot 0, the root, is passed fifth as rootLayout, so this class needs no root field of
        // its own.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[35]
            , (androidx.constraintlayout.widget.Group) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[51]
            , (android.widget.FrameLayout) bindings[42]
            , (android.widget.FrameLayout) bindings[43]
            , (android.widget.FrameLayout) bindings[50]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[49]
            , (android.widget.FrameLayout) bindings[46]
            , (android.widget.FrameLayout) bindings[45]
            , (android.widget.FrameLayout) bindings[4]
            , (com.humrousz.sequence.AnimationImageView) bindings[47]
            , (android.widget.FrameLayout) bindings[63]
            , (androidx.constraintlayout.widget.Group) bindings[60]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[55]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (com.yy.qxqlive.widget.heartlayout.HeartSurfaceView) bindings[52]
            , (android.widget.FrameLayout) bindings[65]
            , (com.humrousz.sequence.AnimationImageView) bindings[48]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[64]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[44]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[24]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[30]
            , (android.view.View) bindings[57]
            , (android.view.View) bindings[22]
            );
        // Uses the inherited rootLayout and clears its tag before setRootTag stores this binding
        // on the root view, where DataBindingUtil.getBinding can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against a concurrent executeBindings or hasPendingBindings.
        synchronized(this) {
                // The field starts with every bit set; a single bit is enough here because the
                // layout has nothing else to track.
                mDirtyFlags = 0x1L;
        }
        // requestRebind lets the base class schedule a pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables in the layout, the id and value are ignored and true is returned for
        // any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes never mark the binding dirty.
        return false;
    }

    /**
     * Called by the base class after requestRebind; it takes the same lock as invalidateAll and
     * hasPendingBindings, so the flag is read and written consistently across threads.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only resets the flags to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
