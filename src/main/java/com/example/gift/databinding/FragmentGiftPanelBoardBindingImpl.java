/*
 * Concrete binding for the gift panel. A static table maps each view id in the layout to a slot in
 * an array of 33, mapBindings fills that array from the inflated tree, and the private constructor
 * casts each slot to the parameter the superclass expects. The layout declares no variables, so
 * the only binding work is the included send-one-gift layout in slot 1. A two-bit dirty mask
 * tracks it: invalidateAll sets bit 1 and cascades to the child, a whole-object change in the
 * child sets bit 0, and executeBindings clears the mask and then rebinds the child.
 */
package com.example.gift.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.example.gift.R;

import androidx.databinding.library.baseAdapters.BR;

public class FragmentGiftPanelBoardBindingImpl extends FragmentGiftPanelBoardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 33 slots: 0 is the root, 1 the included layout, and 2 to 32 the 31 id views registered
        // below; mapBindings must get the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // Slot 0, the root, contains the include named layout_send_one_gift; its binding lands in
        // slot 1 and is inflated from R.layout.layout_send_one_gift.
        sIncludes.setIncludes(0,
                new String[]{"layout_send_one_gift"},
                new int[]{1},
                new int[]{R.layout.layout_send_one_gift});
        // Each id's number is its array slot and must match the index cast in the constructor; for
        // example bg goes to 3, which becomes layoutPanel, and layout_ad to 19, which becomes
        // flExtraContainer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_gift_list, 2);
        sViewsWithIds.put(R.id.bg, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.tv_title_gift, 5);
        sViewsWithIds.put(R.id.tv_title_bag, 6);
        sViewsWithIds.put(R.id.tv_title_prop, 7);
        sViewsWithIds.put(R.id.tv_title_store, 8);
        sViewsWithIds.put(R.id.v_underline, 9);
        sViewsWithIds.put(R.id.tv_diamond_count, 10);
        // imageView1 at 11 feeds topImageView, and textView2 at 27 below feeds subtitleText.
        sViewsWithIds.put(R.id.imageView1, 11);
        sViewsWithIds.put(R.id.tv_pay, 12);
        sViewsWithIds.put(R.id.view_pager_gift, 13);
        sViewsWithIds.put(R.id.view_pager_bag, 14);
        sViewsWithIds.put(R.id.dot_guide, 15);
        sViewsWithIds.put(R.id.tv_send_gift, 16);
        sViewsWithIds.put(R.id.cl_count, 17);
        sViewsWithIds.put(R.id.tv_count, 18);
        sViewsWithIds.put(R.id.layout_ad, 19);
        sViewsWithIds.put(R.id.tv_blind_box, 20);
        sViewsWithIds.put(R.id.cl_naming, 21);
        sViewsWithIds.put(R.id.iv_naming_gift, 22);
        sViewsWithIds.put(R.id.tv_naming_gift, 23);
        sViewsWithIds.put(R.id.tv_naming_user_name, 24);
        sViewsWithIds.put(R.id.recycler_count, 25);
        sViewsWithIds.put(R.id.empty_bg, 26);
        sViewsWithIds.put(R.id.textView2, 27);
        sViewsWithIds.put(R.id.g_empty, 28);
        sViewsWithIds.put(R.id.cl_target, 29);
        sViewsWithIds.put(R.id.tv_target, 30);
        sViewsWithIds.put(R.id.recycler_target, 31);
        sViewsWithIds.put(R.id.tv_member_title, 32);
    }

    // bit 0: the included send-one-gift layout changed; bit 1: everything invalidated
    private long mDirtyFlags = -1L;

    public FragmentGiftPanelBoardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private FragmentGiftPanelBoardBindingImpl(DataBindingComponent bindingComponent, View root,
                                              Object[] bindings) {
        // Local field count 1 reserves observed-field slot 0, which onFieldChange maps to the
        // included binding.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
                , (com.example.gift.widget.DotGuideView) bindings[15]
                , (android.view.View) bindings[26]
                , (androidx.constraintlayout.widget.Group) bindings[28]
                , (android.widget.ImageView) bindings[11]
                , (com.example.gift.databinding.LayoutSendOneGiftBinding) bindings[1]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.FrameLayout) bindings[19]
                , (android.view.View) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[25]
                , (androidx.recyclerview.widget.RecyclerView) bindings[31]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.view.View) bindings[9]
                , (androidx.viewpager.widget.ViewPager) bindings[14]
                , (androidx.viewpager.widget.ViewPager) bindings[13]
        );
        // Registers this binding as the container of the included one before anything is
        // invalidated.
        setContainedBinding(this.sendOneGiftBinding);
        // The root's layout tag is cleared before setRootTag stores this binding on it, which is
        // how a later bind on the same view finds the existing binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last because invalidateAll calls sendOneGiftBinding.invalidateAll, which needs the
        // field that super assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-invalidation bit; the child is invalidated too, so one requested
            // rebind refreshes both.
            mDirtyFlags = 0x2L;
        }
        sendOneGiftBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside this lock, since the child guards its own flags.
        if (sendOneGiftBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed; any other id returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onLayoutFieldChange((com.example.gift.databinding.LayoutSendOneGiftBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLayoutFieldChange(com.example.gift.databinding.LayoutSendOneGiftBinding Layout, int fieldId) {
        switch (fieldId) {
            // A whole-object change sets bit 0 and returns true so a rebind is scheduled; narrower
            // field ids return false.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change raised during that run leaves
            // new bits for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(sendOneGiftBinding);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes the same owner as this one.
        sendOneGiftBinding.setLifecycleOwner(lifecycleOwner);
    }
}
