/*
 * Shows a topic activity page: a header with the topic's title, description, rewards and a
 * countdown to its end, then a three-column list built from a top-ranked list and a paged list of
 * all posts. The ShowModel fetches three results: the header, the top-hot list and the pages of
 * all posts. Each observer stores its result in a field and calls setAdapterData, which clears
 * mData and rebuilds it from those fields. Pull-to-refresh and load-more issue the same requests
 * again, gated by canRefreshData and the refresh state. EventBus events for new posts and votes
 * change the stored lists in place, then the list is redrawn.
 */
package com.yy.leopard.business.show;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.image.ImageLoader;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.dynamic.PublishDynamicActivity;
import com.yy.leopard.business.dynamic.TopicListAllPicActivity;
import com.yy.leopard.business.show.adapter.NewShowAdapter3;
import com.yy.leopard.business.show.adapter.RewardAdapter;
import com.yy.leopard.business.show.model.ShowModel;
import com.yy.leopard.business.show.response.AllDynamicListResponse;
import com.yy.leopard.business.show.response.DynamicListBean;
import com.yy.leopard.business.show.response.DynamicSection;
import com.yy.leopard.business.show.response.DynamicThemeResponse;
import com.yy.leopard.business.show.response.RewardBean;
import com.yy.leopard.business.show.response.TopHotListResponse;
import com.yy.leopard.business.square.SquareDetailsActivity;
import com.yy.leopard.business.square.SquareUtils;
import com.yy.leopard.business.square.bean.list.DynamicList;
import com.yy.leopard.databinding.ActivityNewShowBinding;
import com.yy.leopard.event.AddNewShowDataEvent;
import com.yy.leopard.event.VoteEvent;
import com.yy.leopard.widget.ScrollSpeedLinearLayoutManger2;
import com.yy.leopard.widget.dialog.ContentDialog;
import com.yy.leopard.widget.dialog.impl.DialogModelOneClickListener;
import com.yy.util.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewShowActivity extends BaseActivity<ActivityNewShowBinding> implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnLoadMoreListener {

    private final int CHOOSE_IMAGE_CODE = 1001;

    private ShowModel mShowModel;
    private NewShowAdapter3 mAdapter;
    private TextView mHeaderDesc;
    private TextView mHeaderTopic;
    private TextView mHeaderDate;
    private ImageView mHeaderIcon;

    private TextView tvCountdown;
    private CountDownTimer timer;
    /**
     * Scroll distance in pixels, set to the screen height in initViews, beyond which the
     * back-to-top button fades in.
     */
    private int range;

    /**
     * Set false when a full reload starts and back to true by each successful header, top-hot or
     * all-data result, so onRefresh ignores pulls made while a reload is pending.
     */
    public boolean canRefreshData;
    private DynamicThemeResponse mHeaderResponse;
    private TopHotListResponse mTop9HotListResponse;
    /**
     * The adapter is built on this same list instance, so it is cleared and refilled in place
     * rather than replaced.
     */
    private List<DynamicSection> mData = new ArrayList<>();
    /**
     * Collects every page of all posts across load-more calls; new posts from events are inserted
     * at index 0, and onRefresh empties it.
     */
    private ArrayList<DynamicListBean> mAllDataList = new ArrayList<>();
    /**
     * Holds up to the first three top entries, shown together under one "Top 9" section header.
     */
    private ArrayList<DynamicListBean> mAllDataBelowThree = new ArrayList<>();
    /**
     * Holds the top entries after the third, each shown as its own ranked row.
     */
    private ArrayList<DynamicListBean> mAllDataAboveThree = new ArrayList<>();
    private View mHeaderView;
    private TextView tvNewShowAlltopic;
    private TextView tvNewShowTopic;
    private TextView tvNewShowContent;
    private RecyclerView rvNewShowReward;

    private View mEmptyView;
    private RelativeLayout rlGuide;
    private RelativeLayout rlDynamicPublishHeader;
    private ImageView ivGuideClose;
    private RewardAdapter rewardAdapter;
    private RecyclerView rvReward;
    private ArrayList<RewardBean> rewardBeans;
    private ImageView ivNewShowBack;
    /**
     * Scroll distance of 100dp in pixels, beyond which the top bar fades in.
     */
    private int rangeTop;

    /**
     * Cancels any running countdown and starts a new one of the given length that ticks once a
     * second.
     */
    private void getCountDownTime(long mills) {
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(mills, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Splits the remainder into whole days, hours, minutes and seconds; for 90061000
                // ms that is 1 day, 1 hour, 1 minute and 1 second, and the text shows only
                // "01:01:01" because days are not printed.
                long day = millisUntilFinished / (1000 * 60 * 60 * 24);
                long hour = (millisUntilFinished - day * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                long minute = (millisUntilFinished - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60)) / (1000 * 60);
                long second = (millisUntilFinished - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60) - minute * (1000 * 60)) / 1000;

                // Values below ten get a leading zero so each field keeps two digits.
                String hourString = hour < 10 ? "0" + hour : "" + hour;
                String minuteString = minute < 10 ? "0" + minute : "" + minute;
                String secondString = second < 10 ? "0" + second : "" + second;

                tvCountdown.setText(hourString + ":" + minuteString + ":" + secondString);
            }

            @Override
            public void onFinish() {
                // When the countdown ends, a one-button dialog appears; tapping its button
                // dismisses the dialog and closes the activity.
                ContentDialog newInstance = ContentDialog.newInstance(ContentDialog.createBundle("本期活动结束啦", 1, "活动已结束\n新一期的有奖话题已开启", "我知道了"));
                newInstance.show(getSupportFragmentManager());
                newInstance.setDialogModelOneClickListener(new DialogModelOneClickListener() {
                    @Override
                    public void clickButton() {
                        newInstance.dismiss();
                        finish();
                    }
                });
            }
        };
        timer.start();
    }

    /**
     * Inflates the list header once and caches it, binding its child views to fields that
     * setHeaderData, initEvents and setAdapterData use later; those fields stay null until this
     * has run.
     */
    private View getHeaderView() {
        if (mHeaderView == null) {
            mHeaderView = LayoutInflater.from(this).inflate(R.layout.item_new_show_header_new, null, false);
            View rl_content = mHeaderView.findViewById(R.id.rl_content);
            ImageLoader.getInstance().loadBackgroundResource(this, R.mipmap.bg_topic_details, rl_content);
            tvCountdown = mHeaderView.findViewById(R.id.tv_countdown);
            rvReward = mHeaderView.findViewById(R.id.rv_new_show_reward);
            ivNewShowBack = mHeaderView.findViewById(R.id.iv_new_show_back);

            tvNewShowAlltopic = mHeaderView.findViewById(R.id.tv_new_show_alltopic);
            tvNewShowAlltopic.setVisibility(View.GONE);
            tvNewShowTopic = mHeaderView.findViewById(R.id.tv_new_show_topic);
            tvNewShowContent = mHeaderView.findViewById(R.id.tv_new_show_content);
            rvNewShowReward = mHeaderView.findViewById(R.id.rv_new_show_reward);
            ScrollSpeedLinearLayoutManger2 scrollSpeedLinearLayoutManger = new ScrollSpeedLinearLayoutManger2(NewShowActivity.this);
            rvReward.setLayoutManager(scrollSpeedLinearLayoutManger);
            /*奖励**/
            rewardBeans = new ArrayList<>();
            // The adapter keeps rewardBeans itself, so setHeaderData refills that list in place
            // and only needs to notify the adapter.
            rewardAdapter = new RewardAdapter(R.layout.item_new_show_reward, rewardBeans);
            rvReward.setAdapter(rewardAdapter);
            rewardAdapter.notifyDataSetChanged();
            rlDynamicPublishHeader = mHeaderView.findViewById(R.id.rl_dynamic_publish_header);
            ImageLoader.getInstance().loadBackgroundResource(this, R.mipmap.bg_push_dynamic, rlDynamicPublishHeader);
            rlGuide = mHeaderView.findViewById(R.id.rl_guide);
            ivGuideClose = mHeaderView.findViewById(R.id.iv_guide_close);


            mHeaderIcon = mHeaderView.findViewById(R.id.iv_icon_bg);
            mHeaderDate = mHeaderView.findViewById(R.id.tv_topic_date_newshow);
            mEmptyView = mHeaderView.findViewById(R.id.ll_empty);
        }
        return mHeaderView;
    }

    public static void openActivity(Context context) {
        Intent intent = new Intent(context, NewShowActivity.class);
        context.startActivity(intent);
    }

    /**
     * 设置数据
     */
    private synchronized void setAdapterData(int code) {
        // Any result, of any of the three kinds, hides the loading view; the lists are then
        // rebuilt from whatever results are stored so far.
        mBinding.llLoading.setVisibility(View.GONE);
        mData.clear();
        // The top part is built only once a non-empty top list has arrived. With nine entries,
        // indices 0 to 2 go to mAllDataBelowThree and indices 3 to 8 go to mAllDataAboveThree.
        if (mTop9HotListResponse != null && mTop9HotListResponse.getTopList().size() > 0) {
            mAllDataBelowThree.clear();
            mAllDataAboveThree.clear();
            if (mTop9HotListResponse.getTopList().size() <= 3) {
                for (int i = 0; i < mTop9HotListResponse.getTopList().size(); i++) {
                    mAllDataBelowThree.add(mTop9HotListResponse.getTopList().get(i));
                }

            } else {
                for (int i = 0; i < mTop9HotListResponse.getTopList().size(); i++) {
                    if (i < 3) {
                        mAllDataBelowThree.add(mTop9HotListResponse.getTopList().get(i));
                    } else {
                        DynamicListBean bean = mTop9HotListResponse.getTopList().get(i);
                        mAllDataAboveThree.add(bean);
                    }
                }
            }
            Log.e("TAG", "" + "mAllDataBelowThree.size():" + mAllDataBelowThree.size() + "========mAllDataAboveThree.size():" + mAllDataAboveThree.size());
            // The first group is attached to the section header itself rather than added as
            // separate rows.
            mData.add(new DynamicSection(true, "Top 9", mAllDataBelowThree));
            //质优内容排行
            if (mAllDataAboveThree.size() > 0) {
                for (int i = 0; i < mAllDataAboveThree.size(); i++) {
                    DynamicListBean bean = mAllDataAboveThree.get(i);
                    // Rank numbers continue after the three grouped entries: the first single row
                    // (i = 0) gets 4 and the sixth gets 9.
                    bean.setRankNumber(i + 4);
                    mData.add(new DynamicSection(bean));
                }
            }
        }

        //全部发布
        if (mAllDataList.size() > 0) {
            // The all-posts section gets its own header only when at least one post is stored, and
            // every post in it has both rank fields reset to 0.
            mData.add(new DynamicSection(true, "全部参与"));
            for (int i = 0; i < mAllDataList.size(); i++) {
                DynamicListBean bean = mAllDataList.get(i);
                bean.setRankNumber(0);
                bean.setRank(0);
                DynamicSection DynamicSection = new DynamicSection(bean);
                mData.add(DynamicSection);
            }
        }
        // Header results (code 1) leave the empty view unchanged; codes 2, 3 and 4 show it only
        // when no section was built at all.
        if (code != 1) {
            mEmptyView.setVisibility(mData.size() == 0 ? View.VISIBLE : View.GONE);
        }
        mAdapter.notifyDataSetChanged();
    }

    private void setHeaderData() {
        Log.e("TAG", "" + "mHeaderResponse.getRestTime():" + mHeaderResponse.getRestTime());
        // Requires mHeaderResponse to be set; the remaining time it holds, in milliseconds,
        // restarts the countdown.
        getCountDownTime(mHeaderResponse.getRestTime());
        tvNewShowTopic.setText("#" + mHeaderResponse.getTopicName() + "#");
        tvNewShowContent.setText(mHeaderResponse.getDescribe());
        // Rewards are replaced only when the response has some; otherwise the previous rewards
        // stay shown, and the adapter is notified either way.
        if (mHeaderResponse.getRewardInfo() != null && mHeaderResponse.getRewardInfo().size() > 0) {

            rewardBeans.clear();
            rewardBeans.addAll(mHeaderResponse.getRewardInfo());
        }
        rewardAdapter.notifyDataSetChanged();
        if (!TextUtils.isEmpty(mHeaderResponse.getTopicName())) {
            // Names longer than eight characters are cut to their first eight characters plus
            // "...", so a ten-character name loses its last two characters.
            if (mHeaderResponse.getTopicName().length() > 8) {
                mBinding.tvTopicTitle.setText(mHeaderResponse.getTopicName().substring(0, 8) + "...");
            } else {
                mBinding.tvTopicTitle.setText(mHeaderResponse.getTopicName() + "#");
            }
        }

    }

    /**
     * Adds the event's vote count to the first entry whose id equals the event's dynamic id,
     * redraws the list and stops searching; a list with no match is left unchanged.
     */
    private void updateListVode(List<DynamicListBean> list, VoteEvent voteEvent) {
        for (int i = 0; i < list.size(); i++) {
            if (voteEvent.getDynamicId().equals(list.get(i).getId())) {
                list.get(i).setVoteNum(list.get(i).getVoteNum() + voteEvent.getVoteCount());
                mAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addDataEvent(AddNewShowDataEvent addNewShowDataEvent) {
        // Copies only the vote count, id, file type and files of the new post into a list bean,
        // puts it first in the all-posts list and rebuilds with code 4, so the empty view is
        // updated too.
        DynamicList dynamicList = addNewShowDataEvent.getDynamicList();
        if (dynamicList != null) {
            DynamicListBean bean = new DynamicListBean();
            bean.setVoteNum(dynamicList.getDynamicInfoView().getVoteNum());
            bean.setId(dynamicList.getDynamicInfoView().getId());
            bean.setFileType(dynamicList.getDynamicInfoView().getFileType());
            bean.setDynamicFileList(dynamicList.getDynamicInfoView().getDynamicFileList());
            mAllDataList.add(0, bean);
            setAdapterData(4);
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_new_show;
    }

    @Override
    public void initDataObserver() {
        // Each observer below is tied to this activity's lifecycle and stores its result before
        // rebuilding the list.
        mShowModel = ViewModelFactory.get(this, ShowModel.class);
        mShowModel.getNewShowHeadData().observe(this, new Observer<DynamicThemeResponse>() {
            @Override
            public void onChanged(@Nullable DynamicThemeResponse dynamicThemeResponse) {
                // The header result leaves the "all" list as it is; onRefresh already clears it
                // before new pages arrive.
                mBinding.swipeRefresh.setRefreshing(false);
                //话题详情
                mHeaderResponse = dynamicThemeResponse;
                setHeaderData();
                setAdapterData(1);
                canRefreshData = true;
            }
        });


        mShowModel.getTopHotListData().observe(this, new Observer<TopHotListResponse>() {
            @Override
            public void onChanged(@Nullable TopHotListResponse mTop9HotListResponse1) {
                mBinding.swipeRefresh.setRefreshing(false);
                //质优内容排行
                mTop9HotListResponse = mTop9HotListResponse1;
                setAdapterData(2);
                canRefreshData = true;
            }
        });

        mShowModel.getAllData().observe(this, new Observer<AllDynamicListResponse>() {
            @Override
            public void onChanged(@Nullable AllDynamicListResponse dynamicListBeans) {
                //全部发布
                mBinding.swipeRefresh.setRefreshing(false);
                // The pending load-more footer is cleared first; an empty page marks the end of
                // the paged data, and a non-empty page is appended to the earlier ones.
                mAdapter.loadMoreComplete();
                if (dynamicListBeans.getShowList().size() <= 0) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAllDataList.addAll(dynamicListBeans.getShowList());
                }
                setAdapterData(3);
                canRefreshData = true;
            }
        });
        // A failed request only stops the refresh spinner and the load-more footer; the stored
        // data and canRefreshData keep their values.
        mShowModel.getErrorStatData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                if (mBinding.swipeRefresh.isRefreshing()) {
                    mBinding.swipeRefresh.setRefreshing(false);
                }
                if (mAdapter.isLoading()) {
                    mAdapter.loadMoreComplete();
                }
            }
        });

    }


    @Override
    public void initEvents() {
        // Needs initViews to have built the header, because ivGuideClose and the other header
        // views are null before that, and needs initDataObserver to have created mShowModel.
        ivGuideClose.setOnClickListener(this);
        mBinding.tvNewShowAlltopicA.setOnClickListener(this);
        mBinding.ivNewShowBackA.setOnClickListener(this);
        rlDynamicPublishHeader.setOnClickListener(this);
        ivNewShowBack.setOnClickListener(this);
        tvNewShowAlltopic.setOnClickListener(this);
        // Starts the first full load: header, top-hot list and the first page of all posts, with
        // true marking that first page.
        canRefreshData = false;
        mShowModel.getShowTheme();
        mShowModel.requestTopHotData();
        mShowModel.requestAllData(true);
        mBinding.swipeRefresh.setOnRefreshListener(this);
        // Load-more is bound to the list view, and onLoadMoreRequested fetches the following
        // pages.
        mAdapter.setOnLoadMoreListener(this, mBinding.rvNewShow);

        mBinding.ivBackTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.rvNewShow.smoothScrollToPosition(0);
            }
        });

        mAdapter.setOnDynamicClickListener(new NewShowAdapter3.OnDynamicClickListener() {
            @Override
            public void onClick(DynamicListBean bean) {
                SquareDetailsActivity.openActivity(NewShowActivity.this, bean.getId());
            }
        });

        mBinding.rvNewShow.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Both overlays fade in over a short distance past their thresholds. If 40dp is
                // 120 px, a scroll of range + 60 px gives the back-to-top button an alpha of 0.5,
                // and from range + 120 px on it is fully opaque.
                int scollYDistance = SquareUtils.getScollYDistance(mBinding.rvNewShow);
                if (scollYDistance <= range) {

                    mBinding.ivBackTop.setVisibility(View.GONE);
                } else {
                    if (mBinding.ivBackTop.getVisibility() == View.GONE) {
                        mBinding.ivBackTop.setVisibility(View.VISIBLE);
                    }
                    if (scollYDistance - range < UIUtils.dp2px(40)) {
                        float f = (float) (scollYDistance - range) / (float) UIUtils.dp2px(40);//确定alpha
                        mBinding.ivBackTop.setAlpha(f);
                    } else {
                        mBinding.ivBackTop.setAlpha(1f);//不透明
                    }
                }

                // The top bar works the same way, but starts at 100dp and fades in over the next
                // 50dp.
                if (scollYDistance <= rangeTop) {
                    mBinding.layoutTopBar.setVisibility(View.GONE);
                } else {
                    if (mBinding.layoutTopBar.getVisibility() == View.GONE) {
                        mBinding.layoutTopBar.setVisibility(View.VISIBLE);
                    }
                    if (scollYDistance - rangeTop < UIUtils.dp2px(50)) {
                        float f2 = (float) (scollYDistance - rangeTop) / UIUtils.dp2px(50);//确定alpha
                        mBinding.layoutTopBar.setAlpha(f2);
                    } else {
                        mBinding.layoutTopBar.setAlpha(1f);//不透明
                    }
                }
            }
        });
    }

    @Override
    public void initViews() {
        UmsAgentApiManager.trackXqTodayActivityPageView();
        // Thresholds for the two scroll-driven overlays, both in pixels.
        range = ScreenUtils.getScreenHeight(this);
        rangeTop = UIUtils.dp2px(100);
        // Registration is checked first so the activity is registered with the bus only once;
        // onDestroy removes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mAdapter = new NewShowAdapter3(mData);
        mBinding.rvNewShow.setHasFixedSize(true);
        // A three-column grid is used, so the span each section row takes is up to the adapter.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        mBinding.rvNewShow.setLayoutManager(manager);
        mBinding.rvNewShow.setAdapter(mAdapter);
        mAdapter.setmLoadMoreEndHeight(68);
        mAdapter.setLoadMoreEndText(" ");
        mAdapter.setLoadMoreEndBackgroundColor(Color.parseColor("#ffffff"));
        // The cached header is added only when the adapter has no header yet, so it is never added
        // twice.
        if (mAdapter.getHeaderLayoutCount() == 0) {
            mAdapter.addHeaderView(getHeaderView());
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Both back buttons, the one in the header and the one in the top bar, fall through to
            // the same branch and close the page.
            case R.id.iv_new_show_back:

            case R.id.iv_new_show_back_a:
                finish();
                break;
            case R.id.rl_dynamic_publish_header:
                // Publishing needs the topic id and name from the header result, so taps before
                // that result arrives do nothing.
                if (mHeaderResponse != null) {
                    PublishDynamicActivity.openActivity(this, null, "", "", 2, false, mHeaderResponse.getTopicId(), mHeaderResponse.getTopicName(), 0, 0L);
                }
                break;
            case R.id.iv_guide_close:
                rlGuide.setVisibility(View.GONE);
                break;
            case R.id.tv_new_show_alltopic_a:
            // Both "all topics" views, the one in the header and the one in the top bar, open the
            // same topic list screen.
            case R.id.tv_new_show_alltopic:
                TopicListAllPicActivity.openActivity(this, 2);
                break;

            default:
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the timer here keeps its onFinish dialog from firing after the page is gone.
        if (timer != null) {
            timer.cancel();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        // The next page is requested only after a first page has loaded and while no refresh is
        // running; otherwise the load-more footer is cleared at once.
        if (mAllDataList.size() > 0 && !mBinding.swipeRefresh.isRefreshing()) {
            mShowModel.requestAllData(false);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRefresh() {
        // A pull made while a reload is still pending returns without sending new requests.
        if (!canRefreshData) {
            return;
        }
        canRefreshData = false;
        mShowModel.getShowTheme();
        mShowModel.requestTopHotData();
        mShowModel.requestAllData(true);
        // Emptying the collected pages means the next all-data result starts a fresh list.
        mAllDataList.clear();
        UmsAgentApiManager.trackXqPullTodayActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVoteEvent(VoteEvent voteEvent) {
        // The top-hot lists are skipped until the top-hot response has loaded.
        if (mTop9HotListResponse != null && mTop9HotListResponse.getTopList().size() > 0) {
            updateListVode(mTop9HotListResponse.getTopList(), voteEvent);
        }
        if (mTop9HotListResponse != null && mTop9HotListResponse.getHotList().size() > 0) {
            updateListVode(mTop9HotListResponse.getHotList(), voteEvent);
        }
        // Every stored list that holds entries is searched for the voted post, and the all-posts
        // list is searched even before any top-hot result has arrived.
        if (mAllDataList.size() > 0) {
            updateListVode(mAllDataList, voteEvent);
        }
    }
}
