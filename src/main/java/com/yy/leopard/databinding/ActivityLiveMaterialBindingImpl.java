package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yy.leopard.R;

/** Binding of activity_live_material; no variables, so it only holds the views. */
public class ActivityLiveMaterialBindingImpl extends ActivityLiveMaterialBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_layout, 1);
        sViewsWithIds.put(R.id.load_layout, 2);
        sViewsWithIds.put(R.id.lottie_live, 3);
        sViewsWithIds.put(R.id.lottie_live_layout, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.small_video_list, 6);
    }

    private long mDirtyFlags = -1;

    public ActivityLiveMaterialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityLiveMaterialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.FrameLayout) bindings[1],
                (android.widget.LinearLayout) bindings[2],
                (com.airbnb.lottie.LottieAnimationView) bindings[3],
                (android.widget.FrameLayout) bindings[4],
                (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5],
                (com.yy.leopard.widget.shortvideo.RecyclerViewPager) bindings[6]);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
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
