/*
 * Lists live rooms and lets the user join one. Each onResume and each pull-to-refresh calls
 * roseLiveList on LiveRoomModel, whose LiveData refills the list and toggles the empty view.
 * Tapping a room's button asks LiveModel to check the room's online users. When that check
 * succeeds and the audio, camera and storage permissions are granted, Live1Activity opens with the
 * room's tokens and user list. Load-more is closed at once, so rows come only from the latest full
 * load.
 */
package com.yy.leopard.business.space.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.space.adapter.LiveListAdapter;
import com.yy.leopard.business.space.bean.LiveListBean;
import com.yy.leopard.business.space.model.LiveRoomModel;
import com.yy.leopard.cache.UserInfoCache;
import com.yy.leopard.comutils.PermissionsUtil;
import com.yy.leopard.databinding.ActivityLiveListBinding;
import com.yy.qxqlive.multiproduct.live.activity.Live1Activity;
import com.yy.qxqlive.multiproduct.live.model.LiveModel;
import com.yy.qxqlive.multiproduct.live.response.AudJoinRoomResponse;
import com.yy.qxqlive.multiproduct.live.util.WorkThreadUtil;

import java.util.ArrayList;
import java.util.List;

public class LiveListActivity extends BaseActivity<ActivityLiveListBinding> implements LiveListAdapter.OnItemBtnClickListener {


    private LiveListAdapter adapter;
    /**
     * Rows shown by the adapter; the list is refilled in place on each load before
     * notifyDataSetChanged.
     */
    public List<LiveListBean.ListBean> list = new ArrayList<>();
    private LiveRoomModel model;
    private LiveModel qxqModel;


    @Override
    public int getContentViewId() {
        return R.layout.activity_live_list;
    }


    @Override
    public void initDataObserver() {
        model = ViewModelFactory.get(this, LiveRoomModel.class);
        qxqModel = ViewModelFactory.get(this, LiveModel.class);
        model.getLiveListData().observe(this, new Observer<LiveListBean>() {
            @Override
            public void onChanged(LiveListBean liveListBean) {
                // Stops the refresh spinner started by requestData, whatever the result.
                if (mBinding.swipeRefreshLayout.isRefreshing()) {
                    mBinding.swipeRefreshLayout.setRefreshing(false);
                }
                if (liveListBean != null) {
                    // An empty result clears the rows from the previous load, shows the empty view
                    // and returns early.
                    if (liveListBean.getList().isEmpty()) {
                        list.clear();
                        adapter.notifyDataSetChanged();
                        mBinding.emptyLayout.emptyView.setVisibility(View.VISIBLE);

                        return;
                    }
                    mBinding.emptyLayout.emptyView.setVisibility(View.GONE);
                    list.clear();
                    list.addAll(liveListBean.getList());
                    adapter.notifyDataSetChanged();
                } else {
                    // A null result shows the empty view but leaves the previous rows in place.
                    mBinding.emptyLayout.emptyView.setVisibility(View.VISIBLE);
                }

            }
        });

        qxqModel.getCheckLiveOnlineUserSuccessData().observe(this, new Observer<AudJoinRoomResponse>() {
            @Override
            public void onChanged(@Nullable AudJoinRoomResponse response) {
                // When the permissions are not granted, the room is not opened from this response.
                if (checkSelfPermissions()) {
                    WorkThreadUtil.getInstance().initWorkerThread(getApplicationContext());
                    // An empty online-user list opens nothing.
                    if (response.getRoomOnlineUserList().size() > 0) {
                        AudJoinRoomResponse.RoomOnlineUserListBean firstUser = response.getRoomOnlineUserList().get(0);
                        // IDs are compared as strings, so the own numeric ID 123 matches a first
                        // user "123"; the flag passed to Live1Activity is true only in that case.
                        if (firstUser.getUserId().equals(UserInfoCache.getInstance().getUserInfo().getUserId() + "")) {
                            Live1Activity.openActivity(LiveListActivity.this,
                                    response.getRoomId(),
                                    response.getRtcToken(),
                                    response.getRtmToken(),
                                    response.getAgoraBindUserId(), true, response.getRoomOnlineUserList(), response.getDuration(), true, 3);
                        } else {
                            Live1Activity.openActivity(LiveListActivity.this,
                                    response.getRoomId(),
                                    response.getRtcToken(),
                                    response.getRtmToken(),
                                    response.getAgoraBindUserId(), false, response.getRoomOnlineUserList(), response.getDuration(), true, 3);
                        }
                    }
                }
            }
        });
        qxqModel.getAudJoinRoomResponse().observe(this, new Observer<AudJoinRoomResponse>() {
            @Override
            public void onChanged(@Nullable AudJoinRoomResponse response) {
                // Passes false and 0 where the online-check path passes true and 3, and adds a
                // trailing false.
                Live1Activity.openActivity(LiveListActivity.this,
                        response.getRoomId(),
                        response.getRtcToken(),
                        response.getRtmToken(),
                        response.getAgoraBindUserId(), false, response.getRoomOnlineUserList(), response.getDuration(), false, 0, false);
            }
        });

    }


    @Override
    public void initEvents() {
        // Uses the adapter built in initViews, so that must run first; load-more completes and
        // ends at once, so the end text shows and no further page is requested.
        adapter.setLoadMoreEndText("暂时没有更多的房间了");
        adapter.setmLoadMoreEndHeight(80);
        adapter.setOnLoadMoreListener(() -> {
            adapter.loadMoreComplete();
            adapter.loadMoreEnd();
        }, mBinding.recyclerView);

        mBinding.topNavBar.setLeftClickListener(view -> finish());
        // Pull-to-refresh reloads through requestData, which sets the spinner that the list
        // observer clears.
        mBinding.swipeRefreshLayout.setOnRefreshListener(() -> requestData());
    }

    @Override
    public void initViews() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        adapter = new LiveListAdapter(list, this);
        mBinding.recyclerView.setLayoutManager(manager);
        mBinding.recyclerView.setAdapter(adapter);

    }

    public static void openActivity(Context context) {
        Intent intent = new Intent(context, LiveListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onItemBtnClick(LiveListBean.ListBean bean) {
        // Continues only when UIUtils.isFastClick returns true, so repeated taps are filtered by
        // that helper.
        if (!UIUtils.isFastClick()) {
            return;
        }

        // The result arrives in the getCheckLiveOnlineUserSuccessData observer, which decides
        // whether to open the room.
        qxqModel.checkLiveOnlineUser(2, bean.getRoomId());
        UmsAgentApiManager.trackXqEnterLive(1);
    }

    private boolean checkSelfPermissions() {
        // Uses request code 0; a false return stops the join flow in the observer.
        String[] permissions = {Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        return PermissionsUtil.checkAndRequestPermissions(this, permissions, 0, R.string.permission_live, false);
    }

    private void requestData() {
        // The spinner is set first so the list observer can clear it once roseLiveList posts data.
        mBinding.swipeRefreshLayout.setRefreshing(true);
        model.roseLiveList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the foreground, including the first start.
        requestData();
    }
}
