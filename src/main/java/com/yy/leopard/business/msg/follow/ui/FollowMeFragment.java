/*
 * Shows a paged, pull-to-refresh list of FollowBean rows loaded through FollowMeModel, with an
 * empty-state view when the list has no rows. Paging uses lastDataTime as a cursor:
 * onRefreshByModel resets it to 0 and asks for the first page, load-more asks with the cursor from
 * the last response, and the single observer set up in initDataObserver replaces the list when the
 * cursor is 0 and appends otherwise. Tapping a row opens that user's space, and the follow icon
 * either follows the user or, after a confirm dialog, unfollows and removes the row. The model
 * exists only after initDataObserver, which is why the visibility hook checks it before
 * refreshing.
 */
package com.yy.leopard.business.msg.follow.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseFragment;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.msg.follow.bean.FollowBean;
import com.yy.leopard.business.msg.follow.model.FollowMeModel;
import com.yy.leopard.business.msg.follow.response.FollowResponse;
import com.yy.leopard.business.space.OtherSpaceActivity;
import com.yy.leopard.databinding.FragmentFollowMeBinding;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.widget.dialog.ContentTwoButtonDialog;
import com.yy.leopard.widget.dialog.impl.CommonDialogListener;

import java.util.ArrayList;
import java.util.List;

import com.yy.util.util.CollectionUtils;

public class FollowMeFragment extends BaseFragment<FragmentFollowMeBinding> implements SwipeRefreshLayout.OnRefreshListener, FollowAdapter.OnFollowListener {

    /**
     * Backing rows for followAdapter; every change below is followed by notifyDataSetChanged.
     */
    private List<FollowBean> list = new ArrayList<>();
    private FollowAdapter followAdapter;

    private FollowMeModel model;

    /**
     * Paging cursor taken from the latest response; 0 means the next response is a first page and
     * replaces the list.
     */
    private long lastDataTime;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_follow_me;
    }

    @Override
    public void initViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);

        followAdapter = new FollowAdapter(list);
        followAdapter.setmListener(this);
        mBinding.recyclerView.setAdapter(followAdapter);

        ImageView ivEmpty = mBinding.layoutEmpty.findViewById(R.id.iv_empty);
        TextView tvTips = mBinding.layoutEmpty.findViewById(R.id.tv_tips);

        ivEmpty.setImageResource(R.mipmap.icon_gift_empty);
        tvTips.setText("坐等第一个粉丝的出现~");

    }

    @Override
    public void initDataObserver() {

        model = ViewModelFactory.get(this, FollowMeModel.class);
        model.getFollowMe().observe(this, new Observer<FollowResponse>() {
            @Override
            public void onChanged(@Nullable FollowResponse response) {
                // Stops the pull-to-refresh spinner whether the response succeeded or not.
                if (mBinding.refreshLayout.isRefreshing()) {
                    mBinding.refreshLayout.setRefreshing(false);
                }
                // Turned back on here because onRefreshByModel switches load-more off until the
                // first page has arrived.
                followAdapter.setEnableLoadMore(true);

                if (response != null) {
                    // Example: after a refresh the cursor is 0, so 20 returned rows replace the
                    // list; the response then sets the cursor, and a following page of 20 is
                    // appended, giving 40 rows.
                    if (lastDataTime == 0) {
                        list.clear();
                        list.addAll(response.getRelationShipViewList());
                        followAdapter.notifyDataSetChanged();
                    } else {
                        list.addAll(response.getRelationShipViewList());
                        followAdapter.notifyDataSetChanged();
                    }

                    if (CollectionUtils.isEmpty(list)) {
                        mBinding.layoutEmpty.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.layoutEmpty.setVisibility(View.GONE);
                    }

                    // Updated only after the list change, so the branch above still sees the
                    // cursor of the request just answered.
                    lastDataTime = response.getLastDataTime();
                    // When the model reports no next page the adapter shows its end footer and
                    // stops requesting more.
                    if (model.hasNext()) {
                        followAdapter.loadMoreComplete();
                    } else {
                        followAdapter.loadMoreEnd();
                    }
                } else {
                    // A null response counts as a failed page; the list and cursor stay as they
                    // were, so a retry asks for the same page.
                    followAdapter.loadMoreFail();
                }
            }
        });


        // Initial load once the observer is in place, so the first response is not missed.
        onRefreshByModel();
    }

    private void onRefreshByModel() {
        // Prevents load-more from firing with the old cursor while the first page is being
        // fetched.
        followAdapter.setEnableLoadMore(false);

        lastDataTime = 0;
        model.nextFollowMe(0);
    }

    @Override
    public void initEvents() {
        mBinding.refreshLayout.setOnRefreshListener(this);
        followAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Requests the page after the last one loaded, using the cursor stored by the
                // observer.
                model.nextFollowMe(lastDataTime);
            }
        }, mBinding.recyclerView);

        followAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards the position lookup against a list emptied since the row was drawn.
                if (!CollectionUtils.isEmpty(list)) {
                    OtherSpaceActivity.openActivity(getActivity(), list.get(position).getUserId(), OtherSpaceActivity.SOURCE_OTHER_SPACE_FOLLOW);
                }
            }
        });

    }

    @Override
    public void onClickFollow(final FollowBean bean) {
        // Types 0 and 3 follow the user; types 1 and 2 offer to unfollow after confirmation.
        switch (bean.getRelationType()) {
            case 0:
            case 3:
                UmsAgentApiManager.trackXqClickFollow("4", "" + bean.getUserId());
                // On status 0 the row is set to type 2 locally, so the adapter draws the mutual
                // icon without a reload.
                model.follow(bean.getUserId(), 2).observe(this, new Observer<BaseResponse>() {
                    @Override
                    public void onChanged(@Nullable BaseResponse response) {
                        if (response.getStatus() == 0) {
                            ToolsUtil.showToast("关注成功");
                            bean.setRelationType(2);
                            followAdapter.notifyDataSetChanged();
                        }
                    }
                });
                break;
            case 1:
            case 2:
                // Accounts recognised by UserUtil.containsUserId cannot be unfollowed; no dialog
                // is shown for them.
                if (UserUtil.containsUserId(bean.getUserId())){
                    ToolsUtil.showToast("官方账号不可取消关注");
                    return;
                }
                final ContentTwoButtonDialog dialog = ContentTwoButtonDialog.newInstance(ContentTwoButtonDialog.createBundle("确定", "取消", "确定不再关注此人"));
                dialog.setListener(new CommonDialogListener() {
                    @Override
                    public void onCancel(DialogFragment fragment) {
                        fragment.dismiss();
                    }

                    @Override
                    public void onConfirm(DialogFragment fragment) {
                        UmsAgentApiManager.trackXqClickUnfollow("4", "" + bean.getUserId());
                        model.unFollow(bean.getUserId(), 2).observe(FollowMeFragment.this, new Observer<BaseResponse>() {
                            @Override
                            public void onChanged(@Nullable BaseResponse response) {
                                if (response.getStatus() == 0) {
                                    // The tapped bean is looked up again with indexOf because its
                                    // position may have changed while the request ran.
                                    list.remove(list.indexOf(bean));
                                    followAdapter.notifyDataSetChanged();
                                    if (CollectionUtils.isEmpty(list)) {
                                        mBinding.layoutEmpty.setVisibility(View.VISIBLE);
                                    } else {
                                        mBinding.layoutEmpty.setVisibility(View.GONE);
                                    }
                                }
                            }
                        });
                        // Closes the dialog at once; the unfollow result is handled later by the
                        // observer above.
                        fragment.dismiss();
                    }
                });
                dialog.show(getFragmentManager());
                break;
        }
    }

    @Override
    public void onRefresh() {
        onRefreshByModel();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads from the first page every time the tab becomes visible; while model is still
        // null, the load in initDataObserver covers the first showing.
        if (isVisibleToUser && model != null) {
            onRefreshByModel();
        }
    }
}
