/*
 * Binds the guest settings layout, whose root is a ScrollView. mapBindings fills four slots: the
 * root in slot 0 and three id-tagged views in slots 1 to 3. The constructor passes the navigation
 * bar and the two ImageViews to the parent and keeps the root itself. No data variables exist, so
 * dirtyFlags only marks a queued rebind.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yy.leopard.R;

public class ActivityFamilyGuestSettingBindingImpl extends ActivityFamilyGuestSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.navigation_bar, 1);
        sViewsWithIds.put(R.id.switch_btn_cann_enter, 2);
        sViewsWithIds.put(R.id.switch_btn_can_speak, 3);
    }

    /**
     * The root ScrollView is not a parent argument, so it is held here.
     */
    @NonNull
    private final android.widget.ScrollView rootScroll;
    /**
     * All bits set, so the binding starts out pending.
     */
    private long dirtyFlags = -1L;

    public ActivityFamilyGuestSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityFamilyGuestSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (switch_btn_can_speak) is passed before slot 2 (switch_btn_cann_enter), following
        // the parent's parameter order rather than slot order.
        super(bindingComponent, root, 0
        , (com.yy.leopard.widget.NavigationBar) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        );
        this.rootScroll = (android.widget.ScrollView) bindings[0];
        // Clears the mapping tag on the root. setRootTag then stores this binding on root for
        // later bind calls.
        this.rootScroll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // requestRebind schedules executeBindings after the flag is set.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero, including the initial -1L, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored; true is returned for every id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view is updated; only the flag is reset.
            this.dirtyFlags = 0;
        }
    }
}
