/*
 * Shows a paged, pull-to-refresh list of dynamics from followed users, driven by
 * SquareAttendListModel's LiveData and the string cursor lastDataTIme. onRefresh resets the cursor
 * to "0" and requests a first page, load-more requests the next page with the cursor from the last
 * response, and the observer either replaces or appends mListBeans, which the adapter reads by
 * reference. Child clicks dispatch on view id to the photo viewer, profile and details screens, a
 * praise request whose answer is matched back through praisePosition, and a like flow that chains
 * a favor request, a bingo request and a dialog. As items report being shown, counts persisted in
 * ShareUtil and id sets held by MainActivity decide when like and chat guide cards are inserted.
 * EventBus subscriptions live from onCreate to onDestroy and handle scroll-to-top and liked-state
 * updates posted by other pages.
 */
package com.yy.leopard.business.square;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseFragment;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.main.MainActivity;
import com.yy.leopard.business.msg.favor.FavorCardLikeBean;
import com.yy.leopard.business.msg.favor.response.BingoResponse;
import com.yy.leopard.business.msg.favor.response.FavorGradeSetScoreResponse;
import com.yy.leopard.business.space.OtherSpaceActivity;
import com.yy.leopard.business.space.bean.MultiMediaBean;
import com.yy.leopard.business.space.dialog.LikeOneVSOneGuideDialog;
import com.yy.leopard.business.space.event.LikeYouEvent;
import com.yy.leopard.business.square.adapter.SmoothToListener;
import com.yy.leopard.business.square.adapter.SquareAttendAdapter;
import com.yy.leopard.business.square.adapter.SquareListTabAdapter;
import com.yy.leopard.business.square.adapter.SquareRecommendAdapter;
import com.yy.leopard.business.square.bean.list.DynamicList;
import com.yy.leopard.business.square.bean.list.DynamicListLiaoBean;
import com.yy.leopard.business.square.bean.list.DynamicListLikeBean;
import com.yy.leopard.business.square.event.RefreshAttentionStateEvent;
import com.yy.leopard.business.square.event.SquareGoToTopEvent;
import com.yy.leopard.business.square.model.SquareAttendListModel;
import com.yy.leopard.business.square.model.SquareRecommendDetailsModel;
import com.yy.leopard.business.square.model.SquareRecommendListModel;
import com.yy.leopard.business.square.response.CommonResponse;
import com.yy.leopard.business.square.response.SquareRecommentListResponse;
import com.yy.leopard.comutils.LogUtil;
import com.yy.leopard.databinding.FragmentSquareAttentionListBinding;
import com.yy.leopard.socketio.chathandler.MessageChatHandler;
import com.yy.leopard.widget.ScrollSpeedLinearLayoutManger2;
import com.yy.util.util.ScreenUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.yy.util.util.CollectionUtils;

/**
 * 话题关注界面
 */
public class SquareAttentionListFragment extends BaseFragment<FragmentSquareAttentionListBinding> implements SwipeRefreshLayout.OnRefreshListener, SmoothToListener {

    /**
     * Created in initViews; it runs the posted adapter refreshes after guide cards are inserted
     * and the two-step text fade handled in MyHandler.
     */
    private MyHandler myHandler;
    /**
     * Message codes read by MyHandler: MSG_FINISH starts the fade and schedules MSG_FINISH_ALPHA,
     * which then hides the view.
     */
    private final int MSG_FINISH = 1;
    private final int MSG_FINISH_ALPHA = 2;
    public SquareAttendAdapter mSquareAttendAdapter;
    /**
     * The adapter is given this same list instance, so every add, remove or clear here must be
     * followed by a notify call. It holds DynamicList rows mixed with inserted DynamicListLikeBean
     * and DynamicListLiaoBean guide cards, so any index-based cast to DynamicList can fail on a
     * guide card.
     */
    private List<MultiItemEntity> mListBeans = new ArrayList<>();
    private LinearLayoutManager mLayoutManager;
    /**
     * Baseline counts read from ShareUtil in handleGuide; each persisted total is this baseline
     * plus the current size of the matching id set in MainActivity.
     */
    private int dynamicCount;
    private int normalDynamicCount;
    private int actDynamicCount;
    private SquareAttendListModel mModel;
    private View emptyView;
    /**
     * Paging cursor. While it is "0" the next response is treated as a first page that replaces
     * the list; any other value makes it a load-more append. Each non-null response overwrites it.
     */
    private String lastDataTIme = "0";
    private boolean hasNext = true;
    private SquareRecommendListModel squareListModel;
    /**
     * Flips between 0 and 1 each time a chat guide card is inserted, so consecutive cards get
     * alternating text status.
     */
    private int showLiaoTextStatus;
    /**
     * Set true by handleNormalDyanmicGuide when it inserts a like card; the chat-card check later
     * in the same callback then returns early, so two guide cards never land on one position.
     */
    private boolean showConflict;
    /**
     * Index of the item whose praise was last requested. The CommonResponse observer updates
     * whatever sits at this index when the answer arrives, so a later tap retargets it.
     */
    private int praisePosition;
    private int range;
    private SquareRecommendDetailsModel detailsModel;
    /**
     * Notified at the end of every onRefresh, after the first-page request has been issued.
     */
    private SquareListTabAdapter.OnRefreshListener mOnRefreshListener;
    private Animation translateAnimation;
    private Animation alphaAnimation;
    /**
     * Set from outside; the listener added in initEvents forwards only onScrolled to it, not
     * scroll-state changes.
     */
    private RecyclerView.OnScrollListener mOnScrollListener;


    @Override
    public int getContentViewId() {
        return R.layout.fragment_square_attention_list;
    }

    /**
     * 关注状态刷新事件，目前不做处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshAttentionList(RefreshAttentionStateEvent refreshAttentionStateEvent) {
    }

    /**
     * 接收滑动到顶部的事件，列表滚动回顶部
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goTopEvent(SquareGoToTopEvent goTopEvent) {
        mBinding.recyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void initViews() {
        //获取屏幕高度
        range = ScreenUtils.getScreenHeight(getActivity());
        // The handler keeps the fragment only through a WeakReference, and MyHandler skips its
        // work once that reference is cleared.
        myHandler = new MyHandler(SquareAttentionListFragment.this);
        translateAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.vote_translate);
        alphaAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.vote_alpha);
        // Vertical linear layout; goTopEvent and smoothTo scroll through this manager.
        mLayoutManager = new ScrollSpeedLinearLayoutManger2(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(mLayoutManager);
        //设置适配器
        mSquareAttendAdapter = new SquareAttendAdapter(mListBeans, getActivity());
        // Registered before the adapter is attached at the end of initViews, so the first bound
        // rows already dispatch their clicks.
        setAdapterChildClickListener();

        mSquareAttendAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Requests the page after the current cursor; because the observer rewrites
                // lastDataTIme on each response, successive load-mores continue where the previous
                // page ended.
                mModel.getSquareAttendList(lastDataTIme);
            }
        }, mBinding.recyclerView);

        // Inflated without a parent, so full-size layout params are set by hand. The observer
        // shows it when a response is null or the list ends up empty, and a tap on it retries
        // through onRefresh.
        emptyView = getLayoutInflater().inflate(R.layout.layout_rv_empty_square, null);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        emptyView.setLayoutParams(layoutParams);
        ImageView emptyImage = emptyView.findViewById(R.id.bg_empty);
        emptyImage.setBackgroundResource(R.mipmap.icon_empty_box);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });

        mBinding.recyclerView.setAdapter(mSquareAttendAdapter);
    }

    private void setAdapterChildClickListener() {
        mSquareAttendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int i) {
                // Every branch sits in this try: a cast to DynamicList on a guide card, or missing
                // nested info, ends in a debug toast instead of a crash.
                try {
                    MultiItemEntity bean = mListBeans.get(i);
                    // Stays 0 for guide cards, since only DynamicList rows carry a user.
                    long userId = 0;
                    if (bean instanceof DynamicList) {
                        userId = ((DynamicList) bean).getDynamicInfoView().getSimpleUserInfo().getUserId();
                    }
                    switch (view.getId()) {
                        // Photo ids map to a start index in the dynamic's file list: the first
                        // image of any layout opens at 0, the second at 1 and the third of three
                        // at 2.
                        case R.id.rl_media_one:
                        case R.id.iv_media_two_left:
                        case R.id.iv_media_three_first:
                            DynamicList dynamicList = (DynamicList) mListBeans.get(i);
                            SquareUtils.showBigPhoto(getActivity(), dynamicList.getDynamicInfoView().getDynamicFileList(), 0, String.valueOf(userId));
                            break;
                        case R.id.iv_media_two_right:
                        case R.id.iv_media_three_second:
                            DynamicList dynamicList1 = (DynamicList) mListBeans.get(i);
                            SquareUtils.showBigPhoto(getActivity(), dynamicList1.getDynamicInfoView().getDynamicFileList(), 1, String.valueOf(userId));
                            break;
                        case R.id.iv_media_three_third:
                            DynamicList dynamicList2 = (DynamicList) mListBeans.get(i);
                            SquareUtils.showBigPhoto(getActivity(), dynamicList2.getDynamicInfoView().getDynamicFileList(), 2, String.valueOf(userId));
                            break;
                        case R.id.iv_square_list_head:
                            OtherSpaceActivity.openActivity(getActivity(), userId, OtherSpaceActivity.SOURCE_OTHER_SPACE_SQUARELIST);
                            break;
                        case R.id.tv_square_list_nickname:
                            OtherSpaceActivity.openActivity(getActivity(), userId, OtherSpaceActivity.SOURCE_OTHER_SPACE_SQUARELIST);
                            break;
                        // Tapping the like guide card only reports an analytics event here.
                        case R.id.ll_square_list_like:
                            Map<String, String> map1 = new HashMap<>();
                            map1.put("type", "2");
                            UmsAgentApiManager.sendEventParams("xqAdClick", map1);
                            break;
                        case R.id.tv_list_like_close:
                            // Removing the card and persisting this flag stops
                            // handleNormalDyanmicGuide from inserting any more like cards, because
                            // it returns early once the flag is true.
                            mListBeans.remove(i);
                            mSquareAttendAdapter.notifyDataSetChanged();
                            ShareUtil.putBoolean("SQUARE_LIST_LIKE_HASCLICKED_OR_HASCLOSED", true);
                            Map<String, String> mapClose = new HashMap<>();
                            mapClose.put("type", "2");
                            UmsAgentApiManager.sendEventParams("xqAdClose", mapClose);
                            break;
                        case R.id.ll_square_list_liao:
                            Map<String, String> map2 = new HashMap<>();
                            map2.put("type", "3");
                            UmsAgentApiManager.sendEventParams("xqAdClick", map2);
                            break;
                        case R.id.tv_list_liao_close:
                            // Same as the like card, but the chat flag is the one handleGuide
                            // checks before inserting chat cards.
                            mListBeans.remove(i);
                            mSquareAttendAdapter.notifyDataSetChanged();
                            ShareUtil.putBoolean("SQUARE_DYNAMIC_LIAO_HASCLICKED_OR_HASCLOSED", true);
                            Map<String, String> mapClose1 = new HashMap<>();
                            mapClose1.put("type", "3");
                            UmsAgentApiManager.sendEventParams("xqAdClose", mapClose1);
                            break;
                        case R.id.ll_square_list:
                            DynamicList dynamicList3 = (DynamicList) mListBeans.get(i);
                            SquareDetailsActivity.openActivity(getActivity(), dynamicList3.getDynamicInfoView().getId(), 4);
                            break;
                        case R.id.rl_square_list_comment:
                            DynamicList dynamicList4 = (DynamicList) mListBeans.get(i);
                            SquareDetailsActivity.openActivity(getActivity(), dynamicList4.getDynamicInfoView().getId(), 3);
                            break;
                        case R.id.rl_square_list_praise:
                            DynamicList dynamicList5 = (DynamicList) mListBeans.get(i);
                            // The answer comes back through squareListModel's CommonResponse
                            // observer, which applies it to the row at praisePosition.
                            squareListModel.normalDynamicPraise(dynamicList5.getDynamicInfoView().getId(), 1);
                            praisePosition = i;
                            break;
                        case R.id.tv_square_list_activitytitle:
                            DynamicList dynamicList6 = (DynamicList) mListBeans.get(i);
                            SquareDetailsActivity.openActivity(getActivity(), dynamicList6.getDynamicInfoView().getId(), 2);
                            break;
                        case R.id.layout_like_cover:
                            // likeYou ignores anything that is not a DynamicList, so a tap on a
                            // guide card's cover does nothing.
                            likeYou(mListBeans.get(i), i);
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToolsUtil.showDebugToast("数据有异常，请找开发哥哥查看....");
                }
            }
        });
    }

    @Override
    public void initDataObserver() {
        mModel = ViewModelFactory.get(getActivity(), SquareAttendListModel.class);
        squareListModel = ViewModelFactory.get(getActivity(), SquareRecommendListModel.class);
        // The list and praise models are obtained with the activity, the details model with this
        // fragment.
        detailsModel = ViewModelFactory.get(this, SquareRecommendDetailsModel.class);

        mModel.getListAttendMutableLiveData().observe(this, new Observer<SquareRecommentListResponse>() {
            @Override
            public void onChanged(@Nullable SquareRecommentListResponse attendListBean) {
                // Stops the spinner on every response, failure included.
                setRefreshStatus();
                // A null response counts as a failure. On a load-more (cursor not "0") the footer
                // shows the failure, and the cursor is left unchanged so a retry asks for the same
                // page.
                if (attendListBean == null) {
                    if (!lastDataTIme.equals("0")) {
                        mSquareAttendAdapter.loadMoreFail();
                    }
                    mSquareAttendAdapter.setEmptyView(emptyView);
                    return;
                }
                // First page: the list is cleared before adding, and the first item's create time
                // is stored as FIRST_FOCUS_TIME. The cast at index 0 holds because the list was
                // just refilled from the response alone.
                if (lastDataTIme.equals("0")) {
                    mBinding.swipeRefreshLayout.setRefreshing(false);
                    mListBeans.clear();
                    mListBeans.addAll(attendListBean.getDynamicList());
                    mSquareAttendAdapter.loadMoreComplete();
                    if (mListBeans.size() != 0) {
                        ShareUtil.putLong("FIRST_FOCUS_TIME", ((DynamicList) mListBeans.get(0)).getDynamicInfoView().getCreateTime());
                    }
                } else {
                    mListBeans.addAll(attendListBean.getDynamicList());
                    mSquareAttendAdapter.loadMoreComplete();
                }
                mSquareAttendAdapter.notifyDataSetChanged();
                // Concatenating with "" stores the numeric cursor as text, e.g. a lastDataTime of
                // 12345 becomes "12345" and the next load-more sends it.
                lastDataTIme = attendListBean.getLastDataTime() + "";
                // A hasNext of 0 switches the footer to its end state, which shows the text and
                // height set in initEvents.
                if (attendListBean.getHasNext() == 0) {
                    mSquareAttendAdapter.loadMoreEnd();
                }

                // Covers a first page that came back with no dynamics.
                if (CollectionUtils.isEmpty(mListBeans)) {
                    mSquareAttendAdapter.setEmptyView(emptyView);
                }
                LogUtil.debug("mNextLoadEnable|LoadMoreEnable:", mSquareAttendAdapter.isNextLoadEnable().toString() + "|" + mSquareAttendAdapter.isLoadMoreEnable());
            }
        });

        squareListModel.getCommonResponseLiveData().observe(this, new Observer<CommonResponse>() {
            @Override
            public void onChanged(@Nullable CommonResponse commonResponse) {
                // Status 0 is success: the like count of the row at praisePosition grows by one
                // and its likeStatus becomes 1. The size check covers a list that shrank since the
                // tap, for example after a refresh or a closed guide card. Success also sets the
                // like-guide flag, so no more like cards are inserted after a praise.
                if (commonResponse.getStatus() == 0) {
                    if (mListBeans == null || mListBeans.size() <= praisePosition) {
                        return;
                    }
                    DynamicList dynamicList = (DynamicList) mListBeans.get(praisePosition);
                    int like = dynamicList.getDynamicInfoView().getLikeNum() + 1;
                    dynamicList.getDynamicInfoView().setLikeNum(like);
                    dynamicList.setLikeStatus(1);
                    mSquareAttendAdapter.notifyDataSetChanged();
                    ShareUtil.putBoolean("SQUARE_LIST_LIKE_HASCLICKED_OR_HASCLOSED", true);
                } else {
                    ToolsUtil.showToast(commonResponse.getToastMsg());
                }
            }
        });

        // If the fragment is already visible when the observers are ready, the first load starts
        // here; setUserVisibleHint only refreshes once mBinding exists, so a visibility hint that
        // came earlier is handled only by this call.
        if (getUserVisibleHint()) {
            mBinding.swipeRefreshLayout.setRefreshing(true);
            onRefresh();
        }
    }

    @Override
    public void initEvents() {
        //处理新手引导的逻辑
        handleGuide();
        //自定义加载底部已经到底了，
        mSquareAttendAdapter.setLoadMoreEndText("已经到底了");
        //自定义的加载到底的高度
        mSquareAttendAdapter.setmLoadMoreEndHeight(80);
        //下拉刷新
        mBinding.swipeRefreshLayout.setOnRefreshListener(this);
        // The wrapper reads mOnScrollListener on each scroll, so setOnScrollListener works whether
        // it is called before or after initEvents.
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (mOnScrollListener != null) {
                    mOnScrollListener.onScrolled(recyclerView, dx, dy);
                }
            }
        });
    }

    private void handleGuide() {
        //展示聊信息的类型
        showLiaoTextStatus = 0;
        //是否展示重叠了
        showConflict = false;
        // Loaded once per initEvents. Later totals add MainActivity's set sizes to these
        // baselines, e.g. a stored 5 plus 3 newly seen ids gives 8.
        normalDynamicCount = ShareUtil.getInt("SQUARE_LIST_LIKE_COUNT", 0);
        actDynamicCount = ShareUtil.getInt("SQUARE_ACT_DYNAMIC_COUNT", 0);
        dynamicCount = ShareUtil.getInt("SQUARE_DYNAMIC_COUNT", 0);

        Log.e("TAG", "浏览过的普通动态的数量--每次打开Fragment的时候+关注：" + normalDynamicCount);

        mSquareAttendAdapter.setNormalDynamicShowListener(new SquareRecommendAdapter.NormalDynamicShowListener() {
            @Override
            public void judgeNormaDynamicCount(String id, int position, int dynamicType, int type, long hasRead) {
                Log.e("TAG", "浏览过的动态但是没有排重：+attention");
                // MainActivity's id set dedupes across its screens: an id already counted returns
                // at once, so scrolling past the same item again adds nothing. The cast requires
                // this fragment to be hosted by MainActivity.
                if (((MainActivity) getActivity()).dynamicItemIdSet.contains(id)) {
                    return;
                }
                // Cleared before the like-guide check, so only a like card inserted for this very
                // item blocks the chat card below.
                showConflict = false;
                ((MainActivity) getActivity()).dynamicItemIdSet.add(id);
                int aLLDynamicCount = dynamicCount + ((MainActivity) getActivity()).dynamicItemIdSet.size();
                ShareUtil.putInt("SQUARE_DYNAMIC_COUNT", aLLDynamicCount);
                Log.e("alldynamic", "浏览过的所有动态的数量：+attention" + aLLDynamicCount);
                //dynamicType为0时才处理普通动态的引导
                if (dynamicType == 0) {
                    handleNormalDyanmicGuide(id, position);
                }

                // No chat cards once the overall count passes 300, once the chat card was closed,
                // or when a like card was just inserted for this item.
                if (aLLDynamicCount > 300 || ShareUtil.getBoolean("SQUARE_DYNAMIC_LIAO_HASCLICKED_OR_HASCLOSED", false) ||
                        showConflict) {
                    return;
                }

                // Fires only on these exact totals, e.g. a baseline of 30 plus 3 new ids reaches
                // 33 and inserts a chat card at the shown item's position, pushing that item and
                // all later rows down by one.
                if (aLLDynamicCount == 8 || aLLDynamicCount == 33 || aLLDynamicCount == 80 || aLLDynamicCount == 150 || aLLDynamicCount == 200 || aLLDynamicCount == 300) {
                    DynamicListLiaoBean dynamicListLiaoBean = new DynamicListLiaoBean();
                    if (showLiaoTextStatus == 0) {
                        showLiaoTextStatus = 1;
                    } else if (showLiaoTextStatus == 1) {
                        showLiaoTextStatus = 0;
                    }
                    dynamicListLiaoBean.setShowTextStatus(showLiaoTextStatus);
                    mListBeans.add(position, dynamicListLiaoBean);
                    Map<String, String> map1 = new HashMap<>();
                    map1.put("type", "3");
                    UmsAgentApiManager.sendEventParams("xqAdView", map1);
                    // The notify is posted, so it runs after this callback has returned instead of
                    // inside it.
                    myHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mSquareAttendAdapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        });
    }

    /**
     * Tracks items reported with dynamicType 0 in MainActivity's separate id set and inserts a
     * like guide card when their total reaches 20, 40 or 60, e.g. a stored 18 plus 2 new ids gives
     * 20. It sets showConflict so the caller skips its chat card for the same item.
     */
    private void handleNormalDyanmicGuide(String id, int position) {
        if (((MainActivity) getActivity()).normalDynamicItemIdSet.contains(id)) {
            return;
        }
        ((MainActivity) getActivity()).normalDynamicItemIdSet.add(id);
        int currentPopCount = normalDynamicCount + ((MainActivity) getActivity()).normalDynamicItemIdSet.size();
        ShareUtil.putInt("SQUARE_LIST_LIKE_COUNT", currentPopCount);

        Log.e("TAG", "浏览过的普通动态的数量----在每次浏览动态之后+关注：" + ShareUtil.getInt("SQUARE_LIST_LIKE_COUNT", 0));

        //超过60条或已点击/关闭过，不再插入引导
        if (currentPopCount > 60 || ShareUtil.getBoolean("SQUARE_LIST_LIKE_HASCLICKED_OR_HASCLOSED", false)) {
            return;
        }
        //浏览到第20、40、60条时插入喜欢引导
        if (currentPopCount == 20 || currentPopCount == 40 || currentPopCount == 60) {
            DynamicListLikeBean dynamicListLikeBean = new DynamicListLikeBean();
            mListBeans.add(position, dynamicListLikeBean);
            showConflict = true;
            Map<String, String> map = new HashMap<>();
            map.put("type", "2");
            UmsAgentApiManager.sendEventParams("xqAdView", map);
            myHandler.post(new Runnable() {
                @Override
                public void run() {
                    mSquareAttendAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * 点赞对方
     */
    private void likeYou(MultiItemEntity bean, int position) {
        // Ignores null and any item that is not a DynamicList. A dynamic already loved only gets a
        // toast. Otherwise the cover path is taken from the first media file: type 3 uses its
        // first image path, type 1 its file URL, and anything else sends an empty path.
        if (bean == null) {
            return;
        }
        if (bean instanceof DynamicList) {
            DynamicList dynamicList = (DynamicList) bean;
            if (dynamicList.getDynamicInfoView().getIsLove() == 1) {
                ToolsUtil.showToast(getString(R.string.alreay_like_toast));
                return;
            }
            String picPath = "";
            if (dynamicList.getDynamicInfoView() != null
                    && !CollectionUtils.isEmpty(dynamicList.getDynamicInfoView().getDynamicFileList())) {
                MultiMediaBean multiMediaBean = dynamicList.getDynamicInfoView().getDynamicFileList().get(0);
                if (multiMediaBean.getType() == 3) {
                    picPath = multiMediaBean.getFirstImagePath();
                } else if (multiMediaBean.getType() == 1) {
                    picPath = multiMediaBean.getFileUrl();
                }
            }
            // Each tap attaches a new observer to the returned LiveData, owned by this fragment. A
            // non-null answer hands its chat list to MessageChatHandler, marks the dynamic loved,
            // chains the bingo request whose answer drives show1v1Dialog, and posts a LikeYouEvent
            // with source 4, which onLikeYouEvent here returns on.
            mModel.setFavorChoose(dynamicList.getDynamicInfoView().getUserId(), picPath).observe(this, new Observer<FavorGradeSetScoreResponse>() {
                @Override
                public void onChanged(@Nullable FavorGradeSetScoreResponse favorGradeSetScoreResponse) {
                    if (favorGradeSetScoreResponse == null) {
                        return;
                    }
                    //处理消息
                    MessageChatHandler.handleChatList(favorGradeSetScoreResponse.getChatList());
                    dynamicList.getDynamicInfoView().setIsLove(1);
                    mModel.bingo(dynamicList.getDynamicInfoView().getUserId() + "").observe(SquareAttentionListFragment.this, new Observer<BingoResponse>() {
                        @Override
                        public void onChanged(@Nullable BingoResponse bingoResponse) {
                            show1v1Dialog(bingoResponse);
                        }
                    });
                    //通知其他页面
                    EventBus.getDefault().post(new LikeYouEvent(dynamicList.getDynamicInfoView().getUserId() + "", 4));
                }
            });
        }

    }

    /**
     * Shows the guide dialog only when the bingo answer carries target user info, copying the
     * popup texts and user fields into a FavorCardLikeBean with window type 2.
     */
    private void show1v1Dialog(BingoResponse response) {
        if (response != null && response.getToUserInfo() != null) {
            FavorCardLikeBean cardLikeBean = new FavorCardLikeBean();
            cardLikeBean.setPopWindowNoButton(response.getPopWindowNoButton());
            cardLikeBean.setPopWindowYesButton(response.getPopWindowYesButton());
            cardLikeBean.setWindowTitle(response.getWindowTitle());
            cardLikeBean.setWindowDescribe(response.getWindowDescribe());
            cardLikeBean.setNickName(response.getToUserInfo().getNickName());
            cardLikeBean.setUserIcon(response.getToUserInfo().getUserIcon());
            cardLikeBean.setUserId(response.getToUserInfo().getUserId());
            cardLikeBean.setAge(response.getToUserInfo().getAge());
            cardLikeBean.setWindowType(2);
            cardLikeBean.setTemptationOfMindImg(response.getTemptationOfMindImg());
            LikeOneVSOneGuideDialog likeOneVSOneGuideDialog = LikeOneVSOneGuideDialog.newInstance(cardLikeBean);
            likeOneVSOneGuideDialog.show(getFragmentManager());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the subscriber methods get events for
        // the fragment's whole life, including while its view is not created.
        EventBus.getDefault().register(this);

    }

    /**
     * 收到点赞事件后，把对应用户的动态标记为已喜欢
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLikeYouEvent(LikeYouEvent likeYouEvent) {
        if (CollectionUtils.isEmpty(mListBeans)) {
            return;
        }
        //来源为4的事件由本页面自己发出，已经处理过
        if (likeYouEvent.getSource() == 4) {
            return;
        }
        int size = mListBeans.size();
        boolean isChange = false;
        // Every DynamicList of item type 1 whose user id matches the event's uid is marked loved,
        // so several rows by one user all change, followed by one notify only if something
        // changed.
        for (int i = 0; i < size; i++) {
            MultiItemEntity multiItemEntity = mListBeans.get(i);
            if (multiItemEntity.getItemType() == 1) {
                if (!(multiItemEntity instanceof DynamicList)) {
                    continue;
                }
                if (likeYouEvent.getUid().equals(String.valueOf(((DynamicList) multiItemEntity).getDynamicInfoView().getUserId()))) {
                    DynamicList dynamicList = (DynamicList) multiItemEntity;
                    dynamicList.getDynamicInfoView().setIsLove(1);
                    isChange = true;
                }
            }
        }
        if (isChange) {
            mSquareAttendAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onDestroy() {
        // Unregisters first so no event arrives during teardown, then cancels both animations that
        // initViews loaded.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        if (translateAnimation != null) {
            translateAnimation.cancel();
        }
        if (alphaAnimation != null) {
            alphaAnimation.cancel();
        }
    }


    @Override
    public void onRefresh() {
        // Resetting the cursor makes the observer treat the next response as a first page and
        // replace the whole list, guide cards included.
        lastDataTIme = 0 + "";
        mModel.getSquareAttendList(lastDataTIme);
        if (mOnRefreshListener != null) {
            mOnRefreshListener.onRefresh();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Every time the tab becomes visible, a full refresh runs and the spinner shows. If the
        // hint arrives before the view is created, the first refresh runs in initDataObserver.
        if (isVisibleToUser && mBinding != null) {
            mBinding.swipeRefreshLayout.setRefreshing(true);
            onRefresh();
        }
    }

    @Override
    public void smoothTo(int pos) {
        // Scroll target for SmoothToListener callers; this only works once the view is created.
        mBinding.recyclerView.smoothScrollToPosition(pos);
    }

    /**
     * 停止下拉刷新动画
     */
    private void setRefreshStatus() {
        // Guarded so the spinner is only switched off when it is actually showing.
        if (mBinding.swipeRefreshLayout.isRefreshing()) {
            mBinding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Runs the two-step fade of a TextView passed in msg.obj. MSG_FINISH cancels the translate
     * animation, starts the alpha animation on the view and sends MSG_FINISH_ALPHA with the same
     * view 250 ms later; MSG_FINISH_ALPHA then sets the view to GONE. Nothing runs once the weakly
     * held fragment is gone.
     */
    public class MyHandler extends Handler {
        private final WeakReference<SquareAttentionListFragment> mActivty;

        public MyHandler(SquareAttentionListFragment activty) {
            mActivty = new WeakReference<SquareAttentionListFragment>(activty);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            SquareAttentionListFragment activity = mActivty.get();
            if (activity != null) {
                switch (msg.what) {
                    case MSG_FINISH:
                        translateAnimation.cancel();
                        TextView textView = (TextView) msg.obj;
                        textView.startAnimation(alphaAnimation);
                        Message message = new Message();
                        message.what = MSG_FINISH_ALPHA;
                        message.obj = textView;
                        myHandler.sendMessageDelayed(message, 250);
                        break;
                    case MSG_FINISH_ALPHA:
                        TextView temp = (TextView) msg.obj;
                        temp.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }

            }
        }
    }

    /**
     * The listener is called after every onRefresh, whether triggered by swipe, the empty view or
     * the tab becoming visible.
     */
    public void setOnRefreshListener(SquareListTabAdapter.OnRefreshListener onRefreshListener) {
        mOnRefreshListener = onRefreshListener;
    }



    /**
     * The listener only receives onScrolled calls, forwarded by the wrapper added in initEvents.
     */
    public void setOnScrollListener(RecyclerView.OnScrollListener listener) {
        mOnScrollListener = listener;
    }


}
