/*
 * Shows a two-column grid of live rooms and user cards, paged through LiveDateModel's LiveData
 * with pull-to-refresh and load-more. Tapping a live room that has a room id goes through
 * LiveModel's join check, and the live activity opens when the AudJoinRoomResponse arrives. "Add
 * material" items open LiveMaterialActivity, and other items open a profile. After a set number of
 * profile opens, each open is gated by CoseModel's profile-completeness result. Video playback in
 * the adapter follows the fully visible items after scrolling stops and after a full reload.
 * initEvents uses the adapter and layout manager created in initViews.
 */
package com.yy.leopard.business.space;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hym.hymvideoview.HymVideoView;
import com.renmevo.baselib.systembar.StatusBarUtil;
import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.base.BaseFragment;
import com.yy.leopard.bizutils.EmptyUtils;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.cose.event.CoseLiveStatusChangedEvent;
import com.yy.leopard.business.cose.model.CoseModel;
import com.yy.leopard.business.cose.response.CheckUserInfoResponse;
import com.yy.leopard.business.setting.SettingUserInfoActivity;
import com.yy.leopard.business.space.activity.LiveMaterialActivity;
import com.yy.leopard.business.space.adapter.LiveDateAdapter;
import com.yy.leopard.business.space.bean.LiveDateBean;
import com.yy.leopard.business.space.model.LiveDateModel;
import com.yy.leopard.cache.UserInfoCache;
import com.yy.leopard.databinding.ActivityLiveDateListBinding;
import com.yy.leopard.widget.dialog.ContentDialog;
import com.yy.leopard.widget.dialog.impl.DialogModelOneClickListener;
import com.yy.leopard.widget.layoutmanager.WrapContentGridLayoutManager;
import com.yy.qxqlive.multiproduct.live.activity.Live1Activity;
import com.yy.qxqlive.multiproduct.live.model.LiveModel;
import com.yy.qxqlive.multiproduct.live.response.AudJoinRoomResponse;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.yy.util.util.CollectionUtils;

/**
 * 直播列表
 */
public class LiveDateFragment extends BaseFragment<ActivityLiveDateListBinding> {
    private Handler mHandler;
    private LiveDateModel mLiveDateModel;
    private LiveDateAdapter mAdapter;
    private List<MultiItemEntity> mData = new ArrayList<>();
    private WrapContentGridLayoutManager mLayoutManager;
    /**
     * Counts user-card taps in checkUserInfo and is compared against mClickNum. With mClickNum 3,
     * the first three taps open profiles directly and the fourth triggers the completeness check.
     */
    private int mClickItemCount = 0;
    private int mClickNum = 3;
    /**
     * Set in onResume; together with the visibility hint it gates changeVideo.
     */
    private boolean isResume;
    private CoseModel mCoseModel;
    /**
     * Remembered so that the asynchronous completeness result opens the profile that was actually
     * tapped.
     */
    private long mClickUserId;
    /**
     * Marks the next list result as a replacement rather than an append. refreshData sets it, and
     * every result clears it.
     */
    private boolean isRefreshChangeData;
    private LiveModel qxqModel;

    @Override
    public int getContentViewId() {
        return R.layout.activity_live_date_list;
    }

    @Override
    public void initViews() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            StatusBarUtil.setTranslucentStatus(activity, false);
            int otpImgHeight = UIUtils.getDimensionPixelSize(R.dimen.navigation_height);
            // Grows the nav bar by the status bar height and pads its top by the same amount, so
            // its content sits below the translucent status bar.
            mBinding.topNavBar.getLayoutParams().height = (otpImgHeight + StatusBarUtil.getStatusBarHeight(activity));
            mBinding.topNavBar.setPadding(mBinding.topNavBar.getPaddingLeft(), StatusBarUtil.getStatusBarHeight(activity), mBinding.topNavBar.getPaddingRight(), mBinding.topNavBar.getPaddingBottom());
        }
        mHandler = new Handler();
        // A single player view is handed to the adapter for all video items.
        HymVideoView playerView = new HymVideoView(getActivity());
        mLayoutManager = new WrapContentGridLayoutManager(getActivity(), 2);
        mBinding.recyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new LiveDateAdapter(mData);
        mAdapter.setVideoPlayerView(playerView);
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads lazily when the fragment becomes visible with an empty list. The null check skips
        // calls made before initDataObserver has created the model.
        if (isVisibleToUser && mLiveDateModel != null && CollectionUtils.isEmpty(mData)) {
            requestLiveListData(0, "");
        }
    }

    private void changeVideo(boolean isPause) {
        // Acts only while visible and resumed. It passes the range of completely visible
        // positions, which RecyclerView reports as -1 when no item is fully visible.
        if (getUserVisibleHint() && isResume) {
            int firstPosition = mLayoutManager.findFirstCompletelyVisibleItemPosition();
            int lastPosition = mLayoutManager.findLastCompletelyVisibleItemPosition();
            mAdapter.setVisiblePosition(isPause, firstPosition, lastPosition);
        }
    }

    private int navHeight = UIUtils.getDimensionPixelSize(R.dimen.navigation_height) + UIUtils.getStatusBarHeight();

    @Override
    public void initEvents() {
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                //加载更多
                if (!EmptyUtils.isEmpty(mResult)) {
                    requestLiveListData(mResult.getPageNum(), mResult.getRepeatFlag());
                }
            }
        }, mBinding.recyclerView);

        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only the idle state recomputes playback, so it is not recalculated repeatedly
                // during a drag or fling.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        changeVideo(false);
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        mBinding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
        //配置item占用的列数
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Positions outside the list, type 4, and every type other than 2 and 3 take the
                // full width of 2 spans. Types 2 and 3 take one span, so they pair up two per row.
                // The casts rely on every item being a RoomListBean.
                if (mData == null || mData.size() == 0 || position >= mData.size()) {
                    return 2;
                } else {
                    if (((LiveDateBean.RoomListBean) mData.get(position)).getType() == 4) {
                        return 2;
                    } else if (((LiveDateBean.RoomListBean) mData.get(position)).getType() != 2 && ((LiveDateBean.RoomListBean) mData.get(position)).getType() != 3) {
                        return 2;
                    } else {
                        return 1;
                    }
                }
            }
        });


        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only item type 1 reacts to taps.
                MultiItemEntity object = mData.get(position);
                if (object.getItemType() == 1) {
                    LiveDateBean.RoomListBean bean = (LiveDateBean.RoomListBean) object;
                    if (bean.getType() == 2) {//直播类型 有房间号时直接进直播房间
                        // A live item without a room id falls back to the profile route used by
                        // other types.
                        if (bean.getCoseLiveDataView() != null && EmptyUtils.isNotEmpty(bean.getCoseLiveDataView().getRoomId())) {
                            startLiveRoom(bean.getCoseLiveDataView().getRoomId());
                        } else {
                            checkUserInfo(bean.getUserId());
                        }
                    } else if (bean.getType() == 3) {//添加资料
                        //跳转添加资料界面
                        Intent intent = new Intent(getActivity(), LiveMaterialActivity.class);
                        intent.putExtra("userId", bean.getUserId());
                        startActivity(intent);
                    } else {
                        checkUserInfo(bean.getUserId());
                    }
                }
            }
        });
        mBinding.topNavBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

    /**
     * 处理点击用户信息
     */
    private void checkUserInfo(long userId) {
        // The tap is counted before any branch, so it counts even when the stored flag bypasses
        // the limit.
        mClickUserId = userId;
        mClickItemCount = mClickItemCount + 1;
        // When the "check_user_info" preference is true, the click limit is skipped and every tap
        // opens the profile.
        if (ShareUtil.getBoolean("check_user_info", false)) {
            OtherSpaceActivity.openActivity(getActivity(), userId, OtherSpaceActivity.SOURCE_COSE_LIST_NORMAL);
        } else {
            if (mClickItemCount <= mClickNum) {
                OtherSpaceActivity.openActivity(getActivity(), userId, OtherSpaceActivity.SOURCE_COSE_LIST_NORMAL);
            } else {
                // The outcome arrives through the getMCheckUserInfoData observer, which reads
                // mClickUserId.
                mCoseModel.checkUserInfo();
            }
        }
    }

    private void refreshData() {
        // The flag makes the incoming result replace the list, and scrolling stays disabled until
        // onChanged re-enables it.
        isRefreshChangeData = true;
        requestLiveListData(0, "");
        mLayoutManager.setCanScroll(false);
    }

    /**
     * Page 0 with an empty repeatFlag requests the first page.
     */
    private void requestLiveListData(int pageNum, String repeatFlag) {
        mLiveDateModel.getLiveDateList(pageNum, repeatFlag);
    }

    private LiveDateBean mResult;

    @Override
    public void initDataObserver() {
        mCoseModel = ViewModelFactory.get(this, CoseModel.class);
        mLiveDateModel = ViewModelFactory.get(this, LiveDateModel.class);
        qxqModel = ViewModelFactory.get(this, LiveModel.class);
        // The first page is requested before the observer is attached. LiveData still delivers its
        // latest value to the observer once it becomes active.
        requestLiveListData(0, "");
        mLiveDateModel.getLiveDateData().observe(this, new Observer<LiveDateBean>() {
            @Override
            public void onChanged(LiveDateBean result) {
                // Scrolling is re-enabled on every result, failed ones included, so a failed
                // refresh does not leave the list frozen.
                if (mLayoutManager != null) {
                    mLayoutManager.setCanScroll(true);
                }

                if (mBinding.swipeRefreshLayout.isRefreshing()) {
                    mBinding.swipeRefreshLayout.setRefreshing(false);
                }
                // A failed result keeps the current items, clears the refresh flag and marks any
                // pending load-more as failed.
                if (result.getStatus() != 0) {
                    isRefreshChangeData = false;
                    if (mAdapter != null && mAdapter.isLoading()) {
                        mAdapter.loadMoreFail();
                    }
                    return;
                }
                // A refresh clears the list and notifies the adapter before the new page is
                // appended, so stale items are not shown.
                if (isRefreshChangeData) {
                    mData.clear();
                    mAdapter.notifyDataSetChanged();
                }
                mResult = result;
                int size = mData.size();
                mData.addAll(result.getRoomList());
                // Plain next pages are inserted as a range. For example, with 10 existing items
                // and a page of 10 rooms, items 10 to 19 are inserted. A refresh or page number 1
                // instead rebinds everything and re-evaluates video playback 500 ms later, after
                // the list has been laid out again.
                if (!isRefreshChangeData && result.getPageNum() != 1) {
                    mAdapter.notifyItemRangeInserted(size, result.getRoomList().size());
                } else {
                    mAdapter.notifyDataSetChanged();
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            changeVideo(true);
                        }
                    }, 500);
                }
                // A hasNext of 1 keeps load-more active; any other value ends it.
                if (result.getHasNext() == 1) {
                    mAdapter.loadMoreComplete();
                } else {
                    mAdapter.loadMoreEnd();
                }
                isRefreshChangeData = false;
                // The empty view tracks the list after each successful result.
                mBinding.emptyView.setVisibility(CollectionUtils.isEmpty(mData) ? View.VISIBLE : View.GONE);
            }
        });


        mCoseModel.getMCheckUserInfoData().observe(this, new Observer<CheckUserInfoResponse>() {
            @Override
            public void onChanged(CheckUserInfoResponse data) {
                // A percentage of 100 or more opens the remembered profile. Anything lower shows a
                // dialog that leads to the profile settings, with wording chosen by whether the
                // user's sex is 0.
                if (data.getPercentage() >= 100) {
                    OtherSpaceActivity.openActivity(getActivity(), mClickUserId, OtherSpaceActivity.SOURCE_COSE_LIST_NORMAL);
                } else {
                    UmsAgentApiManager.onEvent("xqWantsToTalkPagesInterceptWindowAppears");
                    String content;
                    if (UserInfoCache.getInstance().getmUser().getSex() == 0) {
                        content = "小哥哥，基于公平原则，你需要完善自己的个人信息才能查看更多人的资料哦";
                    } else {
                        content = "小姐姐，基于公平原则，你需要完善自己的个人信息才能查看更多人的资料哦";
                    }
                    UmsAgentApiManager.onEvent("xqWantsToTalkPagesInterceptWindowAppears");
                    ContentDialog dialog = ContentDialog.newInstance(ContentDialog.createBundle("完善资料提示", 0, content, "现在就去"));
                    dialog.setDialogModelOneClickListener(new DialogModelOneClickListener() {
                        @Override
                        public void clickButton() {
                            // Tracked with 0 for the action button; the close button below tracks
                            // 1.
                            UmsAgentApiManager.trackXqWantToChatPagesInterceptBulletWindowClick(0);
                            SettingUserInfoActivity.openActivity(getActivity(), SettingUserInfoActivity.SOURCE_COSE);
                            dialog.dismiss();
                        }
                    });
                    dialog.setOnCloseClickListener(new ContentDialog.OnCloseClickListener() {
                        @Override
                        public void onCloseClick() {
                            UmsAgentApiManager.trackXqWantToChatPagesInterceptBulletWindowClick(1);
                        }
                    });

                    dialog.show(getChildFragmentManager());
                }
            }
        });


        qxqModel.getAudJoinRoomResponse().observe(this, new Observer<AudJoinRoomResponse>() {
            @Override
            public void onChanged(@Nullable AudJoinRoomResponse audJoinRoomResponse) {
                // Opens the live room from the current top activity, and only when there is one.
                // It first posts a status-change event with 0.
                if (LeopardApp.getInstance().getTopActivity() != null) {
                    EventBus.getDefault().post(new CoseLiveStatusChangedEvent(0));
                    Live1Activity.openActivity(LeopardApp.getInstance().getTopActivity(), audJoinRoomResponse.getRoomId(), audJoinRoomResponse.getRtcToken(),
                            audJoinRoomResponse.getRtmToken(), audJoinRoomResponse.getAgoraBindUserId(), false, audJoinRoomResponse.getRoomOnlineUserList(),
                            audJoinRoomResponse.getDuration(), false, 0, false);
                }
            }
        });


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Drops the pending delayed changeVideo so it cannot run after the fragment is destroyed.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
    }


    private void startLiveRoom(String room_id) {
        // The result is handled by the AudJoinRoomResponse observer registered in
        // initDataObserver.
        qxqModel.checkLiveOnlineUser(2, room_id);
    }
}
