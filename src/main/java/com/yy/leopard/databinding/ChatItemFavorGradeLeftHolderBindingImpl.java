/*
 * Builds the left favor-grade row binding from a seven-slot view array holding five id-mapped
 * views and one included portrait. The included portrait is registered as a contained binding.
 * Every dirty-flag method forwards to it, so invalidating, checking or executing this row also
 * covers the portrait's own bindings.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ChatItemFavorGradeLeftHolderBindingImpl extends ChatItemFavorGradeLeftHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        // The single include hangs off the root (index 0) and fills slot 6, which is cast below to
        // ivPortrait.
        includedLayouts.setIncludes(0,
            new String[] {"chat_item_base_portrait"},
            new int[] {6},
            new int[] {com.yy.leopard.R.layout.chat_item_base_portrait});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.yy.leopard.R.id.dash_line, 1);
        viewIdMap.put(com.yy.leopard.R.id.grade_container, 2);
        viewIdMap.put(com.yy.leopard.R.id.score_indicator, 3);
        viewIdMap.put(com.yy.leopard.R.id.tv_score_content, 4);
        // Slots 1 to 5 must match the cast order in the private constructor; for example,
        // tv_score_title fills slot 5 and becomes tvScoreTitle.
        viewIdMap.put(com.yy.leopard.R.id.tv_score_title, 5);
    }

    public ChatItemFavorGradeLeftHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private ChatItemFavorGradeLeftHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.yy.leopard.databinding.ChatItemBasePortraitBinding) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        // Done before invalidateAll, so the portrait's rebind requests go through this binding.
        setContainedBinding(this.ivPortrait);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        ivPortrait.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if the portrait has unbound changes, even after this row's own flags were
        // cleared.
        if (ivPortrait.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Clears this row first, then runs the portrait's pending bindings in the same pass.
        executeBindingsOn(ivPortrait);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces that with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
