/*
 * Lists one user's dynamics in a RecyclerView with load-more paging, and opens image, video or
 * detail screens from item taps. initViews builds the shared dynamicLists and its adapter.
 * initDataObserver obtains the two view models and appends each response page to that list.
 * initEvents then requests the first page, so it relies on both of those having run first.
 * lastTime is the paging cursor: it starts at 0, is replaced by each successful response, and a
 * value of 0 after a response ends paging. EventBus subscriptions, registered in initViews and
 * removed in onDestroy, patch likes, comment counts and deletions into the list.
 */
package com.yy.leopard.business.space.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.space.RVItemDecoration;
import com.yy.leopard.business.space.adapter.DynamicListAdapter;
import com.yy.leopard.business.space.bean.DynamicChangeEvent;
import com.yy.leopard.business.space.bean.usercenter.DynamicInfoView;
import com.yy.leopard.business.space.model.DynamicListModel;
import com.yy.leopard.business.square.SquareDetailsActivity;
import com.yy.leopard.business.square.bean.ChangeRecommendListEvent;
import com.yy.leopard.business.square.model.SquareRecommendListModel;
import com.yy.leopard.databinding.ActivityDynamicListBinding;
import com.yy.leopard.event.MyCertificationStateEvent;
import com.yy.leopard.widget.FullScreenVideoAct;
import com.yy.leopard.widget.ScrollSpeedLinearLayoutManger2;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DynamicListActivity extends BaseActivity<ActivityDynamicListBinding> implements View.OnClickListener, BaseQuickAdapter.OnLoadMoreListener {

    private int praisePosition;
    private ArrayList<DynamicInfoView> dynamicLists;
    private long userId;
    private long lastTime;
    private SquareRecommendListModel squareListModel;
    private DynamicListModel dynamicListModel;
    private LinearLayoutManager layoutManager;
    private DynamicListAdapter dynamicListAdapter;

    public static void openActivity(Context context, long otherUserId) {
        Intent intent = new Intent(context, DynamicListActivity.class);
        intent.putExtra("userId", otherUserId);
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_dynamic_list;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeDeleteItem(DynamicChangeEvent dynamicChangeEvent) {
        // Removes only the first entry with the event's dynamic id, refreshes the list and posts
        // MyCertificationStateEvent(1); an unknown id changes nothing.
        for (int i = 0; i < dynamicLists.size(); i++) {
            if (dynamicLists.get(i).getId().equals(dynamicChangeEvent.getDynamicId())) {
                dynamicLists.remove(dynamicLists.get(i));
                dynamicListAdapter.notifyDataSetChanged();
                EventBus.getDefault().post(new MyCertificationStateEvent(1));
                break;
            }
        }
    }

    //点赞
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeRecommendListNum(ChangeRecommendListEvent eventBean) {
        // Type 2 is a like: every entry with the matching id gets likeNum plus one and likeStatus
        // 1, so 5 becomes 6 whatever count the event carries. The praise click below posts this
        // same event and this activity is subscribed, which is how its own list shows a local
        // like.
        if (eventBean.getType() == 2) {
            if (!TextUtils.isEmpty(eventBean.getThisDynamicId())) {
                for (int i = 0; i < dynamicLists.size(); i++) {
                    DynamicInfoView originalDatum = dynamicLists.get(i);
                    if (originalDatum.getId().equals(eventBean.getThisDynamicId())) {
                        originalDatum.setLikeNum(originalDatum.getLikeNum() + 1);
                        originalDatum.setLikeStatus(1);
                        dynamicListAdapter.notifyDataSetChanged();
                    }
                }
            }
        } else if (eventBean.getType() == 1) {                   //评论
            if (!TextUtils.isEmpty(eventBean.getThisDynamicId())) {
                for (int i = 0; i < dynamicLists.size(); i++) {
                    DynamicInfoView originalDatum = dynamicLists.get(i);
                    if (originalDatum.getId().equals(eventBean.getThisDynamicId())) {
                        // Type 1 replaces the comment count with the event's value instead of
                        // adding to it.
                        originalDatum.setCommentsNum(eventBean.getCommentCount());
                        dynamicListAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    public void initDataObserver() {

        dynamicListModel = ViewModelFactory.get(this, DynamicListModel.class);
        squareListModel = ViewModelFactory.get(this, SquareRecommendListModel.class);

        dynamicListModel.getDynamicListMutableLiveData().observe(this, dynamicListResponse -> {
            // Null responses are ignored.
            if (dynamicListResponse != null) {
                if (dynamicListResponse.getStatus() == 0) {
                    lastTime = dynamicListResponse.getLastTime();
                    // isClear marks a fresh first page, so old entries are dropped before the new
                    // ones are added.
                    if (dynamicListResponse.isClear()) {
                        dynamicLists.clear();
                    }
                    // The response holds the square's post type; it is read into this list's type.
                    dynamicLists.addAll(JSON.parseArray(JSON.toJSONString(dynamicListResponse.getDynamicList()), DynamicInfoView.class));
                    dynamicListAdapter.notifyDataSetChanged();
                    // A non-zero cursor means more pages exist, so the footer resets for another
                    // load; 0 marks the end of the list.
                    if (lastTime != 0) {
                        dynamicListAdapter.loadMoreComplete();
                    } else {
                        dynamicListAdapter.loadMoreEnd();
                    }
                } else {
                    // On failure the cursor keeps its old value. With no page loaded yet the list
                    // is emptied, otherwise the footer shows the end, and the server's message is
                    // shown as a toast either way.
                    if (lastTime == 0) {
                        dynamicLists.clear();
                    } else {
                        dynamicListAdapter.loadMoreEnd();
                    }
                    ToolsUtil.showToast(dynamicListResponse.getToastMsg());
                }
            }
        });
    }

    @Override
    public void initEvents() {
        //关闭页面
        addClick(this, R.id.navi_left_btn);
        //加载第一页
        dynamicListModel.getDynamicList(userId, lastTime);
        //item点击事件  -- 点赞，图片，视频，头部弹出进入详情
        dynamicListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // index is the tapped image's place within its dynamic: 1 for the second of two or
                // three images, 2 for the third, 0 otherwise. The browse screen uses it with the
                // dynamic id to choose its start page.
                int index = 0;
                switch (view.getId()) {
                    case R.id.rl_square_list_praise:            //要先判断是否点过赞
                        DynamicInfoView dymanicInfo = dynamicLists.get(position);
                        // A like is sent only when likeStatus is not 1; the request goes to the
                        // model with argument 3, and the posted event carries the count plus one.
                        if (dymanicInfo.getLikeStatus() != 1) {
                            praisePosition = position;
                            squareListModel.normalDynamicPraise(dymanicInfo.getId(), 3);
                            EventBus.getDefault().post(new ChangeRecommendListEvent(2, dymanicInfo.getId(), dymanicInfo.getLikeNum() + 1));
                        }
                        break;
                    case R.id.iv_media_two_right:
                    case R.id.iv_media_three_second:
                        index = 1;
                        break;
                    case R.id.iv_media_three_third:
                        index = 2;
                        break;
                }
                switch (view.getId()) {
                    case R.id.rl_media_one:
                        // A single-media item is opened by its first file's type: 1 goes to the
                        // image browser at index 0, 3 plays the video full-screen with its cover
                        // image, and other types do nothing.
                        if (dynamicLists.get(position).getDynamicFileList().get(0).getType() == 1) {
                            DynamicImageBrowseActivity.openActivity(DynamicListActivity.this, dynamicLists, dynamicLists.get(position).getId(), index, dynamicLists.get(position).getUserId());
                        } else if (dynamicLists.get(position).getDynamicFileList().get(0).getType() == 3) {
                            FullScreenVideoAct.openActivity(DynamicListActivity.this, dynamicLists.get(position).getDynamicFileList().get(0).getFileUrl(), dynamicLists.get(position).getDynamicFileList().get(0).getFirstImagePath());
                        }
                        break;
                    case R.id.iv_media_three_first:
                    case R.id.iv_media_three_second:
                    case R.id.iv_media_three_third:
                    case R.id.iv_media_two_left:
                    case R.id.iv_media_two_right:
                        // The whole list is passed, so the browser can swipe across the images of
                        // all loaded dynamics and not only the tapped one.
                        DynamicImageBrowseActivity.openActivity(DynamicListActivity.this, dynamicLists, dynamicLists.get(position).getId(), index, dynamicLists.get(position).getUserId());
                        break;
                    case R.id.rl_mytab_show:
                        // The detail source is 7 when the list belongs to the signed-in user and 5
                        // for anyone else's list.
                        if (userId == UserUtil.getUid()) {
                            SquareDetailsActivity.openActivity(DynamicListActivity.this, dynamicLists.get(position).getId(), 7);
                        } else {
                            SquareDetailsActivity.openActivity(DynamicListActivity.this, dynamicLists.get(position).getId(), 5);
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void initViews() {
        EventBus.getDefault().register(this);
        // A missing extra gives uid 0.
        userId = getIntent().getLongExtra("userId", 0);
        lastTime = 0;
        layoutManager = new ScrollSpeedLinearLayoutManger2(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        dynamicLists = new ArrayList<>();
        dynamicListAdapter = new DynamicListAdapter(this, R.layout.item_dynamiclist_show, dynamicLists);
        mBinding.recyclerView.addItemDecoration(new RVItemDecoration(this));
        dynamicListAdapter.setOnLoadMoreListener(this, mBinding.recyclerView);
        mBinding.recyclerView.setAdapter(dynamicListAdapter);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.navi_left_btn:              //退出
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the register in initViews, so the destroyed activity stops
        // receiving events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoadMoreRequested() {
        // A cursor of 0 means there are no more pages, so no request is made.
        if (lastTime != 0) {
            dynamicListModel.getDynamicList(userId, lastTime);
        }
    }
}
