/*
 * Shows a collapsible panel listing rejected entries, each followed by its rejection reasons.
 * refreshView flattens the holder's data into header rows (type 0) and reason rows (type 1), binds
 * them to a vertical RecyclerView through TaskUGCFailAdapter, and shows or hides the list
 * according to isCurrentEdit. Clicking the label flips isCurrentEdit, updates the label and arrow,
 * and writes the new state into answerFillViewBean if it is set, otherwise into
 * appendFillViewBean.
 */
package com.yy.leopard.business.fastqa.girl.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.yy.leopard.R;
import com.yy.leopard.business.fastqa.girl.adapter.TaskUGCFailAdapter;
import com.yy.leopard.business.fastqa.girl.bean.AnswerFillViewBean;
import com.yy.leopard.business.fastqa.girl.bean.AppendFillViewBean;
import com.yy.leopard.business.fastqa.girl.response.NopassInfo;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.databinding.TaskUgcFailHolderBinding;

import java.util.ArrayList;
import java.util.List;

import com.yy.util.util.CollectionUtils;

/**
 * 失败面板
 */
public class TaskUGCFailHolder extends BaseHolder<List<NopassInfo>> implements View.OnClickListener {
    private Context mContext;
    private TaskUGCFailAdapter mAdapter;
    private TaskUgcFailHolderBinding mBinding;
    private AnswerFillViewBean answerFillViewBean;
    private AppendFillViewBean appendFillViewBean;
    /**
     * True means the reason list is expanded; refreshView reads it to choose the initial look, and
     * onClick flips it.
     */
    private boolean isCurrentEdit = false;
    /**
     * Flattened rows handed to the adapter; handleData appends to it.
     */
    private List<NopassInfo> list = new ArrayList<>();

    public AnswerFillViewBean getAnswerFillViewBean() {
        return answerFillViewBean;
    }

    public void setAnswerFillViewBean(AnswerFillViewBean answerFillViewBean) {
        this.answerFillViewBean = answerFillViewBean;
    }

    public AppendFillViewBean getAppendFillViewBean() {
        return appendFillViewBean;
    }

    public void setAppendFillViewBean(AppendFillViewBean appendFillViewBean) {
        this.appendFillViewBean = appendFillViewBean;
    }

    public TaskUGCFailHolder(Context context) {
        mContext = context;
    }

    @Override
    public View initView() {
        mBinding = BaseHolder.inflate(R.layout.task_ugc_fail_holder);
        return mBinding.getRoot();
    }

    /**
     * Builds list from getData(). For example, two entries where the first has two reasons and the
     * second has one give five rows: header, reason, reason, header, reason.
     */
    private void handleData() {
        if (CollectionUtils.isEmpty(getData())) {
            return;
        }

        // 区分标题(0)和未通过原因(1)
        for (int i = 0; i < getData().size(); i++) {
            NopassInfo nopassInfo = getData().get(i);
            // The original entry object is reused as the header row; only its item type is set.
            nopassInfo.setItemType(0);
            list.add(nopassInfo);
            for (int j = 0; j < getData().get(i).getUnpassReasons().size(); j++) {
                // Each reason string becomes a fresh entry whose title holds the reason text.
                NopassInfo sourceBean = new NopassInfo();
                sourceBean.setItemType(1);
                sourceBean.setTitle(getData().get(i).getUnpassReasons().get(j));
                list.add(sourceBean);
            }
        }
    }

    @Override
    public void refreshView() {
        handleData();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mAdapter = new TaskUGCFailAdapter(list, mContext);
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        mBinding.tvFailReason.setOnClickListener(this);
        // Applies the saved expand state, so a state set through setCurrentEdit before this call
        // is shown straight away.
        if (isCurrentEdit) {
            mBinding.tvFailReason.setText("未通过审核原因：点击收起");
            mBinding.tvFailReason.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.task_fail_up, 0);
            mBinding.recyclerView.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvFailReason.setText("未通过审核原因：点击展开");
            mBinding.tvFailReason.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.task_fail_down, 0);
            mBinding.recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (isCurrentEdit) {
            isCurrentEdit = false;
            mBinding.tvFailReason.setText("未通过审核原因：点击展开");
            mBinding.tvFailReason.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.task_fail_down, 0);
            mBinding.recyclerView.setVisibility(View.GONE);
        } else {
            isCurrentEdit = true;
            mBinding.tvFailReason.setText("未通过审核原因：点击收起");
            mBinding.tvFailReason.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.task_fail_up, 0);
            mBinding.recyclerView.setVisibility(View.VISIBLE);
        }
        // The answer bean takes priority; the append bean is used only when no answer bean is set,
        // so one of the two must be set before the first click.
        if (answerFillViewBean != null) {
            answerFillViewBean.setExpand(isCurrentEdit);
        } else {
            appendFillViewBean.setExpand(isCurrentEdit);
        }
    }

    public boolean isCurrentEdit() {
        return isCurrentEdit;
    }

    /**
     * Sets the expand state without touching the views; it takes effect at the next refreshView.
     */
    public void setCurrentEdit(boolean currentEdit) {
        isCurrentEdit = currentEdit;
    }
}
