/*
 * Finds every view of holder_33_1v1_know_each in one pass and hands them to the parent.
 * mapBindings fills a 22-slot array: slot 0 is the root, slot 1 receives the binding built for the
 * included rich-media layout, and slots 2 to 21 receive the views listed in sViewsWithIds. The
 * constructor then links the included binding as a child, clears the root's tag, stores itself on
 * the root and requests a rebind, which here only zeroes the dirty flags.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yy.leopard.R;

/**
 * Binding for holder_33_1v1_know_each: 21 views by id, no variables.
 */
public class Holder331v1KnowEachBindingImpl extends Holder331v1KnowEachBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 22 matches the slot count passed to mapBindings, one more than the highest slot, 21.
        sIncludes = new IncludedLayouts(22);
        // Index 0 is the view in slot 0, the root, which holds the include; the included binding
        // goes to slot 1 and is built from R.layout.layout_33_1v1_rich_media, with the string
        // naming that layout.
        sIncludes.setIncludes(0, new String[] {"layout_33_1v1_rich_media"}, new int[] {1}, new int[] {R.layout.layout_33_1v1_rich_media});
        sViewsWithIds = new SparseIntArray();
        // Slots begin at 2 because 0 and 1 are taken by the root and the include; each id's slot
        // must equal the index cast to the matching parent parameter below.
        sViewsWithIds.put(R.id.iv_boy_head, 2);
        sViewsWithIds.put(R.id.iv_boy_head_label, 3);
        sViewsWithIds.put(R.id.iv_girl_head, 4);
        sViewsWithIds.put(R.id.iv_title_lock, 5);
        sViewsWithIds.put(R.id.layout_boy_label, 6);
        sViewsWithIds.put(R.id.layout_boy_ready, 7);
        sViewsWithIds.put(R.id.layout_boy_waiting, 8);
        sViewsWithIds.put(R.id.layout_expand, 9);
        sViewsWithIds.put(R.id.layout_girl_ready, 10);
        sViewsWithIds.put(R.id.layout_tag_title, 11);
        sViewsWithIds.put(R.id.layout_user_info, 12);
        sViewsWithIds.put(R.id.rv_tags, 13);
        sViewsWithIds.put(R.id.tv_age, 14);
        sViewsWithIds.put(R.id.tv_boy_label, 15);
        sViewsWithIds.put(R.id.tv_girl_status, 16);
        sViewsWithIds.put(R.id.tv_hint, 17);
        sViewsWithIds.put(R.id.tv_know_1v1_customize, 18);
        sViewsWithIds.put(R.id.tv_nickname, 19);
        sViewsWithIds.put(R.id.tv_question, 20);
        sViewsWithIds.put(R.id.tv_title, 21);
    }

    private long mDirtyFlags = -1;

    public Holder331v1KnowEachBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private Holder331v1KnowEachBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.yy.leopard.databinding.Layout331v1RichMediaBinding) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.FrameLayout) bindings[8]
                , (android.widget.FrameLayout) bindings[9]
                , (android.widget.FrameLayout) bindings[10]
                , (android.widget.FrameLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[21]
        );
        // Makes this binding the container of includeRichMedia, so a rebind that the included
        // binding requests is routed through this one.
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
        // Every id is reported as set, though nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
