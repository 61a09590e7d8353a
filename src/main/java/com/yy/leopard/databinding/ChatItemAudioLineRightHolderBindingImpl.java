/*
 * Binds the right audio line holder with the same ids and include slots as the left one, and no
 * variables or observed fields. The constructor maps the views once, links the portrait as a
 * child, records this binding on the root and invalidates both bindings. executeBindings resets
 * this flag and then runs the child's pending bindings, and hasPendingBindings checks this flag
 * first and the child's second.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ChatItemAudioLineRightHolderBindingImpl extends ChatItemAudioLineRightHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        // The include under the root (slot 0) puts its binding at slot 3, after fl_video_line at 1
        // and call_status_text at 2, so mapBindings is asked for 4 entries.
        includedLayouts.setIncludes(0,
            new String[] {"chat_item_base_portrait"},
            new int[] {3},
            new int[] {com.yy.leopard.R.layout.chat_item_base_portrait});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.yy.leopard.R.id.fl_video_line, 1);
        viewIdMap.put(com.yy.leopard.R.id.call_status_text, 2);
    }

    public ChatItemAudioLineRightHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    private ChatItemAudioLineRightHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.yy.leopard.databinding.ChatItemBasePortraitBinding) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        // Set before invalidateAll below, so the child's rebind request is forwarded to this
        // binding instead of being scheduled separately.
        setContainedBinding(this.portraitView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Dirties the child as well, so one pass refreshes both.
        portraitView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Read outside this lock; the child guards its own flag.
        if (portraitView.hasPendingBindings()) {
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
        // Runs the child's pending bindings in the same pass, after this flag is cleared.
        executeBindingsOn(portraitView);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
