/*
 * Shows a horizontal strip of recommended topics in the square header. initView inflates the
 * layout and hands topicBeans to a ReTopicAdapter on a horizontal layout manager. refreshTopicData
 * then refills that list and notifies the adapter, or hides the topic container when the response
 * list is empty. refreshView does nothing, so topic data arrives only through refreshTopicData,
 * which needs initView to have run first.
 */
package com.yy.leopard.business.square.holder;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.yy.leopard.R;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.business.show.response.BannerListResponse;
import com.yy.leopard.business.square.adapter.ReTopicAdapter;
import com.yy.leopard.business.square.bean.ReTopicBean;
import com.yy.leopard.business.square.response.ReTopicResponse;
import com.yy.leopard.databinding.HolderSquareRecommendHeadBinding;

import java.util.ArrayList;
import java.util.List;

import com.yy.util.util.CollectionUtils;

/**
 * 推荐标签
 */
public class SquareRecommendHeadHolder extends BaseHolder<BannerListResponse> {

    private HolderSquareRecommendHeadBinding mBinding;

    public ReTopicAdapter reTopicAdapter;
    /**
     * The same instance is passed to the adapter in initView and is only cleared and refilled,
     * never reassigned.
     */
    private List<ReTopicBean> topicBeans;
    private Context mContext;
    public SquareRecommendHeadHolder(Context context) {
        mContext = context;
    }

    private LinearLayoutManager topicLayoutManager;

    @Override
    public View initView() {
        mBinding = inflate(R.layout.holder_square_recommend_head);
        topicLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        topicBeans = new ArrayList<>();
        reTopicAdapter = new ReTopicAdapter(R.layout.item_topic_square_top, topicBeans);
        mBinding.rvTopic.setLayoutManager(topicLayoutManager);
        mBinding.rvTopic.setAdapter(reTopicAdapter);
        return mBinding.getRoot();
    }

    public void refreshTopicData( ReTopicResponse data) {
        // An empty response hides the container but leaves the earlier topics in topicBeans.
        if (CollectionUtils.isEmpty(data.getList())) {
            mBinding.topicContainer.setVisibility(View.GONE);
        } else {
            mBinding.topicContainer.setVisibility(View.VISIBLE);
            topicBeans.clear();
            // The context is cast to Activity, so the holder must be built with an Activity
            // context before this call.
            reTopicAdapter.setmActivity((Activity) mContext);
            topicBeans.addAll(data.getList());
            reTopicAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void refreshView() {
    }

    private OnClickMoreTopicListener onClickMoreTopicListener;

    public OnClickMoreTopicListener getOnClickMoreTopicListener() {
        return onClickMoreTopicListener;
    }

    /**
     * 加载更多话题的点击事件
     */
    public interface OnClickMoreTopicListener {
        void onClickMoreTopicListener();
    }

    public void setOnClickMoreTopicListener(OnClickMoreTopicListener onClickMoreTopicListener) {
        this.onClickMoreTopicListener = onClickMoreTopicListener;
    }
}
