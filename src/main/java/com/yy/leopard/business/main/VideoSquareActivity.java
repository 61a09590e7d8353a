/*
 * Shows a two-column grid of video-square entries with pull-to-refresh and paged load-more.
 * VideoSquareModel fetches each page and publishes the reply through LiveData. The observer here
 * either replaces or appends the adapter's data, depending on the page number that was sent. It
 * then stores the paging cursor from the reply so the next load-more request continues from it,
 * while onRefresh zeroes that cursor. The observer and initEvents both use mAdapter, so initViews
 * must have created it before either runs.
 */
package com.yy.leopard.business.main;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.business.main.ViewModel.VideoSquareModel;
import com.yy.leopard.business.main.adapter.VideoSquareAdapter;
import com.yy.leopard.business.main.response.GetListResponse;
import com.yy.leopard.business.square.VideoSquarePlayActivity;
import com.yy.leopard.databinding.ActivityVideoSquareBinding;
import com.yy.leopard.http.HttpApiManger;

import com.yy.util.util.CollectionUtils;

public class VideoSquareActivity extends BaseActivity<ActivityVideoSquareBinding> implements SwipeRefreshLayout.OnRefreshListener {

    private VideoSquareAdapter mAdapter;
    private VideoSquareModel mModel;

    /**
     * Paging cursor taken from the last reply and sent back with the next request. All three are
     * zero for a first page, and a zero pageNum is what makes the observer replace the list
     * instead of appending.
     */
    private long mainTime;
    private long otherTime;
    private int pageNum;

    public static void openActivity(FragmentActivity activity) {
        Intent intent = new Intent(activity, VideoSquareActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initDataObserver() {
        mModel = ViewModelFactory.get(this, VideoSquareModel.class);
        mModel.getGetListLiveData().observe(this, new Observer<GetListResponse>() {
            @Override
            public void onChanged(GetListResponse getListResponse) {
                mBinding.swipeRefreshLayout.setRefreshing(false);
                if (getListResponse != null) {
                    // pageNum still holds the value sent with the request that produced this
                    // reply, because it is overwritten only below. So zero here means a first page
                    // or a refresh.
                    if (pageNum == 0) {
                        mAdapter.setNewData(getListResponse.getCoseList());
                    } else {
                        mAdapter.addData(getListResponse.getCoseList());
                    }

                    // Load-more stops when the server reports no next page, and also when a page
                    // arrives empty even if hasNext is not zero, so an empty reply cannot trigger
                    // endless requests.
                    if (getListResponse.getHasNext() == 0
                            || CollectionUtils.isEmpty(getListResponse.getCoseList())) {
                        mAdapter.loadMoreEnd();
                    } else {
                        mAdapter.loadMoreComplete();
                    }
                    // The cursor is copied from the server rather than advanced locally, so the
                    // next page is whatever the reply says comes next.
                    mainTime = getListResponse.getMainTime();
                    otherTime = getListResponse.getOtherTime();
                    pageNum = getListResponse.getPageNum();
                } else {
                    // The model posts null for a null result or a non-zero status, and that marks
                    // load-more as failed.
                    mAdapter.loadMoreFail();
                }
            }
        });
        // The first request is made only after the observer is registered, so its reply is not
        // missed.
        onRefresh();
    }

    @Override
    public void initEvents() {
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                UmsAgentApiManager.onEvent("xqFaceVideoSkim");
                // Only iv_first_frame is registered as a child click in the adapter, so tapping
                // the image opens playback with that position's item.
                VideoSquarePlayActivity.openActivity(VideoSquareActivity.this, mAdapter.getItem(position));
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Sends the cursor stored from the most recent reply.
                mModel.getList(mainTime, otherTime, pageNum);
            }
        }, mBinding.recyclerView);
        mBinding.swipeRefreshLayout.setOnRefreshListener(this);
        mBinding.navigationBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initViews() {
        UmsAgentApiManager.onEvent("xqVideoSquareClick");
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new VideoSquareAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onRefresh() {
        // A load-more reply still on its way would land after the zeroed cursor below and be
        // taken for the first page, so that request is dropped.
        HttpApiManger.getInstance().cancelByUrl("/videoSquare/getList");
        mainTime = 0;
        otherTime = 0;
        pageNum = 0;
        mModel.getList(mainTime, otherTime, pageNum);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_video_square;
    }
}
