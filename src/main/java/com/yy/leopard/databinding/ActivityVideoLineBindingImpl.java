/*
 * Wires an inflated view tree to ActivityVideoLineBinding. mapBindings fills a nineteen-slot array
 * with the root and eighteen id-mapped views. The superclass receives slots 1 to 18 in order, and
 * the slot-0 root is untagged but not kept. The constructor then tags the root with this binding
 * and requests a first rebind; after that, mDirtyFlags is the only state.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yy.leopard.R;

/**
 * Binding for activity_video_line: 18 views by id, no variables.
 */
public class ActivityVideoLineBindingImpl extends ActivityVideoLineBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots run 1 to 18 in listing order, and the constructor passes them in that same order.
        // A new id placed mid-list therefore shifts every later slot as well as the length 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.count_down_layout, 1);
        sViewsWithIds.put(R.id.female_only_view, 2);
        sViewsWithIds.put(R.id.gift_container, 3);
        sViewsWithIds.put(R.id.iv_float_video, 4);
        sViewsWithIds.put(R.id.iv_gift_anim, 5);
        sViewsWithIds.put(R.id.iv_user_icon, 6);
        sViewsWithIds.put(R.id.local_video_container, 7);
        sViewsWithIds.put(R.id.no_face_tips, 8);
        sViewsWithIds.put(R.id.remote_video_container, 9);
        sViewsWithIds.put(R.id.svga_gift, 10);
        sViewsWithIds.put(R.id.tv_buy_server, 11);
        sViewsWithIds.put(R.id.tv_call_time, 12);
        sViewsWithIds.put(R.id.tv_close_line, 13);
        sViewsWithIds.put(R.id.tv_count_down, 14);
        sViewsWithIds.put(R.id.tv_free_tickets, 15);
        sViewsWithIds.put(R.id.tv_gift, 16);
        sViewsWithIds.put(R.id.tv_switch_camera, 17);
        sViewsWithIds.put(R.id.tv_user_name, 18);
    }

    /**
     * -1 marks all bits dirty before invalidateAll sets 0x1.
     */
    private long mDirtyFlags = -1;

    public ActivityVideoLineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityVideoLineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view under that id: female_only_view, slot 2, is a plain View;
        // svga_gift, slot 10, is an SVGAImageView; and the containers at slots 3, 7 and 9 are
        // FrameLayouts. A mismatch throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.view.View) bindings[2]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.FrameLayout) bindings[9]
                , (com.opensource.svgaplayer.SVGAImageView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
        );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Outside the lock; the library then schedules executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings first runs, and again after each
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so any id is accepted and the value is left unused.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no change triggers rebinding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
