/*
 * Concrete binding for fragment_chat_room_audio_live: viewIdMap gives the eight view ids slots 1
 * to 8, mapBindings fills a nine-entry array with the root in slot 0, and the constructor passes
 * slots 1 to 8 to the parent. The layout has no variables, so mDirtyFlags is the only state:
 * invalidateAll sets it and schedules a rebind, hasPendingBindings reads it, and executeBindings
 * clears it.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentChatRoomAudioLiveBindingImpl extends FragmentChatRoomAudioLiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.yy.leopard.R.id.frame_layout, 1);
        viewIdMap.put(com.yy.leopard.R.id.image_four, 2);
        viewIdMap.put(com.yy.leopard.R.id.image_three, 3);
        viewIdMap.put(com.yy.leopard.R.id.image_two, 4);
        viewIdMap.put(com.yy.leopard.R.id.layout_one, 5);
        viewIdMap.put(com.yy.leopard.R.id.layout_three, 6);
        viewIdMap.put(com.yy.leopard.R.id.layout_two, 7);
        viewIdMap.put(com.yy.leopard.R.id.text_view, 8);
    }

    public FragmentChatRoomAudioLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root's slot 0 plus the eight mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }

    private FragmentChatRoomAudioLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 8 follow the parent's parameter order here, so the entries pass in sequence:
        // frameLayout gets slot 1 and textView slot 8.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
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
            if (mDirtyFlags != 0) {
                return true;
            }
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
    }

    /**
     * Declared last, but field initializers run right after super returns, so this -1 is set
     * before the constructor's invalidateAll overwrites it with 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
