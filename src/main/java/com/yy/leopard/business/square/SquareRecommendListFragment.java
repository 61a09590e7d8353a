/*
 * Shows a paged, pull-to-refresh feed of recommended dynamics in a RecyclerView, with a banner and
 * topic header, pinned items, one hot-topic card, ad groups, and guide cards inserted as the user
 * scrolls. Model LiveData observers fill three lists. normalList holds the regular feed, topList
 * holds pinned items, and squareRecommendList is the adapter's list, which setTopData rebuilds as
 * topList followed by normalList before splicing in ads. Paging sends the
 * lastDataTIme/lastDataTimeCol cursor, while pull-to-refresh sends firstReqTime and ruleOutList;
 * all of these are taken from earlier responses. EventBus subscribers keep like, comment, follow,
 * love and chat-up states in step with other screens by editing items in place and notifying the
 * adapter. initEvents calls into model and the adapter, so it relies on initViews and
 * initDataObserver having run first.
 */
package com.yy.leopard.business.square;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.gift.combo.GiftComboAnimHolder;

import com.example.gift.bean.Gift;
import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.Constant;
import com.yy.leopard.base.BaseFragment;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.dynamic.TopicListAllTextActivity;
import com.yy.leopard.business.dynamic.model.DynamicModel;
import com.yy.leopard.business.main.MainActivity;
import com.yy.leopard.business.msg.favor.AdEvent;
import com.yy.leopard.business.msg.favor.FavorCardLikeBean;
import com.yy.leopard.business.msg.favor.response.BingoResponse;
import com.yy.leopard.business.msg.favor.response.FavorGradeSetScoreResponse;
import com.yy.leopard.business.msg.follow.model.FollowedModel;
import com.yy.leopard.business.pay.PayInterceptH5Activity;
import com.yy.leopard.business.pay.UserVipLevelChangedEvent;
import com.yy.leopard.business.show.response.BannerListResponse;
import com.yy.leopard.business.space.MySpaceActivity;
import com.yy.leopard.business.space.OtherSpaceActivity;
import com.yy.leopard.business.space.bean.MultiMediaBean;
import com.yy.leopard.business.space.bean.NewUserGuideJS;
import com.yy.leopard.business.space.bean.TopicBean;
import com.yy.leopard.business.space.dialog.LikeOneVSOneGuideDialog;
import com.yy.leopard.business.space.event.LikeYouEvent;
import com.yy.leopard.business.space.event.NoVipTalkEvent;
import com.yy.leopard.business.square.adapter.SmoothToListener;
import com.yy.leopard.business.square.adapter.SquareListTabAdapter;
import com.yy.leopard.business.square.adapter.SquareRecommendAdapter;
import com.yy.leopard.business.square.bean.AdBean;
import com.yy.leopard.business.square.bean.AdList;
import com.yy.leopard.business.square.bean.ChangeRecommendListEvent;
import com.yy.leopard.business.square.bean.list.DynamicList;
import com.yy.leopard.business.square.bean.list.DynamicListLiaoBean;
import com.yy.leopard.business.square.bean.list.DynamicListLikeBean;
import com.yy.leopard.business.square.bean.list.SquareHotTopicBean;
import com.yy.leopard.business.square.event.RefreshAttentionStateEvent;
import com.yy.leopard.business.square.event.SquareGoToTopEvent;
import com.yy.leopard.business.square.holder.SquareAdvertListHolder;
import com.yy.leopard.business.square.holder.SquareRecommendHeadHolder;
import com.yy.leopard.business.square.model.SquareRecommendListModel;
import com.yy.leopard.business.square.response.ReTopicResponse;
import com.yy.leopard.business.square.response.SquareRecommentListResponse;
import com.yy.leopard.business.webview.CommonWebViewActivity;
import com.yy.leopard.comutils.AdApkDownloadUtil;
import com.yy.leopard.databinding.FragmentSquareRecommendListBinding;
import com.yy.leopard.event.AddSquareDynamicDataEvent;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.socketio.chathandler.MessageChatHandler;
import com.yy.leopard.widget.ScrollSpeedLinearLayoutManger2;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;
import com.yy.util.util.ScreenUtils;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import com.yy.util.util.CollectionUtils;

/**
 * 广场热门
 */
public class SquareRecommendListFragment extends BaseFragment<FragmentSquareRecommendListBinding>
        implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, SmoothToListener {
    //封面引导的次数
    public static final int FIRST_LIKE_GUIDE_POSITION = 20;
    /**
     * A like guide card is inserted only when the count of distinct normal dynamics seen equals
     * one of these values exactly (20, 40 or 60); counts in between or above 60 insert nothing.
     */
    public static final int SECOND_LIKE_GUIDE_POSITION = 40;
    public static final int THIRD_LIKE_GUIDE_POSITION = 60;

    //聊文字聊视频引导的次数
    public static final int FIRST_DYNAMIC_GUIDE_POSITION = 8;
    /**
     * A chat guide card is inserted only when the count of distinct dynamics seen equals one of
     * these six values exactly; once the count passes 300, no further card is added.
     */
    public static final int SECOND_DYNAMIC_GUIDE_POSITION = 33;
    public static final int THIRD_DYNAMIC_GUIDE_POSITION = 80;
    public static final int FOURTH_DYNAMIC_GUIDE_POSITION = 150;
    public static final int FIFTH_DYNAMIC_GUIDE_POSITION = 200;
    public static final int SIXTH_DYNAMIC_GUIDE_POSITION = 300;

    /**
     * Set only through setParentUserVisibleHint by the enclosing container.
     */
    private boolean parentVisibleToUser;
    /**
     * Set to 1 once initEvents sends the first-page request, and reset to 0 when a first-page
     * response arrives from the network rather than from local cache.
     */
    private int dataRequestStation;
    /**
     * Refresh cursor sent by onRefresh, taken from first-page and refresh responses; a zero value
     * on an empty first page makes handleFirstSquareListData clear the feed.
     */
    private long firstReqTime;
    private SquareListTabAdapter.OnRefreshListener mOnRefreshListener;
    /**
     * Ad groups built by setAdvert, one per AdEvent; addAdvert splices every group stored here
     * into squareRecommendList.
     */
    private List<AdList> mAdBeanList;
    /**
     * Together with lastDataTIme, forms the load-more cursor passed to
     * getMoreSquareRecommentListData; starts empty so the first request carries no column value.
     */
    private String lastDataTimeCol = "";
    private SquareRecommendAdapter squareRecommendAdapter;

    private FollowedModel followedModel;
    /**
     * Dynamics added locally through AddSquareDynamicDataEvent; every non-empty refresh removes
     * them from both feed lists before merging the server's items.
     */
    private List<DynamicList> saveRecommendList;

    private View emptyView;
    private RecyclerView.OnScrollListener mOnScrollListener;
    /**
     * Copied from each non-empty refresh response: 0 prepends the new items to the current feed, 1
     * replaces the feed with them.
     */
    private int isClear;
    /**
     * Runs the queued adapter notifications after guide-card insertion and the two-step text
     * animation messages handled by MyHandler.
     */
    private MyHandler myHandler;
    private SquareAdvertListHolder mAdvertListHolder;
    /**
     * MyHandler reacts to this by cancelling the translate animation, fading the TextView in
     * msg.obj, and scheduling MSG_FINISH_ALPHA.
     */
    private final int MSG_FINISH = 1;
    /**
     * Handled 250 ms after MSG_FINISH; hides the TextView carried in msg.obj.
     */
    private final int MSG_FINISH_ALPHA = 2;
    private long lastDataTIme;
    private Animation translateAnimation;
    private Animation alphaAnimation;
    /**
     * Adapter data index of the most recent praise tap, recorded before the praise request is
     * sent.
     */
    private int praisePosition;
    /**
     * Kept as a field because addDataEvent scrolls with it and likeYou looks up row views through
     * it.
     */
    private LinearLayoutManager layoutManager;
    private SquareRecommendListModel model;
    private DynamicModel mModel;
    /**
     * Pinned items, rebuilt by setTopData in the order official (topType 1), real (3), stick (2).
     */
    private List<MultiItemEntity> topList;
    /**
     * Regular feed items plus the hot-topic card; guide cards and locally added dynamics are never
     * stored here.
     */
    private List<MultiItemEntity> normalList;
    /**
     * The list handed to the adapter; every position received from adapter callbacks is used as an
     * index into it.
     */
    private List<MultiItemEntity> squareRecommendList;
    private int range;
    private int topicRange;
    private List<TopicBean> storeTags;
    /**
     * Persisted count of distinct normal dynamics seen, read once in handleGuide; the session's
     * MainActivity set size is added to it to get the running total.
     */
    private int normalDynamicCount;
    private SquareRecommendHeadHolder mHeadHolder;
    /**
     * Persisted count of distinct dynamics of any type seen, read once in handleGuide and used as
     * the base for the chat-guide thresholds.
     */
    private int dynamicCount;
    /**
     * Set true when handleNormalDyanmicGuide inserts a like card during the current visibility
     * callback, which blocks a chat card in that same callback.
     */
    private boolean showConflict;
    private GiftComboAnimHolder mGiftComboAnimHolder;
    /**
     * Server-supplied value echoed back on the first-page and refresh requests; replaced by each
     * first-page or non-empty refresh response.
     */
    private String ruleOutList = "";
    /**
     * Tracks the resumed state so setAdvertLoop can run the ad carousel only while the fragment is
     * both resumed and visible.
     */
    private boolean isResume = false;
    /**
     * Keeps the first non-empty hot-topic response; the observer ignores later ones once this is
     * set, so the card content stays fixed for the fragment's life.
     */
    private SquareHotTopicBean hotTopicBean;
    /**
     * Alternates between 0 and 1 for each inserted chat guide card; handleGuide resets it to 0, so
     * the first card carries 1.
     */
    private int showLiaoTextStatus;
    /**
     * Topic count requested from the recommend model in initEvents for the hot-topic card.
     */
    public static final int HOT_TOPIC_NUM = 5;

    /**
     * Creates the combo holder on first use and attaches its root view to fill flGiftContainer (-1
     * is MATCH_PARENT); later calls reuse that holder and only pass the new gift.
     */
    private void addGiftComboAnimHolder(Gift gift) {
        if (mGiftComboAnimHolder == null) {
            mGiftComboAnimHolder = new GiftComboAnimHolder();
            mBinding.getRoot().setVisibility(View.VISIBLE);
            mBinding.flGiftContainer
                    .addView(mGiftComboAnimHolder.getRootView(), new FrameLayout.LayoutParams(-1, -1));
        }
        // Called for every gift, including the first, so each tap feeds the holder's animation.
        mGiftComboAnimHolder.setData(gift);
    }

    /**
     * Splices each stored ad group into squareRecommendList at the group's position, or at index 0
     * when that position is at or past the current end. With 10 items, a group with position 4
     * lands at index 4, while one with position 12 goes to the front. Nothing happens when either
     * list is empty.
     */
    private void addAdvert() {
        if (!CollectionUtils.isEmpty(squareRecommendList) && !CollectionUtils.isEmpty(mAdBeanList)) {
            for (AdList adList : mAdBeanList) {
                // Compared against the list size at that moment, which grows by one with each
                // group inserted earlier in the loop.
                if (adList.getPosition() < squareRecommendList.size()) {
                    squareRecommendList.add(adList.getPosition(), adList);
                } else {
                    squareRecommendList.add(0, adList);
                }
            }
            // The carousel holder is created once, and only after the adapter exists, then
            // registered with the adapter so it can render ad rows.
            if (squareRecommendAdapter != null && mAdvertListHolder == null) {
                mAdvertListHolder = new SquareAdvertListHolder(getActivity());

                mAdvertListHolder.setClickAdvertListener(new SquareAdvertListHolder.ClickAdvertListener() {
                    @Override
                    public void onClickAdvert(AdBean adBean) {
                        clickAd(adBean);
                    }
                });
                squareRecommendAdapter.setAdvertListHolder(mAdvertListHolder);
            }
            // The carousel always shows the first stored group, whichever groups were spliced in
            // this call.
            mAdvertListHolder.setData(mAdBeanList.get(0));
            mAdvertListHolder.startCarousel();
        }
    }


    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public SquareRecommendListFragment() {
    }

    /**
     * The listener is called from onRefresh after the refresh and banner requests have been sent.
     */
    public void setOnRefreshListener(SquareListTabAdapter.OnRefreshListener onRefreshListener) {
        mOnRefreshListener = onRefreshListener;
    }

    /**
     * Each scroll event on the RecyclerView is forwarded to this listener by the scroll listener
     * installed in initEvents.
     */
    public void setOnScrollListener(RecyclerView.OnScrollListener onScrollListener) {
        mOnScrollListener = onScrollListener;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_square_recommend_list;
    }

    /**
     * Builds the lists, layout manager, adapter and header. squareRecommendList and topList are
     * passed to the adapter constructor, so they must exist before it is built.
     */
    @Override
    public void initViews() {
        storeTags = new ArrayList<>();
        dataRequestStation = 0;
        mAdBeanList = new ArrayList<>();
        saveRecommendList = new ArrayList<>();
        squareRecommendList = new ArrayList<>();
        topList = new ArrayList<>();
        normalList = new ArrayList<>();
        // Screen height in pixels, stored together with a fixed topicRange of 200.
        range = ScreenUtils.getScreenHeight(getActivity());
        topicRange = 200;
        myHandler = new MyHandler(this);
        translateAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.vote_translate);
        alphaAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.vote_alpha);
        isClear = 0;
        // Uses the custom speed layout manager so smoothScrollToPosition calls from smoothTo and
        // goTopEvent go through it.
        layoutManager = new ScrollSpeedLinearLayoutManger2(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        squareRecommendAdapter = new SquareRecommendAdapter(squareRecommendList, topList, getActivity(), 1);
        // When a non-VIP chat-up sends a gift, the gift animation is played and every row of that
        // user has its chat-up state cleared.
        squareRecommendAdapter.setOnNoVipTalkListener(new SquareRecommendAdapter.OnNoVipTalkListener() {
            @Override
            public void onNoVipTalk(Gift gift, long userId) {
                addGiftComboAnimHolder(gift);
                refreshNoVipTalkStatus(userId);
            }
        });
        setAdapterChildClickListener();
        // Each load-more request sends the cursor most recently stored by the first-page or
        // load-more observers, so paging continues from the previous page's end.
        squareRecommendAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                model.getMoreSquareRecommentListData(lastDataTIme, lastDataTimeCol);
            }
        }, mBinding.recyclerView);
        mBinding.recyclerView.setAdapter(squareRecommendAdapter);
        // The header adds one row before the data, so layout positions are the data index plus
        // getHeaderLayoutCount(), as likeYou accounts for.
        squareRecommendAdapter.addHeaderView(getHeaderView());
        squareRecommendAdapter.notifyDataSetChanged();
    }

    /**
     * Gets the three view models, wires every LiveData observer to the lists and header, and
     * starts the recommend-topic request and the cached-or-fresh topic list load.
     */
    @Override
    public void initDataObserver() {
        followedModel = ViewModelFactory.get(this, FollowedModel.class);
        mModel = ViewModelFactory.get(this, DynamicModel.class);
        model = ViewModelFactory.get(this, SquareRecommendListModel.class);

        // First-page observer; it can receive both a locally cached page and the network page.
        model.getListResponseMutableLiveData2().observe(this, new Observer<SquareRecommentListResponse>() {
            @Override
            public void onChanged(@Nullable SquareRecommentListResponse response) {
                // Clears the spinner that initEvents turned on before the first request.
                if (mBinding.swipeRefreshLayout.isRefreshing()) {
                    mBinding.swipeRefreshLayout.setRefreshing(false);
                }
                // An aacStatus of -1 only rebuilds the combined list from the current normalList,
                // with topList emptied first.
                if (response != null && response.getAacStatus() == -1) {
                    setTopData(response);
                } else {
                    // Both cached and network pages go through handleFirstSquareListData; only the
                    // network page resets dataRequestStation and closes the loading dialog.
                    if (!response.isLocalCache()) {
                        dataRequestStation = 0;
                        LoadingDialogUitl.closeProgressFragment();
                        handleFirstSquareListData(response);
                    } else {
                        handleFirstSquareListData(response);
                    }
                }
            }
        });
        // Load-more observer: filters out incomplete items, moves the cursor, appends the page,
        // and re-places the hot-topic card.
        model.getListMoreResponseLiveData().observe(this,
                new Observer<SquareRecommentListResponse>() {
                    @Override
                    public void onChanged(@Nullable SquareRecommentListResponse response) {
                        if (response.getDynamicList() != null && response.getDynamicList().size() > 0) {
                            List<DynamicList> dynamicList1 = response.getDynamicList();
                            // Walks from the end so that a removal does not shift entries still to
                            // be checked, in case the getter returns the same list that is being
                            // filtered.
                            for (int i = response.getDynamicList().size() - 1; i >= 0; i--) {
                                if ((response.getDynamicList().get(i).getDynamicInfoView() == null) || (response.getDynamicList().get(i).getDynamicInfoView().getSimpleUserInfo() == null)) {
                                    if (dynamicList1.contains(response.getDynamicList().get(i))) {
                                        dynamicList1.remove(response.getDynamicList().get(i));
                                    }
                                }
                            }
                            // The cursor moves even when filtering leaves nothing, so the next
                            // request starts after this page.
                            lastDataTIme = response.getLastDataTime();
                            lastDataTimeCol = response.getLastDataTimeCol();
                            // A page that filtering emptied ends paging through loadMoreEnd, even
                            // though the server returned entries.
                            if (dynamicList1.size() > 0) {
                                squareRecommendList.addAll(dynamicList1);
                                normalList.addAll(dynamicList1);
                                squareRecommendAdapter.loadMoreComplete();
                            } else {
                                squareRecommendAdapter.loadMoreEnd();
                            }
                            // Appending can push normalList past four entries for the first time,
                            // so the hot-topic card may first appear here.
                            handleAllTopic();
                        } else {
                            squareRecommendAdapter.loadMoreEnd();
                        }
                    }
                });

        // Pull-to-refresh observer; an empty refresh list leaves the feed untouched except for the
        // spinner.
        model.getListRefreshResponseLiveData()
                .observe(this, new Observer<SquareRecommentListResponse>() {
                    @Override
                    public void onChanged(@Nullable SquareRecommentListResponse response) {
                        if (mBinding.swipeRefreshLayout.isRefreshing()) {
                            mBinding.swipeRefreshLayout.setRefreshing(false);
                        }
                        // As in the first-page observer, an aacStatus of -1 only rebuilds the
                        // combined list around the pinned items.
                        if (response != null && response.getAacStatus() == -1) {
                            setTopData(response);
                        } else {
                            if (response.getDynamicList() != null && response.getDynamicList().size() > 0) {
                                // The flag is read per response and stored, deciding below whether
                                // new items are prepended or replace the feed.
                                isClear = response.getIsClear();
                                List<DynamicList> dynamicList = response.getDynamicList();
                                // Locally added dynamics are taken out of both lists before the
                                // server's items are merged.
                                squareRecommendList.removeAll(saveRecommendList);
                                normalList.removeAll(saveRecommendList);
                                // With isClear 0 and a feed of [a, b], a refresh of [x, y] gives
                                // [x, y, a, b]; with 1 the feed becomes [x, y]; any other value
                                // leaves the lists as they are after the removal above.
                                if (isClear == 0) {
                                    squareRecommendList.addAll(0, dynamicList);
                                    normalList.addAll(0, dynamicList);
                                } else if (isClear == 1) {
                                    squareRecommendList.clear();
                                    normalList.clear();
                                    squareRecommendList.addAll(0, dynamicList);
                                    normalList.addAll(0, dynamicList);
                                }

                                // Refresh moves only firstReqTime, ruleOutList and
                                // lastDataTimeCol; lastDataTIme keeps its value from the last page
                                // load.
                                firstReqTime = response.getFirstReqTime();
                                ruleOutList = response.getRuleOutList();
                                lastDataTimeCol = response.getLastDataTimeCol();
                                squareRecommendAdapter.notifyDataSetChanged();
                                handleAllTopic();
                                // setTopData then rebuilds squareRecommendList from topList and
                                // normalList, splices in ads, and resets the adapter data.
                                setTopData(response);
                            }
                        }
                        // Runs on every refresh response, including empty ones, as a 100 ms
                        // fallback for clearing the spinner.
                        stopRefreshUI();
                    }
                });
        // Accepts only status 0 with a non-empty topic list, and only the first such response,
        // because hotTopicBean is never reset.
        model.getTopicBeanMutableLiveData().observe(this, new Observer<SquareHotTopicBean>() {
            @Override
            public void onChanged(@Nullable SquareHotTopicBean squareHotTopicBean) {
                if (squareHotTopicBean.getStatus() == 0) {
                    if (squareHotTopicBean.getTopicList().size() > 0 && hotTopicBean == null) {
                        hotTopicBean = squareHotTopicBean;
                        handleAllTopic();
                    }
                }
            }
        });
        model.getBannerListResponseMutableLiveData()
                .observe(this, new Observer<BannerListResponse>() {
                    @Override
                    public void onChanged(@Nullable BannerListResponse bannerListResponse) {
                        // Banner data goes straight to the header holder, which initViews has
                        // already created through getHeaderView.
                        mHeadHolder.setData(bannerListResponse);
                    }
                });

        // Sent before the observer below is registered; LiveData hands the latest value to an
        // observer once it is registered and its owner is active.
        model.reTopic();
        model.getReTopicResponseData()
                .observe(this, new Observer<ReTopicResponse>() {
                    @Override
                    public void onChanged(@Nullable ReTopicResponse reTopicResponse) {
                        // A null response or a missing header holder skips the update.
                        if (reTopicResponse == null || mHeadHolder == null) {
                            return;
                        }

                        mHeadHolder.refreshTopicData(reTopicResponse);
                    }
                });

        // Replaces storeTags with the fetched topics and caches them for the day as "id,name;"
        // pairs. For topics (5, A) and (9, B) the stored string is "5,A;9,B;".
        mModel.getTopicBeanMutableLiveData().observe(this, new Observer<SquareHotTopicBean>() {
            @Override
            public void onChanged(@Nullable SquareHotTopicBean topicBeanList) {
                storeTags.clear();
                storeTags.addAll(topicBeanList.getTopicList());
                StringBuilder stringTag = new StringBuilder();
                for (int i = 0; i < topicBeanList.getTopicList().size(); i++) {
                    stringTag.append(topicBeanList.getTopicList().get(i).getTopicId() + "," + topicBeanList.getTopicList().get(i).getName() + ";");
                }
                ShareUtil.putString("TODAY_TOPIC_STORE", stringTag.toString());
                // The date is formatted in the device's default time zone; the cache below is
                // reused only while this date matches today's.
                ShareUtil.putString("DATE_STORE", new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis())));
            }
        });
        //请求话题 获取话题信息
        if (TextUtils.isEmpty(ShareUtil.getString("TODAY_TOPIC_STORE", ""))) {
            // With no cached topics, they are fetched from the network; the observer above fills
            // storeTags and writes the cache.
            mModel.getTopicHot(3);
        } else {
            // A cache written on an earlier calendar day is refetched instead of reused.
            String nowDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
            String sharedDate = ShareUtil.getString("DATE_STORE", "");
            if (nowDate.equals(sharedDate)) {
                // Same-day cache: storeTags is filled from the stored string without a request.
                handleSpStoreTopicInfo(ShareUtil.getString("TODAY_TOPIC_STORE", ""));
            } else {
                mModel.getTopicHot(3);
            }
        }
    }

    /**
     * 解析本地存储的话题信息，格式为 "topicId,name;topicId,name;..."
     */
    private void handleSpStoreTopicInfo(String storeInfo) {
        // Parses "id,name;" pairs into storeTags. For "5,A;9,B;", split drops the trailing empty
        // piece, giving ["5,A", "9,B"] and two TopicBeans. An empty string adds nothing.
        if (!TextUtils.isEmpty(storeInfo)) {
            List<String> topicInfoList = Arrays.asList(storeInfo.split(";"));
            for (int i = 0; i < topicInfoList.size(); i++) {
                String[] topicInfo = topicInfoList.get(i).split(",");
                // The first entry with fewer than two comma-separated parts ends parsing, keeping
                // the topics already added.
                if (topicInfo == null || topicInfo.length < 2) {
                    return;
                }
                TopicBean topicBean = new TopicBean();
                // A non-numeric id makes Integer.parseInt throw NumberFormatException out of this
                // method.
                topicBean.setTopicId(Integer.parseInt(topicInfo[0]));
                topicBean.setName(topicInfo[1]);
                storeTags.add(topicBean);
            }
        }
    }

    /**
     * Starts the guide counters, registers for EventBus, sends the first-page, banner and
     * hot-topic requests, and shows the spinner until the first response arrives.
     */
    @Override
    public void initEvents() {
        // Runs before any request so the visibility listener and its persisted counters are ready
        // before rows are bound.
        handleGuide();
        squareRecommendAdapter.setLoadMoreEndText("没有更多啦");
        squareRecommendAdapter.setmLoadMoreEndHeight(80);
        // Registered here and unregistered in onDestroy; every subscriber below runs on the main
        // thread.
        EventBus.getDefault().register(this);
        // ruleOutList is still empty at this point because no response has replaced it yet.
        model.getSquareRecommentListData2(ruleOutList);
        mBinding.swipeRefreshLayout.setOnRefreshListener(this);
        model.requestBanner();
        model.getTopicHot(HOT_TOPIC_NUM);
        dataRequestStation = 1;
        // The first-page and refresh observers clear this spinner when their responses arrive.
        mBinding.swipeRefreshLayout.setRefreshing(true);
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (mOnScrollListener != null) {
                    mOnScrollListener.onScrolled(recyclerView, dx, dy);
                }
            }
        });
    }

    /**
     * Rebuilds topList from the response's stick, official and real lists, tagging each with
     * topType 2, 1 or 3, then sets squareRecommendList to topList followed by normalList and
     * splices in ads. Each of the three lists must be non-null for the loops below. A null
     * response leaves topList empty.
     */
    private void setTopData(SquareRecommentListResponse response) {
        topList.clear();
        if (response != null) {
            List<DynamicList> topData = response.getStickList();
            List<DynamicList> careData = response.getOfficalList();
            List<DynamicList> pushData = response.getRealList();
            // Each pinned entry must carry a non-null dynamicInfoView for its topType to be set.
            for (DynamicList dynamicList : careData) {
                dynamicList.getDynamicInfoView().setTopType(1);
            }
            for (DynamicList list : topData) {
                list.getDynamicInfoView().setTopType(2);
            }
            for (DynamicList dynamicList : pushData) {
                dynamicList.getDynamicInfoView().setTopType(3);
            }
            // Order trace: adding the real list gives [r], adding the stick list gives [r, s], and
            // inserting the official list at 0 gives [o, r, s].
            topList.addAll(pushData);
            topList.addAll(topData);
            topList.addAll(0, careData);
        }
        // Anything held only in squareRecommendList, such as guide cards and dynamics from
        // addDataEvent, is dropped by this rebuild.
        squareRecommendList.clear();
        squareRecommendList.addAll(normalList);
        squareRecommendList.addAll(0, topList);
        addAdvert();
        // setNewData passes the freshly rebuilt list to the adapter, replacing its data and
        // redrawing.
        squareRecommendAdapter.setNewData(squareRecommendList);
    }


    /**
     * Stores the cursors from a first-page response even when it is empty, then either replaces
     * the feed or ends paging.
     */
    private void handleFirstSquareListData(SquareRecommentListResponse response) {
        firstReqTime = response.getFirstReqTime();
        ruleOutList = response.getRuleOutList();
        lastDataTIme = response.getLastDataTime();
        lastDataTimeCol = response.getLastDataTimeCol();
        // A non-empty page replaces both lists, re-places the hot-topic card, and then has
        // setTopData add the pinned items and ads in front.
        if (response.getDynamicList() != null && response.getDynamicList().size() > 0) {
            squareRecommendList.clear();
            normalList.clear();
            squareRecommendList.addAll(response.getDynamicList());
            normalList.addAll(response.getDynamicList());
            handleAllTopic();
            squareRecommendAdapter.notifyDataSetChanged();
            setTopData(response);
        } else {
            // An empty page with firstReqTime 0 clears the feed and ends paging with
            // loadMoreEnd(true); otherwise the current items stay and paging simply ends.
            if (firstReqTime == 0) {
                squareRecommendList.clear();
                normalList.clear();
                squareRecommendAdapter.notifyDataSetChanged();
                squareRecommendAdapter.loadMoreEnd(true);
            } else {
                squareRecommendAdapter.loadMoreEnd();
            }
        }
    }

    /**
     * Keeps at most one hot-topic card, at index 3 of both squareRecommendList and normalList, by
     * removing any existing copy before inserting it again.
     */
    private void handleAllTopic() {
        // Does nothing until the hot-topic response has arrived and the feed holds at least one
        // entry.
        if (hotTopicBean != null && squareRecommendList.size() > 0) {
            if (squareRecommendList.contains(hotTopicBean)) {
                squareRecommendList.remove(hotTopicBean);
                normalList.remove(hotTopicBean);
            }
            // Needs at least four other entries in normalList after removal. With ten feed items,
            // the card becomes the fourth entry. Index 3 in squareRecommendList also counts pinned
            // items and ads, so the two positions can differ until setTopData rebuilds the list.
            if (normalList.size() > 3) {
                squareRecommendList.add(3, hotTopicBean);
                normalList.add(3, hotTopicBean);
                squareRecommendAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Swipe-to-refresh callback: requests items newer than firstReqTime, excluding ruleOutList,
     * reloads the banner, and then notifies the outer listener.
     */
    @Override
    public void onRefresh() {
        // The refresh observer merges the result according to isClear and clears the spinner.
        model.getRefreshSquareRecommentListData(firstReqTime, ruleOutList);
        model.requestBanner();
        if (mOnRefreshListener != null) {
            mOnRefreshListener.onRefresh();
        }
    }

    /**
     * Clears the refresh spinner 100 ms later if it is still showing; the null check covers a
     * binding without the layout.
     */
    private void stopRefreshUI() {
        UIUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mBinding.swipeRefreshLayout != null && mBinding.swipeRefreshLayout
                        .isRefreshing()) {
                    mBinding.swipeRefreshLayout.setRefreshing(false);
                }
            }
        }, 100);
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    /**
     * Unregisters from EventBus before clearing state, so events posted after this point no longer
     * reach the cleared lists.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (translateAnimation != null) {
            translateAnimation.cancel();
        }
        if (alphaAnimation != null) {
            alphaAnimation.cancel();
        }
        // Drops queued handler messages and runnables, including pending adapter notifications
        // from the guide logic.
        myHandler.removeCallbacksAndMessages(null);
        squareRecommendList.clear();
        saveRecommendList.clear();
        topList.clear();
        normalList.clear();
        // The recommend model's onCleared is called here directly.
        model.onCleared();
    }

    /**
     * Creates the header holder on first use; its "more topics" action opens the topic list with
     * the day's storeTags.
     */
    private View getHeaderView() {
        if (mHeadHolder == null) {
            mHeadHolder = new SquareRecommendHeadHolder(getActivity());

            mHeadHolder.setOnClickMoreTopicListener(new SquareRecommendHeadHolder.OnClickMoreTopicListener() {
                @Override
                public void onClickMoreTopicListener() {
                    // storeTags is filled either from the same-day cache or by the topic observer
                    // in initDataObserver.
                    TopicListAllTextActivity.openActivity(mActivity, null, storeTags, 1);
                }
            });
        }
        return mHeadHolder.getRootView();
    }

    /**
     * On becoming visible, reloads the recommend topics; model may still be null if this runs
     * before initDataObserver. The ad carousel follows the new visibility.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        setHeaderLoop();
        if (isVisibleToUser) {
            if (model != null) {
                model.reTopic();
            }
        }
        // The carousel runs only if the fragment is both visible and resumed.
        setAdvertLoop();
    }


    /**
     * The parent container reports its own visibility here.
     */
    public void setParentUserVisibleHint(boolean parentUserVisibleHint) {
        parentVisibleToUser = parentUserVisibleHint;
        setHeaderLoop();
    }

    /********************************** for 点赞 start *********************************************/

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeRecommendListNum(ChangeRecommendListEvent event) {
        // Type 2 adds one like and marks the matching dynamic as liked; type 1 sets its comment
        // count to the event's value; other types and empty ids change nothing.
        if (event.getType() == 2) {
            if (!TextUtils.isEmpty(event.getThisDynamicId())) {
                // Only DynamicList entries are checked, and each must have a non-null
                // dynamicInfoView for the id comparison.
                for (int h = 0; h < squareRecommendList.size(); h++) {
                    MultiItemEntity multiItemEntity = squareRecommendList.get(h);
                    if (multiItemEntity instanceof DynamicList) {
                        DynamicList dynamicList = (DynamicList) multiItemEntity;
                        if (dynamicList.getDynamicInfoView().getId().equals(event.getThisDynamicId())) {
                            dynamicList.getDynamicInfoView().setLikeNum(dynamicList.getDynamicInfoView().getLikeNum() + 1);
                            dynamicList.setLikeStatus(1);
                            squareRecommendAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        } else if (event.getType() == 1) {
            if (!TextUtils.isEmpty(event.getThisDynamicId())) {
                for (int k = 0; k < squareRecommendList.size(); k++) {
                    MultiItemEntity multiItemEntity = squareRecommendList.get(k);
                    if (multiItemEntity instanceof DynamicList) {
                        DynamicList dynamicList = (DynamicList) multiItemEntity;
                        if (dynamicList.getDynamicInfoView().getId().equals(event.getThisDynamicId())) {
                            // The count is set to the event's value rather than incremented, so
                            // the sender's count wins.
                            dynamicList.getDynamicInfoView().setCommentsNum(event.getCommentCount());
                            squareRecommendAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }
    }

    /********************************** for 点赞 end *********************************************/

    @Override
    public void smoothTo(int position) {
        // Scroll requests from the adapter are wrapped so that any exception is only printed.
        try {
            if (mBinding.recyclerView != null) {
                mBinding.recyclerView.smoothScrollToPosition(position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Places a locally created dynamic just before the first non-pinned item and scrolls to it.
     * With [official, stick, normal…], it lands at index 2. The dynamic is kept in
     * saveRecommendList so that the next refresh removes it before merging.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addDataEvent(AddSquareDynamicDataEvent event) {
        if (event.getDynamicList() != null) {
            // Recorded even when no insertion point is found below.
            saveRecommendList.add(0, event.getDynamicList());
            //添加动态，刷新数据，置顶位置
            for (int i = 0; i < squareRecommendList.size(); i++) {
                try {
                    // Non-DynamicList entries such as ads, the topic card and guide cards fail
                    // this cast; the exception is caught and the loop moves to the next index.
                    DynamicList itemEntity = (DynamicList) squareRecommendList.get(i);
                    // topType 0 marks an item not tagged by setTopData, so this is the first
                    // regular feed row.
                    if (itemEntity.getDynamicInfoView() != null && itemEntity.getDynamicInfoView().getTopType() == 0) {
                        squareRecommendList.add(i, event.getDynamicList());
                        // The negative offset places the new item's top edge 500 px above the top
                        // of the list.
                        layoutManager.scrollToPositionWithOffset(i, -500);
                        break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            squareRecommendAdapter.notifyDataSetChanged();
            // The insertion can shift entries, so the hot-topic card is moved back to index 3.
            handleAllTopic();
        }
    }

    /**
     * Scrolls to adapter position 0, which is the header row added in initViews.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goTopEvent(SquareGoToTopEvent topEvent) {
        mBinding.recyclerView.smoothScrollToPosition(0);
    }

    /**
     * Updates the follow state on every item of the followed user. Status 1 and 0 are copied; any
     * other status leaves the items unchanged but still triggers a redraw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshAttentionList(RefreshAttentionStateEvent event) {
        if (squareRecommendList != null && squareRecommendList.size() > 0) {
            for (int i = 0; i < squareRecommendList.size(); i++) {
                // Item type 1 entries are cast to DynamicList; the null checks below protect
                // against a missing info view or user.
                if (squareRecommendList.get(i).getItemType() == 1) {
                    DynamicList dynamicList = (DynamicList) squareRecommendList.get(i);
                    DynamicList dynamicList1 = (DynamicList) squareRecommendList.get(i);
                    if (dynamicList1 != null && dynamicList1.getDynamicInfoView() != null && dynamicList.getDynamicInfoView().getSimpleUserInfo() != null
                            && dynamicList1.getDynamicInfoView().getSimpleUserInfo().getUserId() == event.getFollowUserId()) {
                        switch (event.getFollowStatus()) {
                            case 1:
                                dynamicList1.getDynamicInfoView().setFollowStatus(1);
                                break;
                            case 0:
                                dynamicList1.getDynamicInfoView().setFollowStatus(0);
                                break;
                        }
                        squareRecommendAdapter.notifyDataSetChanged();
                    }
                }
            }
        }

    }

    /**
     * Sends a follow request only when the item's follow status is 0 or 3; the tracking call is
     * made in every case.
     */
    private void attention(int position) {
        UmsAgentApiManager.trackXqFollowFromFlirt();
        DynamicList multiItemEntity = (DynamicList) squareRecommendList.get(position);
        if (multiItemEntity.getDynamicInfoView().getFollowStatus() == 0 ||
                multiItemEntity.getDynamicInfoView().getFollowStatus() == 3) {
            // The response observer does nothing, so the item's follow state is not changed here.
            followedModel.follow(multiItemEntity.getDynamicInfoView().getSimpleUserInfo().getUserId() + "", 1)
                    .observe(this, new Observer<BaseResponse>() {
                        @Override
                        public void onChanged(@Nullable BaseResponse baseResponse) {

                        }
                    });
        }
    }

    /**
     * Marks the fragment as not resumed before setAdvertLoop reads that flag to stop the carousel.
     */
    @Override
    public void onPause() {
        super.onPause();
        isResume = false;
        setHeaderLoop();
        setAdvertLoop();
    }

    /**
     * Marks the fragment as resumed before setAdvertLoop reads that flag, so the carousel can
     * restart if the fragment is also visible.
     */
    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
        setHeaderLoop();
        setAdvertLoop();
    }

    private void setHeaderLoop() {
    }

    /**
     * Each ad event is turned into an ad group and spliced into the feed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdEvent(AdEvent event) {
        setAdvert(event.getAdList());
    }

    /**
     * Builds one AdList from the ads whose position is "2"; the pop value of the last matching ad
     * becomes the group's insert index. The group is stored before filtering, so an event with no
     * matching ads still adds an empty group. Empty or null input is ignored.
     */
    private void setAdvert(List<AdBean> adList) {
        if (!CollectionUtils.isEmpty(adList)) {
            AdList adBeans = new AdList();
            adBeans.setAds(new ArrayList<>());
            mAdBeanList.add(adBeans);
            for (AdBean adBean : adList) {
                if ("2".equals(adBean.getPosition())) {
                    adBeans.setPosition(adBean.getPop());
                    adBeans.getAds().add(adBean);
                }
            }
            // addAdvert splices every stored group, not only the one built here.
            addAdvert();
        }
    }

    /**
     * Starts the carousel when the fragment is visible and resumed, and stops it otherwise;
     * nothing happens before the holder exists.
     */
    private void setAdvertLoop() {
        if (getUserVisibleHint() && isResume) {
            //开始轮播
            if (mAdvertListHolder != null) {
                mAdvertListHolder.startCarousel();
            }
        } else {
            //停止轮播
            if (mAdvertListHolder != null) {
                mAdvertListHolder.stopCarousel();
            }
        }
    }

    /**
     * Reports the ad title, then acts by type: 1 opens a web page for VIPs or ads flagged
     * notVipIntercept 1, and otherwise opens the VIP payment page; 2 downloads an APK; other types
     * are only reported.
     */
    private void clickAd(AdBean adBean) {
        UmsAgentApiManager.trackXqClickLoveTeachAD(adBean.getTitle());
        int type = adBean.getType();
        switch (type) {
            case 1:
                if (UserUtil.isVip() || adBean.getNotVipIntercept() == 1) {
                    String hrefUrl = adBean.getHrefUrl();
                    // A URL already containing "?source=" is opened unchanged; any other URL has
                    // "?source=1" appended, so a URL with no query becomes URL + "?source=1".
                    if (hrefUrl.contains("?source=")) {
                        CommonWebViewActivity.openActivity(getActivity(), "", hrefUrl, new NewUserGuideJS());
                    } else {
                        CommonWebViewActivity.openActivity(getActivity(), "", hrefUrl + "?source=1", new NewUserGuideJS());
                    }
                } else {
                    PayInterceptH5Activity.openVIP(mActivity, 6);
                }
                break;
            case 2:
                // The download and its tracking event use the ad as given; adId identifies it in
                // the report.
                AdApkDownloadUtil.downloadApk(mActivity, adBean);
                UmsAgentApiManager.trackXqAdCrossMarketingClick(2, adBean.getAdId());
                break;
        }
    }

    /**
     * Redraws the feed only when the user goes from VIP level 0 to any higher level.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshHeaderHolder(UserVipLevelChangedEvent event) {
        if (event != null) {
            if (event.getVipLevel() > 0 && event.getOldLevel() == 0) {
                if (squareRecommendAdapter != null) {
                    squareRecommendAdapter.notifyDataSetChanged();
                }
            }
        }

    }

    /**
     * Clears the chat-up state for the user in the event; a user id that is not a number is
     * ignored silently.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void noVipTalk(NoVipTalkEvent event) {
        if (event != null && !TextUtils.isEmpty(event.getUserId())) {
            try {
                refreshNoVipTalkStatus(Long.parseLong(event.getUserId()));
            } catch (Exception e) {
            }
        }
    }

    /**
     * Runs the two-step fade for a TextView passed in msg.obj; it holds the fragment through a
     * WeakReference and skips messages once that reference is cleared.
     */
    public class MyHandler extends Handler {

        private final WeakReference<SquareRecommendListFragment> mActivty;

        public MyHandler(SquareRecommendListFragment activity) {
            mActivty = new WeakReference<SquareRecommendListFragment>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            SquareRecommendListFragment mainActivity = mActivty.get();
            if (mainActivity != null) {
                // MSG_FINISH needs msg.obj to be a TextView; the follow-up message carries the
                // same view so it can be hidden after the fade.
                if (msg.what == MSG_FINISH) {
                    translateAnimation.cancel();
                    TextView textView = (TextView) msg.obj;
                    textView.startAnimation(alphaAnimation);
                    Message message = new Message();
                    message.what = MSG_FINISH_ALPHA;
                    message.obj = textView;
                    myHandler.sendMessageDelayed(message, 250);
                } else if (msg.what == MSG_FINISH_ALPHA) {
                    TextView textView = (TextView) msg.obj;
                    textView.setVisibility(View.GONE);
                }
            }
        }
    }

    /*************************************新增转场那几个推荐位 start************************************* **/

    /**
     * 封面引导的次数
     */
    private void handleGuide() {
        // 聊文字聊视频
        showLiaoTextStatus = 0;
        // Reset at setup and then at the start of each newly seen dynamic, so only a like card
        // inserted for that same dynamic blocks a chat card.
        showConflict = false;
        // Counts persisted from earlier sessions; the running totals add the size of the
        // per-session id sets held by MainActivity. With a stored 5 and three dynamics seen this
        // session, the total is 8 and the first chat guide fires.
        normalDynamicCount = ShareUtil.getInt("SQUARE_LIST_LIKE_COUNT", 0);
        dynamicCount = ShareUtil.getInt("SQUARE_DYNAMIC_COUNT", 0);
        // Called by the adapter as rows are shown; the host must be MainActivity, because its id
        // sets are accessed through a cast.
        squareRecommendAdapter.setNormalDynamicShowListener(new SquareRecommendAdapter.NormalDynamicShowListener() {
            @Override
            public void judgeNormaDynamicCount(String dynamicId, int position, int itemType, int type, long userid) {
                // Each dynamic id counts once, so scrolling back over a row does not advance the
                // counters.
                if (((MainActivity) getActivity()).dynamicItemIdSet.contains(dynamicId)) {
                    return;
                }
                showConflict = false;
                ((MainActivity) getActivity()).dynamicItemIdSet.add(dynamicId);
                int dynamicCountAll = dynamicCount + ((MainActivity) getActivity()).dynamicItemIdSet.size();
                // The new total is persisted right away, so it becomes the base the next time
                // handleGuide runs.
                ShareUtil.putInt("SQUARE_DYNAMIC_COUNT", dynamicCountAll);
                // 普通  聊文字聊视频
                if (itemType == 0) {
                    // Item type 0 rows also count toward the like guide, and may set showConflict
                    // before the chat check below.
                    handleNormalDyanmicGuide(dynamicId, position);
                }
                // Chat cards stop after the total passes 300, once the user has clicked or closed
                // one, or when a like card was just inserted.
                if (dynamicCountAll <= SIXTH_DYNAMIC_GUIDE_POSITION) {
                    if (!ShareUtil.getBoolean("SQUARE_DYNAMIC_LIAO_HASCLICKED_OR_HASCLOSED", false)) {
                        if (!showConflict) {
                            // Only exact matches trigger a card, so each threshold fires at most
                            // once per counting run.
                            if (dynamicCountAll == FIRST_DYNAMIC_GUIDE_POSITION
                                    || dynamicCountAll == SECOND_DYNAMIC_GUIDE_POSITION
                                    || dynamicCountAll == THIRD_DYNAMIC_GUIDE_POSITION
                                    || dynamicCountAll == FOURTH_DYNAMIC_GUIDE_POSITION
                                    || dynamicCountAll == FIFTH_DYNAMIC_GUIDE_POSITION
                                    || dynamicCountAll == SIXTH_DYNAMIC_GUIDE_POSITION) {
                                DynamicListLiaoBean dynamicListLiaoBean = new DynamicListLiaoBean();
                                // Flips between 0 and 1, so consecutive chat cards alternate their
                                // text state.
                                if (showLiaoTextStatus == 0) {
                                    showLiaoTextStatus = 1;
                                } else if (showLiaoTextStatus == 1) {
                                    showLiaoTextStatus = 0;
                                }
                                dynamicListLiaoBean.setShowTextStatus(showLiaoTextStatus);
                                // 在position位置添加
                                squareRecommendList.add(position, dynamicListLiaoBean);
                                // Reports a view of the type-3 guide card; the same type is used
                                // for its click and close events.
                                Map<String, String> params = new HashMap<>();
                                params.put("type", "3");
                                UmsAgentApiManager.sendEventParams("xqAdView", params);
                                // Posting defers the notify until the current callback returns;
                                // RecyclerView rejects change notifications while it is computing
                                // a layout.
                                myHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        squareRecommendAdapter.notifyDataSetChanged();
                                    }
                                });
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * 普通动态  聊文字聊视频
     *
     * @param dynamicId
     * @param position
     */
    private void handleNormalDyanmicGuide(String dynamicId, int position) {
        // Counts distinct normal dynamics in MainActivity's set and inserts a like guide card at
        // the current position when the running total reaches 20, 40 or 60.
        if (((MainActivity) getActivity()).normalDynamicItemIdSet.contains(dynamicId)) {
            return;
        }
        ((MainActivity) getActivity()).normalDynamicItemIdSet.add(dynamicId);
        int normalDynamicCountAll = normalDynamicCount + ((MainActivity) getActivity()).normalDynamicItemIdSet.size();
        // The new total is persisted before it is checked, so the base read by handleGuide next
        // time includes this dynamic.
        ShareUtil.putInt("SQUARE_LIST_LIKE_COUNT", normalDynamicCountAll);
        // Reads the value back for the log line below, which reports whether the stored and
        // computed totals match.
        int sp = ShareUtil.getInt("SQUARE_LIST_LIKE_COUNT", 0);
        Log.e("normalDynamic", "浏览过的普通动态的数量----在每次浏览动态之后+推荐：" + sp + "++++normalDynamicCountEveryJudge和normalDynamicCountAll是否相等" + (normalDynamicCountAll == sp));
        // Like cards stop after the total passes 60, or once the user has clicked or closed one,
        // which sets the dismissed flag.
        if (normalDynamicCountAll <= THIRD_LIKE_GUIDE_POSITION) {
            if (!ShareUtil.getBoolean("SQUARE_LIST_LIKE_HASCLICKED_OR_HASCLOSED", false)) {
                if (normalDynamicCountAll == FIRST_LIKE_GUIDE_POSITION
                        || normalDynamicCountAll == SECOND_LIKE_GUIDE_POSITION
                        || normalDynamicCountAll == THIRD_LIKE_GUIDE_POSITION) {
                    DynamicListLikeBean dynamicListLikeBean = new DynamicListLikeBean();
                    // 在position位置添加
                    squareRecommendList.add(position, dynamicListLikeBean);
                    // Blocks a chat card for the same dynamic in the calling listener.
                    showConflict = true;
                    Map<String, String> params = new HashMap<>();
                    params.put("type", "2");
                    UmsAgentApiManager.sendEventParams("xqAdView", params);
                    // As with the chat card, the notify is posted to run after the current
                    // callback.
                    myHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            squareRecommendAdapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        }
    }

    /**
     * Sends a "like" for the dynamic's author with the first media preview, then marks the item as
     * loved, hides its notify badge, requests the match result for the dialog, and broadcasts a
     * LikeYouEvent.
     */
    private void likeYou(MultiItemEntity multiItemEntity, final int position) {
        if (multiItemEntity == null) {
            return;
        }

        if (multiItemEntity instanceof DynamicList) {
            final DynamicList dynamicList = (DynamicList) multiItemEntity;

            // Already-loved items only show a toast, and no request is sent.
            if (dynamicList.getDynamicInfoView().getIsLove() == 1) {
                ToolsUtil.showToast(getString(R.string.alreay_like_toast));
                return;
            }
            // Type 3 media uses its first-frame image and type 1 uses its file URL; any other type
            // or no media sends an empty string.
            String firstImagePath = "";
            if (dynamicList.getDynamicInfoView() != null && !CollectionUtils.isEmpty(dynamicList.getDynamicInfoView().getDynamicFileList())) {
                MultiMediaBean multiMediaBean = dynamicList.getDynamicInfoView().getDynamicFileList().get(0);
                if (multiMediaBean.getType() == 3) {
                    firstImagePath = multiMediaBean.getFirstImagePath();
                } else if (multiMediaBean.getType() == 1) {
                    firstImagePath = multiMediaBean.getFileUrl();
                }
            }
            model.setFavorChoose(dynamicList.getDynamicInfoView().getUserId(), firstImagePath)
                    .observe(this, new Observer<FavorGradeSetScoreResponse>() {
                        @Override
                        public void onChanged(@Nullable FavorGradeSetScoreResponse response) {
                            // A null response leaves the item unchanged and sends no match
                            // request.
                            if (response != null) {
                                MessageChatHandler.handleChatList(response.getChatList());
                                dynamicList.getDynamicInfoView().setIsLove(1);
                                // Adds the header rows because the layout manager counts them,
                                // while position is an index into squareRecommendList.
                                int itemPosition = squareRecommendAdapter.getHeaderLayoutCount() + position;
                                View view = layoutManager.findViewByPosition(itemPosition);
                                if (view != null) {
                                    final View notify = view.findViewById(R.id.tv_notify);
                                    if (notify != null) {
                                        if (notify.getVisibility() == View.VISIBLE) {
                                            notify.setVisibility(View.GONE);
                                        }
                                    }
                                }

                                // The match response decides whether show1v1Dialog opens anything.
                                model.bingo("" + dynamicList.getDynamicInfoView().getUserId()).observe(SquareRecommendListFragment.this, new Observer<BingoResponse>() {
                                    @Override
                                    public void onChanged(@Nullable BingoResponse bingoResponse) {
                                        show1v1Dialog(bingoResponse);
                                    }
                                });

                                // Source 4 is the value onLikeYouEvent skips, so this fragment
                                // does not react to its own broadcast.
                                EventBus.getDefault().post(new LikeYouEvent("" + dynamicList.getDynamicInfoView().getUserId(), 4));
                            }
                        }
                    });
        }
    }

    /**
     * Opens the one-to-one guide dialog only when the response and its target user are present,
     * copying the texts and user fields into the dialog bean with window type 2.
     */
    private void show1v1Dialog(BingoResponse response) {
        if (null != response && null != response.getToUserInfo()) {
            FavorCardLikeBean favorCardLikeBean = new FavorCardLikeBean();
            favorCardLikeBean.setPopWindowNoButton(response.getPopWindowNoButton());
            favorCardLikeBean.setPopWindowYesButton(response.getPopWindowYesButton());
            favorCardLikeBean.setWindowTitle(response.getWindowTitle());
            favorCardLikeBean.setWindowDescribe(response.getWindowDescribe());
            favorCardLikeBean.setNickName(response.getToUserInfo().getNickName());
            favorCardLikeBean.setUserIcon(response.getToUserInfo().getUserIcon());
            favorCardLikeBean.setUserId(response.getToUserInfo().getUserId());
            favorCardLikeBean.setAge(response.getToUserInfo().getAge());
            favorCardLikeBean.setWindowType(2);
            favorCardLikeBean.setTemptationOfMindImg(response.getTemptationOfMindImg());
            LikeOneVSOneGuideDialog.newInstance(favorCardLikeBean).show(getFragmentManager());
        }
    }

    /**
     * Marks every item of the liked user as loved and redraws once; events with source 4 are
     * skipped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLikeYouEvent(LikeYouEvent event) {
        // An empty or null feed skips the event.
        if (CollectionUtils.isEmpty(squareRecommendList)) {
            return;
        }
        // 动态喜欢你, 不需要刷新
        if (event.getSource() == 4) {
            // likeYou already updated the item before posting this source.
            return;
        }
        boolean refresh = false;
        for (MultiItemEntity multiItemEntity : squareRecommendList) {
            // Only item type 1 entries that are DynamicList instances are compared; a matching
            // user's items are all marked.
            if (multiItemEntity.getItemType() == 1 && multiItemEntity instanceof DynamicList) {
                if (event.getUid().equals(String.valueOf(((DynamicList) multiItemEntity).getDynamicInfoView().getUserId()))) {
                    ((DynamicList) multiItemEntity).getDynamicInfoView().setIsLove(1);
                    refresh = true;
                }
            }
        }
        if (refresh) {
            squareRecommendAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Handles taps inside rows. position is used directly as an index into squareRecommendList,
     * and each case casts the entry it needs.
     */
    private void setAdapterChildClickListener() {
        squareRecommendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MultiItemEntity multiItemEntity = squareRecommendList.get(position);
                // Taps on ad-group rows are ignored here; ad taps reach clickAd through the
                // carousel listener instead.
                if (multiItemEntity instanceof AdList) {
                    return;
                }
                //上报 点击动态的记录
                UmsAgentApiManager.trackXqMomentClick(position);
                // Stays 0 for entries that are not DynamicList, such as guide cards.
                long userId = 0L;
                if (multiItemEntity instanceof DynamicList) {
                    DynamicList list = (DynamicList) multiItemEntity;
                    userId = list.getDynamicInfoView().getSimpleUserInfo().getUserId();
                }
                int id = view.getId();
                switch (id) {
                    // The three media slots open the photo viewer at index 0, 1 or 2 of the
                    // dynamic's file list.
                    case R.id.iv_media_three_first:
                    case R.id.iv_media_two_left:
                    case R.id.rl_media_one:
                        DynamicList dynamicList = (DynamicList) squareRecommendList.get(position);
                        SquareUtils.showBigPhoto(getActivity(), dynamicList.getDynamicInfoView().getDynamicFileList(), 0, String.valueOf(userId));
                        break;
                    case R.id.iv_media_three_second:
                    case R.id.iv_media_two_right:
                        DynamicList dynamicListTwo = (DynamicList) squareRecommendList.get(position);
                        SquareUtils.showBigPhoto(getActivity(), dynamicListTwo.getDynamicInfoView().getDynamicFileList(), 1, String.valueOf(userId));
                        break;
                    case R.id.iv_media_three_third:
                        DynamicList dynamicListThree = (DynamicList) squareRecommendList.get(position);
                        SquareUtils.showBigPhoto(getActivity(), dynamicListThree.getDynamicInfoView().getDynamicFileList(), 2, String.valueOf(userId));
                        break;
                    // The comment area and the card body both open the detail page, with different
                    // source values (3 here, 2 for the body).
                    case R.id.rl_square_list_comment:
                        DynamicList dynamicList2 = (DynamicList) squareRecommendList.get(position);
                        SquareDetailsActivity.openActivity(getActivity(), dynamicList2.getDynamicInfoView().getId(), 3);
                        break;
                    // Liked state changes optimistically: the count and status are updated locally
                    // without waiting for the response, and an item already liked sends nothing.
                    case R.id.rl_square_list_praise:
                        final DynamicList dynamicList3 = (DynamicList) squareRecommendList.get(position);
                        if (dynamicList3.getLikeStatus() != 1) {
                            praisePosition = position;
                            model.normalDynamicPraise(dynamicList3.getDynamicInfoView().getId(), 1);
                            dynamicList3.getDynamicInfoView().setLikeNum(dynamicList3.getDynamicInfoView().getLikeNum() + 1);
                            dynamicList3.setLikeStatus(1);
                            squareRecommendAdapter.notifyDataSetChanged();
                            // A praise also counts as acting on the like guide, so no further like
                            // cards are inserted.
                            ShareUtil.putBoolean("SQUARE_LIST_LIKE_HASCLICKED_OR_HASCLOSED", true);
                        }
                        break;
                    case R.id.layout_like_cover:
                        likeYou(squareRecommendList.get(position), position);
                        break;
                    // Opens the user's own space for the current user, and another user's space
                    // otherwise.
                    case R.id.tv_square_list_nickname:
                    case R.id.iv_square_list_head:
                        if (userId == UserUtil.getUid()) {
                            MySpaceActivity.openActivity(getActivity(), userId);
                        } else {
                            OtherSpaceActivity.openActivity(getActivity(), userId, OtherSpaceActivity.SOURCE_OTHER_SPACE_SQUARELIST);
                        }
                        // Records which entry point opened the page for whoever reads Constant.entrySource
                        // next.
                        Constant.entrySource = "2-1";
                        break;
                    case R.id.tv_attention:
                        // Continues only when UIUtils.isFastClick() returns true.
                        if (!UIUtils.isFastClick()) {
                            return;
                        }
                        attention(position);
                        break;
                    // Guide-card body taps are only reported, with type 2 for the like card and
                    // type 3 for the chat card.
                    case R.id.ll_square_list_like:
                        Map<String, String> params = new HashMap<>();
                        params.put("type", "2");
                        UmsAgentApiManager.sendEventParams("xqAdClick", params);
                        break;
                    case R.id.ll_square_list_liao:
                        Map<String, String> paramsLiao = new HashMap<>();
                        paramsLiao.put("type", "3");
                        UmsAgentApiManager.sendEventParams("xqAdClick", paramsLiao);
                        break;
                    // The card body and activity title open the detail page with source 2 and
                    // record entry source "2-2".
                    case R.id.ll_square_list:
                    case R.id.tv_square_list_activitytitle:
                        DynamicList dynamicList4 = (DynamicList) squareRecommendList.get(position);
                        SquareDetailsActivity.openActivity(getActivity(), dynamicList4.getDynamicInfoView().getId(), 2);
                        Constant.entrySource = "2-2";
                        break;
                    // Closing a like card removes it and sets the dismissed flag, so
                    // handleNormalDyanmicGuide never inserts another.
                    case R.id.tv_list_like_close:
                        MultiItemEntity closedLikeCard = squareRecommendList.remove(position);
                        // Guide cards exist only in squareRecommendList, so normalList is trimmed
                        // only when it holds that same card.
                        if (normalList.contains(closedLikeCard)) {
                            normalList.remove(closedLikeCard);
                        }
                        squareRecommendAdapter.notifyDataSetChanged();
                        ShareUtil.putBoolean("SQUARE_LIST_LIKE_HASCLICKED_OR_HASCLOSED", true);
                        Map<String, String> paramsLike = new HashMap<>();
                        paramsLike.put("type", "2");
                        UmsAgentApiManager.sendEventParams("xqAdClose", paramsLike);
                        break;
                    // Closing a chat card removes it and sets its dismissed flag, which stops all
                    // later chat cards.
                    case R.id.tv_list_liao_close:
                        MultiItemEntity closedLiaoCard = squareRecommendList.remove(position);
                        if (normalList.contains(closedLiaoCard)) {
                            normalList.remove(closedLiaoCard);
                        }
                        squareRecommendAdapter.notifyDataSetChanged();
                        ShareUtil.putBoolean("SQUARE_DYNAMIC_LIAO_HASCLICKED_OR_HASCLOSED", true);
                        Map<String, String> paramsLiaoClose = new HashMap<>();
                        paramsLiaoClose.put("type", "3");
                        UmsAgentApiManager.sendEventParams("xqAdClose", paramsLiaoClose);
                        break;
                    // Acts only when the entry at this position is an AdBean.
                    case R.id.cl_ad:
                        MultiItemEntity multiItemEntitys = squareRecommendList.get(position);
                        if (multiItemEntitys instanceof AdBean) {
                            clickAd((AdBean) multiItemEntitys);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Clears the chat-up flag on every row of the given user that still has it set, and redraws
     * once if any changed; the check reads the adapter's current data rather than the field list.
     */
    private void refreshNoVipTalkStatus(long userId) {
        if (squareRecommendAdapter != null && squareRecommendAdapter.getItemCount() > 0) {
            boolean refresh = false;
            for (MultiItemEntity itemEntity : squareRecommendAdapter.getData()) {
                if (itemEntity instanceof DynamicList) {
                    DynamicList dynamicBean = (DynamicList) itemEntity;
                    if (userId == dynamicBean.getDynamicInfoView().getUserId() && dynamicBean.getDynamicInfoView().getIsChatUp() == 1) {
                        dynamicBean.getDynamicInfoView().setIsChatUp(0);
                        refresh = true;
                    }
                }
            }
            if (refresh) {
                squareRecommendAdapter.notifyDataSetChanged();
            }
        }
    }
    /*************************************新增转场那几个推荐位 end ************************************* **/
}
