/*
 * Shows one topic's feed as two parallel lists, a newest list and a hottest list, and only one of
 * them is visible at a time. Each list has its own RecyclerView, adapter, header view, backing
 * list, paging times and pull-to-refresh layout. Setup is split into three steps: initViews builds
 * the lists, adds the headers, caches the header views and selects the newest tab; initEvents
 * wires the click and scroll listeners and starts the first loads and the topic lookup;
 * initDataObserver registers the LiveData observers that fill both lists. The shared showPage
 * field decides which list controls the floating top bar and which like result is applied, and
 * follow changes arriving on the EventBus are copied into both lists.
 */
package com.yy.leopard.business.dynamic;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.image.ImageLoader;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.dynamic.model.ActionDetailsModel;
import com.yy.leopard.business.dynamic.model.TopicDetailsModel;
import com.yy.leopard.business.dynamic.response.TopicDetailsResponse;
import com.yy.leopard.business.msg.follow.model.FollowedModel;
import com.yy.leopard.business.space.MySpaceActivity;
import com.yy.leopard.business.space.OtherSpaceActivity;
import com.yy.leopard.business.square.SquareDetailsActivity;
import com.yy.leopard.business.square.SquareUtils;
import com.yy.leopard.business.square.adapter.SquareRecommendAdapter2;
import com.yy.leopard.business.square.adapter.SquareRecommendNewAdapter;
import com.yy.leopard.business.square.bean.list.DynamicList;
import com.yy.leopard.business.square.event.RefreshAttentionStateEvent;
import com.yy.leopard.business.square.model.SquareRecommendListModel;
import com.yy.leopard.business.square.response.CommonResponse;
import com.yy.leopard.business.square.response.SquareRecommentListResponse;
import com.yy.leopard.databinding.ActivityTopicDetailsBinding;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.widget.ScrollSpeedLinearLayoutManger2;
import com.yy.util.util.ScreenUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.chad.library.adapter.base.entity.MultiItemEntity;


/**
 * 主题详情
 */
public class TopicDetailsActivity extends BaseActivity<ActivityTopicDetailsBinding> implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    
    
    /**
     * $topic_feed_source(主题feed流入口来源)
     * 1:广场卡片图片来源
     * 2:广场卡片主题来源
     * 3:全部主题卡片来源
     * 4:话题页来源
     * 5:活动落地页来源
     * 6：我的动态主题来源
     */
    public static final int SOURCE_SQUARE_TITLE = 1;
    public static final int SOURCE_SQUARE_CARD = 2;
    public static final int SOURCE_ALLTOPIC_CARD = 3;
    public static final int SOURCE_ACTION = 4;
    public static final int SOURCE_ACTIVITY = 5;
    public static final int SOURCE_MY_DYNAMIC = 6;
    private LinearLayout llHotDeploy;
    private LinearLayout llNewDeploy;
    private TextView tvHotDeploy;
    private TextView tvNewDeploy;
    private ImageView ivHotDeploy;
    private ImageView ivNewDeploy;
    /**
     * Read from the "topicId" extra and 0 when that extra is absent; with 0 the first-page list
     * requests in initEvents are skipped.
     */
    private int topicId;
    private String topicName;
    private FollowedModel followedModel;
    private int range;
    /**
     * Scroll offset in pixels past which the floating top bar appears. It is set to 200 in
     * initViews and is read by the scroll listeners of both lists.
     */
    private int topicRange;
    private int rangeHot;
    private int topicRangeHot;
    /**
     * Last alpha each list's scroll listener gave the floating bar. setInitToNew and setInitToHot
     * reapply it on a tab switch, so the bar keeps the fade level of the list being shown.
     */
    private float newShowTopScale = 0;
    private float hotShowTopScale = 0;
    private SquareRecommendNewAdapter squareRecommendAdapter;
    /**
     * Backing lists that the two adapters render directly. Every change is made in place on these
     * same objects and followed by a notify or load-more call on the matching adapter.
     */
    private List<MultiItemEntity> squareRecommendList = new ArrayList<>();
    private List<MultiItemEntity> squareRecommendList2 = new ArrayList<>();
    private TopicDetailsModel model;
    private ActionDetailsModel model2;
    /**
     * Paging times taken from server responses, one pair per list. firstReqTime values are sent
     * with pull-to-refresh requests and lastDataTIme values with load-more requests.
     */
    private long firstReqTime;
    private long lastDataTIme;
    private long firstReqTime2;
    private long lastDataTIme2;
    /**
     * Last isClear flag from a refresh response for each list. With 0, new items go in front of
     * the list; with 1, they replace it.
     */
    private int isClear;
    private int isClearHot;
    private SquareRecommendListModel squareListModel;
    private SquareRecommendListModel squareListModel2;
    private SquareRecommendAdapter2 squareRecommendAdapter2;
    /**
     * Position of the item whose like was last requested. It is shared by both lists, and the like
     * result observers read it back to find the item to update.
     */
    private int praisePosition;
    private int source;
    /**
     * Visible tab: 0 for newest and 1 for hottest. It starts at 1, but setInitToNew at the end of
     * initViews sets it to 0.
     */
    private int showPage = 1;
    /**
     * Whether each list last opened the floating top bar. Tab switches read these flags to decide
     * whether to show the bar again.
     */
    private boolean isNewShowTop = false;
    private boolean isHotShowTop = false;
    private LinearLayout llNewDeploy2;
    private LinearLayout llHotDeploy2;
    private TextView tvNewDeploy2;
    private TextView tvHotDeploy2;
    private ImageView ivNewDeploy2;
    private ImageView ivHotDeploy2;
    private ImageView ivBackDeploy;
    private TextView tvTopicNameDeploy;
    private TextView tvTopicContentDeploy;
    private ImageView ivBackDeploy2;
    private TextView tvTopicNameDeploy2;
    private TextView tvTopicContentDeploy2;
    private RelativeLayout rlEmptyDeploy;
    private RelativeLayout rlEmptyDeploy2;
    /**
     * Set from the topic detail response. Only the values 0 and 1 lead to the publish screen in
     * onClick.
     */
    private int themeStatus=0;//主题状态，决定发布动态的类型


    /**
     * 关注
     */
    private void attention(int positon) {
        // The follow tap is tracked before the status check, so it is counted even when no request
        // is sent.
        UmsAgentApiManager.trackXqFollowFromFlirt();
        // The position indexes the newest list directly, and the cast expects the item there to be
        // a DynamicList.
        DynamicList dynamicList = (DynamicList) squareRecommendList.get(positon);
        // Only follow statuses 0 and 3 send a request. For any other status the tap does nothing
        // beyond tracking.
        if (dynamicList.getDynamicInfoView().getFollowStatus() == 0 || dynamicList.getDynamicInfoView().getFollowStatus() == 3) {//去关注或回关
            // The user id is sent as a decimal string with 1 as the second argument. The observer
            // ignores the response, so the item's own follow status is not changed here.
            followedModel.follow(dynamicList.getDynamicInfoView().getSimpleUserInfo().getUserId() + "", 1).observe(this, new Observer<BaseResponse>() {
                @Override
                public void onChanged(@Nullable BaseResponse response) {
                   
                }
            });
        }
    }
    
    /**
     * 关注2
     */
    private void attention2(int positon) {
        UmsAgentApiManager.trackXqFollowFromFlirt();
        // Same flow as attention, but the item is read from the hottest list; the hottest list's
        // child click handler calls this.
        DynamicList dynamicList = (DynamicList) squareRecommendList2.get(positon);
        if (dynamicList.getDynamicInfoView().getFollowStatus() == 0 || dynamicList.getDynamicInfoView().getFollowStatus() == 3) {//去关注或回关
            followedModel.follow(dynamicList.getDynamicInfoView().getSimpleUserInfo().getUserId() + "", 1).observe(this, new Observer<BaseResponse>() {
                @Override
                public void onChanged(@Nullable BaseResponse response) {
                   
                }
            });
        }
    }
    
    /**
     * Inflates a new header with no parent on every call. It is called once per list and added
     * with addHeaderView, which must happen before initHeaderView looks views up inside it.
     */
    private View getHeaderView() {
        return getLayoutInflater().inflate(R.layout.item_topic_details_head, null);
    }
    
    
    /**
     * Header for the hottest list. Its view ids end in 2, except the empty placeholder, which uses
     * the same rl_empty id as the first header.
     */
    private View getHeaderView2() {
        return getLayoutInflater().inflate(R.layout.item_topic_details_head2, null);
    }
    
    @Override
    public int getContentViewId() {
        return R.layout.activity_topic_details;
    }
    
    /**
     * Obtains the view models and registers every LiveData observer. Each observer writes to one
     * list and its adapter and also touches header views, so those must exist by the time
     * responses arrive.
     */
    @Override
    public void initDataObserver() {
        
        followedModel = ViewModelFactory.get(this, FollowedModel.class);
        squareListModel = ViewModelFactory.get(this, SquareRecommendListModel.class);
        // Both list models come from the same factory call with the same class. Each one's like
        // result is observed separately below and is filtered by showPage.
        squareListModel2 = ViewModelFactory.get(this, SquareRecommendListModel.class);
        model = ViewModelFactory.get(this, TopicDetailsModel.class);
        model2 = ViewModelFactory.get(this, ActionDetailsModel.class);
        // First page of the newest list. The observer stores both paging times, then either
        // appends the items and hides the empty placeholder or shows the placeholder when the list
        // is null or empty. Items are appended, so a dynamic passed in the intent stays at the
        // top.
        model.getListFirstResponseLiveData2().observe(this, new Observer<SquareRecommentListResponse>() {
            @Override
            public void onChanged(@Nullable SquareRecommentListResponse response) {
                firstReqTime = response.getFirstReqTime();
                lastDataTIme = response.getLastDataTime();
                if (response.getDynamicList() != null && response.getDynamicList().size() > 0) {
                    
                    rlEmptyDeploy.setVisibility(View.GONE);
                    squareRecommendList.addAll(response.getDynamicList());
                    squareRecommendAdapter.notifyDataSetChanged();
                    
                } else {
                    rlEmptyDeploy.setVisibility(View.VISIBLE);
                }
            }
        });
    
        // First page of the hottest list. Here the placeholder is hidden first and shown again
        // only when the page has no items.
        model2.getListFirstResponseLiveData2().observe(this, new Observer<SquareRecommentListResponse>() {
            @Override
            public void onChanged(@Nullable SquareRecommentListResponse response) {
                rlEmptyDeploy2.setVisibility(View.GONE);
                firstReqTime2 = response.getFirstReqTime();
                lastDataTIme2 = response.getLastDataTime();
                if (response.getDynamicList() != null && response.getDynamicList().size() > 0) {
                
                    squareRecommendList2.addAll(response.getDynamicList());
                    squareRecommendAdapter2.notifyDataSetChanged();
                    
                } else {
                    rlEmptyDeploy2.setVisibility(View.VISIBLE);
                }
            }
        });
        // Load-more result for the newest list. Entries without a dynamic info view or a simple
        // user info are dropped before appending, because the click handlers dereference both.
        model.getListMoreResponseLiveData().observe(this, new Observer<SquareRecommentListResponse>() {
            @Override
            public void onChanged(@Nullable SquareRecommentListResponse response) {
                if (response.getDynamicList() != null && response.getDynamicList().size() > 0) {
                    
                    // afterList is the response's own list rather than a copy, so the removals
                    // below also change the response list.
                    List<DynamicList> afterList = response.getDynamicList();
                    // Walking from the end keeps the remaining indexes valid while entries are
                    // removed. For example, with size 3 and entry 1 invalid: i=2 keeps its entry,
                    // i=1 removes entry 1, and i=0 still reads the original first entry.
                    for (int i = response.getDynamicList().size() - 1; i >= 0; i--) {
                        if (response.getDynamicList().get(i).getDynamicInfoView() == null
                                || response.getDynamicList().get(i).getDynamicInfoView().getSimpleUserInfo() == null) {
                            if (afterList.contains(response.getDynamicList().get(i))) {
                                afterList.remove(response.getDynamicList().get(i));
                            }
                        }
                    }
                    // The load-more time advances even when every entry was filtered out, so the
                    // next page starts after this one.
                    lastDataTIme = response.getLastDataTime();
                    // If filtering left nothing, loadMoreEnd stops paging even though the server
                    // sent entries.
                    if (afterList.size() > 0) {
                        squareRecommendList.addAll(afterList);
                        
                        squareRecommendAdapter.loadMoreComplete();
                    } else {
                        squareRecommendAdapter.loadMoreEnd();
                    }//没有更多数据
                } else {
                    // A null or empty list from the server ends paging for the newest list.
                    squareRecommendAdapter.loadMoreEnd();
                }//没有更多数据
            }
        });
    
        // Same filtering and paging for the hottest list, using its own time lastDataTIme2 and its
        // own adapter.
        model2.getListMoreResponseLiveData().observe(this, new Observer<SquareRecommentListResponse>() {
            @Override
            public void onChanged(@Nullable SquareRecommentListResponse response) {
                if (response.getDynamicList() != null && response.getDynamicList().size() > 0) {
                
                    List<DynamicList> afterList = response.getDynamicList();
                    for (int i = response.getDynamicList().size() - 1; i >= 0; i--) {
                        if (response.getDynamicList().get(i).getDynamicInfoView() == null
                                || response.getDynamicList().get(i).getDynamicInfoView().getSimpleUserInfo() == null) {
                            if (afterList.contains(response.getDynamicList().get(i))) {
                                afterList.remove(response.getDynamicList().get(i));
                            }
                        }
                    }
                    lastDataTIme2 = response.getLastDataTime();
                    if (afterList.size() > 0) {
                        squareRecommendList2.addAll(afterList);
                    
                        squareRecommendAdapter2.loadMoreComplete();
                    } else {
                        squareRecommendAdapter2.loadMoreEnd();
                    }//没有更多数据
                } else {
                    squareRecommendAdapter2.loadMoreEnd();
                }//没有更多数据
            }
        });
        // Pull-to-refresh result for the newest list. With isClear 0 the new items are inserted at
        // index 0; with 1 the list is cleared first; any other value leaves the list as it was but
        // still moves firstReqTime and redraws.
        model.getListRefreshResponseLiveData().observe(this, new Observer<SquareRecommentListResponse>() {
            @Override
            public void onChanged(@Nullable SquareRecommentListResponse response) {
                if (response.getDynamicList() != null && response.getDynamicList().size() > 0) {
                    isClear = response.getIsClear();
                    List<DynamicList> dynamicLists = response.getDynamicList();
                    if (isClear == 0) {
                        squareRecommendList.addAll(0, dynamicLists);
                    } else if (isClear == 1) {
                        squareRecommendList.clear();
                        squareRecommendList.addAll(0, dynamicLists);
                    }
                    // firstReqTime advances only when items arrive, so after an empty refresh the
                    // next refresh sends the same time again.
                    firstReqTime = response.getFirstReqTime();
                    squareRecommendAdapter.notifyDataSetChanged();
                }
                // Runs for empty responses as well, so the newest list's spinner stops once any
                // refresh response arrives.
                stopRefreshUI();
            }
        });
    
        // Same refresh handling for the hottest list, using isClearHot, firstReqTime2 and the
        // hottest list's own refresh layout.
        model2.getListRefreshResponseLiveData().observe(this, new Observer<SquareRecommentListResponse>() {
            @Override
            public void onChanged(@Nullable SquareRecommentListResponse response) {
                if (response.getDynamicList() != null && response.getDynamicList().size() > 0) {
                    isClearHot = response.getIsClear();
                    List<DynamicList> dynamicLists = response.getDynamicList();
                    if (isClearHot == 0) {
                        squareRecommendList2.addAll(0, dynamicLists);
                    } else if (isClearHot == 1) {
                        squareRecommendList2.clear();
                        squareRecommendList2.addAll(0, dynamicLists);
                    }
                    firstReqTime2 = response.getFirstReqTime();
                    squareRecommendAdapter2.notifyDataSetChanged();
                }
                stopRefreshUI2();
            }
        });
        // Like result for the newest list. It is applied only while the newest tab is shown
        // (showPage 0), because praisePosition is shared by both lists.
        squareListModel.getCommonResponseLiveData().observe(this, new Observer<CommonResponse>() {
            @Override
            public void onChanged(@Nullable CommonResponse response) {
                if (showPage==0) {
                // Status 0 updates the item locally without reloading: the like count rises by one
                // (for example 4 becomes 5) and the item is marked liked. Any other status shows
                // the server's toast text and changes nothing.
                if (response.getStatus() == 0) {
                    DynamicList dynamicList = ((DynamicList) squareRecommendList.get(praisePosition));
                    int count = dynamicList.getDynamicInfoView().getLikeNum() + 1;
                    dynamicList.getDynamicInfoView().setLikeNum(count);
                    dynamicList.setLikeStatus(1);
                    squareRecommendAdapter.notifyDataSetChanged();
                    // After every successful like, a boolean preference is stored under this key.
                    ShareUtil.putBoolean("SQUARE_LIST_LIKE_HASCLICKED_OR_HASCLOSED", true);
                } else {
                    ToolsUtil.showToast(response.getToastMsg());
                }
                }
            }
        });
        //点赞
        squareListModel2.getCommonResponseLiveData().observe(this, new Observer<CommonResponse>() {
            @Override
            public void onChanged(@Nullable CommonResponse response) {
                // Hottest-list counterpart of the like result, applied only while showPage is 1
                // and read from squareRecommendList2.
                if (showPage==1){
                if (response.getStatus() == 0) {
                    DynamicList dynamicList = ((DynamicList) squareRecommendList2.get(praisePosition));
                    int count = dynamicList.getDynamicInfoView().getLikeNum() + 1;
                    dynamicList.getDynamicInfoView().setLikeNum(count);
                    dynamicList.setLikeStatus(1);
                    squareRecommendAdapter2.notifyDataSetChanged();
                    ShareUtil.putBoolean("SQUARE_LIST_LIKE_HASCLICKED_OR_HASCLOSED", true);
                } else {
                    ToolsUtil.showToast(response.getToastMsg());
                }
                }
            }
        });
        
        // Topic details result. On status 0 the name is wrapped in '#' for both headers and the
        // title bar (for example "cats" becomes "#cats#"), the description fills both headers, and
        // themeStatus is stored for the publish button. A null response or any other status
        // changes nothing.
        model.getTopicDetailsMutableLiveData().observe(this, new Observer<TopicDetailsResponse>() {
            @Override
            public void onChanged(@Nullable TopicDetailsResponse topicDetailsResponse) {
                if (topicDetailsResponse!=null&&topicDetailsResponse.getStatus() == 0) {
                    tvTopicNameDeploy.setText("#" + topicDetailsResponse.getName() + "#");
                    tvTopicContentDeploy.setText(topicDetailsResponse.getDescribe());
                    
                    tvTopicNameDeploy2.setText("#" + topicDetailsResponse.getName() + "#");
                    tvTopicContentDeploy2.setText(topicDetailsResponse.getDescribe());
                    
                    mBinding.tvTopicTitle.setText("#" + topicDetailsResponse.getName() + "#");
                    themeStatus=topicDetailsResponse.getThemeStatus();
                    squareRecommendAdapter.notifyDataSetChanged();
                    squareRecommendAdapter2.notifyDataSetChanged();
                }
            }
        });
        
        
    }
    
    /**
     * Wires clicks and scroll behaviour, then starts the first loads. It dereferences header views
     * and both adapters, so initViews must have run first.
     */
    @Override
    public void initEvents() {
        // All of these go to onClick, which tells them apart by view id. The header copies of the
        // back button and the tabs behave the same as the main ones.
        mBinding.ivBackShrink.setOnClickListener(this);//返回
        ivBackDeploy2.setOnClickListener(this);//返回2
        tvNewDeploy2.setOnClickListener(this);//悬浮最新
        tvHotDeploy2.setOnClickListener(this);//悬浮最热
        ivBackDeploy.setOnClickListener(this);//返回
        tvNewDeploy.setOnClickListener(this);//悬浮最新
        tvHotDeploy.setOnClickListener(this);//悬浮最热
        mBinding.rlDynamicPublish.setOnClickListener(this);//发布
        mBinding.tvHot.setOnClickListener(this);//最热
        mBinding.tvNew.setOnClickListener(this);//最新
        mBinding.floatTopBar.setOnClickListener(this);//悬浮
        
        // Controls the back-to-top button and the floating bar for the newest list.
        mBinding.recyclerViewNew.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
            
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Total vertical scroll offset from SquareUtils, compared with topicRange further
                // down.
                int scollYDistance = SquareUtils.getScollYDistance(mBinding.recyclerViewNew);
                // A dy of 0 or more (scrolling toward the end) hides the button. Scrolling back
                // toward the top shows it and restarts its three-second hide timer.
                if (dy >= 0) {//向下滑动
                    mBinding.toTopNew.setVisibility(View.GONE);
                } else {//向上滑动
                    resetTimeNew();
                    mBinding.toTopNew.setVisibility(View.VISIBLE);
                }
                
                // canScrollVertically(-1) returns false when the list is at its top, and there the
                // button is hidden whatever the scroll direction.
                if (!mBinding.recyclerViewNew.canScrollVertically(-1)) {
                    Log.e("TAG", "direction -1: " + false);
                    mBinding.toTopNew.setVisibility(View.GONE);
                    
                }
                // Both lists share the floating bar, so only the list on the visible tab may
                // change it.
                if (showPage == 0) {
                    // At an offset of 200 px or less the bar is hidden. Past that point it is
                    // shown.
                    if (scollYDistance <= topicRange) {
                        mBinding.floatTopBar.setVisibility(View.GONE);
                        isNewShowTop = false;
                    } else {
                        // isNewShowTop becomes true only when the bar goes from gone to visible,
                        // which records that this list opened it.
                        if (mBinding.floatTopBar.getVisibility() == View.GONE) {
                            mBinding.floatTopBar.setVisibility(View.VISIBLE);
                            isNewShowTop = true;
                            
                        }
                        // The bar fades in over the first 40 px past topicRange. At offset 220 the
                        // alpha is (220-200)/40 = 0.5; from 240 onward it stays at 1.0.
                        if (scollYDistance - topicRange < 40) {
                            newShowTopScale = ((float) (scollYDistance - topicRange)) / 40;
                            mBinding.floatTopBar.setAlpha(newShowTopScale);
                        } else {
                            newShowTopScale = 1.0f;
                            mBinding.floatTopBar.setAlpha(newShowTopScale);
                        }
                    }
                }
            }
        });
    
        // Same behaviour for the hottest list, with its own button, timer and hotShowTopScale. It
        // also compares against topicRange.
        mBinding.recyclerViewHot.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int scollYDistance2 = SquareUtils.getScollYDistance(mBinding.recyclerViewHot);
                if (dy >= 0) {//向下滑动  
                    mBinding.toTopHot.setVisibility(View.GONE);
                } else {//向上滑动
                    resetTimeHot();
                    mBinding.toTopHot.setVisibility(View.VISIBLE);
                }
            
                if (!mBinding.recyclerViewHot.canScrollVertically(-1)) {
                    Log.e("TAG", "direction -1: " + false);
                    mBinding.toTopHot.setVisibility(View.GONE);
                }
            
                if (showPage == 1) {
                    if (scollYDistance2 <= topicRange) {
                        mBinding.floatTopBar.setVisibility(View.GONE);
                        isHotShowTop = false;
                    } else {
                        if (mBinding.floatTopBar.getVisibility() == View.GONE) {
                            mBinding.floatTopBar.setVisibility(View.VISIBLE);
                            isHotShowTop = true;
                        
                        }
                        if (scollYDistance2 - topicRange < 40) {
                            hotShowTopScale = (float) (scollYDistance2 - topicRange) / 40;
                            mBinding.floatTopBar.setAlpha(hotShowTopScale);
                        } else {
                            hotShowTopScale = 1.0f;
                            mBinding.floatTopBar.setAlpha(hotShowTopScale);
                        }
                    }
                }
            }
        });
    

        // Smooth-scrolls to adapter position 0, which is the header, through the list's layout
        // manager.
        mBinding.toTopNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.recyclerViewNew.smoothScrollToPosition(0);
            }
        });
    
        mBinding.toTopHot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.recyclerViewHot.smoothScrollToPosition(0);
            }
        });
    
    
        // Text shown at the foot of the newest list, and the height of 80 used, once loadMoreEnd
        // has been called.
        squareRecommendAdapter.setLoadMoreEndText("没有更多啦");
        squareRecommendAdapter.setmLoadMoreEndHeight(80);

        // List requests are skipped when no topic id arrived. The topic detail request at the end
        // of this method runs in either case.
        if(topicId!=0){
            model.getSquareRecommentListData2(topicId);
        }
        // Both refresh layouts share onRefresh, so a pull on either list refreshes both.
        mBinding.refreshLayoutNew.setOnRefreshListener(this);
        mBinding.refreshLayoutHot.setOnRefreshListener(this);
        
        squareRecommendAdapter2.setLoadMoreEndText("没有更多啦");
        squareRecommendAdapter2.setmLoadMoreEndHeight(80);
        if(topicId!=0){
            model2.getSquareRecommentListData2(topicId);
        }
        model.getTopicById(topicId);
    }
    
    /**
     * Builds both lists and their headers, reads the intent extras and selects the newest tab. The
     * order matters: each adapter needs its header added before its header views are looked up,
     * and setInitToNew uses views from both headers.
     */
    @Override
    public void initViews() {
        // Subscribes to follow change events handled by refreshAttentionList; onDestroy
        // unsubscribes.
        EventBus.getDefault().register(this);
        // The handler must exist before any scroll happens, because the scroll listeners call
        // resetTimeNew and resetTimeHot, which use it.
        myHandler = new MyHandler(this);
        ImageLoader.getInstance().loadBackgroundResource(this, R.mipmap.bg_topic_details2, mBinding.ivBackground);
        // Falls back to the field's current value, 0, when no source extra is set. Only sources 1
        // to 3 are tracked; any other value skips tracking.
        source = getIntent().getIntExtra("source", source);
        switch (source) {
            case SOURCE_SQUARE_TITLE:
                UmsAgentApiManager.trackXqTopicFeedSource(SOURCE_SQUARE_TITLE);
                break;
            case SOURCE_SQUARE_CARD:
                UmsAgentApiManager.trackXqTopicFeedSource(SOURCE_SQUARE_CARD);
                
                break;
            case SOURCE_ALLTOPIC_CARD:
                UmsAgentApiManager.trackXqTopicFeedSource(SOURCE_ALLTOPIC_CARD);
                
                break;
        }
        mBinding.toTopNew.setVisibility(View.GONE);
        // topicId defaults to 0 in the same way, and topicName is null when its extra is absent.
        topicId = getIntent().getIntExtra("topicId", topicId);
        topicName = getIntent().getStringExtra("topicName");
        // An optional dynamic passed under "dynamic" becomes the first item of the newest list,
        // ahead of any page loaded later. openActivity never sets this extra.
        DynamicList dynamicList = getIntent().getParcelableExtra("dynamic");
        if (dynamicList != null) {
            squareRecommendList.add(dynamicList);
        }
        Log.e("TAG", "topicId:" + topicId);
        range = ScreenUtils.getScreenHeight(this);
        topicRange = 200;
        isClear = 0;
        
        // Vertical ScrollSpeedLinearLayoutManger2; the back-to-top handlers'
        // smoothScrollToPosition calls go through it.
        LinearLayoutManager layoutManager_0 = new ScrollSpeedLinearLayoutManger2(this);
        layoutManager_0.setOrientation(RecyclerView.VERTICAL);
        mBinding.recyclerViewNew.setLayoutManager(layoutManager_0);
     
        // The adapter wraps squareRecommendList itself, which is why the observers can change the
        // list and then only notify.
        squareRecommendAdapter = new SquareRecommendNewAdapter(squareRecommendList, this);
        setAdapterChildClickListener();
        // Load-more sends the last data time of the previous page together with the topic id. The
        // observer in initDataObserver filters and appends the result.
        squareRecommendAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                
                model.getMoreSquareRecommentListData(lastDataTIme, topicId);
            }
        }, mBinding.recyclerViewNew);
        
        mBinding.recyclerViewNew.setAdapter(squareRecommendAdapter);
        // Adds the header after the adapter is set; initHeaderView then reads its views through
        // getHeaderLayout.
        squareRecommendAdapter.addHeaderView(getHeaderView());

        squareRecommendAdapter.notifyDataSetChanged();
        
        initHeaderView();
    

       rangeHot = ScreenUtils.getScreenHeight(this);
        topicRangeHot = 200;
        isClearHot = 0;
    
        LinearLayoutManager layoutManager2 = new ScrollSpeedLinearLayoutManger2(this);
        layoutManager2.setOrientation(RecyclerView.VERTICAL);
        mBinding.recyclerViewHot.setLayoutManager(layoutManager2);
    
        // Hottest-list counterpart. It is backed by squareRecommendList2 and pages with
        // lastDataTIme2 through model2.
        squareRecommendAdapter2 = new SquareRecommendAdapter2(squareRecommendList2, this);
        setAdapterChildClickListener2();
        squareRecommendAdapter2.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
            
                model2.getMoreSquareRecommentListData(lastDataTIme2, topicId);
            }
        }, mBinding.recyclerViewHot);
    
        mBinding.recyclerViewHot.setAdapter(squareRecommendAdapter2);
        squareRecommendAdapter2.addHeaderView(getHeaderView2());
    
        squareRecommendAdapter2.notifyDataSetChanged();
        
        initHeaderView2();
    
        // Selects the newest tab, which sets showPage to 0 and hides the floating bar because no
        // list has opened it yet.
        setInitToNew();
        squareRecommendAdapter.notifyDataSetChanged();
    }
    
    /**
     * Caches the newest header's views in fields. The adapter's header layout must already contain
     * the header inflated by getHeaderView.
     */
    private void initHeaderView() {
        ivBackDeploy=squareRecommendAdapter.getHeaderLayout().findViewById(R.id.iv_back_deploy);
        tvTopicNameDeploy=squareRecommendAdapter.getHeaderLayout().findViewById(R.id.tv_topic_name_deploy);
        tvTopicContentDeploy=squareRecommendAdapter.getHeaderLayout().findViewById(R.id.tv_topic_content_deploy);
        llNewDeploy =squareRecommendAdapter.getHeaderLayout().findViewById(R.id.ll_new_deploy);
        tvNewDeploy=squareRecommendAdapter.getHeaderLayout().findViewById(R.id.tv_new_deploy);
        ivNewDeploy=squareRecommendAdapter.getHeaderLayout().findViewById(R.id.iv_new_deploy);
        llHotDeploy =squareRecommendAdapter.getHeaderLayout().findViewById(R.id.ll_hot_deploy);
        tvHotDeploy=squareRecommendAdapter.getHeaderLayout().findViewById(R.id.tv_hot_deploy);
        ivHotDeploy=squareRecommendAdapter.getHeaderLayout().findViewById(R.id.iv_hot_deploy);
        rlEmptyDeploy=squareRecommendAdapter.getHeaderLayout().findViewById(R.id.rl_empty);
    }
    
    /**
     * Caches the hottest header's views. Its placeholder is looked up by rl_empty inside this
     * header, so it is a different view from rlEmptyDeploy.
     */
    private void initHeaderView2() {
        ivBackDeploy2=squareRecommendAdapter2.getHeaderLayout().findViewById(R.id.iv_back_deploy2);
        tvTopicNameDeploy2=squareRecommendAdapter2.getHeaderLayout().findViewById(R.id.tv_topic_name_deploy2);
        tvTopicContentDeploy2=squareRecommendAdapter2.getHeaderLayout().findViewById(R.id.tv_topic_content_deploy2);
        llNewDeploy2 =squareRecommendAdapter2.getHeaderLayout().findViewById(R.id.ll_new_deploy2);
        tvNewDeploy2=squareRecommendAdapter2.getHeaderLayout().findViewById(R.id.tv_new_deploy2);
        ivNewDeploy2=squareRecommendAdapter2.getHeaderLayout().findViewById(R.id.iv_new_deploy2);
        llHotDeploy2 =squareRecommendAdapter2.getHeaderLayout().findViewById(R.id.ll_hot_deploy2);
        tvHotDeploy2=squareRecommendAdapter2.getHeaderLayout().findViewById(R.id.tv_hot_deploy2);
        ivHotDeploy2=squareRecommendAdapter2.getHeaderLayout().findViewById(R.id.iv_hot_deploy2);
        rlEmptyDeploy2=squareRecommendAdapter2.getHeaderLayout().findViewById(R.id.rl_empty);
    }
    /**
     * Handles taps on parts of a newest-list item. The given position is used as an index into
     * squareRecommendList.
     */
    private void setAdapterChildClickListener() {
        squareRecommendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MultiItemEntity multiItemEntity = squareRecommendList.get(position);
                // theUserId stays 0 when the item is not a DynamicList.
                long theUserId = 0;
                if (multiItemEntity instanceof DynamicList) {
                    theUserId = ((DynamicList) multiItemEntity).getDynamicInfoView().getSimpleUserInfo().getUserId();
                }
                switch (view.getId()) {
                    // Image taps open the photo viewer at index 0, 1 or 2 of the dynamic's file
                    // list, depending on which image slot was tapped.
                    case R.id.iv_media_three_first:
                    case R.id.iv_media_two_left:
                    case R.id.rl_media_one:
                        DynamicList dynamicList0 = (DynamicList) squareRecommendList.get(position);
                        SquareUtils.showBigPhoto(TopicDetailsActivity.this, dynamicList0.getDynamicInfoView().getDynamicFileList(), 0, String.valueOf(theUserId));
                        break;
                    case R.id.iv_media_three_second:
                    case R.id.iv_media_two_right:
                        
                        DynamicList dynamicList1 = (DynamicList) squareRecommendList.get(position);
                        SquareUtils.showBigPhoto(TopicDetailsActivity.this, dynamicList1.getDynamicInfoView().getDynamicFileList(), 1, String.valueOf(theUserId));
                        break;
                    case R.id.iv_media_three_third:
                        
                        DynamicList dynamicList2 = (DynamicList) squareRecommendList.get(position);
                        SquareUtils.showBigPhoto(TopicDetailsActivity.this, dynamicList2.getDynamicInfoView().getDynamicFileList(), 2, String.valueOf(theUserId));
                        break;
                    // Avatar or nickname taps open the user's own space when the id matches the
                    // logged-in user. Otherwise they open the other user's space tagged with the
                    // newest-list source.
                    case R.id.iv_square_list_head:
                    case R.id.tv_square_list_nickname:
                        if (theUserId == UserUtil.getUid()) {
                            MySpaceActivity.openActivity(TopicDetailsActivity.this, theUserId);
                        } else {
                            OtherSpaceActivity.openActivity(TopicDetailsActivity.this, theUserId, OtherSpaceActivity.SOURCE_TOPIC_DETAIL_NEW);
                            
                        }
                        break;
                    // A tap on the item body opens the dynamic's details with 2 as the last
                    // argument; a tap on the comment area uses 3.
                    case R.id.ll_square_list:
                        DynamicList dynamicList3 = (DynamicList) squareRecommendList.get(position);
                        SquareDetailsActivity.openActivity(TopicDetailsActivity.this,
                                dynamicList3.getDynamicInfoView().getId(), 2);
                        break;
                    case R.id.rl_square_list_comment:
                        DynamicList dynamicList4 = (DynamicList) squareRecommendList.get(position);
                        SquareDetailsActivity.openActivity(TopicDetailsActivity.this,
                                dynamicList4.getDynamicInfoView().getId(), 3);
                        break;
                    // Sends a like request and stores the position. The like observer applies the
                    // result only while the newest tab is shown.
                    case R.id.rl_square_list_praise:
                        DynamicList dynamicList5 = (DynamicList) squareRecommendList.get(position);
                        squareListModel.normalDynamicPraise(dynamicList5.getDynamicInfoView().getId(),0);
                        praisePosition = position;
                        break;
                   
                    case R.id.tv_attention:
                        // When UIUtils.isFastClick returns false, the tap is dropped, so repeated
                        // taps do not send extra follow requests.
                        if (!UIUtils.isFastClick()) {
                            return;
                        }
                        attention(position);
                        break;
                    
                }
            }
        });
        
    }

    
    /**
     * Hottest-list counterpart. Unlike the newest-list handler, it casts every tapped item to
     * DynamicList and reads the user id before the switch.
     */
    private void setAdapterChildClickListener2() {
        squareRecommendAdapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DynamicList dynamicList_all = (DynamicList) squareRecommendList2.get(position);
                long theUserId = dynamicList_all.getDynamicInfoView().getSimpleUserInfo().getUserId();
                switch (view.getId()) {
                    case R.id.iv_media_three_first:
                    case R.id.iv_media_two_left:
                    case R.id.rl_media_one:
                        if (squareRecommendList2 != null && squareRecommendList2.size() > 0) {
                            DynamicList dynamicList0 = (DynamicList) squareRecommendList2.get(position);
                            SquareUtils.showBigPhoto(TopicDetailsActivity.this, dynamicList0.getDynamicInfoView().getDynamicFileList(), 0, String.valueOf(theUserId));
                        }
                        break;
                    case R.id.iv_media_three_second:
                    case R.id.iv_media_two_right:
                        DynamicList dynamicList1 = (DynamicList) squareRecommendList2.get(position);
                        SquareUtils.showBigPhoto(TopicDetailsActivity.this, dynamicList1.getDynamicInfoView().getDynamicFileList(), 1, String.valueOf(theUserId));
                        break;
                    case R.id.iv_media_three_third:
                        DynamicList dynamicList2 = (DynamicList) squareRecommendList2.get(position);
                        SquareUtils.showBigPhoto(TopicDetailsActivity.this, dynamicList2.getDynamicInfoView().getDynamicFileList(), 2, String.valueOf(theUserId));
                        break;
                    case R.id.iv_square_list_head:
                    case R.id.tv_square_list_nickname:
                        
                        if (theUserId == UserUtil.getUid()) {
                            MySpaceActivity.openActivity(TopicDetailsActivity.this, theUserId);
                        } else {
                            // Other users' spaces opened from here are tagged with the
                            // hottest-list source.
                            OtherSpaceActivity.openActivity(TopicDetailsActivity.this, theUserId, OtherSpaceActivity.SOURCE_TOPIC_DETAIL_HOT);
                            
                        }
                        break;
                    case R.id.ll_square_list:
                        DynamicList dynamicList3 = (DynamicList) squareRecommendList2.get(position);
                        SquareDetailsActivity.openActivity(TopicDetailsActivity.this,
                                dynamicList3.getDynamicInfoView().getId(), 2);
                        break;
                    case R.id.rl_square_list_comment:
                        DynamicList dynamicList4 = (DynamicList) squareRecommendList2.get(position);
                        SquareDetailsActivity.openActivity(TopicDetailsActivity.this,
                                dynamicList4.getDynamicInfoView().getId(), 3);
                        break;
                    
                    case R.id.rl_square_list_praise:
                        DynamicList dynamicList5 = (DynamicList) squareRecommendList2.get(position);
                        // Like requests from this list go through squareListModel2, whose observer
                        // applies the result only while showPage is 1.
                        squareListModel2.normalDynamicPraise(dynamicList5.getDynamicInfoView().getId(),0);
                        praisePosition = position;
                        break;
                    
                    case R.id.tv_attention:
                        if (!UIUtils.isFastClick()) {
                            return;
                        }
                        attention2(position);
                        break;
                    
                }
            }
        });
        
    }
    
    /**
     * Back buttons close the screen. The publish button opens PublishDynamicActivity with the
     * topic id as a string and the topic name. Tab labels track the click (1 for newest, 2 for
     * hottest) and then switch tabs.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_shrink:
            case R.id.iv_back_deploy:
            case R.id.iv_back_deploy2:
                finish();
                break;
    
            case R.id.rl_dynamic_publish:
                // themeStatus 0 passes 3 and themeStatus 1 passes 2 as the fourth argument. Any
                // other value opens nothing.
                if (themeStatus==0) {
                    PublishDynamicActivity.openActivity(this, null, "", "", 3, false, topicId + "", topicName, 0,0);
                }else if (themeStatus==1){
                    PublishDynamicActivity.openActivity(this, null, "", "", 2, false, topicId + "",  topicName, 0,0);
                }
                break;
    
            case R.id.tv_new:
            case R.id.tv_new_deploy:
            case R.id.tv_new_deploy2:
                UmsAgentApiManager.trackXqNewOrHotClick(1);
                setInitToNew();
                break;
            case R.id.tv_hot:
            case R.id.tv_hot_deploy:
            case R.id.tv_hot_deploy2:
                UmsAgentApiManager.trackXqNewOrHotClick(2);
                setInitToHot();
                break;
        }
    }
    
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    
    
    /**
     * Called by both refresh layouts. It refreshes both lists, each with its own first request
     * time, and asks the topic model for theme data. Each list's refresh observer stops only its
     * own spinner.
     */
    @Override
    public void onRefresh() {
        model.getRefreshSquareRecommentListData(firstReqTime, topicId);
        model2.getRefreshSquareRecommentListData(firstReqTime2, topicId);
        model.requestShowThemeData();
    }
    
    /**
     * 停止刷新动画
     */
    private void stopRefreshUI() {
        // The spinner is stopped 100 ms later, and only if it is still refreshing at that point.
        UIUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mBinding.refreshLayoutNew != null) {
                    if (mBinding.refreshLayoutNew.isRefreshing()) {
                        mBinding.refreshLayoutNew.setRefreshing(false);
                    }
                }
            }
        }, 100);
    }

    /**
     * 停止刷新动画
     */
    private void stopRefreshUI2() {
        UIUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mBinding.refreshLayoutHot != null) {
                    if (mBinding.refreshLayoutHot.isRefreshing()) {
                        mBinding.refreshLayoutHot.setRefreshing(false);
                    }
                }
            }
        }, 100);
    }
    
    /**
     * 关注状态改变
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshAttentionList(RefreshAttentionStateEvent eventBusBean) {
        // Copies a follow change from the event bus to every item by that user in both lists. Only
        // entries of item type 1 are treated as dynamics, and only follow statuses 0 and 1 are
        // written; any other status leaves the items as they were.
        if (squareRecommendList != null && squareRecommendList.size() > 0) {
            for (int i = 0; i < squareRecommendList.size(); i++) {
                if (squareRecommendList.get(i).getItemType() == 1) {
                    DynamicList dynamicList = (DynamicList) squareRecommendList.get(i);
                    if (((DynamicList) squareRecommendList.get(i)) != null && ((DynamicList) squareRecommendList.get(i)).getDynamicInfoView() != null && ((DynamicList) squareRecommendList.get(i)).getDynamicInfoView().getSimpleUserInfo() != null && ((DynamicList) squareRecommendList.get(i)).getDynamicInfoView().getSimpleUserInfo().getUserId() == eventBusBean.getFollowUserId()) {
                        switch (eventBusBean.getFollowStatus()) {
                            case 0:
                                ((DynamicList) squareRecommendList.get(i)).getDynamicInfoView().setFollowStatus(0);
                                break;
                            case 1:
                                ((DynamicList) squareRecommendList.get(i)).getDynamicInfoView().setFollowStatus(1);
                                break;
                        }
                        // The adapter is redrawn once for each matching item, not once per event.
                        squareRecommendAdapter.notifyDataSetChanged();
                        
                    }
                }
            }
        }
        // Same update for the hottest list and its adapter.
        if (squareRecommendList2 != null && squareRecommendList2.size() > 0) {
            for (int i = 0; i < squareRecommendList2.size(); i++) {
                if (squareRecommendList2.get(i).getItemType() == 1) {
                    DynamicList dynamicList = (DynamicList) squareRecommendList2.get(i);
                    if (((DynamicList) squareRecommendList2.get(i)) != null && ((DynamicList) squareRecommendList2.get(i)).getDynamicInfoView() != null && ((DynamicList) squareRecommendList2.get(i)).getDynamicInfoView().getSimpleUserInfo() != null && ((DynamicList) squareRecommendList2.get(i)).getDynamicInfoView().getSimpleUserInfo().getUserId() == eventBusBean.getFollowUserId()) {
                        switch (eventBusBean.getFollowStatus()) {
                            case 0:
                                ((DynamicList) squareRecommendList2.get(i)).getDynamicInfoView().setFollowStatus(0);
                                break;
                            case 1:
                                ((DynamicList) squareRecommendList2.get(i)).getDynamicInfoView().setFollowStatus(1);
                                break;
                        }
                        squareRecommendAdapter2.notifyDataSetChanged();
                        
                    }
                }
            }
        }
        
    }
    
    /**
     * Shows the newest layout and marks the newest tab in all three tab bars (the main bar and
     * both headers). The active tab gets full white text and a visible indicator; the inactive tab
     * gets translucent white text and a hidden indicator.
     */
    private void setInitToNew() {
        mBinding.layoutNew.setVisibility(View.VISIBLE);
        mBinding.layoutHot.setVisibility(View.GONE);
        
        mBinding.tvNew.setTextColor(Color.parseColor("#FFFFFF"));
        mBinding.newIndicator.setVisibility(View.VISIBLE);
        mBinding.tvHot.setTextColor(Color.parseColor("#4DFFFFFF"));
        mBinding.hotIndicator.setVisibility(View.GONE);
        
        tvNewDeploy.setTextColor(Color.parseColor("#FFFFFF"));
        ivNewDeploy.setVisibility(View.VISIBLE);
        tvHotDeploy.setTextColor(Color.parseColor("#4DFFFFFF"));
        ivHotDeploy.setVisibility(View.GONE);
        
        tvNewDeploy2.setTextColor(Color.parseColor("#FFFFFF"));
        ivNewDeploy2.setVisibility(View.VISIBLE);
        tvHotDeploy2.setTextColor(Color.parseColor("#4DFFFFFF"));
        ivHotDeploy2.setVisibility(View.GONE);
        
        Log.e("TAG", "当前显示的layout为：" + "最新");
        // showPage changes before the bar is restored, so later scroll events of the hottest list
        // no longer touch the bar.
        showPage = 0;
        // The floating bar comes back at the newest list's last alpha if that list had opened it;
        // otherwise it is hidden.
        if (isNewShowTop) {
            mBinding.floatTopBar.setVisibility(View.VISIBLE);
            mBinding.floatTopBar.setAlpha(newShowTopScale);
        } else {
            mBinding.floatTopBar.setVisibility(View.GONE);
        }
    }
    
    /**
     * Mirror of setInitToNew: shows the hottest layout, marks the hottest tab in all three bars,
     * sets showPage to 1 and restores the bar from isHotShowTop and hotShowTopScale.
     */
    private void setInitToHot() {
        mBinding.layoutNew.setVisibility(View.GONE);
        mBinding.layoutHot.setVisibility(View.VISIBLE);
        
        mBinding.tvNew.setTextColor(Color.parseColor("#4DFFFFFF"));
        mBinding.newIndicator.setVisibility(View.GONE);
        mBinding.tvHot.setTextColor(Color.parseColor("#FFFFFF"));
        mBinding.hotIndicator.setVisibility(View.VISIBLE);
        
        tvNewDeploy.setTextColor(Color.parseColor("#4DFFFFFF"));
        ivNewDeploy.setVisibility(View.GONE);
        tvHotDeploy.setTextColor(Color.parseColor("#FFFFFF"));
        ivHotDeploy.setVisibility(View.VISIBLE);
    
        tvNewDeploy2.setTextColor(Color.parseColor("#4DFFFFFF"));
        ivNewDeploy2.setVisibility(View.GONE);
        tvHotDeploy2.setTextColor(Color.parseColor("#FFFFFF"));
        ivHotDeploy2.setVisibility(View.VISIBLE);
        
        Log.e("TAG", "当前显示的layout为：" + "最热");
        showPage = 1;
        
        if (isHotShowTop) {
            mBinding.floatTopBar.setVisibility(View.VISIBLE);
            mBinding.floatTopBar.setAlpha(hotShowTopScale);
        } else {
            mBinding.floatTopBar.setVisibility(View.GONE);
        }
    }
    
    
    /**
     * 标记消息
     */
    private final int MSG_UPDATE_TOP_TIME_NEW = 1;
    private final int MSG_UPDATE_TOP_TIME_HOT = 2;
    /**
     * Created in initViews. It delays the hiding of the back-to-top buttons.
     */
    private MyHandler myHandler;
    
    /**
     * Hides a back-to-top button when a delayed message arrives. It holds the activity through a
     * weak reference and does nothing once that reference has been cleared.
     */
    public class MyHandler extends Handler {
        //持有页面的弱引用
        private final WeakReference<TopicDetailsActivity> mActivty;
        
        public MyHandler(TopicDetailsActivity activity) {
            mActivty = new WeakReference<TopicDetailsActivity>(activity);
        }
        
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            TopicDetailsActivity activity = mActivty.get();
            if (activity != null) {
                //执行业务逻辑
                switch (msg.what) {
                    // Each message code hides the button of its own list.
                    case MSG_UPDATE_TOP_TIME_NEW:
                        TopicDetailsActivity.this.mBinding.toTopNew.setVisibility(View.GONE);
                        break;
                    case MSG_UPDATE_TOP_TIME_HOT:
                        TopicDetailsActivity.this.mBinding.toTopHot.setVisibility(View.GONE);
                        break;
                }
            }
        }
    }
    
    /**
     * 延时重置时间
     */
    public void resetTimeNew() {
        // Removing the pending message first means only the latest call counts, so the button
        // hides 3000 ms after the last upward scroll. For example, upward scrolls at 0 s and 2 s
        // hide the button at 5 s.
        myHandler.removeMessages(MSG_UPDATE_TOP_TIME_NEW);
        Message msg_0 = myHandler.obtainMessage(MSG_UPDATE_TOP_TIME_NEW);
        myHandler.sendMessageDelayed(msg_0, 3 * 1000);
    }

    /**
     * 延时重置时间
     */
    public void resetTimeHot() {
        // Same timer for the hottest list's button, using its own message code, so the two timers
        // never cancel each other.
        myHandler.removeMessages(MSG_UPDATE_TOP_TIME_HOT);
        Message msg_0 = myHandler.obtainMessage(MSG_UPDATE_TOP_TIME_HOT);
        myHandler.sendMessageDelayed(msg_0, 3 * 1000);
    }

    /**
     * 打开页面
     */
    public static void openActivity(Context context, int topicId,String topicName,int source) {
        // Starts the screen with the topic id, name and source extras. FLAG_ACTIVITY_NEW_TASK
        // allows it to be started from a context that is not an activity.
        Intent intent = new Intent(context, TopicDetailsActivity.class);
        intent.putExtra("topicId", topicId);
        intent.putExtra("topicName", topicName);
        intent.putExtra("source", source);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    
}
