/*
 * Lists users who have shown interest in the current user, loaded page by page with a time cursor,
 * together with a horizontal strip of heart signal items and a tips panel. initDataObserver starts
 * three model requests: the user list, the heart signal list and the popup text, each with its own
 * observer. The user list observer sets the title count, appends rows to the shared list and
 * drives the adapter's load-more state, while onLoadMoreRequested asks for the next page with the
 * stored cursor. An entry counter kept in ShareUtil and the number of loaded users decide the tips
 * state. Two scale animations switch between those states.
 */
package com.yy.leopard.business.friends.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.business.friends.MoveDetailViewBean;
import com.yy.leopard.business.friends.adapter.BeckoningHeadAdapter;
import com.yy.leopard.business.friends.adapter.BeckoningListAdapter;
import com.yy.leopard.business.friends.event.RefreshBeckoningEvent;
import com.yy.leopard.business.friends.model.BeckoningListModel;
import com.yy.leopard.business.friends.response.GetPopupResponse;
import com.yy.leopard.business.friends.response.HeartRateListResponse;
import com.yy.leopard.business.friends.response.HeartUserListResponse;
import com.yy.leopard.business.user.bean.SimpleUserInfo;
import com.yy.leopard.databinding.ActivityBeckoningListBinding;

import java.util.ArrayList;
import java.util.List;

import com.yy.util.util.CollectionUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 对我心动界面
 */

public class BeckoningListActivity extends BaseActivity<ActivityBeckoningListBinding> implements BaseQuickAdapter.OnLoadMoreListener, View.OnClickListener {

    private BeckoningListAdapter beckoningListAdapter;
    private BeckoningListModel beckoningListModel;
    /**
     * Handed to the adapter; each page is appended and it is never cleared here, so rows build up
     * across load-more calls.
     */
    private List<SimpleUserInfo> simpleUserInfos = new ArrayList<>();
    /**
     * Paging cursor, set from each page's nextTime. A value of 0 means the first page is still
     * expected, and it makes onLoadMoreRequested end loading instead of sending a request.
     */
    private long lastTime;
    private Animation sacleSmallAnimationIn;
    private Animation sacleBigAnimationIn;


    public static void openActivity(Context context) {
        Intent intent = new Intent(context, BeckoningListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_beckoning_list;
    }

    @Override
    public void initViews() {
        // The counter goes up on every opening before any data arrives, so initTips sees exactly 1
        // only on the first visit.
        int beckoningListCount = ShareUtil.getInt("ENTER_BECKONING_LIST_COUNT", 0);
        ShareUtil.putInt("ENTER_BECKONING_LIST_COUNT", ++beckoningListCount);
        sacleSmallAnimationIn = AnimationUtils.loadAnimation(this, R.anim.sacle_small);
        sacleBigAnimationIn = AnimationUtils.loadAnimation(this, R.anim.sacle_big);
        // Starting at 0 lets the observer's first-page branches, the empty page and the title
        // count, apply to the first response.
        lastTime = 0;

        // 设置布局
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.j.setLayoutManager(linearLayoutManager);
        beckoningListAdapter = new BeckoningListAdapter(this, R.layout.item_beckoning_list, simpleUserInfos);
        beckoningListAdapter.setmLoadMoreEndHeight(80);
        mBinding.j.setAdapter(beckoningListAdapter);
    }

    @Override
    public void initDataObserver() {
        // 数据请求
        beckoningListModel = ViewModelFactory.get(this, BeckoningListModel.class);
        // The first page is requested with cursor 0.
        beckoningListModel.heartUserList(lastTime);
        beckoningListModel.getHeartUserListData().observe(this, new Observer<HeartUserListResponse>() {
            @Override
            public void onChanged(@Nullable HeartUserListResponse response) {
                if (response.getStatus() == 0) {
                    // 成功
                    if (response.getUsers() != null && response.getUsers().size() == 0 && lastTime == 0) {
                        // 空页面
                        mBinding.j.setVisibility(View.GONE);
                        mBinding.m.setVisibility(View.VISIBLE);
                        mBinding.g.setmCenterTitleText("对我心动");
                        initTips();
                        return;
                    }
                    // For a page with users, the title count is set only on the first page and is
                    // capped, so 150 users show as (99+) and 42 as (42). The rows are then
                    // appended, the cursor moves to nextTime and load-more is marked complete.
                    if (response.getUsers() != null && response.getUsers().size() > 0) {
                        if (lastTime == 0) {
                            // 第一次加载
                            if (response.getUserCount() > 99) {
                                mBinding.g.setmCenterTitleText("对我心动 (" + 99 + "+)");
                            } else {
                                mBinding.g.setmCenterTitleText("对我心动 (" + response.getUserCount() + ")");
                            }
                        }
                        mBinding.j.setVisibility(View.VISIBLE);
                        mBinding.m.setVisibility(View.GONE);

                        simpleUserInfos.addAll(response.getUsers());
                        lastTime = response.getNextTime();
                        beckoningListAdapter.loadMoreComplete();
                        beckoningListAdapter.notifyDataSetChanged();
                    } else {
                        // A null or empty user list after the first page ends load-more, and so
                        // does a non-zero status in the branch below.
                        beckoningListAdapter.loadMoreEnd();
                    }
                } else {
                    beckoningListAdapter.loadMoreEnd();
                }
                // Runs after every handled response except the empty first page, which calls
                // initTips itself before returning.
                initTips();
            }
        });
        // 心动信号列表
        beckoningListModel.heartRateList().observe(this, new Observer<HeartRateListResponse>() {
            @Override
            public void onChanged(@Nullable HeartRateListResponse heartRateListResponse) {
                // With no response or no items, nothing in the strip is touched.
                if (heartRateListResponse == null || CollectionUtils.isEmpty(heartRateListResponse.getMoveDetailViewList())) {
                    return;
                }
                mBinding.b.setVisibility(View.VISIBLE);
                mBinding.l.setText("已获取心动信号数量：" + heartRateListResponse.getUserHeartNum() + "个(数量越多解锁积分倍数越大)");
                final List<MoveDetailViewBean> moveDetailViewBeans = heartRateListResponse.getMoveDetailViewList();
                mBinding.h.setLayoutManager(new LinearLayoutManager(BeckoningListActivity.this, RecyclerView.HORIZONTAL, false));
                mBinding.h.setAdapter(new BeckoningHeadAdapter(moveDetailViewBeans));
                // 滚动到最后一个已解锁的位置
                int position = 0;
                // The position is the index just before the first later item whose isLock is 0, or
                // the last index if there is no such item. isLock values 1,1,0,0 give 1, and a
                // one-item list gives 0.
                for (int i = 0; i < moveDetailViewBeans.size(); i++) {
                    if (i == moveDetailViewBeans.size() - 1) {
                        position = i;
                        break;
                    }
                    if (moveDetailViewBeans.get(i + 1).getIsLock() == 0) {
                        position = i;
                        break;
                    }
                }
                final int finalPosition = position;
                // The scroll is posted so it runs after the newly set layout manager and adapter
                // have had a layout pass.
                mBinding.h.post(new Runnable() {
                    @Override
                    public void run() {
                        ((LinearLayoutManager) mBinding.h.getLayoutManager()).scrollToPositionWithOffset(finalPosition, 0);
                    }
                });
            }
        });
        // 获取弹出框的文案
        beckoningListModel.getPopup();
        // The heart-to-me text of the popup response is parsed as HTML before being set as text.
        beckoningListModel.getGetPopupData().observe(this, new Observer<GetPopupResponse>() {
            @Override
            public void onChanged(@Nullable GetPopupResponse getPopupResponse) {
                mBinding.k.setText(Html.fromHtml(getPopupResponse.getHeartToMe()));
            }
        });
    }

    @Override
    public void initEvents() {
        // 上拉加载监听
        beckoningListAdapter.setOnLoadMoreListener(this, mBinding.j);
        // One click handler serves every listed id; onClick switches on the view id.
        addClick(this, R.id.ll_title, R.id.navi_left_btn, R.id.rl_tips_close, R.id.iv_beckoning_small, R.id.cl_tips);
        initAnimationListener();
    }

    /**
     * The big-scale animation makes a visible and d gone as it starts. The small-scale animation
     * leaves the final visibility to judgeTipsViewShowByUsers when it ends, so the state after
     * collapsing depends on the loaded user count.
     */
    private void initAnimationListener() {
        sacleBigAnimationIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mBinding.a.setVisibility(View.VISIBLE);
                mBinding.d.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        sacleSmallAnimationIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                judgeTipsViewShowByUsers();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Reads the counter written in initViews. A value of exactly 1, meaning the first visit, makes
     * a visible and d gone; any other value leaves the choice to the number of loaded users.
     */
    private void initTips() {
        int beckoningListCount = ShareUtil.getInt("ENTER_BECKONING_LIST_COUNT", 0);
        if (beckoningListCount == 1) {
            // 第一次初始化
            mBinding.a.setVisibility(View.VISIBLE);
            mBinding.d.setVisibility(View.GONE);
        } else {
            // 不是第一次初始化
            judgeTipsViewShowByUsers();
        }
    }

    /*
     * 判断是否需要展示心动Tips
     * */
    private void judgeTipsViewShowByUsers() {
        // More than two loaded users hides both a and d and clears any animation on a; zero to two
        // users hides a and shows d. For example, 3 users hide both and 2 users show d.
        if (simpleUserInfos == null || simpleUserInfos.size() > 2) {
            // 清空动画
            mBinding.a.clearAnimation();

            mBinding.a.setVisibility(View.GONE);
            mBinding.d.setVisibility(View.GONE);
            return;
        }
        mBinding.a.setVisibility(View.GONE);
        mBinding.d.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.navi_left_btn:
                // finish() only schedules the close, so the refresh event is still posted
                // afterwards.
                finish();
                //发送刷新心动事件
                EventBus.getDefault().post(new RefreshBeckoningEvent());
                break;
            case R.id.ll_title:
                BeckoningImageActivity.openActivity(this);
                UmsAgentApiManager.trackXqLoveSignalIntroduce(2);
                break;
            case R.id.rl_tips_close:
                // Collapsing is animated on a; the small-scale end listener then sets the final
                // visibility.
                mBinding.a.startAnimation(sacleSmallAnimationIn);
                break;
            case R.id.iv_beckoning_small:
                // a is made visible before the animation starts so the expansion can be drawn.
                mBinding.a.setVisibility(View.VISIBLE);
                mBinding.a.startAnimation(sacleBigAnimationIn);
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // A zero cursor ends paging without sending a request. Otherwise the next page is
        // requested, and the user list observer appends it.
        if (lastTime != 0) {
            beckoningListModel.heartUserList(lastTime);
        } else {
            beckoningListAdapter.loadMoreEnd();
        }
    }
}
