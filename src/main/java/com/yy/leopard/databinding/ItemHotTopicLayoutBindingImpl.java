/*
 * Fills the row's views from three inputs: the topic, the shared selected-position ObservableInt
 * and this row's own position. Each typed setter stores its value and invalidates the whole
 * binding. The selected position is also registered as observed field 0, so a change to it reaches
 * onFieldChange and schedules another pass. executeBindings then rewrites both texts, the name
 * colour and the layout's selected state together, since a single dirty bit covers everything.
 */
package com.yy.leopard.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.yy.leopard.R;
import com.yy.leopard.business.space.bean.TopicBean;

/**
 * Shows a hot topic as "#name#" with how many dynamics it has; the row whose position equals the
 * shared selected position is drawn selected (highlighted name). The selected position is
 * observed, so choosing another row redraws every bound row.
 */
public class ItemHotTopicLayoutBindingImpl extends ItemHotTopicLayoutBinding {
    /**
     * Name colour for the row that matches the selected position; every other row uses
     * COLOR_NORMAL.
     */
    private static final int COLOR_SELECTED = Color.parseColor("#865EEC");
    private static final int COLOR_NORMAL = Color.parseColor("#262B3D");

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 to 3 of the mapBindings array; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.topic_layout, 1);
        sViewsWithIds.put(R.id.tv_hot_topic_name, 2);
        sViewsWithIds.put(R.id.tv_hot_topic_count, 3);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemHotTopicLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemHotTopicLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the observed selected position, registered under id 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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

    /**
     * No id is accepted, so values can only arrive through the typed setters.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setTopicBean(@Nullable TopicBean topicBean) {
        mTopicBean = topicBean;
        invalidateAll();
    }

    @Override
    public void setSelectPos(@Nullable ObservableInt selectPos) {
        // Moves the change listener from the previous ObservableInt to this one; passing null just
        // drops it.
        updateRegistration(0, selectPos);
        mSelectPos = selectPos;
        invalidateAll();
    }

    @Override
    public void setPosition(int position) {
        mPosition = position;
        invalidateAll();
    }

    /**
     * Id 0 is the selected position. Returning true lets ViewDataBinding schedule the rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        TopicBean topic = mTopicBean;
        // For example, if selectPos holds 2, only the row whose position is 2 is selected; with no
        // selectPos, no row is selected.
        boolean selected = mSelectPos != null && mSelectPos.get() == mPosition;
        // A null topic blanks both texts, but the colour and selected state are still applied.
        tvHotTopicName.setText(topic == null ? "" : "#" + topic.getName() + "#");
        tvHotTopicName.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
        tvHotTopicCount.setText(topic == null ? "" : topic.getJoinNum() + "条动态");
        topicLayout.setSelected(selected);
    }
}
