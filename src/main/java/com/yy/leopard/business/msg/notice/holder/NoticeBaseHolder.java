/*
 * Subclasses implement refreshView and read the row's bean through getData, and setData is the one
 * call here that triggers a redraw.
 */
package com.yy.leopard.business.msg.notice.holder;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.leopard.entities.NoticeBean;

/**
 * Base of the interaction-notice rows: binds the row's view once and redraws it whenever a notice
 * is set.
 */
public abstract class NoticeBaseHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    public T mBinding;
    private NoticeBean data;

    public NoticeBaseHolder(View itemView) {
        super(itemView);
        // Set once here and public, so subclasses can use the typed binding from refreshView.
        mBinding = DataBindingUtil.bind(itemView);
    }

    public NoticeBean getData() {
        return data;
    }

    public void setData(NoticeBean data) {
        // Stored before refreshView runs, so getData inside refreshView already returns the new
        // bean.
        this.data = data;
        refreshView();
    }

    public abstract void refreshView();
}
