/*
 * Locates the id-bearing views of layout_33_1v1_rich_media in one pass and hands them to the base
 * constructor by slot number. The static table sViewsWithIds maps each view id to a slot.
 * mapBindings walks the tree into a 17-entry array whose slot 0 is the root, and the private
 * constructor casts each slot to its field type. With no variables and no observed fields, the
 * dirty-flag cycle only records that a rebind was requested and clears the record once bindings
 * execute.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yy.leopard.R;

/**
 * Binding for layout_33_1v1_rich_media: 16 views by id, no variables.
 */
public class Layout331v1RichMediaBindingImpl extends Layout331v1RichMediaBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings creates no nested bindings.
        sIncludes = null;
        // Slot numbers must match the bindings[] indices read in the private constructor. For
        // example, iv_first_frame is put at 1 and bindings[1] becomes ivFirstFrame. Renumbering
        // one side alone sends views to the wrong fields or fails a cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_first_frame, 1);
        sViewsWithIds.put(R.id.iv_image, 2);
        sViewsWithIds.put(R.id.iv_play, 3);
        sViewsWithIds.put(R.id.iv_rich_media_image, 4);
        sViewsWithIds.put(R.id.iv_rich_media_voice, 5);
        sViewsWithIds.put(R.id.iv_video_cover, 6);
        sViewsWithIds.put(R.id.iv_video_play, 7);
        sViewsWithIds.put(R.id.iv_voice, 8);
        sViewsWithIds.put(R.id.layout_content, 9);
        sViewsWithIds.put(R.id.layout_video, 10);
        sViewsWithIds.put(R.id.pb_loading, 11);
        sViewsWithIds.put(R.id.pb_video_loading, 12);
        sViewsWithIds.put(R.id.tv_content, 13);
        sViewsWithIds.put(R.id.tv_rich_media_text, 14);
        sViewsWithIds.put(R.id.tv_rich_media_voice_time, 15);
        sViewsWithIds.put(R.id.video_player, 16);
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x1; only
     * whether it is zero is ever read.
     */
    private long mDirtyFlags = -1;

    public Layout331v1RichMediaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: slot 0 for the root plus slots 1 to 16 from the table. It must
        // stay one more than the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private Layout331v1RichMediaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing is observed. An id absent from the inflated tree
        // leaves its slot null, and that null is stored as is. A view of another class fails its
        // cast with ClassCastException, except at slot 16, which needs VideoPlayerView or a
        // subclass.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.FrameLayout) bindings[10]
                , (android.widget.ProgressBar) bindings[11]
                , (android.widget.ProgressBar) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (com.yy.leopard.widget.videoplayermanager.ui.VideoPlayerView) bindings[16]
        );
        ((View) bindings[0]).setTag(null);
        // Clears the root's plain tag first, then setRootTag attaches this binding to the root so
        // later lookups by view find it.
        setRootTag(root);
        // Schedules the first rebind, so hasPendingBindings reports true from construction until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are only read or written under this object's monitor, so a request made on one
        // thread and an execution on another see the same value.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; it schedules executeBindings rather than running it
        // here.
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
        // Any variable id is accepted and its value discarded; there is nothing to store, and true
        // is returned regardless.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is registered for observation, so no change ever
        // asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to push to views, so clearing the flag is the whole rebind.
        // After that, hasPendingBindings is false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
