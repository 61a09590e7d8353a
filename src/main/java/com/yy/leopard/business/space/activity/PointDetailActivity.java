/*
 * Lists the user's point records page by page, with pull-to-refresh and load-more.
 * initDataObserver registers the observer and requests page 1 with the spinner showing. onRefresh
 * resets page to 1, and onLoadMoreRequested advances it. The single observer handles every
 * response: it clears the list for page 1, appends the records, toggles the empty layout, ends
 * paging on an empty page and rolls page back on failure. The adapter is given mPointDetailBeans
 * itself, so editing that list and then notifying the adapter updates the view.
 */
package com.yy.leopard.business.space.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.space.adapter.PointDetailAdapter;
import com.yy.leopard.business.space.bean.PointDetailBean;
import com.yy.leopard.business.space.model.PointModel;
import com.yy.leopard.business.space.response.PointDetaillResponse;
import com.yy.leopard.databinding.ActivityPointDetailBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分明细
 */

public class PointDetailActivity extends BaseActivity<ActivityPointDetailBinding> implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener {
    /**
     * The 1-based page most recently requested. The observer relies on it to tell a first page
     * from a later one.
     */
    public int page = 1;
    public PointModel mPointModel;
    private List<PointDetailBean> mPointDetailBeans = new ArrayList<>();
    public PointDetailAdapter mAdapter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_point_detail;
    }

    @Override
    public void initViews() {
        mBinding.swipeRefresh.setOnRefreshListener(this);
        mAdapter = new PointDetailAdapter(mPointDetailBeans);
        mAdapter.setOnLoadMoreListener(this);
        mBinding.rvPointDetail.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvPointDetail.setAdapter(mAdapter);
        TextView tvTips = mBinding.layoutEmpty.findViewById(R.id.tv_tips);
        tvTips.setText("暂无积分明细");
    }

    @Override
    public void initDataObserver() {
        mPointModel = ViewModelFactory.get(this, PointModel.class);
        mPointModel.getPointDetailData().observe(this, new Observer<PointDetaillResponse>() {

            @Override
            public void onChanged(PointDetaillResponse pointDetailBean) {
                mBinding.swipeRefresh.setRefreshing(false);
                // A status of 0 means success. Any other status keeps the current list and shows
                // the server's toast message.
                if (pointDetailBean.getStatus() == 0) {
                    List<PointDetailBean> pointDetailBean1 = pointDetailBean.getIntegralRecordList();
                    // Clearing only for page 1 lets a refresh replace the list, while later pages
                    // append to it.
                    if (page == 1) {
                        mPointDetailBeans.clear();
                    }
                    mPointDetailBeans.addAll(pointDetailBean1);
                    // The empty layout depends on the whole accumulated list, not just this page.
                    // Example: an empty page 3 after two full pages keeps the list visible.
                    if (mPointDetailBeans.isEmpty()) {
                        mBinding.layoutEmpty.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.layoutEmpty.setVisibility(View.GONE);
                    }
                    // An empty page ends paging. The adapter is notified first, because a first
                    // page may have cleared the list.
                    if (pointDetailBean1.isEmpty()) {
                        mAdapter.notifyDataSetChanged();
                        mAdapter.loadMoreEnd();
                        return;
                    }
                } else {
                    // The failed page is asked for again on the next load.
                    if (page > 1) {
                        page--;
                    }
                    ToolsUtil.showToast(pointDetailBean.getToastMsg());
                }
                mAdapter.notifyDataSetChanged();
                mAdapter.loadMoreComplete();
            }
        });
        // The spinner is turned off by the observer when any response arrives.
        mBinding.swipeRefresh.setRefreshing(true);
        mPointModel.integralBill(page);
    }

    @Override
    public void initEvents() {
        addClick(this, R.id.navi_left_btn);
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the request; the observer rolls it back if the request fails.
        page++;
        mPointModel.integralBill(page);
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
    public void onRefresh() {
        // Resetting to 1 makes the observer clear the old records when the response arrives.
        page = 1;
        mPointModel.integralBill(page);
    }

    public static void openActivity(Activity activity) {
        Intent intent = new Intent(activity, PointDetailActivity.class);
        activity.startActivity(intent);
    }
}
