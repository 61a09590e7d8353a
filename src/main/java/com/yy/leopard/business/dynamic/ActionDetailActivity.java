/*
 * Shows an activity's detail page: a banner header, a feed of posts and a pinned title bar with
 * "new" and "hot" tabs, filled from two ActionDetailsModel fields. initViews builds both
 * RecyclerViews, their adapters and headers. initDataObserver attaches the LiveData observers that
 * fill squareRecommendList and squareRecommendList2. initEvents adds listeners, sends the
 * first-page requests and opens on the hot tab. showNew and showHot swap which list backs the main
 * adapter, so click, follow and praise handling read showPage, newShowPage and praisePosition to
 * find the row's list; EventBus events update follow states and insert newly published posts.
 */
package com.yy.leopard.business.dynamic;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgent;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.dynamic.model.ActionDetailsModel;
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
import com.yy.leopard.comutils.LogUtil;
import com.yy.leopard.databinding.ActivityActionDetailsBinding;
import com.yy.leopard.event.SendActionEvent;
import com.yy.leopard.http.model.BaseResponse;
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

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;


import com.bumptech.glide.Glide;

/**
 * @功能描述 活动详情Activity
 */
public class ActionDetailActivity extends BaseActivity<ActivityActionDetailsBinding> implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    /**
     * Feeds the "new" list: first page, paging, pull-to-refresh and the topic details; its cursors
     * are firstReqTime and lastDataTIme.
     */
    private ActionDetailsModel model;
    /**
     * Feeds the "hot" list into squareRecommendList2 through the same calls, with cursors
     * firstReqTime2 and lastDataTIme2.
     */
    private ActionDetailsModel model2;
    /**
     * Sends praise requests for rows tapped in squareRecommendAdapter; the reply is handled by the
     * first praise observer in initDataObserver.
     */
    private SquareRecommendListModel squareListModel;
    private SquareRecommendListModel squareListModel2;
    /**
     * Sends follow requests from attention; the reply is observed but not used.
     */
    private FollowedModel followedModel;
    private LinearLayout container;
    private LinearLayout container2;
    /**
     * Kept as a field so showNew and showHot can scroll the main list back to its first post when
     * the tab changes.
     */
    public LinearLayoutManager layoutManager;
    private SquareRecommendNewAdapter squareRecommendAdapter;
    private SquareRecommendAdapter2 squareRecommendAdapter2;
    /**
     * Read from the intent; when it is 0, initEvents sends no first-page request for either list.
     */
    private int activityId;
    private String topicId;
    /**
     * Rows of the "new" tab. Observers append, prepend or clear it and then notify an adapter, and
     * scenarioMatchSucessEvent inserts at index 0.
     */
    private List<MultiItemEntity> squareRecommendList = new ArrayList<>();
    /**
     * Rows of the "hot" tab. The main adapter shows this list after showHot, so its observers also
     * notify squareRecommendAdapter.
     */
    private List<MultiItemEntity> squareRecommendList2 = new ArrayList<>();
    /**
     * 0 while the "new" tab is chosen, 1 for "hot". The scroll listeners read it to decide which
     * one drives the pinned title bar.
     */
    private int showPage = 0;
    /**
     * Set alongside showPage. attention receives newShowPage + 1, so 1 picks the new list and 2
     * the hot list. The first praise observer acts on either tab, the second only while it is 0.
     */
    private int newShowPage = 0;
    /**
     * Cursor sent with each refresh of the new list. Set from the first page and from each
     * non-empty refresh reply.
     */
    private long firstReqTime;
    /**
     * Cursor sent with each load-more request of the new list. Set from the first page and from
     * each non-empty load-more reply.
     */
    private long lastDataTIme;
    private long firstReqTime2;
    private long lastDataTIme2;
    /**
     * Last isClear value from a refresh reply: 0 prepends the new rows, 1 replaces the list, and
     * any other value leaves it unchanged.
     */
    private int isClear;
    private int isClearHot;
    private int range;
    private int rangeHot;
    private String activityName;
    private String topicName;
    private String bgUrl;
    /**
     * Scroll distance in pixels past which the pinned title bar appears. Both lists share it; it
     * is set from the banner's measured height or, in initHeaderView2, to 360 plus the bitmap
     * height.
     */
    private int topicRange;
    /**
     * Whether the pinned bar was last shown by the new list's scroll listener, and the alpha it
     * had then; showNew and showHot restore the bar from these two values.
     */
    private boolean isNewShowTop = false;
    private float newShowTopScale = 0;
    private boolean isHotShowTop = false;
    private float hotShowTopScale = 0;
    /**
     * Adapter position of the last praised row, written on tap and read when the praise reply
     * arrives. Both lists write it, so the last tap wins.
     */
    private int praisePosition;
    /**
     * Copied from the topic details reply; nothing else in this class reads it.
     */
    private int themeStatus = 0;
    private RelativeLayout rlEmptyDeploy, rlEmptyDeploy2;
    private LinearLayout llNewDeploy, llHotDeploy, llNewDeploy2, llHotDeploy2;
    private ImageView ivBackDeploy, ivNewDeploy, ivHotDeploy;
    private ImageView ivBackDeploy2, ivNewDeploy2, ivHotDeploy2;
    private TextView tvNewDeploy, tvHotDeploy, tvTopicNameDeploy, tvTopicContentDeploy;
    private TextView tvNewDeploy2, tvHotDeploy2, tvTopicNameDeploy2, tvTopicContentDeploy2;

    /**
     * Passes the ids, names and banner URL as extras that initViews reads back.
     * FLAG_ACTIVITY_NEW_TASK lets callers start it from a non-Activity context.
     */
    public static void openActivity(Context context, int activityId, String topicId, String activityName, String topicName, String bgUrl) {
        Intent intent = new Intent(context, ActionDetailActivity.class);
        intent.putExtra("activityId", activityId);
        intent.putExtra("topicId", topicId);
        intent.putExtra("activityName", activityName);
        intent.putExtra("topicName", topicName);
        intent.putExtra("BG_URL", bgUrl);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    /**
     * i is a row index in the chosen list; page 1 selects squareRecommendList and page 2
     * squareRecommendList2, and any other page leaves dynamicList null. The tracking call runs
     * before any check.
     */
    private void attention(int i, int page) {
        UmsAgentApiManager.trackXqFollowFromFlirt();
        DynamicList dynamicList = null;
        switch (page) {
            case 1:
                dynamicList = (DynamicList) squareRecommendList.get(i);
                break;
            case 2:
                dynamicList = (DynamicList) squareRecommendList2.get(i);
                break;
        }
        // Sends a follow request only when the row's follow status is 0 or 3; the second argument
        // to follow is 1 and the empty observer discards the reply.
        if (dynamicList != null && dynamicList.getDynamicInfoView().getFollowStatus() == 0 || dynamicList.getDynamicInfoView().getFollowStatus() == 3) {
            followedModel.follow(dynamicList.getDynamicInfoView().getSimpleUserInfo().getUserId() + "", 1).observe(this, new Observer<BaseResponse>() {
                @Override
                public void onChanged(@Nullable BaseResponse baseResponse) {
                }
            });
        }
    }

    /**
     * Inflates with a null parent; addHeaderView in initViews attaches it to the main adapter.
     */
    private View getHeaderView() {
        return getLayoutInflater().inflate(R.layout.item_action_details_head, null);
    }

    private View getHeaderView2() {
        return getLayoutInflater().inflate(R.layout.item_action_details_head2, null);
    }

    /**
     * Must run after addHeaderView, because every view is looked up in the adapter's header
     * layout. The banner is then loaded with Glide and added to container when the bitmap arrives.
     */
    private void initHeaderView() {
        ivBackDeploy = squareRecommendAdapter.getHeaderLayout().findViewById(R.id.iv_back_deploy);
        llNewDeploy = squareRecommendAdapter.getHeaderLayout().findViewById(R.id.ll_new_deploy);
        tvNewDeploy = squareRecommendAdapter.getHeaderLayout().findViewById(R.id.tv_new_deploy);
        ivNewDeploy = squareRecommendAdapter.getHeaderLayout().findViewById(R.id.iv_new_deploy);
        llHotDeploy = squareRecommendAdapter.getHeaderLayout().findViewById(R.id.ll_hot_deploy);
        tvHotDeploy = squareRecommendAdapter.getHeaderLayout().findViewById(R.id.tv_hot_deploy);
        ivHotDeploy = squareRecommendAdapter.getHeaderLayout().findViewById(R.id.iv_hot_deploy);
        rlEmptyDeploy = squareRecommendAdapter.getHeaderLayout().findViewById(R.id.rl_empty);
        container = squareRecommendAdapter.getHeaderLayout().findViewById(R.id.container);
        Glide.with(this).asBitmap().load(bgUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // Scales the banner to screen width and keeps its aspect ratio in integer
                // arithmetic; for a 750 x 500 bitmap on a 1080-pixel-wide screen the height is 500
                // * 1080 / 750 = 720.
                int width = UIUtils.getScreenWidth();
                ImageView im = new ImageView(ActionDetailActivity.this);
                im.setScaleType(ImageView.ScaleType.FIT_XY);
                container.addView(im, new LinearLayout.LayoutParams(
                        width, resource.getHeight() * width / resource.getWidth()));
                im.setImageBitmap(resource);
                // Fills the rest of the container with the colour of the bitmap's bottom-right
                // pixel.
                container.setBackgroundColor(resource.getPixel(resource.getWidth()-1,resource.getHeight()-1));
            }
        });
    }

    /**
     * Same lookup and banner load as initHeaderView, but in the second adapter's header, which
     * uses the ids ending in 2.
     */
    private void initHeaderView2() {
        ivBackDeploy2 = squareRecommendAdapter2.getHeaderLayout().findViewById(R.id.iv_back_deploy2);
        llNewDeploy2 = squareRecommendAdapter2.getHeaderLayout().findViewById(R.id.ll_new_deploy2);
        tvNewDeploy2 = squareRecommendAdapter2.getHeaderLayout().findViewById(R.id.tv_new_deploy2);
        ivNewDeploy2 = squareRecommendAdapter2.getHeaderLayout().findViewById(R.id.iv_new_deploy2);
        llHotDeploy2 = squareRecommendAdapter2.getHeaderLayout().findViewById(R.id.ll_hot_deploy2);
        tvHotDeploy2 = squareRecommendAdapter2.getHeaderLayout().findViewById(R.id.tv_hot_deploy2);
        ivHotDeploy2 = squareRecommendAdapter2.getHeaderLayout().findViewById(R.id.iv_hot_deploy2);
        rlEmptyDeploy2 = squareRecommendAdapter2.getHeaderLayout().findViewById(R.id.rl_empty);
        container2 = squareRecommendAdapter2.getHeaderLayout().findViewById(R.id.container2);
        Glide.with(this).asBitmap().load(bgUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                int width = UIUtils.getScreenWidth();
                ImageView im = new ImageView(ActionDetailActivity.this);
                im.setScaleType(ImageView.ScaleType.FIT_XY);
                container2.addView(im, new LinearLayout.LayoutParams(
                        width, resource.getHeight() * width / resource.getWidth()));
                im.setImageBitmap(resource);
                container2.setBackgroundColor(resource.getPixel(resource.getWidth()-1,resource.getHeight()-1));
                // Sets the shared pinned-bar threshold from the bitmap's own height. The new
                // list's scroll listener later replaces it with the measured banner height once
                // that view exists.
                topicRange = 360 + resource.getHeight();

            }
        });
    }



    /**
     * Child clicks in the main list. Rows are read from squareRecommendAdapter.getData(), which is
     * the hot list after showHot, so the follow branch passes newShowPage + 1 to reach the
     * matching list.
     */
    private void setAdapterChildClickListener() {
        //点击事件
        squareRecommendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Stays 0 when the row isn't a DynamicList; the other branches cast the row to
                // DynamicList without checking.
                long userId = 0;
                MultiItemEntity object = squareRecommendAdapter.getData().get(position);
                if (object instanceof DynamicList) {
                    userId = ((DynamicList) object).getDynamicInfoView().getSimpleUserInfo().getUserId();
                }

                switch (view.getId()) {
                    case R.id.iv_media_three_first:
                    case R.id.iv_media_two_left:
                    case R.id.rl_media_one:
                        DynamicList dynamicList = (DynamicList) squareRecommendAdapter.getData().get(position);
                        // The third argument selects the first, second or third picture in the
                        // row's file list for the full-screen viewer.
                        SquareUtils.showBigPhoto(ActionDetailActivity.this, dynamicList.getDynamicInfoView().getDynamicFileList(), 0, String.valueOf(userId));
                        break;
                    case R.id.iv_media_three_second:
                    case R.id.iv_media_two_right:
                        DynamicList dynamicList1 = (DynamicList) squareRecommendAdapter.getData().get(position);
                        SquareUtils.showBigPhoto(ActionDetailActivity.this, dynamicList1.getDynamicInfoView().getDynamicFileList(), 1, String.valueOf(userId));
                        break;
                    case R.id.iv_media_three_third:
                        DynamicList dynamicList2 = (DynamicList) squareRecommendAdapter.getData().get(position);
                        SquareUtils.showBigPhoto(ActionDetailActivity.this, dynamicList2.getDynamicInfoView().getDynamicFileList(), 2, String.valueOf(userId));
                        break;
                    case R.id.iv_square_list_head://头像、nickName click
                    case R.id.tv_square_list_nickname:
                        // The current user's own posts open their own space; other users open
                        // OtherSpaceActivity with source 21 here and 22 in the second list.
                        if (userId == UserUtil.getUid()) {
                            MySpaceActivity.openActivity(ActionDetailActivity.this, userId);
                        } else {
                            // 其他人空间
                            OtherSpaceActivity.openActivity(ActionDetailActivity.this, userId, 21);
                        }
                        break;
                    case R.id.ll_square_list:
                        DynamicList dynamicList3 = (DynamicList) squareRecommendAdapter.getData().get(position);
                        // 跳转 动态详情 和 评论区
                        SquareDetailsActivity.openActivity(ActionDetailActivity.this, dynamicList3.getDynamicInfoView().getId(), 2);
                        break;
                    case R.id.rl_square_list_comment:
                        DynamicList dynamicList4 = (DynamicList) squareRecommendAdapter.getData().get(position);
                        // 跳转 动态详情 和 评论区
                        SquareDetailsActivity.openActivity(ActionDetailActivity.this, dynamicList4.getDynamicInfoView().getId(), 3);
                        break;
                    case R.id.rl_square_list_praise://点赞
                        DynamicList dynamicList5 = (DynamicList) squareRecommendAdapter.getData().get(position);
                        // Stores the position after sending; the first praise observer reads
                        // praisePosition to update the row once the reply comes back.
                        squareListModel.normalDynamicPraise(dynamicList5.getDynamicInfoView().getId(), 0);
                        praisePosition = position;
                        break;
                    case R.id.tv_attention:
                        //防连点
                        if (!UIUtils.isFastClick()) {
                            return;
                        }
                        attention(position,newShowPage+1);
                        break;
                    default:
                        break;
                }
            }
        });
    }
    /**
     * Child clicks in the second RecyclerView, whose rows come straight from squareRecommendList2
     * by position. There is no follow branch, and praise goes through squareListModel2.
     */
    private void setAdapterChildClickListener2() {
        //点击事件
        squareRecommendAdapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DynamicList dynamicList = (DynamicList) squareRecommendList2.get(position);
                long userId = dynamicList.getDynamicInfoView().getSimpleUserInfo().getUserId();

                switch (view.getId()) {
                    case R.id.iv_media_three_first:
                    case R.id.iv_media_two_left:
                    case R.id.rl_media_one:
                        // Only the first photo branch checks for an empty list, and only after the
                        // row was already read above.
                        if (squareRecommendList2 == null || squareRecommendList2.size() <= 0) {
                            return;
                        }
                        DynamicList dynamicList1 = (DynamicList) squareRecommendList2.get(position);
                        SquareUtils.showBigPhoto(ActionDetailActivity.this, dynamicList1.getDynamicInfoView().getDynamicFileList(), 0, String.valueOf(userId));
                        break;
                    case R.id.iv_media_three_second:
                    case R.id.iv_media_two_right:
                        DynamicList dynamicList2 = (DynamicList) squareRecommendList2.get(position);
                        SquareUtils.showBigPhoto(ActionDetailActivity.this, dynamicList2.getDynamicInfoView().getDynamicFileList(), 1, String.valueOf(userId));
                        break;
                    case R.id.iv_media_three_third:
                        DynamicList dynamicList3 = (DynamicList) squareRecommendList2.get(position);
                        SquareUtils.showBigPhoto(ActionDetailActivity.this, dynamicList3.getDynamicInfoView().getDynamicFileList(), 2, String.valueOf(userId));
                        break;
                    case R.id.iv_square_list_head://头像、nickName click
                    case R.id.tv_square_list_nickname:
                        if (userId == UserUtil.getUid()) {
                            MySpaceActivity.openActivity(ActionDetailActivity.this, userId);
                        } else {
                            // 其他人空间
                            OtherSpaceActivity.openActivity(ActionDetailActivity.this, userId, 22);
                        }
                        break;
                    case R.id.ll_square_list:
                        DynamicList dynamicList4 = (DynamicList) squareRecommendList2.get(position);
                        // 跳转 动态详情 和 评论区
                        SquareDetailsActivity.openActivity(ActionDetailActivity.this, dynamicList4.getDynamicInfoView().getId(), 2);
                        break;
                    case R.id.rl_square_list_comment:
                        DynamicList dynamicList5 = (DynamicList) squareRecommendList2.get(position);
                        // 跳转 动态详情 和 评论区
                        SquareDetailsActivity.openActivity(ActionDetailActivity.this, dynamicList5.getDynamicInfoView().getId(), 3);
                        break;
                    case R.id.rl_square_list_praise://点赞
                        DynamicList dynamicList6 = (DynamicList) squareRecommendList2.get(position);
                        squareListModel2.normalDynamicPraise(dynamicList6.getDynamicInfoView().getId(), 0);
                        praisePosition = position;
                        break;
                    default:
                        break;
                }
            }
        });
    }
    /**
     * Switches the main list to the hot data. It scrolls to adapter position 1, the first row
     * under the header, offset by -20 pixels, swaps the adapter's data and asks model2 to refresh
     * with firstReqTime2.
     */
    private void showHot() {
        UmsAgentApiManager.trackXqNewOrHotClick(2);

        layoutManager.scrollToPositionWithOffset(1, -20);
        squareRecommendAdapter.setNewData(squareRecommendList2);
        model2.getRefreshSquareRecommentListData(firstReqTime2, activityId);
        // The empty placeholder in the main header follows the size of the list just put in place.
        if (squareRecommendList2.size() == 0) {
            rlEmptyDeploy.setVisibility(View.VISIBLE);
        } else {
            rlEmptyDeploy.setVisibility(View.GONE);
        }

        // The chosen tab gets the "#262B3D" label colour and a visible indicator; the other tab
        // gets "#8C909D" and no indicator. The pinned bar and both headers are updated together.
        mBinding.tvNew.setTextColor(Color.parseColor("#8C909D"));
        mBinding.ivNew.setVisibility(View.GONE);
        mBinding.tvHot.setTextColor(Color.parseColor("#262B3D"));
        mBinding.ivHot.setVisibility(View.VISIBLE);

        tvNewDeploy.setTextColor(Color.parseColor("#8C909D"));
        ivNewDeploy.setVisibility(View.GONE);
        tvHotDeploy.setTextColor(Color.parseColor("#262B3D"));
        ivHotDeploy.setVisibility(View.VISIBLE);
        tvNewDeploy2.setTextColor(Color.parseColor("#8C909D"));
        ivNewDeploy2.setVisibility(View.GONE);
        tvHotDeploy2.setTextColor(Color.parseColor("#262B3D"));
        ivHotDeploy2.setVisibility(View.VISIBLE);
        Log.e("TAG", "当前显示的layout为：最热");
        // Both fields become 1; attention then receives 2 and so selects squareRecommendList2.
        showPage = 1;
        newShowPage = 1;

        // The pinned bar state is restored from the new list's fields, since the main RecyclerView
        // shows the data in either tab.
        if(isNewShowTop){
            mBinding.layoutShrink.setVisibility(View.VISIBLE);
            mBinding.layoutShrink.setAlpha(newShowTopScale);
        }else {
            mBinding.layoutShrink.setVisibility(View.GONE);
        }
    }

    /**
     * Mirrors showHot for the new list, but sends no refresh request, so it shows whatever
     * squareRecommendList already holds.
     */
    private void showNew() {
        UmsAgentApiManager.trackXqNewOrHotClick(1);

        layoutManager.scrollToPositionWithOffset(1, -20);
        squareRecommendAdapter.setNewData(squareRecommendList);
        if (squareRecommendList.size() == 0) {
            rlEmptyDeploy.setVisibility(View.VISIBLE);
        } else {
            rlEmptyDeploy.setVisibility(View.GONE);
        }

        mBinding.tvNew.setTextColor(Color.parseColor("#262B3D"));
        mBinding.ivNew.setVisibility(View.VISIBLE);
        mBinding.tvHot.setTextColor(Color.parseColor("#8C909D"));
        mBinding.ivHot.setVisibility(View.GONE);

        tvNewDeploy.setTextColor(Color.parseColor("#262B3D"));
        ivNewDeploy.setVisibility(View.VISIBLE);
        tvHotDeploy.setTextColor(Color.parseColor("#8C909D"));
        ivHotDeploy.setVisibility(View.GONE);
        tvNewDeploy2.setTextColor(Color.parseColor("#262B3D"));
        ivNewDeploy2.setVisibility(View.VISIBLE);
        tvHotDeploy2.setTextColor(Color.parseColor("#8C909D"));
        ivHotDeploy2.setVisibility(View.GONE);
        Log.e("TAG", "当前显示的layout为：最新");

        // Both fields become 0; this enables the new list's pinned-bar logic and the second praise
        // observer.
        showPage = 0;
        newShowPage = 0;
        if(isNewShowTop){
            mBinding.layoutShrink.setVisibility(View.VISIBLE);
            mBinding.layoutShrink.setAlpha(newShowTopScale);
        }else {
            mBinding.layoutShrink.setVisibility(View.GONE);
        }
    }

    @Override
    public void initDataObserver() {
        followedModel = ViewModelFactory.get(this, FollowedModel.class);
        model = ViewModelFactory.get(this, ActionDetailsModel.class);
        // model2 and squareListModel2 are fetched with the same factory call and class as model
        // and squareListModel.
        model2 = ViewModelFactory.get(this, ActionDetailsModel.class);
        squareListModel = ViewModelFactory.get(this, SquareRecommendListModel.class);
        squareListModel2 = ViewModelFactory.get(this, SquareRecommendListModel.class);
        model.getListFirstResponseLiveData2().observe(this, new Observer<SquareRecommentListResponse>() {
            @Override
            public void onChanged(@Nullable SquareRecommentListResponse squareRecommentListResponse) {
                // The placeholder is hidden first and shown again only if the first page has no
                // rows.
                rlEmptyDeploy.setVisibility(View.GONE);

                // Keeps the cursors from this reply: firstReqTime for later refreshes and
                // lastDataTIme for paging.
                firstReqTime = squareRecommentListResponse.getFirstReqTime();
                lastDataTIme = squareRecommentListResponse.getLastDataTime();
                if (squareRecommentListResponse.getDynamicList() != null && squareRecommentListResponse.getDynamicList().size() > 0) {
                    squareRecommendList.addAll(squareRecommentListResponse.getDynamicList());
                    squareRecommendAdapter.notifyDataSetChanged();
                    // Replaces the name from the intent with the first post's topic name; the
                    // publish button passes topicName on.
                    topicName = squareRecommentListResponse.getDynamicList().get(0).getDynamicInfoView().getTopicName();
                } else {
                    rlEmptyDeploy.setVisibility(View.VISIBLE);
                }
            }
        });
        model2.getListFirstResponseLiveData2().observe(this, new Observer<SquareRecommentListResponse>() {
            @Override
            public void onChanged(@Nullable SquareRecommentListResponse squareRecommentListResponse) {
                rlEmptyDeploy.setVisibility(View.GONE);

                // Hot-list first page. It fills squareRecommendList2 but notifies the main
                // adapter, which shows that list after showHot.
                firstReqTime2 = squareRecommentListResponse.getFirstReqTime();
                lastDataTIme2 = squareRecommentListResponse.getLastDataTime();
                if (squareRecommentListResponse.getDynamicList() != null && squareRecommentListResponse.getDynamicList().size() > 0) {
                    squareRecommendList2.addAll(squareRecommentListResponse.getDynamicList());
                    squareRecommendAdapter.notifyDataSetChanged();
                } else {
                    rlEmptyDeploy.setVisibility(View.VISIBLE);
                }
            }
        });
        // Load-more for the new list. Rows with no info view or no user info are removed before
        // appending; for example, 3 rows with one lacking user info append 2 rows and call
        // loadMoreComplete.
        model.getListMoreResponseLiveData().observe(this, new Observer<SquareRecommentListResponse>() {
            @Override
            public void onChanged(@Nullable SquareRecommentListResponse squareRecommentListResponse) {
                if (squareRecommentListResponse.getDynamicList() != null && squareRecommentListResponse.getDynamicList().size() > 0) {
                    List<DynamicList> dynamics = squareRecommentListResponse.getDynamicList();
                    for (int i = squareRecommentListResponse.getDynamicList().size() - 1; i >= 0; i--) {
                        if (squareRecommentListResponse.getDynamicList().get(i).getDynamicInfoView() == null
                                || squareRecommentListResponse.getDynamicList().get(i).getDynamicInfoView().getSimpleUserInfo() == null) {
                            // The loop runs backwards, so a removal does not shift rows that are
                            // still to be checked.
                            if (dynamics.contains(squareRecommentListResponse.getDynamicList().get(i))) {
                                dynamics.remove(squareRecommentListResponse.getDynamicList().get(i));
                            }
                        }
                    }
                    lastDataTIme = squareRecommentListResponse.getLastDataTime();
                    // If filtering leaves no rows, or the reply has none, loadMoreEnd stops
                    // further paging and shows the end text set in initEvents.
                    if (dynamics.size() > 0) {
                        squareRecommendList.addAll(dynamics);
                        squareRecommendAdapter.loadMoreComplete();
                    } else {
                        squareRecommendAdapter.loadMoreEnd();
                    }
                } else {
                    //加载完毕
                    squareRecommendAdapter.loadMoreEnd();
                }
            }
        });
        // Load-more for the hot list, filtered and appended as for the new list, with paging state
        // kept on squareRecommendAdapter2.
        model2.getListMoreResponseLiveData().observe(this, new Observer<SquareRecommentListResponse>() {
            @Override
            public void onChanged(@Nullable SquareRecommentListResponse squareRecommentListResponse) {
                if (squareRecommentListResponse.getDynamicList() != null && squareRecommentListResponse.getDynamicList().size() > 0) {
                    List<DynamicList> dynamics = squareRecommentListResponse.getDynamicList();
                    for (int i = 0; i < squareRecommentListResponse.getDynamicList().size(); i++) {
                        if (squareRecommentListResponse.getDynamicList().get(i).getDynamicInfoView() == null
                                || squareRecommentListResponse.getDynamicList().get(i).getDynamicInfoView().getSimpleUserInfo() == null) {
                            if (dynamics.contains(squareRecommentListResponse.getDynamicList().get(i))) {
                                dynamics.remove(squareRecommentListResponse.getDynamicList().get(i));
                            }
                        }
                    }
                    lastDataTIme2 = squareRecommentListResponse.getLastDataTime();
                    if (dynamics.size() > 0) {
                        squareRecommendList2.addAll(dynamics);
                        squareRecommendAdapter2.loadMoreComplete();
                    } else {
                        squareRecommendAdapter2.loadMoreEnd();
                    }
                } else {
                    //加载完毕
                    squareRecommendAdapter2.loadMoreEnd();
                }
            }
        });
        model.getListRefreshResponseLiveData().observe(this, new Observer<SquareRecommentListResponse>() {
            @Override
            public void onChanged(@Nullable SquareRecommentListResponse squareRecommentListResponse) {
                // A reply with no rows changes neither the list nor firstReqTime, but the spinner
                // is still stopped below.
                if (squareRecommentListResponse.getDynamicList() != null && squareRecommentListResponse.getDynamicList().size() > 0) {
                    isClear = squareRecommentListResponse.getIsClear();
                    List<DynamicList> dynamicList = squareRecommentListResponse.getDynamicList();
                    if (isClear == 0) {
                        //1、不清空当前列表  将新的数据添加到头部
                        squareRecommendList.addAll(0, dynamicList);
                    } else if (isClear == 1) {
                        //2、清空列表加到首位  清空本地列表，添加最新列表
                        squareRecommendList.clear();
                        squareRecommendList.addAll(0, dynamicList);
                    }
                    // The cursor moves forward on any non-empty reply, even when isClear is
                    // neither 0 nor 1 and the list was left unchanged.
                    firstReqTime = squareRecommentListResponse.getFirstReqTime();
                    squareRecommendAdapter.notifyDataSetChanged();
                }
                stopRefreshUI();
            }
        });
        // Hot-list refresh. It applies isClearHot in the same way and notifies both adapters,
        // because the main adapter may be showing squareRecommendList2.
        model2.getListRefreshResponseLiveData().observe(this, new Observer<SquareRecommentListResponse>() {
            @Override
            public void onChanged(@Nullable SquareRecommentListResponse squareRecommentListResponse) {
                if (squareRecommentListResponse.getDynamicList() != null && squareRecommentListResponse.getDynamicList().size() > 0) {
                    isClearHot = squareRecommentListResponse.getIsClear();
                    List<DynamicList> dynamicList = squareRecommentListResponse.getDynamicList();
                    if (isClearHot == 0) {
                        //1、不清空当前列表  将新的数据添加到头部
                        squareRecommendList2.addAll(0, dynamicList);
                    } else if (isClearHot == 1) {
                        //2、清空列表加到首位  清空本地列表，添加最新列表
                        squareRecommendList2.clear();
                        squareRecommendList2.addAll(0, dynamicList);
                    }
                    firstReqTime2 = squareRecommentListResponse.getFirstReqTime();
                    squareRecommendAdapter2.notifyDataSetChanged();
                    squareRecommendAdapter.notifyDataSetChanged();
                }
                stopRefreshUI2();
            }
        });
        // Praise reply for the list shown by squareRecommendAdapter. It updates the row at
        // praisePosition on either tab, and only on status 0.
        squareListModel.getCommonResponseLiveData().observe(this, new Observer<CommonResponse>() {
            @Override
            public void onChanged(@Nullable CommonResponse commonResponse) {
                if (newShowPage == 0 || newShowPage == 1) {
                    if (commonResponse.getStatus() == 0) {
                        // The row is read from the adapter's current data at praisePosition. A
                        // success raises its like count by one and sets its like status to 1; any
                        // other status shows the reply's toast.
                        DynamicList dynamicList = (DynamicList) squareRecommendAdapter.getData().get(praisePosition);
                        int likeNum = dynamicList.getDynamicInfoView().getLikeNum() + 1;
                        dynamicList.getDynamicInfoView().setLikeNum(likeNum);
                        dynamicList.setLikeStatus(1);
                        squareRecommendAdapter.notifyDataSetChanged();
                        // Records in shared preferences that a like has been clicked.
                        ShareUtil.putBoolean("SQUARE_LIST_LIKE_HASCLICKED_OR_HASCLOSED", true);
                    } else {
                        ToolsUtil.showToast(commonResponse.getToastMsg());
                    }
                    LogUtil.debug("=========点赞1========");
                }
            }
        });
        squareListModel2.getCommonResponseLiveData().observe(this, new Observer<CommonResponse>() {
            @Override
            public void onChanged(@Nullable CommonResponse commonResponse) {
                // Acts only while newShowPage is 0; on the hot tab the first praise observer
                // applies the reply.
                if (newShowPage == 0) {
                    if (commonResponse.getStatus() == 0) {
                        // Reads the hot list directly at praisePosition, which holds the last tap
                        // from either list.
                        DynamicList dynamicList = (DynamicList) squareRecommendList2.get(praisePosition);
                        int likeNum = dynamicList.getDynamicInfoView().getLikeNum() + 1;
                        dynamicList.getDynamicInfoView().setLikeNum(likeNum);
                        dynamicList.setLikeStatus(1);
                        squareRecommendAdapter2.notifyDataSetChanged();
                        ShareUtil.putBoolean("SQUARE_LIST_LIKE_HASCLICKED_OR_HASCLOSED", true);
                    } else {
                        ToolsUtil.showToast(commonResponse.getToastMsg());
                    }
                    LogUtil.debug("=========点赞2========");
                }
            }
        });
        model.getTopicDetailsMutableLiveData().observe(this, new Observer<TopicDetailsResponse>() {
            @Override
            public void onChanged(@Nullable TopicDetailsResponse topicDetailsResponse) {
                // A null reply or a non-zero status leaves the header and the title as they are.
                if (topicDetailsResponse == null || topicDetailsResponse.getStatus() != 0) {
                    return;
                }
                tvTopicNameDeploy.setText(topicDetailsResponse.getName());
                tvTopicContentDeploy.setText(topicDetailsResponse.getDescribe());
                tvTopicNameDeploy2.setText(topicDetailsResponse.getName());
                tvTopicContentDeploy2.setText(topicDetailsResponse.getDescribe());
                // The topic name replaces the activity name that initViews put in the title.
                mBinding.tvTitle.setText(topicDetailsResponse.getName());
                themeStatus = topicDetailsResponse.getThemeStatus();
                //刷新adapter
                squareRecommendAdapter.notifyDataSetChanged();
                squareRecommendAdapter2.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initEvents() {
        mBinding.ivBackShrink.setOnClickListener(this);
        ivBackDeploy2.setOnClickListener(this);
        tvNewDeploy2.setOnClickListener(this);
        tvHotDeploy2.setOnClickListener(this);
        ivBackDeploy.setOnClickListener(this);
        tvNewDeploy.setOnClickListener(this);
        tvHotDeploy.setOnClickListener(this);
        mBinding.rlDynamicPublish.setOnClickListener(this);
        mBinding.tvHot.setOnClickListener(this);
        mBinding.tvNew.setOnClickListener(this);
        mBinding.layoutShrink.setOnClickListener(this);

        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scroll distance from the top of the list, compared with topicRange below.
                int top = SquareUtils.getScollYDistance(mBinding.recyclerView);
                // Once the banner is in container, its measured height becomes the pinned-bar
                // threshold for both lists.
                if(container!=null&&container.getChildAt(0)!=null){
                topicRange = container.getChildAt(0).getMeasuredHeight();
                }
                // Scrolling up shows the back-to-top button and restarts its 3-second hide timer;
                // scrolling down hides it at once.
                if (dy >= 0) {
                    mBinding.ivBackTop.setVisibility(View.GONE);
                } else {
                    resetTimeNew();
                    mBinding.ivBackTop.setVisibility(View.VISIBLE);
                }
                // canScrollVertically(-1) is false at the very top, where the button is never
                // shown.
                if (!mBinding.recyclerView.canScrollVertically(-1)) {    // 返回 false表示不能往下滑动，即代表到了顶部。
                    Log.e("TAG", "direction -1: false");
                    mBinding.ivBackTop.setVisibility(View.GONE);

                }
                // The pinned bar is handled here only while showPage is 0. At or above the
                // threshold it is hidden and isNewShowTop is cleared.
                if(showPage==0&&top<=topicRange){//不显示置顶标题
                    mBinding.layoutShrink.setVisibility(View.GONE);
                    isNewShowTop=false;
                }else if(showPage==0&&top>topicRange){
                    // The bar is made visible only if it was gone, so isNewShowTop is set just on
                    // that change.
                    if( mBinding.layoutShrink.getVisibility()==View.GONE){
                        mBinding.layoutShrink.setVisibility(View.VISIBLE);
                        isNewShowTop=true;
                    }
                // The alpha rises over the first 40 pixels past the threshold; with topicRange 720
                // and top 730 it is 10 / 40 = 0.25, and from 760 on it stays 1. The result is kept
                // in newShowTopScale.
                if(top-topicRange<40){//40渐变距离
                    newShowTopScale =(float)(top-topicRange)/40;
                    mBinding.layoutShrink.setAlpha(newShowTopScale);
                }else {
                    newShowTopScale=1;
                    mBinding.layoutShrink.setAlpha(newShowTopScale);
                }
                }

            }
        });
        // Same back-to-top and pinned-bar handling for the second RecyclerView, active only while
        // showPage is 1, with its results kept in isHotShowTop and hotShowTopScale.
        mBinding.recyclerViewHot.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int top = SquareUtils.getScollYDistance(mBinding.recyclerViewHot);
                if (dy >= 0) {
                    mBinding.ivBackTopHot.setVisibility(View.GONE);
                } else {
                    resetTimeHot();
                    mBinding.ivBackTopHot.setVisibility(View.VISIBLE);
                }
                if (!mBinding.recyclerViewHot.canScrollVertically(-1)) {    // 返回 false表示不能往下滑动，即代表到了顶部。
                    Log.e("TAG", "direction -1: false");
                    mBinding.ivBackTopHot.setVisibility(View.GONE);
                }
                if(showPage==1&&top<=topicRange){//不显示置顶标题
                    mBinding.layoutShrink.setVisibility(View.GONE);
                    isHotShowTop=false;
                }else if(showPage==1&&top>topicRange){
                    if( mBinding.layoutShrink.getVisibility()==View.GONE){
                        mBinding.layoutShrink.setVisibility(View.VISIBLE);
                        isHotShowTop=true;
                    }
                    if(top-topicRange<40){
                        hotShowTopScale =(float)(top-topicRange)/40;
                        mBinding.layoutShrink.setAlpha(hotShowTopScale);
                    }else {
                        hotShowTopScale=1;
                        mBinding.layoutShrink.setAlpha(hotShowTopScale);
                    }
                }
            }
        });
        //回到顶部
        mBinding.ivBackTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.recyclerView.smoothScrollToPosition(0);
            }
        });

        //回到顶部
        mBinding.ivBackTopHot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.recyclerViewHot.smoothScrollToPosition(0);
            }
        });

        // Sets the footer text and height shown once loadMoreEnd is called.
        squareRecommendAdapter.setLoadMoreEndText("没有更多啦");
        squareRecommendAdapter.setmLoadMoreEndHeight(80);
        // Sends no request when no activityId arrived, so both lists stay empty.
        if (activityId != 0) {
            model.getSquareRecommentListData2(activityId);
        }
        mBinding.swipeRefresh.setOnRefreshListener(this);
        mBinding.swipeRefreshHot.setOnRefreshListener(this);
        squareRecommendAdapter2.setLoadMoreEndText("没有更多啦");
        squareRecommendAdapter2.setmLoadMoreEndHeight(80);
        if (activityId != 0) {
            model2.getSquareRecommentListData2(activityId);
        }
        // Opening on the hot tab also sends a refresh for the hot list with firstReqTime2, which
        // is still 0 here.
        showHot();
    }

    @Override
    public void initViews() {
        // Paired with the unregister in onDestroy; it enables the follow-state and published-post
        // subscribers.
        EventBus.getDefault().register(this);
        // Created before the scroll listeners are added, since they call resetTimeNew and
        // resetTimeHot, which use it.
        myHandler = new MyHandler(this);
        mBinding.ivBackTopHot.setVisibility(View.GONE);
        // The field's default 0 is the fallback when the extra is absent.
        activityId = getIntent().getIntExtra("activityId", activityId);
        UmsAgentApiManager.trackXqSeeHuoDongYe(activityId);
        topicId = getIntent().getStringExtra("topicId");
        activityName = getIntent().getStringExtra("activityName");
        topicName = getIntent().getStringExtra("topicName");
        bgUrl = getIntent().getStringExtra("BG_URL");
        if (activityName != null) {
            mBinding.tvTitle.setText(activityName);
        }
        Log.e("TAG", "activityId:" + activityId);

        range = ScreenUtils.getScreenHeight(this);
        topicRange = 0;
        isClear = 0;
        layoutManager = new ScrollSpeedLinearLayoutManger2(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        // Both lists and their adapters are built in the same order: layout manager, adapter,
        // click listener, load-more listener, attach, header, then the header lookup.
        squareRecommendAdapter = new SquareRecommendNewAdapter(squareRecommendList, this);
        setAdapterChildClickListener();
        //上拉加载
        squareRecommendAdapter.setOnLoadMoreListener(new BaseQuickAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Pages the new list from the last row time stored by the first-page and load-more
                // observers.
                model.getMoreSquareRecommentListData(lastDataTIme, activityId);
            }
        }, mBinding.recyclerView);
        mBinding.recyclerView.setAdapter(squareRecommendAdapter);
        // The header must be added before initHeaderView, which looks up its views through
        // getHeaderLayout().
        squareRecommendAdapter.addHeaderView(getHeaderView());
        squareRecommendAdapter.notifyDataSetChanged();
        initHeaderView();


        rangeHot = ScreenUtils.getScreenHeight(this);
        isClearHot = 0;
        LinearLayoutManager layoutManager2 = new ScrollSpeedLinearLayoutManger2(this);
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerViewHot.setLayoutManager(layoutManager2);
        squareRecommendAdapter2 = new SquareRecommendAdapter2(squareRecommendList2, this);
        setAdapterChildClickListener2();
        //上拉加载
        squareRecommendAdapter2.setOnLoadMoreListener(new BaseQuickAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                model2.getMoreSquareRecommentListData(lastDataTIme2, activityId);
            }
        }, mBinding.recyclerViewHot);
        mBinding.recyclerViewHot.setAdapter(squareRecommendAdapter2);
        squareRecommendAdapter2.addHeaderView(getHeaderView2());
        squareRecommendAdapter2.notifyDataSetChanged();
        initHeaderView2();

        // Only the container of the main list is made visible; both tabs are then shown in it by
        // swapping its data.
        mBinding.layoutNew.setVisibility(View.VISIBLE);
        mBinding.layoutHot.setVisibility(View.GONE);

        squareRecommendAdapter.notifyDataSetChanged();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_action_details;
    }

    @Override
    public void onClick(View view) {
        // Three ids close the page, the publish button opens the publish screen, and the tab
        // labels in the pinned bar and in both headers switch tabs.
        switch (view.getId()) {
            case R.id.iv_back_deploy:
            case R.id.iv_back_deploy2:
            case R.id.iv_back_shrink:
                finish();
                break;
            case R.id.rl_dynamic_publish:
                //参与活动
                Map<String,String> hashMap=new HashMap<>();
                // Logs the tap with the activity id, then opens the publish screen with source 4,
                // the topic id, the current topicName and the activity id.
                hashMap.put("activityid",""+activityId);
                UmsAgent.onEventWithParams(LeopardApp.getInstance(),"ClickOnParticipatingActivities1",hashMap);
                PublishDynamicActivity.openActivity(this, null, "", "", 4, false, topicId, topicName, activityId,0L);
                break;
            case R.id.tv_new_deploy2:
            case R.id.tv_new:
            case R.id.tv_new_deploy:
                showNew();
                break;
            case R.id.tv_hot:
            case R.id.tv_hot_deploy:
            case R.id.tv_hot_deploy2:
                showHot();
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes this screen from EventBus so no events are delivered to it after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    public static final int SOURCE_SQUARE_TITLE = 1;
    public static final int SOURCE_SQUARE_CARD = 2;
    public static final int SOURCE_ALLTOPIC_CARD = 3;
    public static final int SOURCE_ACTION = 4;
    public static final int SOURCE_ACTIVITY = 5;

    @Override
    public void onRefresh() {
        model.getRefreshSquareRecommentListData(firstReqTime, activityId);
        model2.getRefreshSquareRecommentListData(firstReqTime2, activityId);
        model.requestShowThemeData();
    }

    /**
     * 监听请求好友的状态变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshAttentionList(RefreshAttentionStateEvent refreshAttentionStateEvent) {
        // Every row of item type 1 whose author matches the event's user gets follow status 0 or
        // 1; any other status leaves the row as it was. One user can match several rows.
        if (squareRecommendList != null && squareRecommendList.size() > 0) {
            for (int i = 0; i < squareRecommendList.size(); i++) {
                if (squareRecommendList.get(i).getItemType() == 1) {
                    DynamicList dynamicList = (DynamicList) squareRecommendList.get(i);
                    if ((DynamicList) squareRecommendList.get(i) != null && ((DynamicList) squareRecommendList.get(i)).getDynamicInfoView() != null
                            && ((DynamicList) squareRecommendList.get(i)).getDynamicInfoView().getSimpleUserInfo() != null) {
                        if (((DynamicList) squareRecommendList.get(i)).getDynamicInfoView().getSimpleUserInfo().getUserId() == refreshAttentionStateEvent.getFollowUserId()) {
                            switch (refreshAttentionStateEvent.getFollowStatus()) {
                                case 0:
                                    (((DynamicList) squareRecommendList.get(i)).getDynamicInfoView()).setFollowStatus(0);
                                    break;
                                case 1:
                                    (((DynamicList) squareRecommendList.get(i)).getDynamicInfoView()).setFollowStatus(1);
                                    break;
                            }
                            squareRecommendAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }
        // Scans the hot list the same way but notifies the main adapter, which may be showing that
        // list.
        if (squareRecommendList2 != null && squareRecommendList2.size() > 0) {
            for (int i = 0; i < squareRecommendList2.size(); i++) {
                if (squareRecommendList2.get(i).getItemType() == 1) {
                    DynamicList dynamicList = (DynamicList) squareRecommendList2.get(i);
                    if ((DynamicList) squareRecommendList2.get(i) != null && ((DynamicList) squareRecommendList2.get(i)).getDynamicInfoView() != null
                            && ((DynamicList) squareRecommendList2.get(i)).getDynamicInfoView().getSimpleUserInfo() != null) {
                        if (((DynamicList) squareRecommendList2.get(i)).getDynamicInfoView().getSimpleUserInfo().getUserId() == refreshAttentionStateEvent.getFollowUserId()) {
                            switch (refreshAttentionStateEvent.getFollowStatus()) {
                                case 0:
                                    (((DynamicList) squareRecommendList2.get(i)).getDynamicInfoView()).setFollowStatus(0);
                                    break;
                                case 1:
                                    (((DynamicList) squareRecommendList2.get(i)).getDynamicInfoView()).setFollowStatus(1);
                                    break;
                            }
                            squareRecommendAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }
    }

    /**
     * 矫正刷新UI
     */
    private void stopRefreshUI() {
        // Clears the spinner 100 ms later, and only if it is still running.
        UIUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mBinding.swipeRefresh != null && mBinding.swipeRefresh.isRefreshing()) {
                    mBinding.swipeRefresh.setRefreshing(false);
                }
            }
        }, 100);
    }

    /**
     * 矫正刷新UI
     */
    private void stopRefreshUI2() {
        UIUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mBinding.swipeRefreshHot != null && mBinding.swipeRefreshHot.isRefreshing()) {
                    mBinding.swipeRefreshHot.setRefreshing(false);
                }
            }
        }, 100);
    }

    /**
     * Hides the back-to-top buttons when the delayed messages from resetTimeNew and resetTimeHot
     * arrive; the weak reference lets the activity be collected while messages are pending.
     */
    public class MyHandler extends Handler {
        private final WeakReference<ActionDetailActivity> mActivty;

        public MyHandler(ActionDetailActivity activity) {
            mActivty = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ActionDetailActivity activity = mActivty.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case MSG_UPDATE_TOP_TIME_NEW:
                    mBinding.ivBackTop.setVisibility(View.GONE);
                    break;
                case MSG_UPDATE_TOP_TIME_HOT:
                    mBinding.ivBackTopHot.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Message codes for the hide timers of the two lists.
     */
    private final int MSG_UPDATE_TOP_TIME_NEW = 1;
    private final int MSG_UPDATE_TOP_TIME_HOT = 2;
    private MyHandler myHandler;

    /**
     * Removing the pending message before sending restarts the timer; upward scrolls at 0 s and 2
     * s hide the button at 5 s.
     */
    public void resetTimeHot() {
        myHandler.removeMessages(MSG_UPDATE_TOP_TIME_HOT);
        Message msg = myHandler.obtainMessage(MSG_UPDATE_TOP_TIME_HOT);
        myHandler.sendMessageDelayed(msg, 3000);
    }

    public void resetTimeNew() {
        myHandler.removeMessages(MSG_UPDATE_TOP_TIME_NEW);
        Message msg = myHandler.obtainMessage(MSG_UPDATE_TOP_TIME_NEW);
        myHandler.sendMessageDelayed(msg, 3000);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void scenarioMatchSucessEvent(SendActionEvent sendActionEvent) {
        showNew();
        DynamicList dynamic = sendActionEvent.getDynamicList();
        squareRecommendList.add(0, dynamic);
        squareRecommendAdapter.notifyDataSetChanged();
        mBinding.recyclerView.scrollToPosition(1);
        rlEmptyDeploy.setVisibility(View.GONE);
    }


    /**
     * Like the six-argument openActivity, but without topicName, so initViews reads null for it
     * until the first page supplies one.
     */
    public static void openActivity(Context context, int activityId, String topicId, String activityName, String BG_URL) {
        Intent intent = new Intent(context, ActionDetailActivity.class);
        intent.putExtra("activityId", activityId);
        intent.putExtra("topicId", topicId);
        intent.putExtra("activityName", activityName);
        intent.putExtra("BG_URL", BG_URL);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
