/*
 * Builds a HolderAudioLineUserInfoBinding from an inflated holder_audio_line_user_info tree.
 * mapBindings fills an eleven-slot array: the root at 0 and the ten id'd views at 1 to 10. The
 * private constructor casts those slots straight into the parent's constructor parameters, clears
 * the root's plain tag, registers itself with setRootTag and marks a rebind pending. With no
 * variables, the only state is mDirtyFlags, and executeBindings just zeroes it.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yy.leopard.R;

/**
 * Binding for holder_audio_line_user_info: 10 views by id, no variables.
 */
public class HolderAudioLineUserInfoBindingImpl extends HolderAudioLineUserInfoBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 10 follow the parent constructor's parameter order, so each bindings[i] goes
        // to the i-th view parameter unchanged.
        sViewsWithIds.put(R.id.iv_my_avatar, 1);
        sViewsWithIds.put(R.id.iv_other_avatar, 2);
        sViewsWithIds.put(R.id.iv_sex, 3);
        sViewsWithIds.put(R.id.layout_sex, 4);
        sViewsWithIds.put(R.id.lottie_view, 5);
        sViewsWithIds.put(R.id.tv_age, 6);
        sViewsWithIds.put(R.id.tv_city, 7);
        sViewsWithIds.put(R.id.tv_constellation, 8);
        sViewsWithIds.put(R.id.tv_nickname, 9);
        sViewsWithIds.put(R.id.tv_tip, 10);
    }

    /**
     * Initialized to -1 (every bit set) so a rebind counts as pending; invalidateAll lowers it to
     * 0x1, and executeBindings to 0.
     */
    private long mDirtyFlags = -1;

    public HolderAudioLineUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root plus the ten mapped ids. If the count were smaller than the highest slot
        // plus one, that slot's index would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private HolderAudioLineUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, bindings[6] is tv_age and fills tvAge, and bindings[7] is tv_city and fills
        // tvCity. Because all five text slots are TextViews, swapping two of them would pass every
        // cast and only show on screen.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (com.airbnb.lottie.LottieAnimationView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
        );
        ((View) bindings[0]).setTag(null);
        // setRootTag stores the binding on the root under its own key, after the plain tag has
        // been cleared just above.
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
        // The value is discarded because the layout declares no variables; the call still returns
        // true for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing under the lock keeps this consistent with invalidateAll; an invalidate arriving
        // afterwards sets 0x1 again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
