/*
 * Maps holder_33_1v1_send_gift into 14 slots and passes slots 1 to 13 to the parent in order: slot
 * 1 holds the binding of the included rich-media layout, and slots 2 to 13 hold the views found by
 * id. After the parent stores them, the constructor ties the included binding to this one, clears
 * the root tag, tags the root with this binding and requests a rebind that only resets the dirty
 * flags.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yy.leopard.R;

/**
 * Binding for holder_33_1v1_send_gift: 13 views by id, no variables.
 */
public class Holder331v1SendGiftBindingImpl extends Holder331v1SendGiftBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 14 slots cover the root, the include and twelve views by id, so indexes 0 to 13.
        sIncludes = new IncludedLayouts(14);
        // The include sits directly under the root (index 0) and its binding fills slot 1, which
        // is why the id slots start at 2.
        sIncludes.setIncludes(0, new String[] {"layout_33_1v1_rich_media"}, new int[] {1}, new int[] {R.layout.layout_33_1v1_rich_media});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.iv_lock, 3);
        sViewsWithIds.put(R.id.layout_answer, 4);
        sViewsWithIds.put(R.id.layout_choose, 5);
        sViewsWithIds.put(R.id.layout_preparing, 6);
        sViewsWithIds.put(R.id.layout_user_info, 7);
        sViewsWithIds.put(R.id.tv_age, 8);
        sViewsWithIds.put(R.id.tv_choose_no, 9);
        sViewsWithIds.put(R.id.tv_choose_yes, 10);
        sViewsWithIds.put(R.id.tv_nickname, 11);
        sViewsWithIds.put(R.id.tv_preparing, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
    }

    /**
     * -1 marks all bits dirty before construction finishes; invalidateAll narrows it to 0x1 and
     * executeBindings to 0.
     */
    private long mDirtyFlags = -1;

    public Holder331v1SendGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private Holder331v1SendGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.yy.leopard.databinding.Layout331v1RichMediaBinding) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
        );
        // Makes this binding the container of includeRichMedia, so a rebind that the include
        // requests is passed up here.
        setContainedBinding(this.includeRichMedia);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame rather than running it now.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
