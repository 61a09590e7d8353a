/*
 * Shows one user's dynamics as a paged list in a RecyclerView, loaded through DynamicListModel
 * with the user id and a lastTime cursor. initViews reads the user id and builds the adapter over
 * squareRecommendList. initDataObserver uses that adapter, so initViews must run first; it sends
 * the first request and observes the replies. Each reply is wrapped into DynamicList items: a page
 * with cursor 0 replaces the list, and any other page is appended, and the reply's lastTime
 * becomes the cursor for load-more. Child clicks open a profile, the detail screen or the photo
 * viewer, or apply a like locally, and an AddSquareDynamicDataEvent reloads from the first page.
 */
package com.yy.leopard.business.space.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.Constant;
import com.yy.leopard.base.BaseFragment;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.space.MySpaceActivity;
import com.yy.leopard.business.space.OtherSpaceActivity;
import com.yy.leopard.business.space.model.DynamicListModel;
import com.yy.leopard.business.space.response.DynamicListResponse;
import com.yy.leopard.business.square.SquareDetailsActivity;
import com.yy.leopard.business.square.SquareUtils;
import com.yy.leopard.business.square.adapter.SquareRecommendAdapter;
import com.yy.leopard.business.square.bean.AdList;
import com.yy.leopard.business.square.bean.list.DynamicInfoView;
import com.yy.leopard.business.square.bean.list.DynamicList;
import com.yy.leopard.business.square.model.SquareRecommendListModel;
import com.yy.leopard.config.AppConfig;
import com.yy.leopard.databinding.ActivityDynamicListBinding;
import com.yy.leopard.event.AddSquareDynamicDataEvent;
import com.yy.leopard.widget.ScrollSpeedLinearLayoutManger2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.yy.util.util.CollectionUtils;

/**
 * 动态列表界面
 *
 */
public class SpaceDynamicListFragment extends BaseFragment<ActivityDynamicListBinding> {
    private SquareRecommendAdapter squareRecommendAdapter;
    /**
     * Backing list held by the adapter; the positions that click callbacks receive index straight
     * into it, and it changes only in the observer.
     */
    private List<MultiItemEntity> squareRecommendList = new ArrayList<>();
    private List<MultiItemEntity> topList = new ArrayList<>();
    private DynamicListModel dynamicListModel;
    /**
     * True when the shown user is the logged-in user; it decides whether a page is capped and
     * whether the no-data view may change.
     */
    private boolean mIsMySpace;

    /**
     * Paging cursor: 0 means nothing is loaded yet or a reload is pending, otherwise it holds the
     * lastTime of the last non-empty reply and is sent with the next request.
     */
    private long lastTime = 0L;
    private long userId = 0L;
    private LinearLayoutManager layoutManager;
    /**
     * Supplied from outside through setOnScrollListener, and attached to the RecyclerView only
     * when a reply arrives.
     */
    private RecyclerView.OnScrollListener mOnScrollListener;
    private SquareRecommendListModel squareRecommendListModel;

    /**
     * Runs after every reply, so the listener is removed before it is added; it stays registered
     * once instead of once per page.
     */
    private void addScrollListener() {
        if (mOnScrollListener != null) {
            mBinding.recyclerView.removeOnScrollListener(mOnScrollListener);
            mBinding.recyclerView.addOnScrollListener(mOnScrollListener);
        }
    }

    /**
     * The user id travels in the arguments so that initViews can read it back after the fragment
     * is recreated.
     */
    public static SpaceDynamicListFragment newInstance(long userId) {
        SpaceDynamicListFragment fragment = new SpaceDynamicListFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("userId", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 适配器内容item点击事件
     */
    private void setAdapterChildClickListener() {
        squareRecommendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Ads are filtered out before tracking. uid stays 0 for any item that is neither
                // an ad nor a DynamicList.
                MultiItemEntity multiItemEntity = squareRecommendList.get(position);
                if (multiItemEntity instanceof AdList) { //广告不进行处理
                    return;
                }
                UmsAgentApiManager.trackXqMomentClick(position);
                long uid = 0;
                if (multiItemEntity instanceof DynamicList) {
                    uid = ((DynamicList) multiItemEntity).getDynamicInfoView().getSimpleUserInfo().getUserId();
                }
                switch (view.getId()) {
                    case R.id.iv_square_list_head://头像
                    case R.id.tv_square_list_nickname://昵称
                        // Tapping your own avatar opens your own space; any other uid opens the
                        // other-user space.
                        if (uid == UserUtil.getUid()) {
                            MySpaceActivity.openActivity(getActivity(), uid);
                        } else {
                            OtherSpaceActivity.openActivity(getActivity(), uid, 3);
                        }
                        Constant.entrySource = "2-1";
                        break;
                    case R.id.ll_square_list://整个内容
                    case R.id.tv_square_list_activitytitle://标题
                        // This cast relies on every item that is not an ad being a DynamicList.
                        DynamicList item = (DynamicList) squareRecommendList.get(position);
                        SquareDetailsActivity.openActivity(getActivity(), item.getDynamicInfoView().getId(), 2);
                        Constant.entrySource = "2-2";

                        break;
                    case R.id.rl_media_one://单张图片
                    case R.id.iv_media_two_left: //两张图的左边
                    case R.id.iv_media_three_first://三张图的第一张
                        DynamicList itemNine = (DynamicList) squareRecommendList.get(position);
                        // The third argument is the photo to start on: 0 here, 1 for the right
                        // image of two or the second of three, and 2 for the third image.
                        SquareUtils.showBigPhoto(getActivity(), itemNine.getDynamicInfoView().getDynamicFileList(), 0, String.valueOf(uid));
                        break;
                    case R.id.iv_media_two_right: //两张图的右边
                    case R.id.iv_media_three_second://三张图的第二张
                        DynamicList itemNi = (DynamicList) squareRecommendList.get(position);
                        SquareUtils.showBigPhoto(getActivity(), itemNi.getDynamicInfoView().getDynamicFileList(), 1, String.valueOf(uid));
                        break;
                    case R.id.iv_media_three_third://三张图的第三张
                        DynamicList itemThree = (DynamicList) squareRecommendList.get(position);
                        SquareUtils.showBigPhoto(getActivity(), itemThree.getDynamicInfoView().getDynamicFileList(), 2, String.valueOf(uid));
                        break;
                    case R.id.rl_square_list_comment://评论
                        DynamicList itemEvaluate = (DynamicList) squareRecommendList.get(position);
                        SquareDetailsActivity.openActivity(getActivity(), itemEvaluate.getDynamicInfoView().getId(), 3);
                        break;
                    case R.id.rl_square_list_praise://点赞
                        DynamicList itemPraise = (DynamicList) squareRecommendList.get(position);
                        // A like is sent only when the status is not 1, and the count and status
                        // update locally at once; for example likeNum 5 shows 6, and a second tap
                        // does nothing because the status is now 1.
                        if (itemPraise.getLikeStatus() != 1) {
                            squareRecommendListModel.normalDynamicPraise(itemPraise.getDynamicInfoView().getId(), 3);
                            itemPraise.getDynamicInfoView().setLikeNum(itemPraise.getDynamicInfoView().getLikeNum() + 1);
                            itemPraise.setLikeStatus(1);
                            squareRecommendAdapter.notifyDataSetChanged();
                        }
                        break;
                }
            }
        });
    }

    private void showNoDataView(boolean isShow) {
        // Only other users' spaces toggle the no-data view; in your own space it is never changed
        // here.
        if (!mIsMySpace) {
            mBinding.noDataView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addDataEvent(AddSquareDynamicDataEvent addSquareDynamicDataEvent) {
        // Resetting lastTime to 0 makes the observer clear the list on the reply. The null check
        // drops events that arrive before initDataObserver runs or after onDestroy.
        if (dynamicListModel != null) {
            lastTime = 0L;
            dynamicListModel.getDynamicList(userId, 0L);
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_dynamic_list;

    }

    @Override
    public void initViews() {
        // Registered here and unregistered in onDestroy, so events can arrive before the models
        // exist.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            userId = getArguments().getLong("userId");
        }
        // Without arguments userId stays 0, and the comparison runs against 0.
        mIsMySpace = userId == UserUtil.getUid();
        squareRecommendAdapter = new SquareRecommendAdapter(squareRecommendList, topList, getActivity(), 2);
        squareRecommendAdapter.setLoadMoreEndText(" ");
        layoutManager = new ScrollSpeedLinearLayoutManger2(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mBinding.recyclerView.setAdapter(squareRecommendAdapter);
    }

    @Override
    public void initDataObserver() {
        dynamicListModel = ViewModelFactory.get(this, DynamicListModel.class);
        squareRecommendListModel = ViewModelFactory.get(this, SquareRecommendListModel.class);
        // On the first creation lastTime is 0, so this loads the first page.
        dynamicListModel.getDynamicList(userId, lastTime);
        dynamicListModel.getDynamicListMutableLiveData().observe(this, new Observer<DynamicListResponse>() {
            @Override
            public void onChanged(DynamicListResponse dynamicListResponse) {
                // A null reply or an empty page falls through to the else branch, which ends
                // paging.
                if (dynamicListResponse != null && !CollectionUtils.isEmpty(dynamicListResponse.getDynamicList())) {
                    List<DynamicList> list = new ArrayList<>();
                    for (DynamicInfoView dynamicInfoView : dynamicListResponse.getDynamicList()) {
                        DynamicList dynamicList = new DynamicList();
                        dynamicList.setDynamicInfoView(dynamicInfoView);
                        list.add(dynamicList);
                    }
                    // Clearing only when the cursor is 0 keeps earlier pages when more are loaded
                    // and drops stale items on a reload.
                    if (lastTime == 0) {
                        squareRecommendList.clear();
                    }
                    if (!mIsMySpace) {
                        // Other users' spaces show at most AppConfig.showAllDynamicCount items;
                        // for example, with a limit of 3 and a page of 10, only the first 3 are
                        // added, and loading more ends there, so no later page adds to them.
                        // subList never reaches past the page size.
                        squareRecommendList.addAll(list.subList(0, Math.min(list.size(), AppConfig.showAllDynamicCount)));
                        squareRecommendAdapter.loadMoreEnd();
                    } else {
                        // In your own space every item is appended, and loadMoreComplete lets the
                        // adapter ask for the next page.
                        squareRecommendList.addAll(list);
                        squareRecommendAdapter.loadMoreComplete();
                    }
                    squareRecommendAdapter.notifyDataSetChanged();
                    // Taken only from non-empty replies, so an empty page leaves the previous
                    // cursor in place.
                    lastTime = dynamicListResponse.getLastTime();
                } else {
                    squareRecommendAdapter.loadMoreEnd();
                    // The no-data view appears only if nothing at all is listed; an empty later
                    // page keeps the items already shown.
                    if (CollectionUtils.isEmpty(squareRecommendList)) {
                        showNoDataView(true);
                    }
                }
                addScrollListener();
            }
        });
    }

    @Override
    public void initEvents() {
        //适配器列表项上拉加载更多
        squareRecommendAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // A cursor of 0 means no page has arrived yet, so load-more is ignored and the
                // first page is not requested twice.
                if (lastTime != 0 && dynamicListModel != null) {
                    dynamicListModel.getDynamicList(userId, lastTime);
                }
            }
        }, mBinding.recyclerView);
        //适配器内容item点击事件
        setAdapterChildClickListener();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clearing the models makes the event handler and load-more checks skip any work after
        // destruction.
        dynamicListModel = null;
        squareRecommendListModel = null;
    }

    public void scrollToTop() {
        if (mBinding != null) {
            mBinding.recyclerView.scrollToPosition(0);
        }
    }

    public void setOnScrollListener(RecyclerView.OnScrollListener onScrollListener) {
        // Only the first listener given is kept; later calls are ignored.
        if (mOnScrollListener == null) {
            mOnScrollListener = onScrollListener;
        }
    }
}
