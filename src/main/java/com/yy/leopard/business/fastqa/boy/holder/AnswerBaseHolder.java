/*
 * Subclasses supply only a layout id, refreshView and getPortraitView; this base does the
 * inflating, binding and item storage. mBinding is ready once the constructor returns, so setData
 * may run at any time after construction. refreshView runs again on every setData, including when
 * a recycled row is given a new item.
 */
package com.yy.leopard.business.fastqa.boy.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.msg.chat.inter.GetActivityListener;

/**
 * Base of the rows of the private Q&A list: inflates the row's binding layout at full width, keeps
 * the bound item and refreshes the row when an item is set. The adapter gives each row the
 * activity through setGetActivityListener before setData.
 */
public abstract class AnswerBaseHolder<B extends ViewDataBinding, T> extends RecyclerView.ViewHolder {
    public B mBinding;
    private T data;
    private GetActivityListener getActivityListener;

    public AnswerBaseHolder(@LayoutRes int layoutId) {
        this(UIUtils.inflate(layoutId));
    }

    private AnswerBaseHolder(View view) {
        super(view);
        // The width fills the list and the height wraps the content, replacing whatever params the
        // inflated view carried.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        mBinding = DataBindingUtil.bind(view);
    }

    /** Shows the current item in the row. */
    public abstract void refreshView();

    /** The row's portrait, or null for rows without one. */
    public abstract View getPortraitView();

    /**
     * The item is stored before refreshView runs, so subclasses read the new item through getData.
     * A null item is stored as it is, and refreshView still runs with it.
     */
    public void setData(T data) {
        this.data = data;
        refreshView();
    }

    public T getData() {
        return data;
    }

    public void setGetActivityListener(GetActivityListener getActivityListener) {
        this.getActivityListener = getActivityListener;
    }

    /** The activity showing the list; null until the adapter has set the listener. */
    public FragmentActivity getActivity() {
        return getActivityListener == null ? null : getActivityListener.getActivity();
    }
}
