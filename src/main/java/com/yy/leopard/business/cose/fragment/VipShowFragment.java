/*
 * Shows a pull-to-refresh, load-more list of CoseBean users fed by VipShowModel.freshList(first,
 * requestType). onRefresh sets first to 1 and requestType to 0. The observer merges each response
 * into mData, drops users whose ids are already in the comma-joined mUserIds, and resets first to
 * 0 so later pages append. When a type-0 request brings nothing new, the observer switches
 * requestType to 1 and requests again at once; once requestType is 1, an empty or fully duplicate
 * page ends loading. A null response is handled as a network failure.
 */
package com.yy.leopard.business.cose.fragment;

import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.yy.leopard.R;
import com.yy.leopard.base.BaseFragment;
import com.yy.leopard.business.cose.adapter.VipShowAdapter;
import com.yy.leopard.business.cose.model.VipShowModel;
import com.yy.leopard.business.cose.response.CoseBean;
import com.yy.leopard.business.cose.response.FreshListResponse;
import com.yy.leopard.databinding.FragmentVipShowBinding;
import com.yy.leopard.widget.MarginLineItemDecoration2;

import com.yy.leopard.bizutils.UIUtils;
import com.yy.util.util.CollectionUtils;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields are shared by the LiveData observer, the load-more listener and onRefresh, and all of
 * them run on the main thread.
 */
public class VipShowFragment extends BaseFragment<FragmentVipShowBinding> implements SwipeRefreshLayout.OnRefreshListener {
    public VipShowAdapter mAdapter;
    public List<CoseBean> mData;
    /**
     * mTemp holds only the unseen beans from the latest response until they are appended to mData.
     */
    public List<CoseBean> mTemp;//过滤
    /**
     * mUserIds holds every id shown so far, each followed by a comma, e.g. "12,345,". It is
     * cleared only when a refresh response arrives.
     */
    public StringBuilder mUserIds;
    /**
     * first is 1 only between onRefresh and the next response, because the observer sets it back
     * to 0 at the end of every delivery.
     */
    public int first = 0;
    public VipShowModel mModel;
    public int requestType = 0;//0，请求原来的list，1,请求更多

    @Override
    public int getContentViewId() {
        return R.layout.fragment_vip_show;
    }

    @Override
    public void initDataObserver() {
        // The model must exist before the onRefresh call at the end of this method, since that
        // call uses it.
        mModel = ViewModelFactory.get(this, VipShowModel.class);
        mModel.getFreshListData().observe(this, new Observer<FreshListResponse>() {
            @Override
            public void onChanged(FreshListResponse freshListResponse) {
                if (freshListResponse != null) {
                    if (CollectionUtils.isEmpty(freshListResponse.getList())) {
                        //第一次请求为空，尝试去请求之前的数据
                        if (requestType != 1) {
                            // Falls back to requestType 1 a single time. With first already 0, the
                            // fallback's results are appended rather than replacing the list.
                            first = 0;
                            requestType = 1;
                            mModel.freshList(first, requestType);
                            return;
                        } else {
                            if (mBinding.swipeRefresh.isRefreshing()) {
                                mBinding.swipeRefresh.setRefreshing(false);
                            }
                            mAdapter.loadMoreComplete();
                            // With requestType already 1, an empty page means nothing is left, so
                            // the footer switches to its end state.
                            mAdapter.loadMoreEnd();
                        }
                    } else {
                        //下拉刷新
                        if (first == 1) {
                            // A refresh response replaces the list: rows and the id record are
                            // cleared before filtering, so users seen before the refresh can
                            // appear again.
                            mData.clear();
                            mUserIds.delete(0, mUserIds.length());
                        }
                        mTemp.clear();
                        // Each id is added to mUserIds inside the loop, so duplicates within a
                        // single response are also dropped.
                        for (CoseBean coseBean : freshListResponse.getList()) {
                            // Matches whole comma-delimited ids only, so "12" is not found
                            // within "312,".
                            if (("," + mUserIds).indexOf("," + coseBean.getUserId() + ",") == -1) {
                                mUserIds.append(coseBean.getUserId()).append(",");
                                mTemp.add(coseBean);
                            }
                        }
                        // If every user in the page was already shown, the page is handled like an
                        // empty one, including the single fallback to type 1.
                        if (mTemp.size() == 0) {
                            if (requestType != 1) {
                                first = 0;
                                requestType = 1;
                                mModel.freshList(first, requestType);
                                return;
                            } else {
                                if (mBinding.swipeRefresh.isRefreshing()) {
                                    mBinding.swipeRefresh.setRefreshing(false);
                                }
                                mAdapter.loadMoreComplete();
                                mAdapter.loadMoreEnd();
                            }
                        } else {
                            if (mBinding.swipeRefresh.isRefreshing()) {
                                mBinding.swipeRefresh.setRefreshing(false);
                            }
                            mAdapter.loadMoreComplete();
                            // Load-more comes back on only after a page adds at least one new row,
                            // undoing the disable in onRefresh.
                            mAdapter.setEnableLoadMore(true);
                            mData.addAll(mTemp);
                        }
                    }


                    // mData is the adapter's own list, so this notify is what redraws the rows
                    // changed in place above.
                    mAdapter.notifyDataSetChanged();

                    if (CollectionUtils.isEmpty(mData)) {
                        mBinding.emptyView.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.emptyView.setVisibility(View.GONE);
                    }
                } else {//失败，即断网那一类的
                    // On failure the existing rows are kept, and only the refresh and load-more
                    // indicators are stopped.
                    if (mBinding.swipeRefresh.isRefreshing()) {
                        mBinding.swipeRefresh.setRefreshing(false);
                    }
                    mAdapter.loadMoreComplete();
                    mAdapter.loadMoreFail();
                    if (CollectionUtils.isEmpty(mData)) {
                        mBinding.emptyView.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.emptyView.setVisibility(View.GONE);
                    }
                }
                // Any later load-more request after this point appends instead of clearing.
                first = 0;
            }
        });
        // Starts the first load at once. onRefresh returns early while mAdapter is null, so
        // initViews must already have created it.
        onRefresh();
    }

    @Override
    public void initEvents() {
        mBinding.swipeRefresh.setOnRefreshListener(this);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Paging reuses the current state: first is 0 after any response, and requestType
                // stays whatever the last refresh or fallback set.
                mModel.freshList(first, requestType);
            }
        }, mBinding.recyclerView);
    }

    @Override
    public void initViews() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        mData = new ArrayList<>();
        mTemp = new ArrayList<>();
        mUserIds = new StringBuilder();
        mAdapter = new VipShowAdapter(mData);
        // The divider is half of 1dp in pixels, using integer division: if dp2px(1) is 3 the
        // divider is 1px, and if it is 1 the divider is 0.
        mBinding.recyclerView.addItemDecoration(new MarginLineItemDecoration2(UIUtils.dp2px(1) / 2, 0, Color.parseColor("#F1F1F1")));
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onRefresh() {
        if (mAdapter == null) {
            return;
        }
        // Load-more is off during a refresh so a paging request cannot run alongside it; the
        // observer turns it back on only when rows are added.
        mAdapter.setEnableLoadMore(false);
        first = 1;
        requestType = 0;
        mModel.freshList(first, requestType);
    }
}
