/*
 * Shows a horizontally paged banner that mixes activity entries with at most one topic entry.
 * refreshView rebuilds mBannerList from the bound BannerListResponse, tagging activities 0 and the
 * topic 1. It then jumps the RecyclerView to a position deep in a very long virtual list, and the
 * adapter maps every position back onto the real list by modulo, so the banner seems endless.
 * startLoop and stopLoop drive a main-thread Handler that advances currentPosition every three
 * seconds. onClick routes a tap on the background by the tag of the first visible item.
 */
package com.yy.leopard.business.square.holder;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgent;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.dynamic.ActionDetailActivity;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.business.show.NewShowActivity;
import com.yy.leopard.business.show.response.ActionBean;
import com.yy.leopard.business.show.response.BannerListResponse;
import com.yy.leopard.business.show.response.DynamicThemeResponse;
import com.yy.leopard.business.show.response.LuckyActivityList;
import com.yy.leopard.business.show.response.PicBean;
import com.yy.leopard.business.square.adapter.SquareListPicAdapter;
import com.yy.leopard.databinding.HolderSquareRecommendHeadFirstpageBinding;
import com.yy.leopard.widget.ScrollSpeedLinearLayoutManger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.yy.util.util.CollectionUtils;

public class SquareRecommendHeadHolderFirstpage extends BaseHolder<BannerListResponse> implements View.OnClickListener {
    private HolderSquareRecommendHeadFirstpageBinding mBinding;
    private Context mContext;
    private MyAdapter mAdapter;
    private ScrollSpeedLinearLayoutManger mLayoutManager;
    private ActionBean selectAction;
    /**
     * Activities come first, then the topic entry if present; refreshView refills it and every
     * adapter position is read from it modulo its size.
     */
    private List<DynamicThemeResponse> mBannerList;
    private ImageView[] mImageView;
    /**
     * Adapter position the auto-loop scrolls to next; refreshView sets it to ten times the list
     * size and each loop tick adds one.
     */
    private int currentPosition;
    /**
     * One pic list shared by every bound topic page; setTodayView clears and refills it in place.
     */
    private List<String> todayThemePicList;

    public SquareRecommendHeadHolderFirstpage(Context context) {
        mContext = context;
    }

    @Override
    public View initView() {
        mBinding = inflate(R.layout.holder_square_recommend_head_firstpage);
        mBannerList = new ArrayList<>();
        todayThemePicList = new ArrayList<>();
        mAdapter = new MyAdapter();
        mLayoutManager = new ScrollSpeedLinearLayoutManger(UIUtils.getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mLayoutManager.setSpeedSlow();
        mBinding.rvBanner.setLayoutManager(mLayoutManager);
        mBinding.rvBanner.setHasFixedSize(true);
        mBinding.rvBanner.setAdapter(mAdapter);
        // Snapping settles each fling on one whole page, which keeps findFirstVisibleItemPosition
        // in onClick on the page being shown.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(mBinding.rvBanner);
        mBinding.rvBanner.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (mBannerList != null && !mBannerList.isEmpty()) {
                    }
                }
            }
        });
        mBinding.ivBg.setOnClickListener(this);
        return mBinding.getRoot();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public View mView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mView = itemView;
        }
    }

    public class MyAdapter extends RecyclerView.Adapter<MyViewHolder> {
        private MyAdapter() {}

        @Override
        public int getItemViewType(int position) {
            // Modulo turns the huge virtual position into a real index, e.g. position 31 with
            // three banners reads index 1.
            return mBannerList.get(position % mBannerList.size()).getItemType();
        }

        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Only types 1 (topic) and 2 (action) are given a layout here.
            switch (viewType) {
                case 1:
                    return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_square_topic_firstpage2, parent, false));
                case 2:
                    return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_square_action_firstpage, parent, false));
            }
            return null;
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            switch (getItemViewType(position)) {
                case 1:
                    setTodayView(holder.mView, mBannerList.get(position % mBannerList.size()));
                    break;
                case 2:
                    // Type 2 items are cast to ActionBean, so any item reporting type 2 must be an
                    // ActionBean instance.
                    setActionView(holder.mView, (ActionBean) mBannerList.get(position % mBannerList.size()));
                    break;
            }
        }

        @Override
        public int getItemCount() {
            // With two or more banners the count is Integer.MAX_VALUE / 4 = 536870911, leaving
            // room to scroll far either way from the start point; a single banner gives a static
            // count of 1 and an empty list shows nothing.
            if (CollectionUtils.isEmpty(mBannerList)) {
                return 0;
            } else {
                if (mBannerList.size() == 1) {
                    return mBannerList.size();
                } else {
                    return Integer.MAX_VALUE / 4;
                }
            }
        }
    }

    /**
     * Builds one dot per banner, the first long and the rest short, each with a 5dp left margin;
     * setIndicator indexes into the array built here.
     */
    private void initIndicator() {
        mBinding.llIndicator.removeAllViews();
        mImageView = new ImageView[mBannerList.size()];
        for (int i = 0; i < mBannerList.size(); i++) {
            mImageView[i] = new ImageView(mContext);
            if (i == 0) {
                mImageView[i].setBackgroundResource(R.drawable.shape_banner_long_dot);
            } else {
                mImageView[i].setBackgroundResource(R.drawable.shape_banner_short_dot);
            }
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(UIUtils.dp2px(5), 0, 0, 0);
            mImageView[i].setLayoutParams(layoutParams);
            mBinding.llIndicator.addView(mImageView[i]);
        }
    }

    private void setActionView(View v, ActionBean actionBean) {
        // Holds whichever action page was bound last, which need not be the page on screen.
        selectAction = actionBean;
        v.findViewById(R.id.iv_banner).setOnClickListener(this);
        if (actionBean != null) {
            // Loads only the first picture, and only when the list is non-empty and its first path
            // is set; getPics itself must not be null.
            if (actionBean.getPics().size() > 0 && actionBean.getPics().get(0).getPath() != null) {
                ImageLoader.getInstance().loadWithDp(mContext, actionBean.getPics().get(0).getPath(), (ImageView) v.findViewById(R.id.iv_banner), R.drawable.shape_bg_eaeaea, R.drawable.shape_bg_eaeaea, UIUtils.dp2px(3));
            }
        }
    }

    private void setTodayView(View v, DynamicThemeResponse mTopic) {
        RecyclerView mRecyclerView = v.findViewById(R.id.rv_square_topic_pic);
        // A new layout manager and SquareListPicAdapter are created on every bind, both over the
        // shared todayThemePicList.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        SquareListPicAdapter squareListPicAdapter = new SquareListPicAdapter(R.layout.item_square_topic_pic_firstpage, todayThemePicList);
        mRecyclerView.setAdapter(squareListPicAdapter);
        ((TextView) v.findViewById(R.id.tv_square_topic_title)).setText("#" + mTopic.getTopicName() + "#");
        // When the topic has no example pics the shared list is left as it was, so the row keeps
        // what an earlier bind put there.
        if (!CollectionUtils.isEmpty(mTopic.getExamplePicPath())) {
            todayThemePicList.clear();
            todayThemePicList.addAll(mTopic.getExamplePicPath());
            squareListPicAdapter.notifyDataSetChanged();
        }
        v.findViewById(R.id.iv_square_topic_bg).setOnClickListener(this);
        // Tapping any pic logs the same event as the topic branch of onClick and opens
        // NewShowActivity.
        squareListPicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UmsAgentApiManager.trackXqTodayActivityEnterClick();
                NewShowActivity.openActivity(mContext);
            }
        });
    }

    private void setIndicator(int pos) {
        // Marks the dot for pos modulo the banner count as long and every other dot as short, e.g.
        // pos 31 with three banners highlights dot 1; initIndicator must already have built one
        // dot per banner.
        int n = pos % mBannerList.size();
        for (int i = 0; i < mBannerList.size(); i++) {
            mImageView[i].setBackgroundResource(R.drawable.shape_banner_long_dot);
            if (n != i) {
                mImageView[i].setBackgroundResource(R.drawable.shape_banner_short_dot);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_bg) {
            // The first visible position decides which banner was tapped; with paging snap that is
            // the page on screen once scrolling has settled.
            int currentPos = mLayoutManager.findFirstVisibleItemPosition();
            DynamicThemeResponse mTopic = mBannerList.get(currentPos % mBannerList.size());
            // The tag comes from refreshView, 0 for activities and 1 for the topic, so only
            // activities reach the LuckyActivityList cast below.
            if (mTopic.getmIdentification() == 0) {
                //运营活动位
                LuckyActivityList bannerResponse = (LuckyActivityList) mTopic;
                Map<String, String> params = new HashMap<>();
                // The activity id is sent as a string parameter with the entrance event.
                params.put("activityid", "" + bannerResponse.getActivityId());
                UmsAgent.onEventWithParams(LeopardApp.getInstance(), "FPage3ActivityEntrance", params);

                // The third picture of the activity is the detail page's background; an activity
                // with fewer pictures opens the page without one.
                ActionDetailActivity.openActivity(mContext, bannerResponse.getActivityId(), bannerResponse.getTopicId(), bannerResponse.getTitle(), bannerResponse.getTopicName(), bannerResponse.getPics().size() > 2 ? bannerResponse.getPics().get(2).getPath() : null);
            } else if (mTopic.getmIdentification() == 1) {
                //今日话题
                UmsAgentApiManager.trackXqTodayActivityEnterClick();
                NewShowActivity.openActivity(mContext);
            }
        }
    }

    @Override
    public void refreshView() {
        // The list is rebuilt from scratch on each refresh, so banners from an earlier response do
        // not carry over.
        mBannerList.clear();
        if (getData() != null) {
            if (getData().getLuckyActivityList() != null) {
                for (int i = 0; i < getData().getLuckyActivityList().size(); i++) {
                    // Each activity is tagged 0 before being added, the flag onClick uses to tell
                    // activities from the topic.
                    getData().getLuckyActivityList().get(i).setmIdentification(0);
                }
                mBannerList.addAll(getData().getLuckyActivityList());
            }
            if (getData().getDynamicShowThemeView() != null) {
                getData().getDynamicShowThemeView().setmIdentification(1);
                mBannerList.add(getData().getDynamicShowThemeView());
            }
        }
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.layoutBanner.getLayoutParams();
        if (!CollectionUtils.isEmpty(mBannerList)) {
            // Starting at ten times the size lands on index 0 while leaving earlier positions to
            // scroll back into, e.g. three banners start at position 30, and 30 % 3 = 0.
            currentPosition = mBannerList.size() * 10;
            mBinding.rvBanner.scrollToPosition(currentPosition);
            mBinding.viewPlaceholder.setVisibility(View.GONE);
            layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        } else {
            mBinding.viewPlaceholder.setVisibility(View.GONE);
            // With no banners the container collapses to 1dp instead of wrapping its content.
            layoutParams.height = UIUtils.dp2px(1);
        }
        mBinding.layoutBanner.setLayoutParams(layoutParams);
        //设置小圆点
        if (mBannerList.size() > 1) {
            mBinding.llIndicator.setVisibility(View.VISIBLE);
        } else {
            mBinding.llIndicator.setVisibility(View.GONE);
        }
        // Notifying last, after the list and layout are final, lets the adapter pick up the new
        // count and start position together.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Message code for one auto-scroll step.
     */
    private final int MOVE = 1001;
    private Handler mHandler;
    /**
     * Guards startLoop so repeated calls never queue a second chain of MOVE messages.
     */
    private boolean isLooping = false;

    public void startLoop() {
        // Nothing loops with zero or one banner, matching the adapter's static single-page case.
        if (mBannerList == null || mBannerList.size() <= 1) {
            return;
        }
        if (isLooping) {
            return;
        }
        isLooping = true;
        if (mHandler == null) {
            // Created once on the context's main looper and reused across stop and start, since
            // each step touches views.
            mHandler = new Handler(mContext.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    if (msg.what == MOVE) {
                        currentPosition++;
                        mBinding.rvBanner.smoothScrollToPosition(currentPosition);
                        // Each step reposts itself, so the chain runs every 3000 ms until stopLoop
                        // removes the pending message.
                        sendEmptyMessageDelayed(MOVE, 3000);
                    }
                }
            };
        }
        mHandler.sendEmptyMessageDelayed(MOVE, 3000);
    }

    public void stopLoop() {
        if (!isLooping) {
            return;
        }
        isLooping = false;
        if (mHandler != null) {
            // Removing pending MOVE messages breaks the self-reposting chain; currentPosition is
            // kept, so a later startLoop continues from where it stopped.
            mHandler.removeMessages(MOVE);
        }
    }
}
