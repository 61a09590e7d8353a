/*
 * Shows the list of lucky activities that TimeGiftModel loads as a banner response, and opens the
 * detail page for one of them. A request is sent when the observer is set up and again on each
 * pull-to-refresh, and every result goes through the same observer. When the response holds more
 * than one activity, the list is refilled and a placeholder row is added at the end. When it holds
 * exactly one, the list is skipped and that activity's detail page opens directly. Tapping an
 * item's picture opens its detail page.
 */
package com.yy.leopard.business.square;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.business.dynamic.ActionDetailActivity;
import com.yy.leopard.business.show.response.BannerListResponse;
import com.yy.leopard.business.show.response.LuckyActivityList;
import com.yy.leopard.business.square.adapter.ActionDetailsListAdapter;
import com.yy.leopard.business.square.model.TimeGiftModel;
import com.yy.leopard.databinding.ActivityActionDetailsListBinding;
import com.yy.leopard.widget.ScrollSpeedLinearLayoutManger2;

import java.util.ArrayList;
import java.util.List;

public class ActionDetailsListActivity extends BaseActivity<ActivityActionDetailsListBinding> implements BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Backing list handed to the adapter in initViews. It is refilled in place and then
     * notifyDataSetChanged is called, so the adapter keeps seeing the same list object.
     */
    private List<LuckyActivityList> topicBeanList = new ArrayList<>();
    private ActionDetailsListAdapter actionDetailsListAdapter;
    private TimeGiftModel model;
    /**
     * Last response that passed the checks in the observer. toActionDetailsActivity reads
     * activities from here by position, and does nothing while it is still null.
     */
    private BannerListResponse mListResponse;

    @Override
    public int getContentViewId() {
        return R.layout.activity_action_details_list;
    }

    @Override
    public void initDataObserver() {
        model = ViewModelFactory.get(this, TimeGiftModel.class);
        model.requestBanner();
        model.getBannerListResponseMutableLiveData().observe(this, new Observer<BannerListResponse>() {
            @Override
            public void onChanged(@Nullable BannerListResponse bannerListResponse) {
                // Stops the refresh spinner before the response is validated, so a failed or empty
                // refresh does not leave it spinning.
                if (mBinding.swipeRefreshLayout.isRefreshing()) {
                    mBinding.swipeRefreshLayout.setRefreshing(false);
                }
                // A null response, a non-zero status or an empty list returns early and keeps both
                // the current rows and mListResponse unchanged.
                if (bannerListResponse == null || bannerListResponse.getStatus() != 0 || bannerListResponse.getLuckyActivityList() == null || bannerListResponse.getLuckyActivityList().size() <= 0) {
                    return;
                }
                mListResponse = bannerListResponse;
                // For example, 3 activities become 4 rows, the last being a bare entry with
                // hasMore set to 1. A single activity skips the list and opens its detail page,
                // and a pull-to-refresh that returns one activity does the same.
                if (bannerListResponse.getLuckyActivityList().size() > 1) {
                    topicBeanList.clear();
                    topicBeanList.addAll(bannerListResponse.getLuckyActivityList());
                    LuckyActivityList luckyActivityList = new LuckyActivityList();
                    luckyActivityList.setHasMore(1);
                    topicBeanList.add(luckyActivityList);
                    actionDetailsListAdapter.notifyDataSetChanged();
                } else {
                    toActionDetailsActivity(0);
                }
            }
        });

    }

    public static void openActivity(Activity activity) {
        Intent intent = new Intent(activity, ActionDetailsListActivity.class);
        // The page-entry analytics event is recorded before the activity is started.
        UmsAgentApiManager.trackXqActivitymiddlePage();
        activity.startActivity(intent);
    }

    @Override
    public void initEvents() {
        addClick(this, R.id.navi_left_btn);
        // Pull-to-refresh calls onRefresh, which sends a new banner request.
        mBinding.swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void initViews() {
        LinearLayoutManager linearLayoutManager = new ScrollSpeedLinearLayoutManger2(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        actionDetailsListAdapter = new ActionDetailsListAdapter(R.layout.item_action_list, topicBeanList);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        mBinding.recyclerView.setAdapter(actionDetailsListAdapter);
        // Child clicks inside rows reach onItemChildClick, which only reacts to the picture view.
        actionDetailsListAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.navi_left_btn:
                finish();
                break;
        }

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        switch (view.getId()) {
            case R.id.rl_item_pic:
                toActionDetailsActivity(position);
                UmsAgentApiManager.trackXqClickMiddlePageActive();
                break;
        }

    }

    /**
     * Indexes mListResponse, not topicBeanList, so positions match only for the real activities,
     * not the appended placeholder row. The detail page gets the picture at index 2 as its
     * background, or none when the activity has fewer pics.
     */
    private void toActionDetailsActivity(int position) {
        if (mListResponse != null) {
            LuckyActivityList luckyActivityList = mListResponse.getLuckyActivityList().get(position);
            ActionDetailActivity.openActivity(this, luckyActivityList.getActivityId(), luckyActivityList.getTopicId(),
                    luckyActivityList.getTitle(), luckyActivityList.getTopicName(), luckyActivityList.getPics().size() > 2 ? luckyActivityList.getPics().get(2).getPath() : null);
        }
    }

    @Override
    public void onRefresh() {
        // model is set in initDataObserver, so a refresh before that point does nothing and the
        // spinner is only stopped by a later response.
        if (model != null) {
            model.requestBanner();
        }
    }

}
