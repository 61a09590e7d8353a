/*
 * Builds the recommend dialog's binding. mapBindings gathers 14 slots from the root, and the
 * private constructor feeds slots 1 to 13 into the base constructor in that constructor's
 * parameter order, keeping slot 0 as a FrameLayout. After tagging the root with this binding, it
 * calls invalidateAll. executeBindings only clears the dirty flag, so a rebind changes no view.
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
 * Binding without variables: it only hands out the views of R.layout.dialog_beckoning_recommend by id.
 */
public class DialogBeckoningRecommendBindingImpl extends DialogBeckoningRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Created in its initializer so that the static block below can fill it; both run once, when
     * the class loads.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root; the others follow the layout's order.
        sViewsWithIds.put(R.id.layout_man_header, 1);
        sViewsWithIds.put(R.id.iv_my_icon, 2);
        sViewsWithIds.put(R.id.iv_other_icon, 3);
        sViewsWithIds.put(R.id.iv_user_icon, 4);
        sViewsWithIds.put(R.id.tv_nickname, 5);
        sViewsWithIds.put(R.id.layout_man_info, 6);
        sViewsWithIds.put(R.id.tv_age, 7);
        sViewsWithIds.put(R.id.layout_woman_info, 8);
        sViewsWithIds.put(R.id.tv_woman_tips, 9);
        sViewsWithIds.put(R.id.tv_free_num, 10);
        sViewsWithIds.put(R.id.btn_confirm, 11);
        sViewsWithIds.put(R.id.tv_super, 12);
        sViewsWithIds.put(R.id.close, 13);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Nonzero until the first executeBindings, so hasPendingBindings is true even before
     * invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public DialogBeckoningRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root slot plus the 13 ids registered above. Adding an id to the map means
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private DialogBeckoningRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked per parameter, not in sequence. For example, the first argument,
        // btnConfirm, reads slot 11, and close reads slot 13, matching the ids mapped above.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
        );
        // Kept as a FrameLayout; the cast fails if the layout's root is another type.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
