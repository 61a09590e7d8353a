/*
 * Shows a vertical, one-item-per-screen feed of videos and plays the item that is currently
 * snapped into view. Each snap moves one shared HymVideoView into that item's container, hides its
 * cover image once frames render, and may trigger a load-more request. VideoCenterModel delivers
 * list and error results through LiveData; these feed videoList, which the adapter reads directly.
 * Exposure history (videoIdMap with timestamps) and ids received but not yet viewed
 * (unLookVideoMap) are sent with every refresh, and the history is saved on destroy. EventBus
 * events keep the like and follow state of the visible item in step with other screens.
 */
package com.yy.leopard.business.space.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hym.hymvideoview.HymVideoView;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ScrollVideoIdUtil;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.cose.utils.RecyclerViewPageChangeListenerHelper;
import com.yy.leopard.business.friends.RefreshRelationshipEvent;
import com.yy.leopard.business.msg.favor.FavorCardLikeBean;
import com.yy.leopard.business.msg.favor.response.BingoResponse;
import com.yy.leopard.business.msg.favor.response.FavorGradeSetScoreResponse;
import com.yy.leopard.business.msg.favor.response.UserInfoBean;
import com.yy.leopard.business.msg.follow.model.FollowedModel;
import com.yy.leopard.business.setting.SettingUploadHeadActivity;
import com.yy.leopard.business.space.adapter.VideoCenterAdapter;
import com.yy.leopard.business.space.bean.VideoListBean;
import com.yy.leopard.business.space.dialog.LikeOneVSOneGuideDialog;
import com.yy.leopard.business.space.event.LikeYouEvent;
import com.yy.leopard.business.space.model.VideoCenterModel;
import com.yy.leopard.business.square.event.RefreshAttentionStateEvent;
import com.yy.leopard.comutils.SpanUtils;
import com.yy.leopard.databinding.ActivityViedeoCenterBinding;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.socketio.chathandler.MessageChatHandler;
import com.yy.leopard.widget.dialog.ContentOneButtonDialog;
import com.yy.leopard.widget.dialog.impl.CommonDialogListener;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.yy.util.util.CollectionUtils;

/**
 * 视频中心
 */
public class VideoCentreActivity extends BaseActivity<ActivityViedeoCenterBinding> implements View.OnClickListener, HymVideoView.VideoViewCallback {

    /**
     * Action codes for requestVideoData: refresh resets pageNum to 1 and sends the exposure
     * history, while load more sends only the scrollId cursor and pageNum.
     */
    private static int ACTION_LOAD_MORE = 2;
    private static int ACTION_REFRESH = 1;

    private LinearLayoutManager layoutManager;
    private VideoCenterAdapter mAdapter;
    private VideoCenterModel model;
    /**
     * Gate for preload: set true whenever a list or error result arrives and false when a
     * load-more is sent, so at most one load-more is pending at a time.
     */
    private boolean isLoad;
    private FollowedModel followedModel;

    private HymVideoView mVideoPlayerView;
    /**
     * Points at the first-frame image of the item that holds the player; it is hidden on
     * onRenderingStart and made visible again when the player leaves that item.
     */
    private View currentCoverView; //当前播放的封面视图
    /**
     * Play icon of the item that was last tapped; it is assigned only inside the tap handler, so
     * it stays null until the first tap.
     */
    private View currentPlayView;
    /**
     * When true, the next non-empty list replaces videoList instead of being appended; showData
     * clears the flag once it has been used.
     */
    private boolean isPullToRefresh; //是否下拉刷新
    /**
     * Paging cursor taken from the last non-empty response; it is only sent with load-more
     * requests.
     */
    private String scrollId;
    /**
     * Overwritten by every non-empty response; passed to joinExpiredVideoIds on refresh and to
     * saveScrollVideoIds on destroy.
     */
    private int expireTime = 168; //默认过期时间
    /**
     * Reset to 1 on refresh and then replaced by the page number the response returns; showData
     * checks whether it is still 1 to decide whether to set up autoplay for the first item.
     */
    private int pageNum = 1;
    private String currentVideoUrl;

    /**
     * Last selected page; buriedPoint compares it with the new page to report the scroll
     * direction, and resume and autoplay use it to pick the item to play.
     */
    private int currentShowPosition = 0; //当前显示的位置，用于上报滑动方向
    /**
     * Maps a video id to the time it was shown, kept in insertion order; initViews replaces this
     * empty map with the stored one.
     */
    private LinkedHashMap<String, String> videoIdMap = new LinkedHashMap();
    /**
     * Ids that have arrived in a response but have not yet been snapped to; the ids still here are
     * sent with the next refresh.
     */
    private HashSet<String> unLookVideoMap = new HashSet();
    /**
     * The adapter is built on this same list, so each change here must be followed by a notify
     * call to refresh the views.
     */
    private List<VideoListBean.VideoBean> videoList = new ArrayList<>();
    private PagerSnapHelper pagerSnapHelper;

    /**
     * Records the entrance click before starting the screen.
     */
    public static void openActivity(Activity context) {
        UmsAgentApiManager.trackXqClickVideoZoneEntrance();
        Intent intent = new Intent(context, VideoCentreActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_viedeo_center;
    }

    @Override
    public void initViews() {
        // Subscribes to the like and follow events handled below; onDestroy unregisters.
        EventBus.getDefault().register(this);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // A single player instance is created once and re-parented into whichever item is
        // selected.
        mVideoPlayerView = new HymVideoView(this);
        mVideoPlayerView.setVideoViewCallback(this);
        mAdapter = new VideoCenterAdapter(videoList);
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        // The snap helper makes each fling settle on exactly one item;
        // RecyclerViewPageChangeListenerHelper uses it to report that item as the selected page.
        pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(mBinding.recyclerView);
        // Loads the exposure history saved by an earlier session, replacing the empty map built at
        // field initialization.
        videoIdMap = ScrollVideoIdUtil.getVideoIds();
    }

    @Override
    public void initDataObserver() {
        model = ViewModelFactory.get(this, VideoCenterModel.class);
        followedModel = ViewModelFactory.get(this, FollowedModel.class);
        // Starts the first refresh; its result reaches the list observer registered next.
        requestVideoData(ACTION_REFRESH);
        model.getVideoListData().observe(this, new Observer<VideoListBean>() {
            @Override
            public void onChanged(@Nullable VideoListBean bean) {
                // Stops the pull-to-refresh spinner for every result, including results that only
                // trigger another request.
                if (mBinding.swipeRefresh.isRefreshing()) {
                    mBinding.swipeRefresh.setRefreshing(false);
                }
                isLoad = true;
                // The response's action field decides what happens: 1 simply requests again, 2
                // first clears the local exposure history so no ids are sent as seen, and any
                // other value carries list data to display.
                switch (bean.getAction()) {
                    case 1:
                        requestVideoData(ACTION_REFRESH);
                        break;
                    case 2:
                        videoIdMap.clear();
                        requestVideoData(ACTION_REFRESH);
                        break;
                    default:
                        showData(bean);
                        showFirstGuide();
                        break;
                }
            }
        });

        // On a failed request the gate and refresh flag are reset; if items are already shown only
        // a toast appears, otherwise the empty view is shown.
        model.getErrorStatData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                isLoad = true;
                isPullToRefresh = false;
                mBinding.swipeRefresh.setRefreshing(false);
                if (!CollectionUtils.isEmpty(videoList)) {
                    ToolsUtil.showToast("你的小姐姐还没出现，一会再来吧~");
                } else {
                    showEmpy(true);
                }

            }
        });
    }

    @Override
    public void initEvents() {
        mBinding.ivBack.setOnClickListener(this);
        mBinding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Setting the flag makes the next non-empty page replace the current list instead
                // of being appended.
                isPullToRefresh = true;
                mBinding.swipeRefresh.setRefreshing(true);
                requestVideoData(ACTION_REFRESH);
            }
        });
        mBinding.recyclerView.addOnScrollListener(new RecyclerViewPageChangeListenerHelper(pagerSnapHelper, new RecyclerViewPageChangeListenerHelper.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                //recyclerView滚动到位置了，开始播放视频
                buriedPoint(position);
                selectPlayVideo(position);
                preload(position);
                saveVideoId(position);
                removeUnreadVideoId(position);
                showSpaceGuide(position);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }
        }));
        mAdapter.setOnClickFunctionButtonListener(new VideoCenterAdapter.OnClickFunctionButtonListener() {
            @Override
            public void onFollow(VideoListBean.VideoBean item, int position) {
                // The item is read again from the adapter by position; the callback's item
                // argument is not used.
                VideoListBean.VideoBean videoBean = mAdapter.getItem(position);
                attention(videoBean, position);
            }

            @Override
            public void onLike(VideoListBean.VideoBean item, int position) {
                VideoListBean.VideoBean videoBean = mAdapter.getItem(position);
                likeYou(videoBean);
            }
        });
    }

    /**
     * 去掉看过的视频ID
     */
    private void removeUnreadVideoId(int position) {
        // Drops the id from the unseen set so the next refresh does not report a video that has
        // already been viewed as unseen.
        if (!CollectionUtils.isEmpty(videoList)) {
            VideoListBean.VideoBean videoBean = videoList.get(position);
            unLookVideoMap.remove(videoBean.getId());
        }
    }

    /**
     * 保存曝光过的视频ID
     */
    private void saveVideoId(int position) {
        // Stores the current time for the item's id; an id that is shown again keeps its place in
        // the map but gets the new time. The pattern writes single-digit months and days without
        // padding, such as 2024-3-5 09:07:00.
        if (!CollectionUtils.isEmpty(videoList)) {
            if (videoIdMap == null) {
                videoIdMap = new LinkedHashMap<>();
            }
            VideoListBean.VideoBean videoBean = videoList.get(position);
            videoIdMap.put(videoBean.getId(), new SimpleDateFormat("yyyy-M-d HH:mm:ss").format(new Date()));
        }
    }

    /**
     * @param action 1 刷新 2 加载更多
     */
    private void requestVideoData(int action) {
        // Refresh sends the expired-id string built from the history and expireTime plus the
        // unseen ids with an empty cursor; load more sends empty id strings together with
        // scrollId.
        if (action == ACTION_REFRESH) {
            pageNum = 1;
            model.requestVideoListData(ScrollVideoIdUtil.joinExpiredVideoIds(videoIdMap, expireTime), ScrollVideoIdUtil.joinVideoIds(unLookVideoMap), "", pageNum);
        } else {
            model.requestVideoListData("", "", scrollId, pageNum);
        }
    }

    private void showData(VideoListBean bean) {
        // An empty page shows the empty view but leaves the list that is already shown untouched.
        if (!CollectionUtils.isEmpty(bean.getList())) {
            if (isPullToRefresh) {
                isPullToRefresh = false;
                videoList.clear();
            }
            this.scrollId = bean.getScrollId();
            this.expireTime = bean.getExpireTime();
            videoList.addAll(bean.getList());
            mAdapter.notifyDataSetChanged();
            // Every id in the new batch starts out as unseen until its item is snapped to.
            for (VideoListBean.VideoBean videoBean : bean.getList()) {
                unLookVideoMap.add(videoBean.getId());
            }
            // The first page gets no page-selected event for its first item, so playback is
            // scheduled after 500 ms and item 0 is marked as seen here instead.
            if (pageNum == 1) {
                mMyHandler.removeCallbacks(delayRunnable);
                mMyHandler.postDelayed(delayRunnable, 500);
                saveVideoId(0);
                removeUnreadVideoId(0);
            }
            pageNum = bean.getPageNum();
            showEmpy(false);
        } else {
            showEmpy(true);
        }
    }

    private void attention(VideoListBean.VideoBean item, int position) {
        if (item == null) {
            return;
        }
        // Following is only attempted for status 0 or 3; any other status does nothing. The upload
        // prompt check runs right after the request is sent, without waiting for its response.
        if (item.getFollowStatus() == 0 || item.getFollowStatus() == 3) {
            UmsAgentApiManager.trackXqClickFollow("5", item.getUserId() + "");
            followedModel.follow(item.getUserId() + "", 1).observe(this, new Observer<BaseResponse>() {
                @Override
                public void onChanged(@Nullable BaseResponse response) {
                    EventBus.getDefault().post(new RefreshRelationshipEvent(item.getUserId(), 1));
                    ShareUtil.putBoolean("SPACE_HAS_CLICKCLOSE_OR_ATTENTION", true);
                }

            });
            interceptUpload();
        }
    }

    /**
     * 男性没有头像引导上传
     */
    private void interceptUpload() {
        if (!UserUtil.isMan()) {//不是男士
            return;
        }
        // Status 0 asks the server for the current icon status; -1 or -2, whether stored locally
        // or returned by the server, opens the upload prompt.
        if (UserUtil.getUserHeadIconStatus() == 0) {
            model.getUserIconState().observe(this, new Observer<UserInfoBean>() {
                @Override
                public void onChanged(@Nullable UserInfoBean bean) {
                    if (bean.getIconStatus() == -1 || bean.getIconStatus() == -2) {
                        showInterceptUploadDialog();
                    }
                }
            });
        } else if (UserUtil.getUserHeadIconStatus() == -1 || UserUtil.getUserHeadIconStatus() == -2) {
            showInterceptUploadDialog();
        }
    }

    /**
     * 显示空视图
     */
    private void showEmpy(boolean isShown) {
        if (isShown) {
            mBinding.layoutEmpty.getRoot().setVisibility(View.VISIBLE);
        } else {
            mBinding.layoutEmpty.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * 首次进入显示引导蒙层
     */
    private void showFirstGuide() {
        // Until the guide flag is set, the overlay shows while the list scrolls by 500 px at 0,
        // 700 and 1400 ms and is then hidden at 2000 ms. The flag is not written here.
        if (!ShareUtil.getBoolean("VIDEO_CENTER_FIRST_GUIDE", false)) {
            mBinding.layoutGuide.setVisibility(View.VISIBLE);
            mBinding.recyclerView.smoothScrollBy(0, 500);
            mBinding.recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mBinding.recyclerView.smoothScrollBy(0, 500);
                }
            }, 700);
            mBinding.recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mBinding.recyclerView.smoothScrollBy(0, 500);
                }
            }, 1400);
            mBinding.layoutGuide.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mBinding.layoutGuide.setVisibility(View.GONE);
                }
            }, 2000);
        }
    }

    /**
     * Holds the activity only through a weak reference; here it is used only to post and cancel
     * delayRunnable.
     */
    private MyHandler mMyHandler = new MyHandler(this);

    /**
     * Plays the item at currentShowPosition, either by resuming the player or by attaching it
     * again.
     */
    public Runnable delayRunnable = new Runnable() {
        @Override
        public void run() {
            switchVideoPlayState(true, currentShowPosition);
        }
    };

    public static class MyHandler extends Handler {
        private WeakReference<VideoCentreActivity> weakReference;

        public MyHandler(VideoCentreActivity activity) {
            weakReference = new WeakReference<>(activity);
        }
    }


    /**
     * 滑到第二个视频时显示空间引导
     */
    private void showSpaceGuide(int position) {
        // Shown only once, when the second item becomes selected; it makes the notify text visible
        // on that item's view and then sets the flag.
        if (position == 1) {
            if (!ShareUtil.getBoolean("VIDEO_CENTER_SPACE_GUIDE", false)) {
                if (mAdapter != null && mAdapter.getData().size() > 1 && layoutManager.getChildCount() != 0) {
                    View secondView = layoutManager.findViewByPosition(1);
                    TextView tvNotify = secondView.findViewById(R.id.tv_notify);
                    tvNotify.setVisibility(View.VISIBLE);
                    ShareUtil.putBoolean("VIDEO_CENTER_SPACE_GUIDE", true);
                }
            }
        }
    }

    /**
     * 下滑预加载
     */
    private void preload(int position) {
        // Asks for more when fewer than five items remain after the current one. For example, with
        // 20 items at position 15, 20 - 16 = 4 < 5 triggers the request, and isLoad blocks further
        // requests until a result arrives.
        if (mAdapter != null && mAdapter.getData().size() != 0) {
            if (isLoad && mAdapter.getData().size() - (position + 1) < 5) {
                requestVideoData(ACTION_LOAD_MORE);
                isLoad = false;
            }
        }
    }

    /**
     * 选中播放视频
     */
    private void selectPlayVideo(int position) {
        // Cancels any pending autoplay so it cannot start the old item after the player has moved.
        mMyHandler.removeCallbacks(delayRunnable);
        if (mAdapter == null || mAdapter.getData().size() == 0 || layoutManager.getChildCount() == 0) {
            return;
        }
        if (mVideoPlayerView != null) {
            mVideoPlayerView.stop();
        }
        //移除当前的HymVideoView
        if (mVideoPlayerView != null && mVideoPlayerView.getParent() != null) {
            ((ViewGroup) mVideoPlayerView.getParent()).removeView(mVideoPlayerView);
            if (currentCoverView != null) {
                currentCoverView.setVisibility(View.VISIBLE);
            }
        }

        //添加当前视图
        View viewByPosition = layoutManager.findViewByPosition(position);
        if (viewByPosition == null) {
            return;
        }
        // The selected item's video container takes the player at full size, centred.
        FrameLayout layout = viewByPosition.findViewById(R.id.layout_video);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        if (mVideoPlayerView == null) {
            return;
        }
        layout.addView(mVideoPlayerView, layoutParams);
        // Tapping toggles playback: when the player reports state 3 it is paused and the play icon
        // is shown, otherwise it is started and the icon is hidden.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    currentPlayView = viewByPosition.findViewById(R.id.iv_play);
                    if (mVideoPlayerView.getmCurrentState() == 3) {
                        mVideoPlayerView.pause();
                        currentPlayView.setVisibility(View.VISIBLE);
                    } else {
                        mVideoPlayerView.start();
                        currentPlayView.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        currentCoverView = viewByPosition.findViewById(R.id.iv_video_first_frame);
        if (currentPlayView != null) {
            currentPlayView.setVisibility(View.GONE);
        }
        //开始播放视频
        mBinding.layoutLoading.setVisibility(View.GONE);
        currentVideoUrl = mAdapter.getData().get(position).getVideo().getFileUrl();
        // The player stays transparent until onRenderingStart, so the cover image remains visible
        // while the new path loads; looping repeats the clip.
        mVideoPlayerView.setAlpha(0f);
        mVideoPlayerView.setLooping(true);
        mVideoPlayerView.setVideoPath(currentVideoUrl);
    }

    @Override
    public void onStart(MediaPlayer mp) {

    }

    /**
     * The first rendered frame replaces the cover: the cover is hidden and the player is made
     * opaque.
     */
    @Override
    public void onRenderingStart(MediaPlayer mp) {
        currentCoverView.setVisibility(View.GONE);
        mVideoPlayerView.setAlpha(1f);
    }

    @Override
    public void onBufferingStart(MediaPlayer mp) {
        // The loading overlay follows buffering: it is shown when buffering starts and hidden
        // again in onBufferingEnd.
        mBinding.layoutLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBufferingEnd(MediaPlayer mp) {
        mBinding.layoutLoading.setVisibility(View.GONE);
    }

    @Override
    public void onStop(MediaPlayer mp) {

    }

    @Override
    public void onPause(MediaPlayer mp) {

    }

    @Override
    public void onScaleChange(boolean isFullscreen) {
    }


    @Override
    public void onResume() {
        super.onResume();
        // On resume the current item plays again, either by restarting the player or by attaching
        // it afresh.
        switchVideoPlayState(true, currentShowPosition);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The player is paused while the screen is not in the foreground.
        switchVideoPlayState(false, currentShowPosition);
    }

    /**
     * 切换视频播放状态
     * 播放 暂停
     */
    private void switchVideoPlayState(boolean isStart, int position) {
        // Does nothing while the list or its laid-out children are empty. When starting, a player
        // that can resume is started directly; otherwise it is attached to the item at position
        // through selectPlayVideo.
        if (mAdapter == null || mAdapter.getData().size() == 0 || layoutManager.getChildCount() == 0) {
            return;
        }
        if (mVideoPlayerView == null) {
            return;
        }
        if (isStart) {
            if (mVideoPlayerView.isCanStart()) {
                if (currentPlayView != null) {
                    currentPlayView.setVisibility(View.GONE);
                }
                mVideoPlayerView.start();
            } else {
                selectPlayVideo(position);
            }
        } else {
            mVideoPlayerView.pause();
        }
    }

    /**
     * 喜欢
     */
    private void likeYou(VideoListBean.VideoBean item) {
        if (item == null) {
            return;
        }
        // An item already marked as loved only shows a toast and sends no request.
        if (item.getIsLove() == 1) {
            ToolsUtil.showToast(getString(R.string.alreay_like_toast));
            return;
        }
        // After the choice succeeds, the returned chat list is passed to the chat handler, a bingo
        // request is made for the 1v1 popup, and a LikeYouEvent with source 3 is posted.
        model.setFavorChoose(item.getUserId(), item.getVideo().getFirstImagePath()).observe(this, new Observer<FavorGradeSetScoreResponse>() {
            @Override
            public void onChanged(@Nullable FavorGradeSetScoreResponse response) {
                if (response != null) {
                    MessageChatHandler.handleChatList(response.getChatList());
                    model.bingo(item.getUserId() + "").observe(VideoCentreActivity.this, new Observer<BingoResponse>() {
                        @Override
                        public void onChanged(@Nullable BingoResponse response) {
                            show1v1Dialog(response);
                        }
                    });
                    EventBus.getDefault().post(new LikeYouEvent(item.getUserId() + "", 3));
                }
            }
        });
    }

    /**
     * 1v1 显示1v1弹窗
     */
    private void show1v1Dialog(BingoResponse response) {

        // Copies the popup texts, target user and image into a bean with window type 2; a response
        // without target user info opens no dialog.
        if (response != null && response.getToUserInfo() != null) {
            FavorCardLikeBean oneVsOneBean = new FavorCardLikeBean();
            oneVsOneBean.setPopWindowNoButton(response.getPopWindowNoButton());
            oneVsOneBean.setPopWindowYesButton(response.getPopWindowYesButton());
            oneVsOneBean.setWindowTitle(response.getWindowTitle());
            oneVsOneBean.setWindowDescribe(response.getWindowDescribe());
            oneVsOneBean.setNickName(response.getToUserInfo().getNickName());
            oneVsOneBean.setUserIcon(response.getToUserInfo().getUserIcon());
            oneVsOneBean.setUserId(response.getToUserInfo().getUserId());
            oneVsOneBean.setAge(response.getToUserInfo().getAge());
            oneVsOneBean.setWindowType(2);
            oneVsOneBean.setTemptationOfMindImg(response.getTemptationOfMindImg());
            LikeOneVSOneGuideDialog dialog = LikeOneVSOneGuideDialog.newInstance(oneVsOneBean);
            dialog.show(getSupportFragmentManager());
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Playback is stopped and the player reference cleared before super; afterwards the
        // exposure history is saved with the latest expireTime and the event subscription is
        // removed.
        mVideoPlayerView.stopPlayback();
        mVideoPlayerView = null;
        super.onDestroy();
        ScrollVideoIdUtil.saveScrollVideoIds(videoIdMap, expireTime);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLikeYouEvent(LikeYouEvent event) {
        if (CollectionUtils.isEmpty(videoList)) {
            return;
        }
        // Source 3 is what likeYou posts from this screen, so the screen's own likes are skipped
        // here.
        if (event.getSource() == 3) {
            return;
        }
        if (layoutManager == null || videoList == null) {
            return;
        }
        // Only the fully visible item is checked; a matching user gets its bean marked as loved
        // and its like icon swapped for the cover icon directly on the view.
        int firstPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
        if (firstPosition >= videoList.size() || firstPosition < 0) {
            return;
        }
        VideoListBean.VideoBean videoBean = videoList.get(firstPosition);
        if (videoBean == null) {
            return;
        }
        String uid = String.valueOf(videoBean.getUserId());
        if (uid.equals(event.getUid())) {
            videoBean.setIsLove(1);
            View childView = layoutManager.findViewByPosition(firstPosition);
            if (childView == null) {
                return;
            }
            ImageView ivLike = childView.findViewById(R.id.iv_like);
            ImageView ivCover = childView.findViewById(R.id.iv_like_cover);
            if (ivLike != null && ivCover != null) {
                ivLike.setVisibility(View.GONE);
                ivCover.setVisibility(View.VISIBLE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshAttention(RefreshAttentionStateEvent event) {
        // Only follow status 1 is applied; the visible item's bean and follow icon are updated
        // when its user id matches the followed user.
        if (event == null || event.getFollowStatus() != 1) {
            return;
        }
        if (layoutManager == null || videoList == null) {
            return;
        }
        int firstPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
        if (firstPosition >= videoList.size() || firstPosition < 0) {
            return;
        }
        VideoListBean.VideoBean videoBean = videoList.get(firstPosition);
        if (videoBean == null) {
            return;
        }
        long uid = videoBean.getUserId();
        if (uid == event.getFollowUserId()) {
            videoBean.setFollowStatus(1);
            View childView = layoutManager.findViewByPosition(firstPosition);
            if (childView == null) {
                return;
            }
            ImageView ivAttention = childView.findViewById(R.id.iv_follow);
            if (ivAttention != null) {
                ivAttention.setImageResource(R.mipmap.icon_video_center_followed);
            }
        }
    }

    /**
     * 上下滑动埋点
     */
    private void buriedPoint(int position) {
        if (mAdapter != null && mAdapter.getData().size() != 0 && layoutManager.getChildCount() != 0) {
            // Reports 0 when moving to an earlier position and 1 otherwise, which includes staying
            // on the same position.
            if (currentShowPosition > position) {
                UmsAgentApiManager.trackXqSlideVideoZone(0);
            } else {
                UmsAgentApiManager.trackXqSlideVideoZone(1);
            }
            currentShowPosition = position;
        }

    }

    /**
     * 显示男性上传头像引导
     */
    private void showInterceptUploadDialog() {
        // Confirming opens the avatar upload screen with the FOCUS source and records code 4;
        // cancelling only dismisses the dialog.
        ContentOneButtonDialog dialog = ContentOneButtonDialog.newInstance(ContentOneButtonDialog.createBundle("关注成功", "立即上传", ""));
        dialog.setSpannableText(new SpanUtils()
                .append("有头像的小哥哥，更容易")
                .append("引起对方的注意").setForegroundColor(Color.parseColor("#E3618A"))
                .append("\n").append("哟~")
                .create());
        dialog.setShieldingBack(true);
        dialog.setListener(new CommonDialogListener() {
            @Override
            public void onCancel(DialogFragment dialog) {
                dialog.dismiss();
            }

            @Override
            public void onConfirm(DialogFragment dialog) {
                SettingUploadHeadActivity.openActivity(VideoCentreActivity.this, SettingUploadHeadActivity.FOCUS);
                UmsAgentApiManager.trackXqClickUploadAvatarsGuide(4);
                dialog.dismiss();
            }
        });
        dialog.setContentGravity(Gravity.CENTER);
        dialog.setCancelBtnVisible(true);
        dialog.show(getSupportFragmentManager());
        UmsAgentApiManager.trackXqShowUploadAvatarsGuide(4);
    }

}
