/*
 * Lists live rooms and lets the user open a room of their own or join a listed one. initViews
 * builds the list and a placeholder holder, initDataObserver registers the LiveModel and
 * LiveFriendModel observers, and initEvents loads the room list and wires up the clicks. Opening
 * or joining first passes checkSelfPermissions and then calls checkLiveOnlineUser, and the reply
 * observers start Live1Activity. Each room-list reply refills mData, and showHolder uses
 * isLiveAuthority to choose one of two layouts. The list also reloads on each resume, on
 * pull-to-refresh, and on each LiveListRefreshEvent after the first.
 */
package com.yy.qxqlive.multiproduct.live.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util.ToolsUtil2;

import com.example.audiorecorder.utils.PermissionsUtil;
import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.cache.UserInfoCache;
import com.yy.qxqlive.R;
import com.yy.qxqlive.base.BaseActivity;
import com.yy.qxqlive.databinding.ActivityOpenLiveBinding;
import com.yy.qxqlive.multiproduct.live.adapter.LiveWomanListAdapter;
import com.yy.qxqlive.multiproduct.live.holder.NoApplyHolder;
import com.yy.qxqlive.multiproduct.live.model.LiveFriendModel;
import com.yy.qxqlive.multiproduct.live.model.LiveModel;
import com.yy.qxqlive.multiproduct.live.response.AudJoinRoomResponse;
import com.yy.qxqlive.multiproduct.live.response.BroJoinRoomResponse;
import com.yy.qxqlive.multiproduct.live.response.LiveFriendWomanResponse;
import com.yy.qxqlive.multiproduct.live.response.LiveListRefreshEvent;
import com.yy.qxqlive.multiproduct.live.response.RoomListResponse;
import com.yy.qxqlive.multiproduct.live.util.LiveManGroupListUtil;
import com.yy.util.util.ClickUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 开启直播页面
 */
public class OpenLiveActivity extends BaseActivity<ActivityOpenLiveBinding> {
    private LiveModel mModel;
    private LiveWomanListAdapter mAdapter;
    /**
     * Given to the adapter in initViews and refilled in place by the room-list observer; the field
     * itself is never reassigned.
     */
    private List<RoomListResponse.RoomInfoListBean> mData = new ArrayList<>();
    /**
     * Lets refreshList skip only the first LiveListRefreshEvent it receives.
     */
    private boolean isFirst = true;
    private LiveFriendModel mLiveFriendModel;
    private NoApplyHolder holder;
    private int mIsLiveAuthority;

    /**
     * Passes all three permissions at once to PermissionsUtil with R.string.permission_live. Each
     * open or join path calls this first and does nothing more when it returns false.
     */
    private boolean checkSelfPermissions() {
        return PermissionsUtil.checkPermissions(this,
                new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0, R.string.permission_live, true);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_open_live;
    }

    @Override
    public void initDataObserver() {
        mModel = ViewModelFactory.get(this, LiveModel.class);
        mLiveFriendModel = ViewModelFactory.get(this, LiveFriendModel.class);
        // A status of 0 stores the returned level through UserUtil.setBroadcastLevel; any other
        // status only shows the server's toast text.
        mModel.getBroOpenRoomData().observe(this, new Observer<BroJoinRoomResponse>() {
            @Override
            public void onChanged(@Nullable BroJoinRoomResponse response) {
                if (response.getStatus() == 0) {
                    UserUtil.setBroadcastLevel(response.getLevel());
                } else {
                    ToolsUtil2.showShortToast(response.getToastMsg());
                }
            }
        });


        // Reply to checkLiveOnlineUser. Permissions are checked again before Live1Activity opens
        // with the boolean set to true. The join-room reply below opens it with the same fields
        // but with false.
        mModel.getCheckLiveOnlineUserSuccessData().observe(this, new Observer<AudJoinRoomResponse>() {
            @Override
            public void onChanged(@Nullable AudJoinRoomResponse response) {
                if (checkSelfPermissions()) {
                    Live1Activity.openActivity(OpenLiveActivity.this, response.getRoomId(), response.getRtcToken(), response.getRtmToken(),
                            response.getAgoraBindUserId(),
                            true,
                            response.getRoomOnlineUserList(), response.getDuration(),false,0,false);
                }
            }
        });

        mModel.getAudJoinRoomResponse().observe(this, new Observer<AudJoinRoomResponse>() {
            @Override
            public void onChanged(@Nullable AudJoinRoomResponse response) {
                Live1Activity.openActivity(OpenLiveActivity.this, response.getRoomId(), response.getRtcToken(), response.getRtmToken(),
                        response.getAgoraBindUserId(),
                        false,
                        response.getRoomOnlineUserList(), response.getDuration(),false,0,false);

            }
        });


        // Stops the refresh spinner first, so it ends on every reply. The list is then replaced as
        // a whole rather than appended to.
        mModel.getOpenRoomListData().observe(this, new Observer<RoomListResponse>() {
            @Override
            public void onChanged(@Nullable RoomListResponse response) {
                mBinding.swipeRefreshLayout.setRefreshing(false);

                mData.clear();
                mData.addAll(response.getRoomInfoList());

                mAdapter.notifyDataSetChanged();

                mIsLiveAuthority = response.getIsLiveAuthority();

                // showHolder reads mData.size(), so it has to run after the refill above.
                showHolder(response.getIsLiveAuthority());
            }
        });

        // Reply to getLiveFriendNum(3), which showHolder requests when role is 1. The count line
        // is made visible here and filled with the coloured member count.
        mLiveFriendModel.getLiveFriendData().observe(this, new Observer<LiveFriendWomanResponse>() {
            @Override
            public void onChanged(@Nullable LiveFriendWomanResponse response) {
                mBinding.tvFriendNum.setVisibility(View.VISIBLE);
                mBinding.tvFriendNum.setText(Html.fromHtml("相亲团成员 <font color='#6050ff'>" + response.getMatchmakerFansNum() + "</font> 人"));
            }
        });

    }

    @Override
    public void initEvents() {
        // Uses mModel from initDataObserver and mAdapter from initViews, so both of those must run
        // before this method.
        mModel.getOpenRoomList();

        mBinding.tvOpenLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ClickUtils.isFastClick(1000L) filters out rapid repeat taps before any
                // permission check or request is made.
                if (ClickUtils.isFastClick(1000L)) {
                    return;
                }
                if (checkSelfPermissions()) {
                    // The open button sends type 1 with an empty room id; tapping a listed room
                    // sends type 2 with that room's id.
                    mModel.checkLiveOnlineUser(1, "");
                    UmsAgentApiManager.onEvent("qxqCreateLiveRoomClick");
                    Map<String, String> map = new HashMap<>();
                    map.put("id", UserInfoCache.getInstance().getUserInfo().getUserId() + "");
                    UmsAgentApiManager.sendEventParams("HXClickCupIDOpen", map);
                }

            }
        });

        mBinding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mBinding.swipeRefreshLayout.setRefreshing(true);
                mModel.getOpenRoomList();
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtils.isFastClick(1000L)) {
                    return;
                }
                if (checkSelfPermissions()) {
                    // position indexes mData, the same list the adapter was built from in
                    // initViews.
                    RoomListResponse.RoomInfoListBean roomInfoListBean = mData.get(position);
                    mModel.checkLiveOnlineUser(2, roomInfoListBean.getRoomId());

                    Map<String, String> map = new HashMap<>();
                    map.put("id", UserInfoCache.getInstance().getUserInfo().getUserId() + "");
                    map.put("roomid", roomInfoListBean.getRoomId());
                    UmsAgentApiManager.sendEventParams("HXClickLiveWoman", map);


                    Map<String,String> hashMap=new HashMap<>();
                    List<RoomListResponse.RoomInfoListBean.RoomUserListBean> roomUserList = roomInfoListBean.getRoomUserList();
                    String guild = "";
                    // Keeps the id of the last user with role 3 (the matchmaker, according to the
                    // inline comment). If there is none, "matchmakerid" is sent as an empty
                    // string.
                    if (roomUserList.size()>0){
                        for (RoomListResponse.RoomInfoListBean.RoomUserListBean roomUserListBean : roomUserList) {
                            if (roomUserListBean.getUserRole() == 3) {
                                //红娘id
                                guild = "" + roomUserListBean.getUserId();
                            }
                        }
                    }
                    hashMap.put("matchmakerid",guild);
                    UmsAgentApiManager.sendEventParams("qxqDoFemaleGuestClick",hashMap);

                }
            }
        });

        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void initViews() {
        // Registers for LiveListRefreshEvent; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        mBinding.rvRoomList.setLayoutManager(manager);
        mAdapter = new LiveWomanListAdapter(mData);
        mBinding.rvRoomList.setAdapter(mAdapter);
        holder = new NoApplyHolder();
        // The holder view fills flHolder, and showHolder decides whether it or the room list is
        // visible.
        mBinding.flHolder.addView(holder.getRootView(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public static void openActivity(Activity activity) {
        activity.startActivity(new Intent(activity, OpenLiveActivity.class));
    }

    private void showHolder(int role) {
        // role is isLiveAuthority from the list reply. With 1, holder type 6 replaces both the
        // list and the refresh layout, and the friend count is requested. The holder's button runs
        // the same type-1 check as the open button, still behind the permission check. This case
        // is logged with role "2".
        if (role == 1) {
            Map<String, String> map = new HashMap<>();
            map.put("id", UserInfoCache.getInstance().getUserInfo().getUserId() + "");
            map.put("role", "2");
            UmsAgentApiManager.sendEventParams("HXliveList", map);
            holder.setData(6);
            mBinding.flHolder.setVisibility(View.VISIBLE);
            mBinding.rvRoomList.setVisibility(View.GONE);
            mBinding.swipeRefreshLayout.setVisibility(View.GONE);
            mLiveFriendModel.getLiveFriendNum(3);
            holder.setOnClickOpenLiveListener(new NoApplyHolder.OnClickOpenLiveListener() {
                @Override
                public void openLive() {
                    if (checkSelfPermissions()) {
                        mModel.checkLiveOnlineUser(1, "");
                    }
                }
            });
        } else {
            // Any other value keeps the list, retitles it and uses holder type 5, logged with role
            // "1". The holder shows only when the list is empty: zero rooms shows it, and three
            // rooms hide it.
            mBinding.tvListTitle.setText("等你上麦的红娘");
            Map<String, String> map = new HashMap<>();
            map.put("id", UserInfoCache.getInstance().getUserInfo().getUserId() + "");
            map.put("role", "1");
            UmsAgentApiManager.sendEventParams("HXliveList", map);
            LiveManGroupListUtil.getInstance().initData(null);
            holder.setData(5);
            if (mData.size() == 0) {
                mBinding.flHolder.setVisibility(View.VISIBLE);
            } else {
                mBinding.flHolder.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mModel.onCleared();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the room list on each resume, in addition to the load started in initEvents.
        mModel.getOpenRoomList();
    }

    /**
     * MAIN_ORDERED queues delivery on the main thread. The first event is ignored, and each later
     * one reloads the room list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void refreshList(LiveListRefreshEvent event) {
       if(!isFirst){
           mModel.getOpenRoomList();
       }
       isFirst = false;

    }

}
