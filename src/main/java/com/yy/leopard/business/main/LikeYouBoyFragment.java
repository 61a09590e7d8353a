/*
 * Shows a stack of swipeable profile cards loaded through FavorGradeModel, lets the user like or
 * skip the top card by swiping or by buttons, and autoplays a muted looping video on the top card
 * while the fragment is visible and resumed. Two lists hold the cards: favorCardBeans backs the
 * adapter, and localFavorCardBeans holds the cards not yet swiped, with index 0 as the current top
 * card; surplus trims it after each swipe. When the server sends no cards but a positive remaining
 * time, a CountDownTimer shows a wait screen and requests again when it finishes, or defers the
 * request through isWaitRequest when the fragment is not in front. A like may lead to a 1v1 guide,
 * a VIP page, an upload-avatar dialog or an invite popup. EventBus registration in initViews is
 * paired with unregistration in onDestroy.
 */
package com.yy.leopard.business.main;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.hym.hymvideoview.HymVideoView;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.Constant;
import com.yy.leopard.base.BaseFragment;
import com.yy.leopard.bizutils.InterceptUpLoadHeadUtil;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.dialog.One2OneInvitedDialog;
import com.yy.leopard.business.msg.chat.bean.InvitedPopupBean;
import com.yy.leopard.business.msg.favor.FavorCardLikeBean;
import com.yy.leopard.business.msg.favor.FavorGradeModel;
import com.yy.leopard.business.msg.favor.FavorLikeYouBoyCardAdapter;
import com.yy.leopard.business.msg.favor.ShowCoseRedEvent;
import com.yy.leopard.business.msg.favor.response.FavorCardListResponse;
import com.yy.leopard.business.msg.favor.response.FavorGradeSetScoreResponse;
import com.yy.leopard.business.msg.favor.response.UserInfoBean;
import com.yy.leopard.business.msg.favor.swpie.SwipeStack;
import com.yy.leopard.business.pay.PayInterceptH5Activity;
import com.yy.leopard.business.pay.RefreshUserDataEvent;
import com.yy.leopard.business.space.bean.MultiMediaBean;
import com.yy.leopard.business.space.dialog.LikeOneVSOneGuideDialog;
import com.yy.leopard.business.space.dialog.UploadHeadPortraitDialog;
import com.yy.leopard.business.space.event.LikeYouEvent;
import com.yy.leopard.business.user.response.InterceptResponse;
import com.yy.leopard.databinding.FragmentLikeYouBinding;
import com.yy.leopard.event.PlayVideoEvent;
import com.yy.leopard.event.SetUserIconStateEvent;
import com.yy.leopard.socketio.chathandler.MessageChatHandler;
import com.yy.util.util.DateTimeUtils;
import com.yy.util.util.StringUtils;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.util.util.CollectionUtils;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LikeYouBoyFragment extends BaseFragment<FragmentLikeYouBinding> implements HymVideoView.VideoViewCallback {

    /**
     * Paging cursor sent with every list request and replaced by each response that contains
     * users.
     */
    private long lastDataTime = 0;  //上次请求时间 第一个上一个传0
    /**
     * When non-empty at the next response, saveTodayData keeps the current first card and drops
     * the rest; timeFinish sets it and saveTodayData clears it.
     */
    private String currentShowUserId = ""; // 当前展示数据 创建新数据替换时使用
    private FavorLikeYouBoyCardAdapter adapter; // 适配器
    /**
     * Set when the countdown ends while this screen is not in front; requestWaitFavorListData
     * consumes it.
     */
    private boolean isWaitRequest = false;   // 是否需要刷新界面， 矫正状态
    /**
     * True from timerStart until the timer finishes or is cancelled; decides between the timer
     * view and the empty view when cards run out.
     */
    private boolean isTimer = false;   // 矫正状态
    private CountDownTimer timer;           // 计时器

    /**
     * Counts swipes made while isHaveHead is 0; it is loaded in initViews, saved in onDestroy and
     * compared with the server's popupNum values.
     */
    private int noHeadbrowseNumber;   // 无头像浏览次数
    /**
     * Set from the list response, from the icon status request and by SetUserIconStateEvent.
     */
    private int isHaveHead;  // 1有头像 ： 0 无头像
    /**
     * Last non-null list response; the dialog methods read popup settings from it.
     */
    private FavorCardListResponse mCardList;
    private String currentVideoUrl;
    private HymVideoView currentVideoView;
    /**
     * Keeps changeVideoUI from starting a second video until stopPlayVideo, or a pause in
     * setVideoState, clears it.
     */
    private boolean isStartPlay;
    /**
     * Guide overlay controller; onRemoved sets it back to null.
     */
    private Controller mController;

    /**
     * isClick accepts a click only when more than MIN_CLICK_DELAY_TIME ms have passed since the
     * last accepted one.
     */
    private long lastClickTime = 0;   //  防止连击
    private static final int MIN_CLICK_DELAY_TIME = 700;
    /**
     * While true, changeVideoUI prepares the top video but does not start it; PlayVideoEvent
     * resets it.
     */
    private boolean isShow1v1Dialog = false;   //是否显示1v1对话框
    private MainModel mainModel;
    /**
     * For non-VIP users, true sends a like to the VIP page instead; it comes from the intercept
     * response (isShow == 1) or from RefreshUserDataEvent.
     */
    private boolean canLikeIntercept = false;   // 是否拦截喜欢操作
    private View topVideoParent;
    private List<FavorCardLikeBean> favorCardBeans = new ArrayList<>();
    private List<FavorCardLikeBean> localFavorCardBeans = new ArrayList<>();

    /**
     * Public hook that runs a deferred request; it does nothing unless the countdown finished
     * while the fragment was not in front.
     */
    public void requestWaitFavorListData() {
        if (isWaitRequest) {
            requestFavorListData();
            isWaitRequest = false;
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_like_you;
    }

    @Override
    public void initViews() {
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initViews from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        noHeadbrowseNumber = InterceptUpLoadHeadUtil.getDayBrowseSize();
        // Initial empty adapter; each successful load replaces it with a new one over the same
        // favorCardBeans list.
        adapter = new FavorLikeYouBoyCardAdapter(getActivity(), favorCardBeans);
        mBinding.swipeStack.setAdapter(adapter);
        mBinding.layoutEmpty.tvEmptyTip.setText(UserUtil.isMan() ? "看看更多想聊天的女生吧" : "看看更多想聊天的男生吧");
        mBinding.layoutEmpty.tvLoadMore.setText("加载更多");
        mBinding.layoutTimer.tvMore.setText(UserUtil.isMan() ? "看更多女生" : "看更多男生");
        if (UIUtils.isNotchScreen(getActivity()) || UIUtils.isNotchScreen(getActivity())) {
            UIUtils.setMargins(mBinding.ivLeft, 0, UIUtils.dp2px(370), 0, 0);
        }
        mBinding.swipeStack.setViewSpacing(0);
        //left
        ConstraintLayout.LayoutParams mCompatLayoutParams = (ConstraintLayout.LayoutParams) mBinding.ivLeft.getLayoutParams();
        mCompatLayoutParams.width = UIUtils.dp2px(73);
        mCompatLayoutParams.height = UIUtils.dp2px(73);
        mCompatLayoutParams.topMargin = UIUtils.dp2px(489);
        mCompatLayoutParams.setMarginStart(UIUtils.dp2px(83));
        mCompatLayoutParams.bottomToBottom = 0;
        mBinding.ivLeft.setLayoutParams(mCompatLayoutParams);
        //right
        ConstraintLayout.MarginLayoutParams mCompatMarginLayoutParams = (ConstraintLayout.LayoutParams) mBinding.ivRight.getLayoutParams();
        mCompatMarginLayoutParams.width = UIUtils.dp2px(73);
        mCompatMarginLayoutParams.height = UIUtils.dp2px(73);
        mCompatMarginLayoutParams.topMargin = UIUtils.dp2px(489);
        mCompatMarginLayoutParams.setMarginEnd(UIUtils.dp2px(83));
        mBinding.ivRight.setLayoutParams(mCompatMarginLayoutParams);
        //like
        ConstraintLayout.MarginLayoutParams mLikeCompatLayoutParams = (ConstraintLayout.LayoutParams) mBinding.ivLike.getLayoutParams();
        mLikeCompatLayoutParams.width = UIUtils.dp2px(73);
        mLikeCompatLayoutParams.height = UIUtils.dp2px(73);
        mLikeCompatLayoutParams.setMarginEnd(UIUtils.dp2px(83));
        mLikeCompatLayoutParams.topMargin = UIUtils.dp2px(489);
        mBinding.ivLike.setLayoutParams(mLikeCompatLayoutParams);
        //nope
        ConstraintLayout.MarginLayoutParams mNopeCompatLayoutParams = (ConstraintLayout.LayoutParams) mBinding.ivNope.getLayoutParams();
        mNopeCompatLayoutParams.width = UIUtils.dp2px(73);
        mNopeCompatLayoutParams.height = UIUtils.dp2px(73);
        mNopeCompatLayoutParams.setMarginEnd(UIUtils.dp2px(83));
        mNopeCompatLayoutParams.topMargin = UIUtils.dp2px(489);
        mBinding.ivNope.setLayoutParams(mNopeCompatLayoutParams);
        // likedUids exists only after initViews, and both nextAction and onLikeYouEvent read it.
        likedUids = new ArrayList<>();
    }

    @Override
    public void initEvents() {
        mBinding.swipeStack.setSwipeProgressListener(new SwipeStack.SwipeProgressListener() {
            @Override
            public void onSwipeStart(int position) {
            }

            @Override
            public void onSwipeProgress(int position, float progress) {
                // The top card is the last child. Negative progress (left) fades in the "next"
                // badge and positive progress the "like" badge, at full opacity from |progress|
                // 0.1: for example, progress 0.05 gives 0.5 × 255 = 127.
                View topView = mBinding.swipeStack.getChildAt(mBinding.swipeStack.getChildCount() - 1);
                if (topView != null) {
                    View ivSlide;
                    if (progress < 0) {
                        ivSlide = topView.findViewById(R.id.iv_favor_next);
                    } else {
                        ivSlide = topView.findViewById(R.id.iv_favor_like);
                    }
                    if (ivSlide != null) {
                        // mutate keeps the alpha change from reaching other views that share the
                        // same background drawable state.
                        ivSlide.getBackground().mutate().setAlpha((int) (Math.min(Math.abs(progress) * 10, 1) * 255));
                    }
                }
            }

            @Override
            public void onSwipeEnd(int position) {

            }
        });
        mBinding.swipeStack.setListener(new SwipeStack.SwipeStackListener() {
            @Override
            public void onViewSwipedToLeft(int position) {
                surplus();
            }

            @Override
            public void onViewSwipedToRight(int position) {
                // The upload check runs before surplus, so localFavorCardBeans.get(0) is still the
                // card that was just swiped.
                showUploadHeadPortraitDialog();
                surplus();
            }

            @Override
            public void onStackEmpty() {
                // The last card is gone: show the countdown if one is running, otherwise the empty
                // view.
                if (isTimer) {
                    showTimer(true);
                } else {
                    empty(true);
                }
            }
        });

        mBinding.ivLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // VIP users, and anyone while no intercept is active, get the 1v1 guide, a like
                // swiped to the right, and a tracking call; everyone else is sent to the VIP page.
                if (UserUtil.isVip() || !canLikeIntercept) {
                    show1v1Dialog();
                    nextAction(true, 1);
                    buriedPoint();
                } else {
                    PayInterceptH5Activity.openVIP(getActivity(), 14);
                }
            }
        });
        mBinding.ivNope.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A skip with type 1 still swipes the card to the right, so onViewSwipedToRight
                // and its upload-avatar check also run.
                nextAction(false, 1);
            }
        });
        mBinding.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Likes the top card with type 0 unless it is a welcome card, which is skipped
                // instead; both paths swipe to the left.
                if (CollectionUtils.isEmpty(localFavorCardBeans)) {
                    return;
                }
                FavorCardLikeBean bean = localFavorCardBeans.get(0);
                if (bean != null && !bean.isShowWelcome()) {
                    nextAction(true, 0);
                } else {
                    nextAction(false, 0);
                }
            }
        });
        mBinding.layoutEmpty.tvLoadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestFavorListData();
            }
        });
        mBinding.layoutTimer.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the screen only when it is hosted by LikeYouActivity; the click is
                // tracked either way.
                if (getActivity() != null && getActivity() instanceof LikeYouActivity) {
                    getActivity().finish();
                }
                UmsAgentApiManager.trackXqMainLinePageClick();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SetUserIconStateEvent event) {
        // Once an icon is set, showUploadHeadPortraitDialog stops and surplus stops counting.
        isHaveHead = 1;
    }

    private void empty(boolean isShow) {
        mBinding.layoutEmpty.emptyContainer.setVisibility(isShow ? View.VISIBLE : View.GONE);
        // Showing the empty view also stops any playing video.
        if (isShow) {
            stopPlayVideo();
        }
    }

    /**
     * 时间结束
     */
    private void timeFinish() {
        // Remembers the visible top card so the next successful response keeps it as the first
        // card through saveTodayData.
        if (getUserVisibleHint() && !CollectionUtils.isEmpty(localFavorCardBeans)) {
            FavorCardLikeBean datasBeanFind = localFavorCardBeans.get(0);
            if (datasBeanFind != null) {
                currentShowUserId = String.valueOf(datasBeanFind.getUserId());
            }
        }
        // Cleared because the request happens now and must not run again through
        // requestWaitFavorListData.
        isWaitRequest = false;
        requestFavorListData();
    }

    /**
     * 倒计时使用 超过时限再次请求
     */
    private void timerStart(long millisInFuture) {
        // Cancels any running timer first, so at most one countdown drives the timer view.
        timerCancel();
        timer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks once a second and shows the remaining time.
                mBinding.layoutTimer.tvTime.setText(DateTimeUtils.formatTime(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                // Cleared before timeFinish so that a response with no cards can start a new
                // countdown (requestFavorListData checks !isTimer).
                isTimer = false;
                if (getActivity() != null) {
                    // Requests at once only on tab 0 of MainActivity or inside LikeYouActivity;
                    // otherwise the request is deferred and the empty view replaces the timer.
                    if (getActivity() instanceof MainActivity && ((MainActivity) getActivity()).getCurrentPosition() == 0) {
                        timeFinish();
                    } else if (getActivity() instanceof LikeYouActivity) {
                        timeFinish();
                    } else {
                        isWaitRequest = true;
                        showTimer(false);
                        empty(true);
                    }
                } else {
                    isWaitRequest = true;
                    showTimer(false);
                    empty(true);
                }
            }
        };
        timer.start();
        // Set after start; onStackEmpty and nextAction read it.
        isTimer = true;
    }

    /**
     * 关闭倒计时
     */
    private void timerCancel() {
        if (timer != null) {
            timer.cancel();
            // isTimer is cleared only when a timer object exists.
            isTimer = false;
        }
    }

    /**
     * 喜欢或跳过当前卡片
     * like 为 true 表示喜欢；type 为 1 时向右滑出，否则向左滑出
     */
    private void nextAction(boolean like, int type) {

        // One debounce window is shared by all button actions, so a fast second tap on any button
        // is dropped.
        if (!isClick()) {
            return;
        }

        // With no cards left, a tap only shows the timer or the empty view.
        if (CollectionUtils.isEmpty(localFavorCardBeans)) {
            if (isTimer) {
                showTimer(true);
            } else {
                empty(true);
            }
            return;
        }
        FavorCardLikeBean bean = localFavorCardBeans.get(0);

        if (like) {
            // The choice request is skipped for users already in likedUids (from LikeYouEvent),
            // but the card is still swiped away.
            if (!likedUids.contains(String.valueOf(bean.getUserId()))) {
                model.setFavorChoose(bean.getUserId(), type, 0).observe(this, new Observer<FavorGradeSetScoreResponse>() {
                    @Override
                    public void onChanged(@Nullable FavorGradeSetScoreResponse favorGradeSetScoreResponse) {
                        if (favorGradeSetScoreResponse == null) {
                            return;
                        }
                        // On a reply, the chat list goes to MessageChatHandler, a popup may show,
                        // and the intercept state is queried again so canLikeIntercept stays
                        // current.
                        MessageChatHandler.handleChatList(favorGradeSetScoreResponse.getChatList());
                        showPopupDialog(favorGradeSetScoreResponse.getPopupExt());
                        mainModel.intercept(1);
                    }
                });
            }
        } else {
            // Skips send the type to setDealNewUser; the reply is not used.
            model.setDealNewUser(type).observe(this, new Observer<FavorGradeSetScoreResponse>() {
                @Override
                public void onChanged(@Nullable FavorGradeSetScoreResponse baseBean) {

                }
            });
        }
        // The animated swipe calls the stack listener, which then runs surplus.
        if (type == 1) {
            mBinding.swipeStack.swipeTopViewToRight();
        } else {
            mBinding.swipeStack.swipeTopViewToLeft();
        }
    }

    private FavorGradeModel model;
    private List<String> likedUids;

    @Override
    public void initDataObserver() {
        // Both models must exist before requestFavorListData and the intercept query, which use
        // them.
        model = ViewModelFactory.get(this, FavorGradeModel.class);
        mainModel = ViewModelFactory.get(this, MainModel.class);
        requestFavorListData();
        mainModel.getInterceptResponseData().observe(this, new Observer<InterceptResponse>() {
            @Override
            public void onChanged(@Nullable InterceptResponse interceptResponse) {
                if (interceptResponse != null) {
                    canLikeIntercept = interceptResponse.getIsShow() == 1;
                }
            }
        });
        // First intercept query; its reply fills canLikeIntercept through the observer above.
        mainModel.intercept(1);
    }

    private void requestFavorListData() {
        model.getFavorList(lastDataTime, currentShowUserId).observe(this, new Observer<FavorCardListResponse>() {
            @Override
            public void onChanged(@Nullable FavorCardListResponse response) {
                // A null response shows the empty view with the timer hidden and posts
                // ShowCoseRedEvent(1); the success path posts ShowCoseRedEvent(0).
                if (response == null) {
                    showTimer(false);
                    empty(true);
                    EventBus.getDefault().post(new ShowCoseRedEvent(1));
                    return;
                }
                mCardList = response;
                if (!CollectionUtils.isEmpty(response.getUserList())) {
                    // The stack is reset first (keeping the current card if currentShowUserId is
                    // set); new users are then added to both lists and a new adapter is bound.
                    saveTodayData();
                    localFavorCardBeans.addAll(response.getUserList());
                    favorCardBeans.addAll(response.getUserList());
                    adapter = new FavorLikeYouBoyCardAdapter(getActivity(), favorCardBeans);
                    mBinding.swipeStack.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    lastDataTime = response.getLastDataTime();
                    // Video setup waits for the rebuilt card views.
                    delayRefreshVideo();
                    // A positive remaining time starts the countdown even when cards arrived; the
                    // timer view shows only once the stack empties.
                    if (response.getRemainTimes() > 0) {
                        timerStart(response.getRemainTimes());
                    }
                    EventBus.getDefault().post(new ShowCoseRedEvent(0));
                    showTimer(false);
                    empty(false);
                    if (getUserVisibleHint()) {
                        showGuide(); // 显示蒙层引导
                    }
                    // 判断是否注册
                    updateRegisteredState();
                    isHaveHead = response.getIsHasIcon();
                } else {
                    // 加载数据 查找数据未果
                    if (!StringUtils.isEmpty(currentShowUserId) && !CollectionUtils.isEmpty(localFavorCardBeans)) {
                        saveTodayData();
                        adapter.notifyDataSetChanged();
                        delayRefreshVideo();
                    } else {
                        if (response.getRemainTimes() > 0) {
                            // 计时器走起
                            if (!isTimer) {
                                timerStart(response.getRemainTimes());
                                empty(false);
                                showTimer(true);
                            }
                        } else {
                            // No users and no remaining time: the empty view is shown.
                            showTimer(false);
                            empty(true);
                            EventBus.getDefault().post(new ShowCoseRedEvent(1));
                        }
                    }
                }
            }
        });
    }

    /**
     * 有评分用户信息时记录注册状态和空间数
     */
    private void updateRegisteredState() {
        // Writes shared static state in Constant only when the response has grade user info.
        if (mCardList != null) {
            if (mCardList.getGradeUserInfoView() != null) {
                Constant.hasGradeUserInfo = true;
                Constant.spaceNumber = mCardList.getSpaceNumber();
            }
        }
    }

    /**
     * 延迟去更新视频状态
     */
    private void delayRefreshVideo() {

        // 添加延迟刷新视频
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setVideoState();
            }
        }, 500);
    }

    /**
     * 重置卡片列表，有当前展示用户时保留第一张卡片
     */
    private void saveTodayData() {
        // Video stops first because the card views holding it are removed below.
        stopPlayVideo();
        // For example, [A, B, C] with currentShowUserId set becomes [A] in both lists and the id
        // is cleared; otherwise both lists end up empty.
        if (!StringUtils.isEmpty(currentShowUserId) && !CollectionUtils.isEmpty(localFavorCardBeans)) {
            currentShowUserId = "";
            FavorCardLikeBean bean = localFavorCardBeans.get(0);
            // The current index is reset before views are removed, so the stack rebuilds from
            // adapter position 0.
            mBinding.swipeStack.setmCurrentViewIndex(0);
            mBinding.swipeStack.removeAllViewsInLayout();
            favorCardBeans.clear();
            localFavorCardBeans.clear();
            favorCardBeans.add(bean);
            localFavorCardBeans.add(bean);
        } else {
            mBinding.swipeStack.setmCurrentViewIndex(0);
            mBinding.swipeStack.removeAllViewsInLayout();
            favorCardBeans.clear();
            localFavorCardBeans.clear();
        }
    }

    /**
     * 定义一个延迟的常量
     */
    private static final long DELAY_VIDEO = 50;

    /**
     * 切换视频的状态的处理方式
     */
    private void changeVideoUI(View contentView) {
        // Returns early unless there is an adapter, a view, no video already started, at least one
        // card, and the fragment is visible and resumed.
        if (adapter == null || contentView == null) {
            return;
        }
        if (isStartPlay) {
            return;
        }
        if (localFavorCardBeans.size() <= 0) {
            return;
        }
        if (!(getUserVisibleHint() && isResumed())) {
            return;
        }
        FavorCardLikeBean nextBean = localFavorCardBeans.get(0);
        if (nextBean == null) {
            return;
        }

        // Only cards of type 0 whose media has type 3 get a video; other cards leave the video
        // state untouched.
        if (nextBean.getCardType() == 0) {
            MultiMediaBean view = nextBean.getVideoUgcView();
            if (view != null && view.getType() == 3) {
                topVideoParent = contentView.findViewById(R.id.favor_like_ll_video);
                currentVideoUrl = view.getFileUrl();
                currentVideoView = contentView.findViewById(R.id.favor_like_video);
                // Muted and looping; the container stays transparent until playback can show.
                currentVideoView.setVolume(0);
                currentVideoView.setLooping(true);
                topVideoParent.setAlpha(0f);
                currentVideoView.setVideoMode(1);
                // While the 1v1 dialog is up, isStartPlay stays false so a later PlayVideoEvent
                // can start the video.
                if (!isShow1v1Dialog) {
                    isStartPlay = true;
                    // A view that is already prepared starts at once; otherwise the path is set
                    // and onRenderingStart fades the container in.
                    if (currentVideoView.isCanStart()) {
                        topVideoParent.setAlpha(1f);
                        currentVideoView.start();
                    } else {
                        topVideoParent.setAlpha(0f);
                        currentVideoView.setVideoViewCallback(this);
                        currentVideoView.setVideoPath(currentVideoUrl);
                    }
                }

            }
        }
    }

    /**
     * 根据可见状态播放或暂停视频
     */
    private void setVideoState() {

        try {
            // Called on resume, pause, visibility changes, PlayVideoEvent and after loads. Visible
            // and resumed tries to start the top view; otherwise the video pauses and isStartPlay
            // is cleared so the next visible call restarts it. Exceptions are printed and
            // swallowed.
            if (getUserVisibleHint() && isResumed()) {
                changeVideoUI(mBinding.swipeStack.getTopView());
            } else {
                if (currentVideoView != null) {
                    isStartPlay = false;
                    currentVideoView.pause();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 停止视频播放
     */
    private void stopPlayVideo() {
        // Releases the view and URL references; isStartPlay is cleared even when no view was set,
        // so the next card can start.
        if (currentVideoView != null) {
            currentVideoView.stopPlayback();
            currentVideoView = null;
            currentVideoUrl = "";
        }
        isStartPlay = false;
    }

    /**
     * 上传头像弹框处理
     */
    private void showUploadHeadPortraitDialog() {
        // For example, popupNum [3, 10] with noHeadbrowseNumber 3 shows the dialog with the top
        // card's icon; the count only grows later, in surplus.
        if (isHaveHead == 1) {// 表示有头像的情况
            return;
        }
        List<Integer> popupNum = mCardList.getPopupNum();//后台下发的弹框浏览的数量
        // The loop does not stop at a match, so a value repeated in popupNum shows the dialog once
        // per copy.
        for (Integer integer : popupNum) {
            if (noHeadbrowseNumber != integer) {
                continue;
            }
            if (CollectionUtils.isEmpty(localFavorCardBeans)) {
                continue;
            }
            FavorCardLikeBean bean = localFavorCardBeans.get(0);
            UploadHeadPortraitDialog uploadHeadPortraitDialog = new UploadHeadPortraitDialog();
            uploadHeadPortraitDialog.setIconUrl(bean.getUserIcon());
            uploadHeadPortraitDialog.show(getActivity().getSupportFragmentManager());
            UmsAgentApiManager.trackXqShowUploadAvatarsGuide(1);
        }
    }

    /**
     * 显示1v1引导弹框
     */
    private void show1v1Dialog() {
        if (!CollectionUtils.isEmpty(localFavorCardBeans)) {
            FavorCardLikeBean nextBean = localFavorCardBeans.get(0);
            // A non-zero window type copies the button texts and image from mCardList into the
            // card and shows the guide, which holds back video until PlayVideoEvent.
            if (nextBean != null && nextBean.getWindowType() != 0) {
                nextBean.setPopWindowNoButton(mCardList.getPopWindowNoButton());
                nextBean.setPopWindowYesButton(mCardList.getPopWindowYesButton());
                nextBean.setTemptationOfMindImg(mCardList.getTemptationOfMindImg());
                LikeOneVSOneGuideDialog oneVSOneDialog = LikeOneVSOneGuideDialog.newInstance(nextBean);
                oneVSOneDialog.show(getActivity().getSupportFragmentManager());
                isShow1v1Dialog = true;
            }
        }
    }

    /**
     * 计时器是否展示
     */
    private void showTimer(boolean isShow) {
        mBinding.layoutTimer.timerContainer.setVisibility(isShow ? View.VISIBLE : View.GONE);
        // Showing the timer tracks a page view and stops the video.
        if (isShow) {
            UmsAgentApiManager.trackXqMainLinePageShow();
            stopPlayVideo();
        }
    }

    /**
     * 移除滑走的卡片并处理下一张卡片的视频
     */
    private void surplus() {
        // Removes the swiped card from the remaining list, stops its video, and when more than two
        // children remain, prepares video on the child second from the end.
        if (adapter != null) {
            if (!CollectionUtils.isEmpty(localFavorCardBeans)) {
                localFavorCardBeans.remove(0);
            }
        }
        stopPlayVideo();
        int currentIndex = mBinding.swipeStack.getChildCount();
        if (currentIndex > 2) {
            View view = mBinding.swipeStack.getChildAt(currentIndex - 2);
            changeVideoUI(view);
        }
        // Only swipes made without an avatar count toward popupNum.
        if (isHaveHead == 0) { // 无头像 展示次数+1
            noHeadbrowseNumber++;
        }
    }

    /**
     * 数据上报
     */
    private void buriedPoint() {

        if (!CollectionUtils.isEmpty(localFavorCardBeans)) {
            FavorCardLikeBean datasBean = localFavorCardBeans.get(0);
            // Reports 2 for a card with a video view and 1 otherwise.
            UmsAgentApiManager.trackXqXhnManClick(datasBean.getVideoUgcView() != null ? 2 : 1);
        }
    }

    /**
     * 解决连击
     */
    private boolean isClick() {
        // For example, last accepted at 1000 ms and a click at 1500 ms: 500 ≤ 700, so it is
        // rejected and lastClickTime is unchanged; a click at 1800 ms gives 800 > 700 and is
        // accepted.
        long mCurrentTimeMillis = Calendar.getInstance().getTimeInMillis();
        if ((mCurrentTimeMillis - lastClickTime) > MIN_CLICK_DELAY_TIME) {
            lastClickTime = mCurrentTimeMillis;
            return true;
        } else {
            return false;
        }
    }


    /**
     * 显示蒙层提示功能
     */
    private void showGuide() {
        // Returns when the view binding does not exist yet. Otherwise the checks below run.
        if (mBinding == null) {
            return;
        }

        // Defaults to true, so the guide shows until this code stores false.
        if (!ShareUtil.getBoolean("MAN_LIKE_GUIDE", true)) {  // 已展示过引导则不再显示
            return;
        }

        View likeImg = mBinding.ivLike;

        // Skips the guide unless the like button is on screen.
        if (likeImg == null || likeImg.getVisibility() != View.VISIBLE) {
            return;
        }

        // Tapping the highlighted circle removes the overlay.
        HighlightOptions options = new HighlightOptions.Builder().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mController.remove();
            }
        }).build();
        // A detached fragment with a guide still showing does not build another one.
        if (isDetached()) {
            if (mController != null) {
                if (mController.isShowing()) { // 显示的情况
                    return;
                }
            }
        }
        // alwaysShow(true) skips the library's own shown-once record; showing only once depends on
        // the MAN_LIKE_GUIDE flag.
        mController = NewbieGuide.with(LikeYouBoyFragment.this).
                setLabel("nextLabel").
                alwaysShow(true).
                setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {
                        // The flag is cleared both here and right after show(), so a later call
                        // skips the guide even before this callback fires.
                        ShareUtil.putBoolean("MAN_LIKE_GUIDE", false);
                    }

                    @Override
                    public void onRemoved(Controller controller) {
                        mController = null;
                    }
                }).
                addGuidePage(                    //生成GuidePage并添加到遮罩层中
                        GuidePage
                                .newInstance()
                                .setEverywhereCancelable(true)
                                .addHighLight(likeImg, HighLight.Shape.CIRCLE, 0, 0, options)
                                .setBackgroundColor(Color.parseColor("#B3000000"))
                                .setLayoutRes(R.layout.layout_man_like_guide)
                                .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                                    @Override
                                    public void onLayoutInflated(View view, Controller controller) {
                                        // Fills the guide text from the last response when there
                                        // is one.
                                        if (mCardList != null) {
                                            ((TextView) view.findViewById(R.id.tv_appbar_value)).setText(mCardList.getFirstAccessContent());
                                        }
                                    }
                                })).
                show();         //显示引导层
        ShareUtil.putBoolean("MAN_LIKE_GUIDE", false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlayVideoEvent event) {
        // The 1v1 dialog no longer holds playback back, so video state is checked again.
        isShow1v1Dialog = false;
        setVideoState();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible shows the guide, updates the shared state and re-reads the icon status;
        // video state is updated for both visible and hidden.
        if (isVisibleToUser) {
            showGuide();
            updateRegisteredState();
            requestIconStatus();
        }
        setVideoState();
    }

    /**
     * 请求头像状态
     */
    private void requestIconStatus() {
        // setUserVisibleHint can run before initDataObserver creates the model.
        if (model != null) {
            model.getUserIconState().observe(this, new Observer<UserInfoBean>() {
                @Override
                public void onChanged(@Nullable UserInfoBean userInfoBean) {
                    if (userInfoBean == null) {
                        return;
                    }
                    // 头像状态为 -1 或 -2 时视为没有头像
                    if (userInfoBean.getIconStatus() == -1 || userInfoBean.getIconStatus() == -2) {
                        // Any other status counts as having an avatar.
                        isHaveHead = 0;
                    } else {
                        isHaveHead = 1;
                    }
                }
            });

        }
    }

    @Override
    public void onDestroy() {
        // Unregisters from EventBus, saves the browse count for the day, releases video and
        // cancels the countdown.
        EventBus.getDefault().unregister(this);
        InterceptUpLoadHeadUtil.saveDayBrowseSize(noHeadbrowseNumber);
        stopPlayVideo();
        super.onDestroy();
        timerCancel();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLikeYouEvent(LikeYouEvent event) {
        // Keeps the list free of duplicates; nextAction compares against String.valueOf(userId).
        if (!likedUids.contains(event.getUid())) {
            likedUids.add(event.getUid());
        }
    }

    private void showPopupDialog(InvitedPopupBean mItemsBean) {
        if (mItemsBean == null) {
            return;
        }
        // The popup appears only while the fragment is visible and resumed; the dialog's bundle
        // carries only the source, and the popup data goes through Constant.invitedPopupBean.
        if (!(getUserVisibleHint() && isResumed())) {
            return;
        }
        Constant.invitedPopupBean = mItemsBean;
        One2OneInvitedDialog one2OneInvitedDialog = One2OneInvitedDialog.newInstance(One2OneInvitedDialog.createBundle(One2OneInvitedDialog.SOURCE_MAIN_LIKEYOU));
        one2OneInvitedDialog.show(getActivity().getSupportFragmentManager());
    }

    @Override
    public void onResume() {
        super.onResume();
        // On resume the top video can start again.
        setVideoState();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(RefreshUserDataEvent event) {
        // Redirects non-VIP likes to the VIP page until the next intercept response sets the flag
        // again.
        canLikeIntercept = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // setVideoState sees the fragment is no longer resumed and pauses the video.
        setVideoState();
    }

    /**
     * Of the player callbacks, only onRenderingStart does any work.
     */
    @Override
    public void onStart(MediaPlayer mp) {

    }

    @Override
    public void onBufferingStart(MediaPlayer mp) {

    }

    @Override
    public void onBufferingEnd(MediaPlayer mp) {

    }

    @Override
    public void onScaleChange(boolean isFullScreen) {

    }

    @Override
    public void onPause(MediaPlayer mp) {

    }

    @Override
    public void onStop(MediaPlayer mp) {

    }

    @Override
    public void onRenderingStart(MediaPlayer mp) {
        // Fades the video container in over DELAY_VIDEO ms once the first frame renders.
        if (topVideoParent != null) {
            ObjectAnimator.ofFloat(topVideoParent, "alpha", 0f, 1f).setDuration(DELAY_VIDEO).start();
        }
    }
}
