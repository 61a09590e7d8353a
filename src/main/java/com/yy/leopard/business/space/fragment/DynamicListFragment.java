/*
 * Shows one user's posts in a paged vertical RecyclerView and keeps that list in step with likes,
 * comments, deletions and follow changes. initViews reads the arguments and builds the adapter
 * over dynamicLists. initDataObserver creates the view models and observes DynamicListModel's
 * LiveData. Each response is merged according to its status, the lastTime cursor and, when viewing
 * another user, the follow relationship. For relationships 0 and 3, only
 * AppConfig.showAllDynamicCount posts are shown, under a follow prompt; refreshAttention adds the
 * withheld posts once the status turns to 1 or 2. getNetData reloads from the first page, and it
 * defers through isLoad when the model does not exist yet.
 */
package com.yy.leopard.business.space.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;

import com.alibaba.fastjson.JSON;
import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseFragment;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.msg.follow.model.FollowedModel;
import com.yy.leopard.business.space.activity.DynamicImageBrowseActivity;
import com.yy.leopard.business.space.adapter.DynamicListAdapter;
import com.yy.leopard.business.space.bean.DynamicChangeEvent;
import com.yy.leopard.business.space.bean.usercenter.DynamicInfoView;
import com.yy.leopard.business.space.model.DynamicListModel;
import com.yy.leopard.business.space.response.DynamicListResponse;
import com.yy.leopard.business.square.SquareDetailsActivity;
import com.yy.leopard.business.square.bean.ChangeRecommendListEvent;
import com.yy.leopard.business.square.event.RefreshAttentionStateEvent;
import com.yy.leopard.business.square.model.SquareRecommendListModel;
import com.yy.leopard.config.AppConfig;
import com.yy.leopard.databinding.ActivityDynamicListBinding;
import com.yy.leopard.event.AddSquareDynamicDataEvent;
import com.yy.leopard.event.MyCertificationStateEvent;
import com.yy.leopard.http.SystemStatus;
import com.yy.leopard.widget.FullScreenVideoAct;
import com.yy.leopard.widget.ScrollSpeedLinearLayoutManger2;
import com.yy.util.util.DateTimeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.yy.util.util.CollectionUtils;

/**
 * The adapter calls onLoadMoreRequested on this class through the load-more listener interface.
 */
public class DynamicListFragment extends BaseFragment<ActivityDynamicListBinding> implements View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * This is the owner of the listed posts. It is compared with UserUtil.getUid() to set
     * mIsMySpace, which decides whether the paging cap and the no-data view apply.
     */
    private long userId;

    /**
     * These keys are read back in initViews. The welcome text becomes the content of the
     * placeholder entry that addLastDynamic builds.
     */
    public static Bundle createBundle(long userId, String welComeContent) {
        Bundle bundle = new Bundle();
        bundle.putLong("userId", userId);
        bundle.putString("welComeContent", welComeContent);
        return bundle;
    }

    /**
     * The arguments are attached before the fragment is added, so initViews can read them.
     */
    public static DynamicListFragment newInstance(Bundle bundle) {
        DynamicListFragment fragment = new DynamicListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private LinearLayoutManager layoutManager;

    private DynamicListModel dynamicListModel;
    private SquareRecommendListModel squareListModel;
    private DynamicListAdapter dynamicListAdapter;
    /**
     * This is the paging cursor, where 0 means the first page. Each status-0 response replaces it,
     * and onLoadMoreRequested does nothing while it is 0.
     */
    private long lastTime;
    /**
     * This is the adapter's own backing list (the same reference), so every change to it must be
     * followed by a notify call.
     */
    private ArrayList<DynamicInfoView> dynamicLists;
    /**
     * It collects every parsed post from every response, including those held back by the cap, so
     * that refreshAttention can append them later.
     */
    private ArrayList<DynamicInfoView> mDynamicList;
    /**
     * This is a scratch copy of dynamicLists without the placeholder, filled just before opening a
     * browser and cleared right after.
     */
    private ArrayList<DynamicInfoView> dynamicListsPass;
    /**
     * This placeholder entry has isLastType set to 1. List code finds it by contains/remove, and
     * item clicks skip it.
     */
    private DynamicInfoView dynamicListLast = new DynamicInfoView();
    private ImageView avatarView;
    private TextView nickNameView;
    private MutableLiveData<Boolean> mRelationshipData;
    private FollowedModel mFollowedModel;
    private int mSex;
    /**
     * This holds the follow status for the viewed user. Values 0 and 3 trigger the cap in the
     * observer, and refreshAttention unlocks the cap on 1 or 2.
     */
    private int mRelationship;

    private int privacySpaceStatus;
    private boolean mIsMySpace;
    private String mAvatar;
    private String mNickName;

    @Override
    public int getContentViewId() {
        return R.layout.activity_dynamic_list;
    }

    @Override
    public void initViews() {
        // Subscriptions for likes, deletions, reloads and follow changes start here and end in
        // onDestroy.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            userId = getArguments().getLong("userId");
            welComeContent = getArguments().getString("welComeContent");
        }
        // setUserId recomputes this same flag when the host changes the owner later.
        if (userId == UserUtil.getUid()) {
            mIsMySpace = true;
        } else {
            mIsMySpace = false;
        }
        // The cursor is reset so that the first request fetches the first page.
        lastTime = 0;
        layoutManager = new ScrollSpeedLinearLayoutManger2(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(layoutManager);

        dynamicLists = new ArrayList<>();
        mDynamicList = new ArrayList<>();
        dynamicListsPass = new ArrayList<>();
        // The adapter gets dynamicLists itself, not a copy, so later addAll/clear calls change
        // what it shows.
        dynamicListAdapter = new DynamicListAdapter(getActivity(), R.layout.item_dynamiclist_show, dynamicLists);
        dynamicListAdapter.setOnLoadMoreListener(this, mBinding.recyclerView);
        mBinding.recyclerView.setAdapter(dynamicListAdapter);
        // A blank end text keeps the end-of-list footer empty.
        dynamicListAdapter.setLoadMoreEndText(" ");
    }

    @Override
    public void initDataObserver() {
        // After this call dynamicListModel is non-null, and getNetData relies on that to fetch at
        // once instead of deferring.
        dynamicListModel = ViewModelFactory.get(this, DynamicListModel.class);
        mFollowedModel = ViewModelFactory.get(this, FollowedModel.class);
        squareListModel = ViewModelFactory.get(this, SquareRecommendListModel.class);
        dynamicListModel.getDynamicListMutableLiveData().observe(this, new Observer<DynamicListResponse>() {
            @Override
            public void onChanged(@Nullable DynamicListResponse dynamicListResponse) {
                if (dynamicListResponse != null) {
                    showNoDataView(false);
                    // A clear (refresh) response is also forwarded to the host's LiveData, if the
                    // host set one.
                    if (dynamicListResponse.isClear() && dynamicDataChange != null) {
                        dynamicDataChange.setValue(dynamicListResponse);
                    }
                    // The response holds the square's post type; it is read into this list's type.
                    ArrayList<DynamicInfoView> dynamicListViews = new ArrayList<>(JSON.parseArray(JSON.toJSONString(dynamicListResponse.getDynamicList()), DynamicInfoView.class));
                    // Posts are recorded before the status check, so pages with a non-zero status
                    // also end up in mDynamicList.
                    mDynamicList.addAll(dynamicListViews);
                    if (dynamicListResponse.getStatus() == 0) {
                        // The cursor is stored before isNoData runs. An empty first page only
                        // counts as "no data" when the server also returns a 0 cursor.
                        lastTime = dynamicListResponse.getLastTime();
                        if (dynamicListResponse.isClear()) {
                            // A clear response replaces the old contents instead of being appended
                            // to them.
                            dynamicLists.clear();
                        }
                        if (isNoData(dynamicListViews)){
                            return;
                        }
                        // An analytics event is sent when the first post of the page is marked
                        // chosen or front.
                        if (!CollectionUtils.isEmpty(dynamicListViews)) {
                            DynamicInfoView dynamicInfoView = dynamicListViews.get(0);
                            if (dynamicInfoView.getDyChosen() == 1 || dynamicInfoView.getIsFront() == 1) {
                                Map<String, String> params = new HashMap<>(1);
                                params.put("touserid", String.valueOf(userId));
                                UmsAgentApiManager.sendEventParams("xqShowMarkingDynamic", params);
                            }
                        }

                        // In the owner's own space every post is shown. loadMoreComplete is called
                        // only when the server returned a non-zero cursor.
                        if (mIsMySpace) {
                            dynamicLists.addAll(dynamicListViews);
                            if (lastTime != 0) {
                                dynamicListAdapter.loadMoreComplete();
                            }
                        } else {
                            // Worked example with a cap of 3: a page of 10 shows posts 0 to 2 and
                            // swaps in a fresh footer, while a page of 3 shows all three with no
                            // footer. A cap of 0 or less turns the cap off.
                            if (mRelationship == 0 || mRelationship == 3) {
                                if (dynamicListViews.size() > AppConfig.showAllDynamicCount && AppConfig.showAllDynamicCount > 0) {
                                    dynamicLists.addAll(dynamicListViews.subList(0, dynamicListViews.size() > AppConfig.showAllDynamicCount ? AppConfig.showAllDynamicCount : dynamicListViews.size()));
                                    if (dynamicListAdapter != null) {
                                        if (dynamicListAdapter.getFooterLayout() != null) {
                                            dynamicListAdapter.getFooterLayout().removeAllViews();
                                        }
                                        dynamicListAdapter.addFooterView(getFootView());
                                    }
                                } else {
                                    dynamicLists.addAll(dynamicListViews);
                                }
                                // Paging is ended here in both cases. Only refreshAttention turns
                                // it back on with setNextLoadEnable.
                                dynamicListAdapter.loadMoreEnd(true);
                            } else {
                                dynamicLists.addAll(dynamicListViews);
                                if (lastTime != 0) {
                                    dynamicListAdapter.loadMoreComplete();
                                }
                            }
                        }
                        // One full notify covers every change made above.
                        dynamicListAdapter.notifyDataSetChanged();
                        if (dynamicListResponse.isClear()) {
                            // After a refresh, the view jumps back to the top.
                            mBinding.recyclerView.scrollToPosition(0);
                        }
                    } else if (dynamicListResponse.getStatus() == SystemStatus.NO_MORE_DATA.getCode()) {
                        if (isNoData(dynamicListViews)){
                            return;
                        }
                        dynamicListAdapter.notifyDataSetChanged();
                        dynamicListAdapter.loadMoreEnd(true);
                    } else {
                        // For any other status, a failed first page empties the list, while a
                        // failed later page just stops paging and keeps what is shown.
                        if (lastTime == 0) {
                            dynamicLists.clear();
                            if (isNoData(dynamicListViews)){
                                return;
                            }
                            dynamicListAdapter.notifyDataSetChanged();
                            dynamicListAdapter.loadMoreEnd(true);
                        } else {
                            dynamicListAdapter.loadMoreEnd(true);
                        }
                    }
                } else {
                    showNoDataView(true);
                }
                // This runs after every response. A listener set after the first response is
                // therefore attached on the next one.
                addScrollListener();
            }
        });
        // This is a fetch that getNetData requested before the model existed.
        if (isLoad) {
            dynamicListModel.getDynamicList(userId, lastTime);
            isLoad = false;
        }
    }

    /**
     * Only an empty first page counts as "no data". For example, lastTime 0 with an empty list
     * shows the view and returns true, while lastTime 5 with an empty list returns false.
     */
    private boolean isNoData(ArrayList<DynamicInfoView> dynamicListViews) {
        if (lastTime==0&&CollectionUtils.isEmpty(dynamicListViews)) {
            showNoDataView(true);
            return true;
        }
        return false;
    }

    private RecyclerView.OnScrollListener mOnScrollListener;

    /**
     * The first listener passed in is kept, and any later call is ignored.
     */
    public void setOnScrollListener(RecyclerView.OnScrollListener onScrollListener) {
        if (mOnScrollListener == null) {
            mOnScrollListener = onScrollListener;
        }
    }

    /**
     * 使用时，首先移除监听，不要重复添加重复移除
     */
    private void addScrollListener() {
        if (mOnScrollListener != null) {
            if (mBinding.recyclerView != null) {
                // Removing before adding keeps a single registration, even though this runs once
                // per response.
                mBinding.recyclerView.removeOnScrollListener(mOnScrollListener);
                mBinding.recyclerView.addOnScrollListener(mOnScrollListener);
            }
        }
    }

    /**
     * This flag is set by getNetData when called before initDataObserver, and it is consumed there
     * once the model exists.
     */
    private boolean isLoad = false;
    /**
     * This is host-supplied LiveData that receives only the clear (refresh) responses.
     */
    private MutableLiveData<DynamicListResponse> dynamicDataChange;
    private MutableLiveData<Integer> clickData;

    public void setDynamicDataChange(MutableLiveData<DynamicListResponse> dynamicDataChange) {
        this.dynamicDataChange = dynamicDataChange;
    }

    public void setClickData(MutableLiveData<Integer> clickData) {
        this.clickData = clickData;
    }

    @Override
    public void initEvents() {
        Log.e("TAG", "UserUtil.getUser().getCreateTime();" + DateTimeUtils.format(UserUtil.getUser().getCreateTime(), DateTimeUtils.FORMAT_LONG_WITHOUT_SECOND));
        // 点赞的单独处理
        dynamicListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //广场推荐动态点赞需要
                int id = view.getId();
                // The first switch only works out which image was tapped for the browser: 0 by
                // default, 1 for the two-right or three-second image, and 2 for the three-third
                // image.
                int type_pic = 0;
                switch (id) {
                    case R.id.iv_media_two_right:
                    case R.id.iv_media_three_second:
                        // 图片点击看大图
                        type_pic = 1;
                        break;
                    case R.id.iv_media_three_third:
                        type_pic = 2;
                        break;
                    case R.id.rl_media_one:
                        // do nothing;
                        break;
                    // A like is sent only if the post is not already liked. The posted type-2
                    // event comes back to changeRecommendListNum, which raises the local count and
                    // marks the post liked before the server replies.
                    case R.id.rl_square_list_praise:
                        try {
                            DynamicInfoView dynamicListView = dynamicLists.get(position);
                            if (dynamicListView.getLikeStatus() != 1) {
                                praisePosition = position;
                                squareListModel.normalDynamicPraise(dynamicListView.getId(), 3);
                                EventBus.getDefault().post(new ChangeRecommendListEvent(2, dynamicListView.getId(), dynamicListView.getLikeNum()+1));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
                // The second switch handles navigation. Because it runs after the first, image
                // taps carry the type_pic index computed above.
                int itemChildId = view.getId();
                switch (itemChildId) {
                    case R.id.rl_mytab_show:
                        try {
                            // The bounds check and the isLastType test keep the placeholder from
                            // opening details. The source code is 7 for the owner's own space and
                            // 5 for another user's.
                            if (dynamicLists != null && dynamicLists.size() > position && dynamicLists.get(position).getIsLastType() != 1) {
                                if (userId == UserUtil.getUid()) {
                                    SquareDetailsActivity.openActivity(getActivity(), dynamicLists.get(position).getId(), 7);
                                } else {
                                    SquareDetailsActivity.openActivity(getActivity(), dynamicLists.get(position).getId(), 5);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case R.id.iv_media_two_right:
                    case R.id.iv_media_two_left:
                    case R.id.iv_media_three_first:
                    case R.id.iv_media_three_second:
                    case R.id.iv_media_three_third:
                        try {
                            // The copy drops the placeholder. The placeholder is added at the end,
                            // so earlier positions still point at the same post in the copy.
                            dynamicListsPass.addAll(dynamicLists);
                            if (dynamicListsPass.contains(dynamicListLast)) {
                                dynamicListsPass.remove(dynamicListLast);
                            }
                            DynamicImageBrowseActivity.openActivity(getActivity(), dynamicListsPass, dynamicListsPass.get(position).getId(), type_pic, dynamicListsPass.get(position).getUserId());
                            // Clearing here stops the next click from appending onto a list that
                            // is already filled.
                            dynamicListsPass.clear();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case R.id.rl_media_one:
                        try {
                            dynamicListsPass.addAll(dynamicLists);
                            if (dynamicListsPass.contains(dynamicListLast)) {
                                dynamicListsPass.remove(dynamicListLast);
                            }
                            // The first file's type picks the viewer: 1 opens the image browser, 3
                            // plays the video full screen with its first frame, and any other type
                            // does nothing.
                            if (dynamicListsPass.get(position).getDynamicFileList().get(0).getType() == 1) {
                                DynamicImageBrowseActivity.openActivity(getActivity(), dynamicListsPass, dynamicListsPass.get(position).getId(), type_pic, dynamicListsPass.get(position).getUserId());
                            } else if (dynamicListsPass.get(position).getDynamicFileList().get(0).getType() == 3) {
                                FullScreenVideoAct.openActivity(getActivity(), dynamicListsPass.get(position).getDynamicFileList().get(0).getFileUrl(),
                                        dynamicListsPass.get(position).getDynamicFileList().get(0).getFirstImagePath());
                            }
                            dynamicListsPass.clear();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }


    @Override
    public void onLoadMoreRequested() {
        // A cursor of 0 makes this a no-op, so load-more never asks for the first page again.
        if (lastTime != 0) {
            if (dynamicListModel != null) {
                dynamicListModel.getDynamicList(userId, lastTime);
            }
        }
    }

    private String welComeContent;

    /**
     * Puts the placeholder at the end of dynamicLists. If it is already there, it is moved to the
     * end; otherwise it is filled in once. For example, [A, B, placeholder] with C appended
     * becomes [A, B, C, placeholder].
     */
    private void addLastDynamic() {
        Log.e("TAG", "哈哈哈哈哈哈：" + DateTimeUtils.format(100, DateTimeUtils.FORMAT_LONG_CN_WITHOUT_SECOND));
        if (dynamicLists.contains(dynamicListLast)) {
            dynamicLists.remove(dynamicListLast);
        } else {
            // A time text from the host takes priority, and createTime is formatted only when none
            // was set.
            if (TextUtils.isEmpty(createTimeView)) {
                dynamicListLast.setCreateTimeView(DateTimeUtils.format(createTime, DateTimeUtils.FORMAT_LONG_CN_WITHOUT_SECOND));
            } else {
                dynamicListLast.setCreateTimeView(createTimeView);
            }
            dynamicListLast.setContent(welComeContent);
            dynamicListLast.setIsLastType(1);
            dynamicListLast.setAuditStatus(1);
        }
        dynamicLists.add(dynamicListLast);
    }

    /**
     * Turns a millisecond timestamp into relative text. For example, 90 seconds ago gives "1分钟前",
     * 5000 seconds gives "1小时前", and anything 7 days or more gives "7天前"; a future time yields a
     * negative gap and "刚刚".
     */
    public static String getShowTime(long milliSecond) {
        long nowTime = System.currentTimeMillis();
        long distanceTime = (nowTime - milliSecond) / 1000;
        if (distanceTime < 60) {
            return "刚刚";
        } else if (distanceTime < 3600) {
            return (distanceTime / 60) + "分钟前";
        } else if (distanceTime < 24 * 3600) {
            return (distanceTime / 60 / 60) + "小时前";
        } else if (distanceTime < 7 * 24 * 3600) {
            return (distanceTime / 60 / 60 / 24) + "天前";
        } else {
            return "7天前";
        }
    }

    /**
     * This is the list position of the post most recently liked from this fragment.
     */
    private int praisePosition;

    /**
     * 改变推荐广场点赞数量
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeRecommendListNum(ChangeRecommendListEvent changeRecommendListEvent) {
        // Type 2 is a like: every post whose id matches gains one like and is marked liked. The
        // loop does not stop at the first match.
        if (changeRecommendListEvent.getType() == 2) {
            if (!TextUtils.isEmpty(changeRecommendListEvent.getThisDynamicId())) {
                for (int i = 0; i < dynamicLists.size(); i++) {
                    DynamicInfoView dynamicListView = dynamicLists.get(i);
                    if (dynamicListView.getId().equals(changeRecommendListEvent.getThisDynamicId())) {
                        dynamicListView.setLikeNum(dynamicListView.getLikeNum() + 1);
                        dynamicListView.setLikeStatus(1);
                        dynamicListAdapter.notifyDataSetChanged();
                    }
                }
            }
        } else if (changeRecommendListEvent.getType() == 1) {
            if (!TextUtils.isEmpty(changeRecommendListEvent.getThisDynamicId())) {
                for (int i = 0; i < dynamicLists.size(); i++) {
                    DynamicInfoView dynamicListView = dynamicLists.get(i);
                    if (dynamicListView.getId().equals(changeRecommendListEvent.getThisDynamicId())) {
                        dynamicListView.setCommentsNum(changeRecommendListEvent.getCommentCount());
                        dynamicListAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addDataEvent(AddSquareDynamicDataEvent addDataEvent) {
        if (dynamicListModel != null) {
            dynamicListModel.getDynamicList(userId, 0);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // With the model nulled, a later getNetData call defers through isLoad instead of
        // fetching.
        dynamicListModel = null;
    }

    /**
     * Empties the list at once so no old posts stay visible, then requests the first page, or
     * defers if the model does not exist yet.
     */
    public void getNetData() {
        if (dynamicListAdapter != null) {
            if (dynamicLists != null) {
                dynamicLists.clear();
                dynamicListAdapter.notifyDataSetChanged();
            }
        }
        if (dynamicListModel != null) {
            lastTime = 0;
            dynamicListModel.getDynamicList(userId, lastTime);
        } else {
            isLoad = true;
        }
    }

    /**
     * Builds the follow-prompt footer from the avatar, nickname and sex passed to setRelationship,
     * using sex 0 for the male placeholder icon. A tap signals the host and sends a follow with
     * source 4. Each build also records one analytics event.
     */
    private View getFootView() {
        View inflate = getLayoutInflater().inflate(R.layout.layout_privacy_foot_view, mBinding.recyclerView, false);
        View tv_privacy_click = inflate.findViewById(R.id.tv_privacy_click);
        avatarView = inflate.findViewById(R.id.iv_privacy_head);
        nickNameView = inflate.findViewById(R.id.tv_privacy_nickname);
        if (nickNameView != null) {
            nickNameView.setText(mNickName);
        }
        // Images are not loaded into an activity that is finishing.
        if (avatarView != null && getActivity() != null && !getActivity().isFinishing()) {
            ImageLoader.getInstance().loadPlaceholder(getActivity(), mAvatar, avatarView,
                    mSex == 0 ? R.mipmap.icon_man_default : R.mipmap.icon_woman_default,
                    mSex == 0 ? R.mipmap.icon_man_default : R.mipmap.icon_woman_default);
        }
        tv_privacy_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mRelationshipData != null) {
                    mRelationshipData.setValue(true);
                }
                mFollowedModel.follow(String.valueOf(userId), 4);
            }
        });
        //统计查看全部动态弹框
        UmsAgentApiManager.trackXqViewAllDynamicPopup();
        return inflate;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_privacy_head:
                break;
            default:
                break;
        }
    }

    private String createTimeView;
    private long createTime;

    public void setCreateTimeView(String createTimeView) {
        this.createTimeView = createTimeView;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshAttention(RefreshAttentionStateEvent refreshAttentionStateEvent) {
        if (refreshAttentionStateEvent == null) {
            return;
        }
        this.mRelationship = refreshAttentionStateEvent.getFollowStatus();
        if (refreshAttentionStateEvent.getFollowStatus() == 1 || refreshAttentionStateEvent.getFollowStatus() == 2) {
            if (mDynamicList != null && mDynamicList.size() > AppConfig.showAllDynamicCount && AppConfig.showAllDynamicCount > 0) {
                dynamicLists.addAll(mDynamicList.subList(AppConfig.showAllDynamicCount, mDynamicList.size()));
            }
            if (dynamicListAdapter != null) {
                dynamicListAdapter.setNextLoadEnable(true);
                dynamicListAdapter.removeAllFooterView();
                dynamicListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * mRelationship is read when each response arrives, so a value set here affects only the pages
     * that arrive later.
     */
    public void setRelationship(int relationship, String avatar, String nickName, int sex) {
        mRelationship = relationship;
        loadUserInfor(avatar,nickName,sex);
    }

    private void loadUserInfor(String avatar, String nickName, int sex) {
        mAvatar = avatar;
        mNickName = nickName;
        mSex = sex;
    }

    /**
     * initViews overwrites userId from the arguments when they exist, so a value set here before
     * initViews runs can be replaced.
     */
    public void setUserId(long userId) {
        this.userId = userId;
        mIsMySpace = userId == UserUtil.getUid();
    }

    public long getUserId() {
        return userId;
    }

    public void setPrivacySpaceStatus(int privacySpaceStatus) {
        this.privacySpaceStatus = privacySpaceStatus;
    }

    public void setWelComeContent(String welComeContent) {
        this.welComeContent = welComeContent;
    }

    /**
     * In the owner's own space the no-data view is never shown.
     */
    private void showNoDataView(boolean show) {
        if (mIsMySpace) {
            return;
        }
        mBinding.noDataView.setVisibility(show ? View.VISIBLE : View.GONE);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeDeleteItem(DynamicChangeEvent dynamicChangeEvent) {
        for (int i = 0; i < dynamicLists.size(); i++) {
            if (dynamicLists.get(i).getId().equals(dynamicChangeEvent.getDynamicId())) {
                dynamicLists.remove(dynamicLists.get(i));
                dynamicListAdapter.notifyDataSetChanged();
                EventBus.getDefault().post(new MyCertificationStateEvent(1));
                break;
            }
        }
    }

    public void scrollToTop() {
        // The binding can be null before the view is created, so the scroll is skipped then.
        if (mBinding != null) {
            mBinding.recyclerView.scrollToPosition(0);
        }
    }
}
