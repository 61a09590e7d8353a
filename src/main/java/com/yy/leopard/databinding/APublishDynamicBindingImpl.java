/*
 * Turns an inflated R.layout.a_publish_dynamic tree into the fields declared by
 * APublishDynamicBinding. The public constructor has mapBindings walk the tree once and fill an
 * 18-slot array, using sViewsWithIds to give each id its slot. The private constructor then casts
 * the slots into the parent's fields, clears the root's layout tag and registers the binding on
 * the root. invalidateAll, hasPendingBindings and executeBindings share one dirty flag under the
 * instance lock. With no variables and no observed fields, a binding pass only clears that flag.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yy.leopard.R;

/**
 * Binding without variables: it only hands out the views of R.layout.a_publish_dynamic by id.
 */
public class APublishDynamicBindingImpl extends APublishDynamicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root; the others follow the layout's order.
        sViewsWithIds.put(R.id.tv_cancle_publish, 1);
        sViewsWithIds.put(R.id.tv_publish, 2);
        sViewsWithIds.put(R.id.rv_publish, 3);
        sViewsWithIds.put(R.id.tv_topic_choose_new, 4);
        sViewsWithIds.put(R.id.iv_delete_topic, 5);
        sViewsWithIds.put(R.id.iv_add_topic, 6);
        sViewsWithIds.put(R.id.tv_notify, 7);
        sViewsWithIds.put(R.id.tv_friend, 8);
        sViewsWithIds.put(R.id.iv_delete_friend, 9);
        sViewsWithIds.put(R.id.tv_intimate, 10);
        sViewsWithIds.put(R.id.iv_delete_intimate, 11);
        sViewsWithIds.put(R.id.cl_ugc_example, 12);
        sViewsWithIds.put(R.id.iv_ugc_example, 13);
        sViewsWithIds.put(R.id.iv_ugc_play, 14);
        sViewsWithIds.put(R.id.tv_ugc_desc, 15);
        sViewsWithIds.put(R.id.rl_guide, 16);
        sViewsWithIds.put(R.id.rl_guide_delete, 17);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Any non-zero value means a pass is pending; the -1 start value is replaced by 1 as soon as
     * the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public APublishDynamicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count: slot 0 for the root plus the 17 ids mapped above, giving indexes 0
        // to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private APublishDynamicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: bindings[12]
        // (cl_ugc_example) comes first and bindings[1] (tv_cancle_publish) comes eleventh. Each
        // cast throws ClassCastException if the view under that id has another type. The 0 means
        // no observable fields are tracked, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that the layout processor left on the root; mapBindings has already read
        // it.
        this.mboundView0.setTag(null);
        // Stores this binding in the root's tag, so a later bind or getBinding on the same root
        // returns it instead of building a second one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a pass that ends in executeBindings; for this layout that pass only resets the
        // flag to 0.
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
        // Returns true for any id and stores nothing, because the layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Once the flag is 0, hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
