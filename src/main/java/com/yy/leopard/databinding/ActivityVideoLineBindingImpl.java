package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.yy.leopard.R;

public class ActivityVideoLineBindingImpl extends ActivityVideoLineBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eighteen ids fill slots 1 to 18; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_remote_view, 1);
        sViewsWithIds.put(R.id.layout_userinfo, 2);
        sViewsWithIds.put(R.id.iv_other_portriat, 3);
        sViewsWithIds.put(R.id.tv_other_nickname, 4);
        sViewsWithIds.put(R.id.tv_line_time, 5);
        sViewsWithIds.put(R.id.iv_float_video, 6);
        sViewsWithIds.put(R.id.fl_local_view, 7);
        sViewsWithIds.put(R.id.layout_end_countdown, 8);
        sViewsWithIds.put(R.id.tv_countdonw_tips, 9);
        sViewsWithIds.put(R.id.tv_buy_server, 10);
        sViewsWithIds.put(R.id.tv_no_face, 11);
        sViewsWithIds.put(R.id.tv_gift, 12);
        sViewsWithIds.put(R.id.tv_close_line, 13);
        sViewsWithIds.put(R.id.tv_switch_camera, 14);
        sViewsWithIds.put(R.id.gift_container, 15);
        sViewsWithIds.put(R.id.svga_gift, 16);
        sViewsWithIds.put(R.id.iv_gift, 17);
        sViewsWithIds.put(R.id.tv_free_ticket_time, 18);
    }
    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;

    public ActivityVideoLineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 19 must cover slot 18, the highest id used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityVideoLineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are listed in the parent's parameter order, so slot numbers jump around; keep each
        // cast paired with its slot.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[7]
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[15]
            , (ImageView) bindings[6]
            , (ImageView) bindings[17]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[8]
            , (ConstraintLayout) bindings[2]
            , (SVGAImageView) bindings[16]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (TextView) bindings[18]
            , (TextView) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[14]
        );
        // The root is cast from slot 0 and kept privately.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // set the root tag
        setRootTag(root);
        // init
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
            synchronized(this) {
                    // Marks the single dirty bit, then requestRebind schedules the clear.
                    dirtyFlags = 0x1L;
            }
            requestRebind();
        }

    @Override
    public boolean hasPendingBindings() {
            synchronized(this) {
                    if (dirtyFlags != 0) {
                        return true;
                    }
            }
            return false;
        }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
