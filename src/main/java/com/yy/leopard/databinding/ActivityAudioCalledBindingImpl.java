/*
 * Fills ActivityAudioCalledBinding from an inflated activity_audio_called tree. The static
 * id-to-slot map tells mapBindings where each view goes, and the private constructor casts each
 * slot into the parent constructor. mDirtyFlags is the only state: invalidateAll sets it to 1,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yy.leopard.R;

/**
 * Binding for activity_audio_called: 8 views by id, no variables.
 */
public class ActivityAudioCalledBindingImpl extends ActivityAudioCalledBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 8 follow the id names in alphabetical order, which is also the parent
        // constructor's parameter order. For example, R.id.tv_countdown goes to slot 6 and becomes
        // tvCountdown.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.animation_view, 1);
        sViewsWithIds.put(R.id.btn_accept, 2);
        sViewsWithIds.put(R.id.btn_refuse, 3);
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.tv_countdown, 6);
        sViewsWithIds.put(R.id.tv_info, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
    }

    /**
     * -1 sets all 64 bits. The constructor's closing invalidateAll overwrites it with 1.
     */
    private long mDirtyFlags = -1;

    public ActivityAudioCalledBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the eight mapped ids plus slot 0, whose view has its tag cleared in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityAudioCalledBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.airbnb.lottie.LottieAnimationView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, so the fields and root tag are in place before a rebind is requested.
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
        // Ignores the value and returns true for every id, because the layout declares no
        // variables to set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the pending state without touching any view, because nothing is bound to
            // expressions.
            mDirtyFlags = 0;
        }
    }
}
