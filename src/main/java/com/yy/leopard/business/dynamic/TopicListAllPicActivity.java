/*
 * Shows a vertical list of all topics, each with a cover picture, and opens a topic's details when
 * its card is tapped. initViews reads the source flag and builds the RecyclerView around
 * topicBeanList. initDataObserver gets the TopicAllModel and appends each non-empty TopicResponse
 * to that same list. initEvents asks the model for topics using the source flag, so it needs
 * topicAllModel from initDataObserver and sourceFrom from initViews to be set first. Because the
 * adapter shows the same list object, appending to topicBeanList and notifying the adapter is
 * enough to refresh the screen.
 */
package com.yy.leopard.business.dynamic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.business.dynamic.adapter.TopicAllPicAdapter;
import com.yy.leopard.business.dynamic.model.TopicAllModel;
import com.yy.leopard.business.space.bean.TopicBean;
import com.yy.leopard.business.space.response.TopicResponse;
import com.yy.leopard.databinding.ActivityTopicListAllPicBinding;
import com.yy.leopard.widget.ScrollSpeedLinearLayoutManger2;
import com.yy.leopard.widget.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class TopicListAllPicActivity extends BaseActivity<ActivityTopicListAllPicBinding> implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Shared with topicAllPicAdapter. Responses are appended and never cleared, so every delivery
     * adds rows after the ones already shown.
     */
    private List<TopicBean> topicBeanList = new ArrayList<TopicBean>();
    private TopicAllPicAdapter topicAllPicAdapter;
    /**
     * Read from the "sourceFrom" extra, 0 when absent, and passed unchanged to getTopic; the two
     * constants below are the values callers pass in.
     */
    private int sourceFrom;
    public static final int SOURCE_PARAMS_ALLTOPIC_TODAY = 2;//从今日话题进入全部话题
    public static final int SOURCE_PARAMS_ALLTOPIC_SQUARE = 1;//从广场话题进入全部话题
    private TopicAllModel topicAllModel;

    @Override
    public void initDataObserver() {
        topicAllModel = ViewModelFactory.get(this, TopicAllModel.class);
        topicAllModel.getTopicResponseMediatorLiveData().observe(this, new Observer<TopicResponse>() {
            @Override
            public void onChanged(@Nullable TopicResponse topicResponse) {
                // A null response or an empty topic list leaves the list and the adapter
                // untouched.
                if (topicResponse != null && topicResponse.getTopicList().size() > 0) {
                    topicBeanList.addAll(topicResponse.getTopicList());
                    topicAllPicAdapter.notifyDataSetChanged();
                }

            }
        });
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_topic_list_all_pic;
    }

    @Override
    public void initEvents() {
        topicAllModel.getTopic(sourceFrom);
        mBinding.back.setOnClickListener(this);
    }

    @Override
    public void initViews() {
        sourceFrom = getIntent().getIntExtra("sourceFrom", 0);
        LinearLayoutManager layoutManager = new ScrollSpeedLinearLayoutManger2(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        topicAllPicAdapter = new TopicAllPicAdapter(R.layout.item_topic_all_pic, topicBeanList);
        mBinding.recyclerView.addItemDecoration(new SpacesItemDecoration());
        mBinding.recyclerView.setAdapter(topicAllPicAdapter);
        topicAllPicAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.back) {
            finish();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only taps on the card root registered in TopicAllPicAdapter reach this branch. position
        // indexes topicBeanList directly because the adapter displays that same list.
        if (view.getId() == R.id.rl_item_pic) {
            Log.e("TAG", "话题详情");
            TopicDetailsActivity.openActivity(this, topicBeanList.get(position).getTopicId(),
                    topicBeanList.get(position).getName(),
                    TopicDetailsActivity.SOURCE_ALLTOPIC_CARD);
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is set in both overloads; in the Context overload it is what allows a
     * context that is not an activity to start this screen.
     */
    public static void openActivity(Activity activity, int sourceFrom) {
        Intent intent = new Intent(activity, TopicListAllPicActivity.class);
        intent.putExtra("sourceFrom", sourceFrom);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    public static void openActivity(Context context, int sourceFrom) {
        Intent intent = new Intent(context, TopicListAllPicActivity.class);
        intent.putExtra("sourceFrom", sourceFrom);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
