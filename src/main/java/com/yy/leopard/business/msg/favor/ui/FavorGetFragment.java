/*
 * Shows a paged list of scores: received ones or the user's own, chosen by the "type" argument.
 * onRefresh resets the cursor to 0 and requests the first page; load-more requests the next page
 * from the cursor, the createTime of the last row received. Both model streams feed updateData,
 * which replaces the list when the cursor is 0 and appends otherwise. The list refreshes again
 * each time the fragment becomes visible, and tapping an avatar opens that user's space.
 */
package com.yy.leopard.business.msg.favor.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.app.Constant;
import com.yy.leopard.base.BaseFragment;
import com.yy.leopard.business.msg.favor.FavorGetBean;
import com.yy.leopard.business.msg.favor.FavorGetModel;
import com.yy.leopard.business.msg.favor.adapter.FavorGetAdapter;
import com.yy.leopard.business.space.OtherSpaceActivity;
import com.yy.leopard.databinding.FragmentFavorGetBinding;

import com.yy.util.util.CollectionUtils;

/**
 * description ：打分列表
 */
public class FavorGetFragment extends BaseFragment<FragmentFavorGetBinding>
        implements SwipeRefreshLayout.OnRefreshListener, FavorGetAdapter.OnFavorGetListener {

    /**
     * Stored in the arguments under "type" by newInstance and read on every request.
     */
    public static final int TYPE_GET = 0;//收到的打分
    public static final int TYPE_MY = 1;//我的打分

    private FavorGetAdapter adapter;

    private FavorGetModel model;

    //分页DATA
    private long lastDataTime = 0;

    //分页SIZE
    private int pageSize = 30;

    /**
     * The type travels in the arguments, so it is kept when the system recreates the fragment.
     */
    public static FavorGetFragment newInstance(int type) {
        FavorGetFragment fragment = new FavorGetFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_favor_get;
    }

    @Override
    public void initViews() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        adapter = new FavorGetAdapter();
        adapter.setmListener(this);
        mBinding.recyclerView.setAdapter(adapter);

        mBinding.ivEmpty.setImageResource(R.mipmap.icon_gift_empty);

        mBinding.swipeRefreshLayout.setOnRefreshListener(this);

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Loads from the current cursor; onRefresh sets the cursor to 0 and turns
                // load-more off first.
                requestData();
            }
        }, mBinding.recyclerView);
    }

    @Override
    public void initEvents() {

    }

    private void requestData() {
        // Each request also sets the empty-state text for its type. Any other type value issues no
        // request.
        int type = getArguments().getInt("type");
        switch (type) {
            case TYPE_GET:
                mBinding.tvEmpty.setText("你还没有收到好感打分哦~");
                model.requestFavorGetData(lastDataTime, pageSize);
                break;
            case TYPE_MY:
                mBinding.tvEmpty.setText("你还没有打过分，快去打分吧~");
                model.requestFavorMyData(lastDataTime, pageSize);
                break;
        }
    }


    @Override
    public void initDataObserver() {
        // onRefresh returns early until the model is assigned here, so a visibility change before
        // this point loads nothing.
        model = ViewModelFactory.get(this, FavorGetModel.class);
        model.getmFavorGetData().observe(this, new Observer<FavorGetBean>() {
            @Override
            public void onChanged(@Nullable FavorGetBean favorGetBean) {
                updateData(favorGetBean);
            }
        });
        model.getmFavorMyData().observe(this, new Observer<FavorGetBean>() {
            @Override
            public void onChanged(@Nullable FavorGetBean myFavorGetBean) {
                updateData(myFavorGetBean);
            }
        });
        // An error only stops the refresh spinner; the list and cursor stay as they were.
        model.getErrorStatData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                if (mBinding.swipeRefreshLayout.isRefreshing()) {
                    mBinding.swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
        // The first load, run after both observers are attached so its reply is handled.
        onRefresh();
    }

    /**
     * 处理数据
     */
    private void updateData(@Nullable FavorGetBean bean) {

        if (mBinding.swipeRefreshLayout.isRefreshing()) {
            mBinding.swipeRefreshLayout.setRefreshing(false);
        }
        // 允许加载更多
        adapter.setEnableLoadMore(true);
        adapter.loadMoreComplete();
        // The cursor is checked before it moves below, so 0 marks the reply to a refresh and its
        // rows replace the list.
        if (lastDataTime == 0) {
            adapter.setNewData(bean.getUserList());
        } else {
            adapter.addData(bean.getUserList());
        }
        // When more pages remain, the cursor moves to the createTime of this page's last row, e.g.
        // last row T → next request passes T. When none remain, load-more is ended and the cursor
        // is left as it was.
        if (bean.getHasNext() != 0) {
            if (!CollectionUtils.isEmpty(bean.getUserList())) {
                lastDataTime = bean.getUserList().get(bean.getUserList().size() - 1).getCreateTime();
            }
        } else {
            adapter.loadMoreEnd();
        }
        // The empty view depends on all rows loaded so far, not just this page.
        mBinding.emptyLayout.setVisibility(adapter.getData().size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //用户切换当前为可视状态
        if (isVisibleToUser) {
            // Every time the page becomes visible it reloads from the start.
            onRefresh();
        }
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        if (model == null) {
            return;
        }
        // Load-more is turned off during the refresh so a scroll can't request a page with the
        // reset cursor; updateData turns it back on.
        lastDataTime = 0;
        adapter.setEnableLoadMore(false);
        requestData();
    }


    /**
     * 点击图像
     */
    @Override
    public void onClickHead(FavorGetBean.UserListBean bean) {

        OtherSpaceActivity.openActivity(getActivity(), bean.getUserId(), OtherSpaceActivity.SOURCE_FAVOR);
        // The source tag is set after the open call.
        Constant.sourceTag = "5-1";
    }


}
