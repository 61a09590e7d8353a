/*
 * Shows a horizontally paged advertisement carousel that advances on its own, with dot indicators.
 * refreshView copies the ads into mData and builds one dot per real ad. When there are at least
 * two ads, it then appends the list 1000 more times so the pager can run far forward. A
 * PagerSnapHelper snaps pages, and its snap callback updates currentPosition and the highlighted
 * dot. startCarousel queues a delayed message on TimeHandler, which calls smooth to advance one
 * page and queues itself again until stopCarousel removes pending messages; refreshView stops the
 * carousel but does not restart it.
 */
package com.yy.leopard.business.square.holder;

import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;

import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.Constant;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.business.square.bean.AdBean;
import com.yy.leopard.business.square.bean.AdList;
import com.yy.leopard.databinding.HolderSquareAdvertListBinding;
import com.yy.leopard.widget.SnapPagerScrollListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SquareAdvertListHolder extends BaseHolder<AdList> {

    /**
     * 轮播图当前位置
     */
    private int currentPosition;

    private TimeHandler mTimeHandler;
    /**
     * True between startCarousel and stopCarousel; it keeps a second start from queuing a
     * duplicate timer message.
     */
    private boolean isRunning;
    /**
     * Message code that handleMessage compares with msg.what, and that stopCarousel uses to remove
     * pending ticks.
     */
    public final int SMOOTH = 3748344;
    /**
     * initView replaces this default when Constant.CAROUSEL_SECONDS is positive.
     */
    private int CAROUSEL_TIME = 3000;//轮播时长
    private FragmentActivity mActivity;
    private HolderSquareAdvertListBinding mBinding;
    /**
     * Backs the adapter; after a refresh with several ads it holds the real ads repeated 1001
     * times, so its size differs from the dot count.
     */
    private List<AdBean> mData;
    private MyAdapter mAdapter;
    private ClickAdvertListener mClickAdvertListener;

    public SquareAdvertListHolder(FragmentActivity activity) {
        mActivity = activity;
    }

    /**
     * 轮播的小点点
     */
    private ImageView[] mIndicatorViews;

    /**
     * Runs while mData still holds only the real ads, so there is one dot per ad. The first dot
     * starts long (selected) and the others short, each with a 5dp left margin.
     */
    private void initIndicator() {
        mBinding.llIndicator.removeAllViews();
        mIndicatorViews = new ImageView[mData.size()];
        for (int i = 0; i < mData.size(); i++) {
            mIndicatorViews[i] = new ImageView(mActivity);
            if (i == 0) {
                mIndicatorViews[i].setBackgroundResource(R.drawable.shape_banner_long_dot);
            } else {
                mIndicatorViews[i].setBackgroundResource(R.drawable.shape_banner_short_dot);
            }
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(UIUtils.dp2px(5), 0, 0, 0);
            mIndicatorViews[i].setLayoutParams(layoutParams);
            mBinding.llIndicator.addView(mIndicatorViews[i]);
        }
    }

    /**
     * 改变ViewPageIndicator状态
     */
    private void setIndicator(int index) {
        // Guards the modulo below against division by zero when there are no ads.
        if (mIndicatorViews.length == 0) {
            return;
        }
        // Maps a position in the repeated list back to a dot: with 3 ads, page 7 gives 7 % 3 = 1,
        // the second dot.
        final int currPos = index % (mIndicatorViews.length);
        // Every dot is set long first, then all but the current one are reset to short.
        for (int i = 0; i < mIndicatorViews.length; i++) {
            mIndicatorViews[i].setBackgroundResource(R.drawable.shape_banner_long_dot);
            if (currPos != i) {
                mIndicatorViews[i].setBackgroundResource(R.drawable.shape_banner_short_dot);
            }
        }
    }

    @Override
    public View initView() {
        // A positive value in seconds overrides the 3000 ms default; for example, 5 becomes 5000
        // ms.
        if (Constant.CAROUSEL_SECONDS > 0) {
            CAROUSEL_TIME = Constant.CAROUSEL_SECONDS * 1000;//轮播时长
        }
        mBinding = inflate(R.layout.holder_square_advert_list);
        mData = new ArrayList<>();
        mTimeHandler = new TimeHandler(this);
        return mBinding.getRoot();
    }

    @Override
    public void refreshView() {
        // The RecyclerView, layout manager, snap helper and scroll listener are set up only on the
        // first refresh; later refreshes only replace the data.
        if (mAdapter == null) {
            mAdapter = new MyAdapter();
            ViewGroup.LayoutParams layoutParams = mBinding.rvAdvert.getLayoutParams();
            layoutParams.width = UIUtils.getScreenWidth();
            mBinding.rvAdvert.setLayoutParams(layoutParams);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
            mBinding.rvAdvert.setLayoutManager(layoutManager);
            mBinding.rvAdvert.setAdapter(mAdapter);
            mBinding.rvAdvert.setHasFixedSize(true);

            PagerSnapHelper snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(mBinding.rvAdvert);
            // 添加滚动监听
            mBinding.rvAdvert.addOnScrollListener(new SnapPagerScrollListener(snapHelper, 0, false, new SnapPagerScrollListener.OnChangeListener() {
                @Override
                public void onSnapped(int position) {
                    // The snapped adapter position is kept as it is and can exceed the ad count;
                    // setIndicator reduces it modulo the dot count.
                    currentPosition = position;
                    setIndicator(currentPosition);
                }
            }));
        }
        // Pending ticks are cancelled before the data is replaced, and the carousel stays stopped
        // until startCarousel is called again.
        stopCarousel();
        mData.clear();
        mData.addAll(getData().getAds());
        if (mData.isEmpty()) {
            mBinding.llIndicator.setVisibility(View.GONE);
        } else {
            mBinding.llIndicator.setVisibility(View.VISIBLE);
        }
        // Must run before the list is repeated below, or the dot count would match the repeated
        // size instead of the ad count.
        initIndicator();
        // With two or more ads the list is appended 1000 more times: 3 ads yield 3003 items. A
        // single ad is not repeated, so startCarousel returns early for it.
        if (getData().getAds().size() > 1) {
            for (int i = 0; i < 1000; i++) {
                mData.addAll(getData().getAds());
            }
        }
        // Only the remembered page is reset here; the list itself is scrolled to it when
        // startCarousel runs.
        currentPosition = 0;
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 轮播图点击监听接口定义
     */
    public interface ClickAdvertListener {
        void onClickAdvert(AdBean bean);
    }

    public void setClickAdvertListener(ClickAdvertListener clickAdvertListener) {
        mClickAdvertListener = clickAdvertListener;
    }

    public void smooth() {
        if (mBinding != null) {
            // On the last item of the repeated list it jumps to 0 without animation; otherwise it
            // animates to the next page. currentPosition is updated only by the snap callback, not
            // here.
            if (currentPosition + 1 >= (mData.size())) {
                mBinding.rvAdvert.scrollToPosition(0);
            } else {
                mBinding.rvAdvert.smoothScrollToPosition(currentPosition + 1);
            }
        }
    }

    public void startCarousel() {
        // Nothing to rotate with zero or one item.
        if (mData.size() <= 1) {
            return;
        }
        if (isRunning) {
            return;
        }
        isRunning = true;
        if (mBinding != null) {
            // Aligns the list to the remembered page before the first delayed tick.
            mBinding.rvAdvert.scrollToPosition(currentPosition);
        }
        if (mTimeHandler != null) {
            mTimeHandler.sendEmptyMessageDelayed(SMOOTH, CAROUSEL_TIME);
        }
    }

    public void stopCarousel() {
        isRunning = false;
        if (mTimeHandler != null) {
            mTimeHandler.removeMessages(SMOOTH);
        }
    }

    public static class TimeHandler extends Handler {

        /**
         * Holds the holder weakly, so queued ticks do not by themselves keep it from being
         * garbage-collected.
         */
        private WeakReference<SquareAdvertListHolder> reference;

        public TimeHandler(SquareAdvertListHolder holder) {
            reference = new WeakReference<>(holder);
        }

        @Override
        public void handleMessage(Message msg) {
            // Once the holder has been collected, ticks do nothing and are not queued again.
            // Otherwise each tick advances one page and schedules the next, which forms the
            // carousel loop.
            if (reference != null && reference.get() != null) {
                if (msg.what == reference.get().SMOOTH) {
                    reference.get().smooth();
                    sendEmptyMessageDelayed(reference.get().SMOOTH, reference.get().CAROUSEL_TIME);
                }
            }
        }
    }

    public class MyAdapter extends RecyclerView.Adapter<MyHolder> {

        private MyAdapter() {
        }

        @Override
        public int getItemCount() {
            return mData == null ? 0 : mData.size();
        }

        @Override
        public void onBindViewHolder(@NonNull MyHolder holder, int position) {
            AdBean adBean = mData.get(position);
            // URLs containing ".gif" go through loadWithPlaceholders with both extra arguments 0;
            // all other URLs use loadImage.
            if (adBean.getPicUrl().contains(".gif")) {
                ImageLoader.getInstance().loadWithPlaceholders(mActivity, adBean.getPicUrl(), 0, 0, (ImageView) holder.getRootView().findViewById(R.id.iv_ad));
            } else {
                ImageLoader.getInstance().loadImage(mActivity, adBean.getPicUrl(), (ImageView) holder.getRootView().findViewById(R.id.iv_ad));
            }
            // Ads whose position is "2" report a show event on every bind, so a repeated or
            // rebound copy is counted each time it is bound.
            if(adBean.getPosition().equals("2")){
                UmsAgentApiManager.trackXqAdCrossMarketingShow(2);
            }

            // A new listener is set on each bind, so a recycled view always reports the ad
            // currently bound to it.
            holder.getRootView().findViewById(R.id.cl_ad).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mClickAdvertListener != null) {
                        mClickAdvertListener.onClickAdvert(adBean);
                    }
                }
            });
        }

        @NonNull
        @Override
        public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_square_advert_entries, parent, false));
        }
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        private View rootView;

        public MyHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
        }

        public View getRootView() {
            return rootView;
        }
    }
}
