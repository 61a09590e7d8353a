/*
 * Shows the users who liked the current user in a two-column grid, paged by the lastDataTime
 * cursor each response returns. A man whose head icon is still the default sees an upload tip, and
 * no request is made until the upload screen returns RESULT_OK. Each response either fills the
 * first page, appends a later page, or marks load more as failed or ended. An empty first page
 * shows the empty layout, and onResume retries while it is visible.
 */
package com.yy.leopard.business.friends.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.friends.adapter.LikeMeAdapter;
import com.yy.leopard.business.friends.model.LikeMeModel;
import com.yy.leopard.business.friends.response.GetReceiveGradeListResponse;
import com.yy.leopard.business.main.LikeYouActivity;
import com.yy.leopard.business.setting.SettingUploadHeadActivity;
import com.yy.leopard.business.space.OtherSpaceActivity;
import com.yy.leopard.databinding.ActivityLikeMeBinding;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;
import com.yy.util.util.StringUtils;

import com.yy.util.util.CollectionUtils;

public class LikeMeActivity extends BaseActivity<ActivityLikeMeBinding> implements View.OnClickListener {
    private LikeMeModel mModel;
    private LikeMeAdapter mAdapter;
    /**
     * Cursor sent with each request: 0 at first, then the lastDataTime of the last non-empty
     * response.
     */
    private long lastDataTime = 0;
    /**
     * Counts non-empty pages received; 0 means nothing has been shown yet.
     */
    private int page;
    /**
     * Matched in onActivityResult to detect a finished head upload.
     */
    private int REQUEST_CODE_UPLOAD = 10000;

    @Override
    public int getContentViewId() {
        return R.layout.activity_like_me;
    }

    @Override
    public void initDataObserver() {
        mModel = ViewModelFactory.get(this, LikeMeModel.class);
        mModel.getReceiveGradeLiveData().observe(this, new Observer<GetReceiveGradeListResponse>() {
            @Override
            public void onChanged(@Nullable GetReceiveGradeListResponse getReceiveGradeResponse) {
                // initViews disables load more, so it is enabled only once the first response
                // arrives.
                mAdapter.setEnableLoadMore(true);
                if (getReceiveGradeResponse == null || CollectionUtils.isEmpty(getReceiveGradeResponse.getUserList())) {
                    // With nothing loaded yet, an empty response shows the empty layout, and women
                    // get different text with no upload button; an empty later page marks load
                    // more as failed.
                    if (page == 0) {
                        UmsAgentApiManager.trackXqClickWhoLikesMe(1);
                        if (!UserUtil.isMan()) {
                            mBinding.tvGoUpload.setVisibility(View.GONE);
                            mBinding.tvEmpty.setCompoundDrawablePadding(0);
                            mBinding.tvEmpty.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_empty, 0, 0);
                            mBinding.tvEmpty.setText("还没有收到喜欢哟");
                        }
                        mBinding.emptyLayout.setVisibility(View.VISIBLE);
                    } else {
                        mAdapter.loadMoreFail();
                    }
                } else {
                    // Example: the first non-empty response moves page from 0 to 1 and replaces
                    // the grid; the next moves it to 2 and appends. When the model reports no more
                    // pages, load more ends.
                    lastDataTime = getReceiveGradeResponse.getLastDataTime();
                    page++;
                    mAdapter.loadMoreComplete();
                    if (page == 1) {
                        UmsAgentApiManager.trackXqClickWhoLikesMe(0);
                        mBinding.emptyLayout.setVisibility(View.GONE);
                        mAdapter.setNewData(getReceiveGradeResponse.getUserList());
                    } else {
                        mAdapter.addData(getReceiveGradeResponse.getUserList());
                    }
                    if (!mModel.hasMore()) {
                        mAdapter.loadMoreEnd();
                    }
                }
            }
        });
        //男性需要判断是否已经上传过头像
        if (UserUtil.isMan() && StringUtils.isDefaultIconUrl(UserUtil.getUserHeadIcon())) {
            // Loading is put off here; onActivityResult starts it after a successful upload.
            mBinding.uploadHeadTip.setVisibility(View.VISIBLE);
        } else {
            loadData();
        }
    }

    /**
     * Shows a progress dialog, then requests the page after the current cursor.
     */
    private void loadData() {
        LoadingDialogUitl.showProgressFragment(null, getSupportFragmentManager(), true);
        mModel.getReceiveGradeList(lastDataTime);
    }


    @Override
    public void initEvents() {
        addClick(this, R.id.navi_left_btn, R.id.likeme_tv_go_upload, R.id.likeme_tv_golike);
    }


    @Override
    public void initViews() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        mBinding.recycler.setLayoutManager(gridLayoutManager);
        mAdapter = new LikeMeAdapter();
        mBinding.recycler.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadData();
            }
        }, mBinding.recycler);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A child view click opens that user's space, tagged with SOURCE_LIKE_ME.
                OtherSpaceActivity.openActivity(LikeMeActivity.this, ((LikeMeAdapter) adapter).getItem(position).getUserId(), OtherSpaceActivity.SOURCE_LIKE_ME);
            }
        });
        //开始时禁止上拉加载更多
        mAdapter.setEnableLoadMore(false);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the upload screen hides the tip and makes the first
        // request.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_UPLOAD) {
            mBinding.uploadHeadTip.setVisibility(View.GONE);
            loadData();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.navi_left_btn:
                finish();
                break;
            case R.id.likeme_tv_go_upload:
                // Started with REQUEST_CODE_UPLOAD so its result reaches onActivityResult.
                SettingUploadHeadActivity.openActivity(this, SettingUploadHeadActivity.LIKEME_INTERCEPT, REQUEST_CODE_UPLOAD);
                break;
            case R.id.likeme_tv_golike:
                UmsAgentApiManager.onEvent("xqGolikeClick");
                LikeYouActivity.openActivity(this);
                break;
        }
    }

    /**
     * Takes a Fragment and starts the activity through it.
     */
    public static void openActivity(Fragment mActivity) {
        mActivity.startActivity(new Intent(mActivity.getContext(), LikeMeActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        // While the empty layout is visible, coming back to this screen (e.g. from
        // LikeYouActivity) asks again with the unchanged cursor.
        if (mBinding.emptyLayout.getVisibility() == View.VISIBLE) {
            loadData();
        }
    }
}
