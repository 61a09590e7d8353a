/*
 * Connects the views of the activity_audioline_setting layout to the fields of its base binding
 * and runs an empty rebind cycle. The static table gives each view id a slot in the array that
 * mapBindings fills from the inflated tree. The private constructor then casts each slot to its
 * view type, in the order the base constructor expects. Rebinding works only through mDirtyFlags:
 * invalidateAll sets a bit and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yy.leopard.R;

/**
 * Binding for activity_audioline_setting: 17 views by id, no variables.
 */
public class ActivityAudiolineSettingBindingImpl extends ActivityAudiolineSettingBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is kept for the root, and the ids below take slots 1 to 17, so the array built by
        // mapBindings needs 18 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chat_price, 1);
        sViewsWithIds.put(R.id.info_setting, 2);
        sViewsWithIds.put(R.id.iv_rule, 3);
        sViewsWithIds.put(R.id.navi_left_btn, 4);
        sViewsWithIds.put(R.id.rl_setting_audio_reward, 5);
        sViewsWithIds.put(R.id.rl_setting_msg_reward, 6);
        sViewsWithIds.put(R.id.rl_setting_reward, 7);
        sViewsWithIds.put(R.id.rl_setting_video_reward, 8);
        sViewsWithIds.put(R.id.super_call, 9);
        sViewsWithIds.put(R.id.switch_btn_audio_line, 10);
        sViewsWithIds.put(R.id.switch_btn_audioline, 11);
        sViewsWithIds.put(R.id.switch_btn_video_line, 12);
        sViewsWithIds.put(R.id.tv_price, 13);
        sViewsWithIds.put(R.id.tv_ttzb, 14);
        sViewsWithIds.put(R.id.video_price, 15);
        sViewsWithIds.put(R.id.women_only_container, 16);
        sViewsWithIds.put(R.id.zhao_fu_wu, 17);
    }

    /**
     * Starts with every bit set, so the binding counts as pending from creation; the constructor
     * then narrows it to 0x1 through invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ActivityAudiolineSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count: the root plus the 17 ids in sViewsWithIds, so it must cover slot
        // 17, the highest one used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityAudiolineSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, which is why onFieldChange
        // has nothing to handle. Each cast must match the view's real class in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.view.View) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.FrameLayout) bindings[16]
                , (android.view.View) bindings[17]
        );
        ((View) bindings[0]).setTag(null);
        // The root's layout tag was cleared just before, so the root's tag now leads back to this
        // binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes are locked because the rebind may run on the UI thread while invalidation comes
        // from another thread.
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
        // Accepts every id and stores nothing, because the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole binding step, since there are no expressions to write
        // into the views.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
