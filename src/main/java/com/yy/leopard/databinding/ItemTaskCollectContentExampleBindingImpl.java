/*
 * Concrete binding that locates six views by id and hands them to the base class, with no
 * variables to bind. The public constructor calls mapBindings to fill a seven-slot array, slot 0
 * being the root and slots 1 to 6 the ids in sViewsWithIds, and the private constructor casts each
 * slot into its field. Construction ends with invalidateAll, and executeBindings only clears the
 * dirty flag.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yy.leopard.R;

/**
 * Binding for item_task_collect_content_example: 6 views by id, no variables.
 */
public class ItemTaskCollectContentExampleBindingImpl extends ItemTaskCollectContentExampleBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings deals only with views directly in this tree.
        sIncludes = null;
        // Each id maps to a slot in the bindings array, and the slot number, not the order of the
        // puts, decides the constructor argument: image_video fills imageView and image_voice
        // fills voiceView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_text, 1);
        sViewsWithIds.put(R.id.image_video, 2);
        sViewsWithIds.put(R.id.nick_name_view, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.video_icon, 5);
        sViewsWithIds.put(R.id.image_voice, 6);
    }

    private long mDirtyFlags = -1;

    public ItemTaskCollectContentExampleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemTaskCollectContentExampleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
        );
        ((View) bindings[0]).setTag(null);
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
