/*
 * Resolves the favor-grade holder's fourteen id-mapped views and two included portrait layouts
 * into one binding, then keeps the nested portrait bindings in step with it. Construction fills a
 * 17-slot array, registers both includes as contained bindings and marks everything dirty.
 * invalidateAll, hasPendingBindings and executeBindings each forward to the two portraits, so a
 * rebind of this holder also rebinds its avatars.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ChatItemFavorGradeHolderBindingImpl extends ChatItemFavorGradeHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // 17 matches the array size passed to mapBindings: the root, fourteen mapped views and two
        // includes.
        includedLayouts = new ViewDataBinding.IncludedLayouts(17);
        // Both includes sit directly under the root (index 0) and land in slots 15 and 16, which
        // become leftGradeAvatar and rightGradeAvatar.
        includedLayouts.setIncludes(0,
            new String[] {"chat_item_base_portrait", "chat_item_base_portrait"},
            new int[] {15, 16},
            new int[] {com.yy.leopard.R.layout.chat_item_base_portrait, com.yy.leopard.R.layout.chat_item_base_portrait});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.yy.leopard.R.id.dash_line_bottom, 1);
        viewIdMap.put(com.yy.leopard.R.id.dash_line_top, 2);
        viewIdMap.put(com.yy.leopard.R.id.iv_dynamic_image, 3);
        viewIdMap.put(com.yy.leopard.R.id.iv_video_play, 4);
        viewIdMap.put(com.yy.leopard.R.id.layout_dynamic, 5);
        viewIdMap.put(com.yy.leopard.R.id.left_grade_container, 6);
        viewIdMap.put(com.yy.leopard.R.id.right_grade_container, 7);
        viewIdMap.put(com.yy.leopard.R.id.score_indicator, 8);
        viewIdMap.put(com.yy.leopard.R.id.tv_attention_source, 9);
        viewIdMap.put(com.yy.leopard.R.id.tv_comment, 10);
        viewIdMap.put(com.yy.leopard.R.id.tv_dynamic_content, 11);
        viewIdMap.put(com.yy.leopard.R.id.tv_dynamic_source, 12);
        viewIdMap.put(com.yy.leopard.R.id.tv_score_content, 13);
        // Slots 1 to 14 follow this order and must agree with the casts below; slots 15 and 16 are
        // reserved for the includes.
        viewIdMap.put(com.yy.leopard.R.id.tv_score_title, 14);
    }

    public ChatItemFavorGradeHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includedLayouts, viewIdMap));
    }

    private ChatItemFavorGradeHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.yy.leopard.databinding.ChatItemBasePortraitBinding) bindings[15]
            , (com.yy.leopard.databinding.ChatItemBasePortraitBinding) bindings[16]
            );
        ((View) bindings[0]).setTag(null);
        // Registering the nested bindings makes this binding their container, so their rebind
        // requests are routed through it.
        setContainedBinding(this.leftGradeAvatar);
        setContainedBinding(this.rightGradeAvatar);
        setRootTag(root);
        // Runs after the contained bindings are set, since invalidateAll touches both portraits.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The children are invalidated before requestRebind, so the scheduled pass finds them
        // dirty too.
        leftGradeAvatar.invalidateAll();
        rightGradeAvatar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This holder reports pending work if either portrait has any, even when its own flags are
        // clear.
        if (leftGradeAvatar.hasPendingBindings()) {
            return true;
        }
        if (rightGradeAvatar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing to store; every id is reported as handled.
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
        // Flushes each portrait in this same pass, left before right.
        executeBindingsOn(leftGradeAvatar);
        executeBindingsOn(rightGradeAvatar);
    }

    /**
     * All bits set at first, so a freshly built binding counts as pending until the first
     * executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
