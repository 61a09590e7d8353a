/*
 * Shows the user's withdrawal history as a paged list with pull-to-refresh and load-more. Both
 * gestures only ask the model for a page. Every result arrives on the model's list LiveData, where
 * the model's page number decides whether the adapter's data is replaced or appended, and hasNext
 * decides whether loading more stops. The first page is requested right after the observer is
 * registered, and the observer relies on the adapter built in initViews.
 */
package com.yy.leopard.business.space.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.business.space.adapter.WithdrawCashHistoryAdapter;
import com.yy.leopard.business.space.model.WithdrawCashHistoryModel;
import com.yy.leopard.business.space.response.IntegralWithdrawListResponse;
import com.yy.leopard.databinding.ActivityWithdrawCashHistoryBinding;

import com.yy.util.util.CollectionUtils;

public class WithdrawCashHistoryActivity extends BaseActivity<ActivityWithdrawCashHistoryBinding> implements SwipeRefreshLayout.OnRefreshListener {

    private WithdrawCashHistoryModel model;
    private WithdrawCashHistoryAdapter adapter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_withdraw_cash_history;
    }

    public static void openActivity(FragmentActivity activity) {
        activity.startActivity(new Intent(activity, WithdrawCashHistoryActivity.class));
    }

    @Override
    public void initDataObserver() {
        model = ViewModelFactory.get(this, WithdrawCashHistoryModel.class);
        model.getIntegralWithdrawList().observe(this, new Observer<IntegralWithdrawListResponse>() {
            @Override
            public void onChanged(@Nullable IntegralWithdrawListResponse response) {
                // A null response counts as a failed page. The adapter then shows load-more
                // failure, and the refresh spinner is cleared on this path too.
                if (response != null) {
                    if (mBinding.swipeRefresh.isRefreshing()) {
                        mBinding.swipeRefresh.setRefreshing(false);
                    }
                    // Load-more is re-enabled on each successful page, before loadMoreEnd possibly
                    // closes it again when no further page exists.
                    adapter.setEnableLoadMore(true);
                    // Page 0 means a refresh, so the list is replaced rather than extended.
                    if (model.page == 0) {
                        adapter.setNewData(response.getIntegralWithdrawViewList());
                    } else {
                        adapter.addData(response.getIntegralWithdrawViewList());
                    }
                    adapter.loadMoreComplete();
                    if (!model.hasNext()) {
                        adapter.loadMoreEnd();
                    }

                    // Emptiness is checked on the adapter's whole list rather than this page, so
                    // an empty later page keeps the earlier rows and the placeholder stays hidden.
                    if (CollectionUtils.isEmpty(adapter.getData())) {
                        mBinding.emptyView.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.emptyView.setVisibility(View.GONE);
                    }
                } else {
                    mBinding.swipeRefresh.setRefreshing(false);
                    adapter.loadMoreFail();
                }
            }
        });
        // Loads the first page through the same path as a pull-to-refresh.
        onRefresh();
    }

    @Override
    public void initEvents() {
        mBinding.titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.swipeRefresh.setOnRefreshListener(this);
    }

    @Override
    public void initViews() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        adapter = new WithdrawCashHistoryAdapter();
        // Scrolling near the end asks the model for the next page; the result comes back through
        // the list observer.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                model.nextPage();
            }
        }, mBinding.recyclerView);
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        // The spinner is set by hand because this method is also called directly, not only from
        // the swipe gesture.
        mBinding.swipeRefresh.setRefreshing(true);
        model.refreshList();
    }

}
