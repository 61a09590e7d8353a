/*
 * Binds the like-you swipe layout, which has a root, two included layouts (a timer and an empty
 * view) and eleven mapped views, and holds no variables of its own. mapBindings fills a 14-slot
 * array in which slots 1 and 2 hold the included child bindings and slots 3 to 13 hold plain
 * views. The private constructor passes these to the superclass and then adopts both children with
 * setContainedBinding. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * are all passed on to both children, and three dirty bits record whether the timer child, the
 * empty child or the whole binding changed.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentLikeYouBindingImpl extends FragmentLikeYouBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // 14 slots: the root, the two includes at 1 and 2, and eleven mapped views at 3 to 13.
        includedLayouts = new ViewDataBinding.IncludedLayouts(14);
        // Index 0 means both includes sit directly under the root. The names, slot indexes and
        // layout ids are parallel arrays, so the timer layout lands in slot 1 and the empty layout
        // in slot 2.
        includedLayouts.setIncludes(0,
                new String[]{"layout_favor_timer", "layout_favor_empy"},
                new int[]{1, 2},
                new int[]{com.yy.leopard.R.layout.layout_favor_timer, com.yy.leopard.R.layout.layout_favor_empy});
        viewIdMap = new SparseIntArray();
        // Mapped views start at slot 3 because slots 1 and 2 are taken by the includes.
        viewIdMap.put(com.yy.leopard.R.id.swipe_stack, 3);
        viewIdMap.put(com.yy.leopard.R.id.iv_left, 4);
        viewIdMap.put(com.yy.leopard.R.id.iv_right, 5);
        viewIdMap.put(com.yy.leopard.R.id.iv_nope, 6);
        viewIdMap.put(com.yy.leopard.R.id.iv_like, 7);
        viewIdMap.put(com.yy.leopard.R.id.btn_next, 8);
        viewIdMap.put(com.yy.leopard.R.id.btn_like, 9);
        viewIdMap.put(com.yy.leopard.R.id.btn_welcome, 10);
        viewIdMap.put(com.yy.leopard.R.id.tv_next_label, 11);
        viewIdMap.put(com.yy.leopard.R.id.tv_like_label, 12);
        viewIdMap.put(com.yy.leopard.R.id.tv_task, 13);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLikeYouBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14,
                includedLayouts, viewIdMap));
    }

    private FragmentLikeYouBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields: field 0 tracks the timer child and field 1 the empty child,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[5]
                , (LayoutFavorEmpyBinding) bindings[2]
                , (LayoutFavorTimerBinding) bindings[1]
                , (com.yy.leopard.business.msg.favor.swpie.SwipeStack) bindings[3]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[13]
        );
        // Both children were received by the superclass constructor just above, so they can be
        // adopted here; this binding becomes their container.
        setContainedBinding(this.layoutEmpty);
        setContainedBinding(this.layoutTimer);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come after setContainedBinding, because invalidateAll calls into both children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 (0x4) marks the whole binding; bits 0 and 1 are reserved for changes reported
            // by the children.
            mDirtyFlags = 0x4L;
        }
        // Invalidating the children as well makes the next pass redo them fully, not only this
        // root.
        layoutTimer.invalidateAll();
        layoutEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for this binding, so callers only need to
        // ask the root.
        if (layoutTimer.hasPendingBindings()) {
            return true;
        }
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every id as accepted while storing nothing, since this binding holds no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner, so any lifecycle-aware data they observe follows the
        // same lifecycle as this binding.
        layoutTimer.setLifecycleOwner(lifecycleOwner);
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown local field ids fall through and return false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0:
                return onTimerLayoutChanged((LayoutFavorTimerBinding) object, fieldId);
            case 1:
                return onEmptyLayoutChanged((LayoutFavorEmpyBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means "all properties changed"
    private boolean onTimerLayoutChanged(LayoutFavorTimerBinding TimerLayout, int fieldId) {
        // Only field id 0, an all-properties change, sets the timer bit. A change to any single
        // property id returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmptyLayoutChanged(LayoutFavorEmpyBinding EmptyLayout, int fieldId) {
        // Follows the same rule for the empty child, setting bit 1 (0x2).
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the children run, so any bit set during their pass remains
            // for the next pass.
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so a pass consists only of rebinding the
        // timer child and then the empty child.
        executeBindingsOn(layoutTimer);
        executeBindingsOn(layoutEmpty);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TimerLayout
        flag 1 (0x2L): EmptyLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
