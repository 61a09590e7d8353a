/*
 * Connects the activity_chat view tree to the handles declared in ActivityChatBinding. A static
 * table gives every id-bearing view, plus the included notice guide layout, a fixed slot. The
 * public constructor walks the inflated tree into an array of those slots, and the private one
 * casts each slot to the parameter the base constructor expects. The layout binds no variables or
 * expressions, so the binding cycle only keeps dirty flags and forwards invalidation and execution
 * to the included notice guide binding. invalidateAll runs at the end of construction, so the
 * first executeBindings is scheduled as soon as the binding exists.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yy.leopard.R;

public class ActivityChatBindingImpl extends ActivityChatBinding  {

    /**
     * Describes the layouts pulled in by include tags; here only the root, slot 0, contains one.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array; mapBindings uses it to place each view
     * that has an id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 99 is the total slot count shared with mapBindings below: the root at 0, the include at
        // 1, and id views at 2 through 98. Adding a view means raising this number in both places.
        sIncludes = new ViewDataBinding.IncludedLayouts(99);
        // The include sits under the view in slot 0, the root. It is found by its tag
        // layout_notice_guide, stored in slot 1 and inflated from R.layout.layout_notice_guide.
        // Slot 1 is what the private constructor casts to LayoutNoticeGuideBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_notice_guide"},
            new int[] {1},
            new int[] {R.layout.layout_notice_guide});
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.tv_nick_name maps to 2, so mapBindings stores that TextView in
        // bindings[2], which the private constructor passes in the tvNickName position.
        sViewsWithIds.put(R.id.tv_nick_name, 2);
        sViewsWithIds.put(R.id.layout_distance_nickname, 3);
        sViewsWithIds.put(R.id.tv_distance_nickname, 4);
        sViewsWithIds.put(R.id.tv_chat_user_distance, 5);
        sViewsWithIds.put(R.id.layout_intimacy, 6);
        sViewsWithIds.put(R.id.intimacy_lottie, 7);
        sViewsWithIds.put(R.id.iv_girl_icon, 8);
        sViewsWithIds.put(R.id.iv_boy_icon, 9);
        sViewsWithIds.put(R.id.tv_intimacy_content, 10);
        sViewsWithIds.put(R.id.iv_back, 11);
        sViewsWithIds.put(R.id.iv_chat_menu, 12);
        sViewsWithIds.put(R.id.tv_follow_status, 13);
        sViewsWithIds.put(R.id.iv_mode_change, 14);
        sViewsWithIds.put(R.id.input_view, 15);
        sViewsWithIds.put(R.id.recycler, 16);
        sViewsWithIds.put(R.id.tv_hold_out, 17);
        sViewsWithIds.put(R.id.tv_fantasy_instructor_notify, 18);
        sViewsWithIds.put(R.id.fl_role_playing, 19);
        sViewsWithIds.put(R.id.fl_function, 20);
        sViewsWithIds.put(R.id.fl_evaluate, 21);
        sViewsWithIds.put(R.id.fl_assistant_chat, 22);
        sViewsWithIds.put(R.id.fl_animage_poker, 23);
        sViewsWithIds.put(R.id.tv_animage_poker, 24);
        sViewsWithIds.put(R.id.layout_poker_info, 25);
        sViewsWithIds.put(R.id.lottie_signal_view, 26);
        sViewsWithIds.put(R.id.tv_risk_notice, 27);
        sViewsWithIds.put(R.id.v_line, 28);
        sViewsWithIds.put(R.id.iv_risk_close, 29);
        sViewsWithIds.put(R.id.g_risk, 30);
        sViewsWithIds.put(R.id.layout_fraud, 31);
        sViewsWithIds.put(R.id.tv_prompt, 32);
        sViewsWithIds.put(R.id.iv_close_fraud, 33);
        sViewsWithIds.put(R.id.tv_fraud_guide, 34);
        sViewsWithIds.put(R.id.ll_finger, 35);
        sViewsWithIds.put(R.id.iv_finger, 36);
        sViewsWithIds.put(R.id.tv_finger, 37);
        sViewsWithIds.put(R.id.fl_assistant_1v1, 38);
        sViewsWithIds.put(R.id.fl_vip_banners, 39);
        sViewsWithIds.put(R.id.ll_match, 40);
        sViewsWithIds.put(R.id.tv_match_tip, 41);
        sViewsWithIds.put(R.id.tv_match, 42);
        sViewsWithIds.put(R.id.ll_flotation, 43);
        sViewsWithIds.put(R.id.fl_layout_kmd, 44);
        sViewsWithIds.put(R.id.tv_kmd_num, 45);
        sViewsWithIds.put(R.id.layout_lucky_guy_enter, 46);
        sViewsWithIds.put(R.id.iv_lucky_guy, 47);
        sViewsWithIds.put(R.id.tv_lucky_guy_num, 48);
        sViewsWithIds.put(R.id.ll_wallet, 49);
        sViewsWithIds.put(R.id.layout_bottom_tips_progress, 50);
        sViewsWithIds.put(R.id.iv_progress_indicator, 51);
        sViewsWithIds.put(R.id.view_progress, 52);
        sViewsWithIds.put(R.id.layout_bottom_tips, 53);
        sViewsWithIds.put(R.id.iv_bottom_tips, 54);
        sViewsWithIds.put(R.id.tv_bottom_tips_title, 55);
        sViewsWithIds.put(R.id.tv_bottom_tips_desc, 56);
        sViewsWithIds.put(R.id.scroll_reply_layout, 57);
        // R.id.chat_gif_recycler maps to 58, which is why the first view argument of the private
        // constructor, for chatGifRecycler, reads bindings[58].
        sViewsWithIds.put(R.id.chat_gif_recycler, 58);
        sViewsWithIds.put(R.id.tv_audio_tips, 59);
        sViewsWithIds.put(R.id.ll_intercept, 60);
        sViewsWithIds.put(R.id.iv_intercept, 61);
        sViewsWithIds.put(R.id.tv_my_intercept, 62);
        sViewsWithIds.put(R.id.fl_bottom, 63);
        sViewsWithIds.put(R.id.lottie_like_you_bg, 64);
        sViewsWithIds.put(R.id.friendGradeHolder, 65);
        sViewsWithIds.put(R.id.layout_lucky_guy, 66);
        sViewsWithIds.put(R.id.gift_container, 67);
        sViewsWithIds.put(R.id.once_input_container, 68);
        sViewsWithIds.put(R.id.layout_superreward_container, 69);
        sViewsWithIds.put(R.id.v_show_instructor_info_bg, 70);
        sViewsWithIds.put(R.id.iv_instructor_info, 71);
        sViewsWithIds.put(R.id.fl_to_instructor_gift, 72);
        sViewsWithIds.put(R.id.fl_live, 73);
        sViewsWithIds.put(R.id.layout_intimacy_floating, 74);
        sViewsWithIds.put(R.id.svga_gift, 75);
        sViewsWithIds.put(R.id.iv_gift, 76);
        sViewsWithIds.put(R.id.fl_gift, 77);
        sViewsWithIds.put(R.id.layout_barrage, 78);
        sViewsWithIds.put(R.id.tv_barrage_value, 79);
        // Slots 80 through 98 hold the views whose fields are declared after viewProgress in the
        // base class. Each slot must stay unique, since two ids sharing a slot would leave one of
        // those views unbound.
        sViewsWithIds.put(R.id.blocking_overlay, 80);
        sViewsWithIds.put(R.id.chat_content, 81);
        sViewsWithIds.put(R.id.fl_gift_combo_anim, 82);
        sViewsWithIds.put(R.id.fl_head_intercept, 83);
        sViewsWithIds.put(R.id.iv_once_input, 84);
        sViewsWithIds.put(R.id.layout_bottom, 85);
        sViewsWithIds.put(R.id.layout_bottom_bar, 86);
        sViewsWithIds.put(R.id.layout_chat_top, 87);
        sViewsWithIds.put(R.id.layout_countdown_tip, 88);
        sViewsWithIds.put(R.id.layout_cover, 89);
        sViewsWithIds.put(R.id.layout_gift_tip, 90);
        sViewsWithIds.put(R.id.layout_live_material, 91);
        sViewsWithIds.put(R.id.layout_once_input, 92);
        sViewsWithIds.put(R.id.layout_remind, 93);
        sViewsWithIds.put(R.id.layout_status_info, 94);
        sViewsWithIds.put(R.id.layout_tips, 95);
        sViewsWithIds.put(R.id.ll_gift_combo, 96);
        sViewsWithIds.put(R.id.tv_watch_live, 97);
        sViewsWithIds.put(R.id.view_once_input_mask, 98);
    }

    // bit 0: included notice guide changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;
    /**
     * mapBindings traverses root once and returns an Object[99]. Each slot holds the view or
     * included binding recorded in the tables above, or null if that id is absent from the
     * inflated tree.
     */
    public ActivityChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 99, sIncludes, sViewsWithIds));
    }
    /**
     * Kept separate from the public constructor because the array must be built before super is
     * called, and Java requires super to come first; the array therefore arrives as an argument.
     */
    private ActivityChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, covering the included binding at local field 0. The casts
        // must line up with the base constructor's parameter order. For example, bindings[0], the
        // root, goes in the rootLayout position as a RelativeLayout, so a root of any other type
        // fails here with ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[58]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[38]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[63]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[77]
            , (android.widget.FrameLayout) bindings[44]
            , (android.widget.FrameLayout) bindings[73]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[72]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.FrameLayout) bindings[65]
            , (androidx.constraintlayout.widget.Group) bindings[30]
            , (android.widget.FrameLayout) bindings[67]
            , (com.yy.leopard.business.msg.chat.input.ChatInputView) bindings[15]
            , (com.yy.leopard.widget.SubLottieAnimationView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[78]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (android.widget.FrameLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[74]
            , (android.widget.FrameLayout) bindings[66]
            , (android.widget.FrameLayout) bindings[46]
            , (com.yy.leopard.databinding.LayoutNoticeGuideBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.FrameLayout) bindings[49]
            , (com.yy.leopard.widget.SubLottieAnimationView) bindings[64]
            , (com.yy.leopard.widget.SubLottieAnimationView) bindings[26]
            , (android.widget.FrameLayout) bindings[68]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.HorizontalScrollView) bindings[57]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[75]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[2]
            , (com.sunfusheng.marqueeview.MarqueeView) bindings[32]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[70]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[80]
            , (android.widget.FrameLayout) bindings[81]
            , (android.widget.FrameLayout) bindings[82]
            , (android.widget.FrameLayout) bindings[83]
            , (android.widget.ImageView) bindings[84]
            , (android.widget.FrameLayout) bindings[85]
            , (android.widget.LinearLayout) bindings[86]
            , (android.widget.FrameLayout) bindings[87]
            , (android.widget.FrameLayout) bindings[88]
            , (android.widget.FrameLayout) bindings[89]
            , (android.widget.FrameLayout) bindings[90]
            , (android.widget.FrameLayout) bindings[91]
            , (android.widget.FrameLayout) bindings[92]
            , (android.widget.FrameLayout) bindings[93]
            , (android.widget.LinearLayout) bindings[94]
            , (android.widget.FrameLayout) bindings[95]
            , (android.widget.LinearLayout) bindings[96]
            , (android.widget.TextView) bindings[97]
            , (android.view.View) bindings[98]
            );
        // Links the included binding to this one, so its rebind requests are routed through this
        // binding and it runs inside this binding's executeBindings.
        setContainedBinding(this.layoutNoticeGuide);
        // Clears the tag mapBindings used to recognise the root, so the root view's tag is left
        // null for app code.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Sets the full-rebind flag and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Cleared under the same lock that invalidateAll and onChangeGuide use to set
                // flags, so a change arriving during execution sets its bit after this reset and
                // leads to another pass instead of being lost.
                mDirtyFlags = 0;
        }
        // With no expressions of its own to evaluate, the only work is to run any pending bindings
        // of the included notice guide.
        executeBindingsOn(layoutNoticeGuide);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is assigned rather than ORed in, so a pending bit 0 is absorbed into the
                // full pass.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well; otherwise executeBindingsOn might find
        // nothing pending there after a full invalidation.
        layoutNoticeGuide.invalidateAll();
        // Schedules executeBindings; repeated requests made before it runs coalesce into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock. The included binding is asked afterwards,
            // outside the synchronized block, so this binding's lock is not held during that call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutNoticeGuide.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so there is nothing to store: every id returns true and
     * leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
                return variableSet;
    }

    /**
     * Called by the base class when an observed local field changes; returning true makes the base
     * class schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included notice guide, covered by the count of 1 passed to
            // super. Any other id falls through to false and schedules nothing.
            case 0 :
                return onChangeGuide((com.yy.leopard.databinding.LayoutNoticeGuideBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which the data binding library uses to signal that all properties changed,
     * sets bit 0; any other field id returns false.
     */
    private boolean onChangeGuide(com.yy.leopard.databinding.LayoutNoticeGuideBinding Guide, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // ORed in, so a pending full-rebind bit 0x2 is kept.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any LiveData observed inside it is tied to
        // the same lifecycle.
        this.layoutNoticeGuide.setLifecycleOwner(lifecycleOwner);
    }
}
