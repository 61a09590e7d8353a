/*
 * Shows a ranking list from BestQaModel in a RecyclerView. initViews creates the list and adapter.
 * initDataObserver attaches the data and error observers, opens a loading dialog and sends the
 * first request. Both observers close that dialog and stop the swipe spinner. Swipe-to-refresh
 * sends the same request again. When a result is empty, an empty-state view with a tip message
 * takes the list's place.
 */
package com.yy.leopard.business.fastqa.girl;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.business.fastqa.girl.adapter.TodayRankingAdapter;
import com.yy.leopard.business.fastqa.girl.bean.TodayRankingListBean;
import com.yy.leopard.business.fastqa.girl.model.BestQaModel;
import com.yy.leopard.databinding.ActivityTodayRankingBinding;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;

import java.util.ArrayList;
import java.util.List;

import com.yy.util.util.CollectionUtils;

public class TodayRankingActivity extends BaseActivity<ActivityTodayRankingBinding> {
    private BestQaModel model;

    private TodayRankingAdapter adapter;
    /**
     * Owned by this activity and handed to the adapter; each response refills this same instance.
     */
    private List<TodayRankingListBean.RankViewListBean> mData;

    public static void openActivity(Activity mContext) {
        Intent intent = new Intent(mContext, TodayRankingActivity.class);
        mContext.startActivity(intent);
    }

    private void requestRankingList() {
        model.requestRannkingListData();
    }

    @Override
    public void initDataObserver() {
        model = ViewModelFactory.get(this, BestQaModel.class);
        model.getTaskListData().observe(this, new Observer<TodayRankingListBean>() {
            @Override
            public void onChanged(@Nullable TodayRankingListBean bean) {
                // The dialog and spinner are stopped before the list is touched, for the first
                // load and for every refresh.
                LoadingDialogUitl.closeProgressFragment();
                if (mBinding.swipeRefresh.isRefreshing()) {
                    mBinding.swipeRefresh.setRefreshing(false);
                }
                // Clear-then-add keeps the adapter's list reference valid, so one
                // notifyDataSetChanged redraws all rows.
                mData.clear();
                mData.addAll(bean.getRankViewList());
                adapter.notifyDataSetChanged();
                // The tip text and colour are set again on every empty result, because the empty
                // layout's text view is looked up inside the included layout, not held as a field.
                if (CollectionUtils.isEmpty(mData)) {
                    TextView tvTips = mBinding.layoutEmpty.findViewById(R.id.tv_tips);
                    tvTips.setTextColor(Color.parseColor("#8c909d"));
                    tvTips.setText("暂时还没有人上榜哦 \n快来抢占榜首吧");
                    mBinding.layoutEmpty.setVisibility(View.VISIBLE);
                } else {
                    mBinding.layoutEmpty.setVisibility(View.GONE);
                }
                // The page view is recorded on every successful load, refreshes included.
                UmsAgentApiManager.trackXq100QARankPageView();
            }
        });
        // On error the spinner is stopped and the loading dialog is closed.
        model.getErrorStatData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                adapter.notifyDataSetChanged();
                LoadingDialogUitl.closeProgressFragment();
                if (mBinding.swipeRefresh.isRefreshing()) {
                    mBinding.swipeRefresh.setRefreshing(false);
                }
            }
        });
        // The dialog is opened before the request so that either observer can close it when the
        // response or the error arrives.
        LoadingDialogUitl.showProgressFragment("", getSupportFragmentManager(), true);
        requestRankingList();
    }

    @Override
    public void initEvents() {
        mBinding.titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mBinding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is set explicitly so that the isRefreshing checks in both observers
                // see it and turn it off.
                mBinding.swipeRefresh.setRefreshing(true);
                requestRankingList();
            }
        });
    }

    @Override
    public void initViews() {
        // mData and the adapter are created here because both observers in initDataObserver use
        // them.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mData = new ArrayList<>();
        adapter = new TodayRankingAdapter(mData);
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_today_ranking;
    }
}
