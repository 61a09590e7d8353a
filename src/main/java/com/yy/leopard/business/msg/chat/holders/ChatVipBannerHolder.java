/*
 * Shows an auto-advancing carousel of three VIP banner images with a dot indicator and a VIP
 * button. The adapter reports Integer.MAX_VALUE items and folds each position back into the three
 * images, so the carousel loops forward without end. PagerSnapHelper snaps to one page at a time.
 * The snap listener moves the indicator, and a 3 s interval scrolls on to the next page. A touch
 * overlay swallows touch events, so only the timer moves the carousel. Taps open the VIP page only
 * after setActivity has supplied an activity. recycle disposes the interval.
 */
package com.yy.leopard.business.msg.chat.holders;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.friends.MessageInboxBean;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.business.msg.chat.SmoothLinearLayoutManager;
import com.yy.leopard.business.msg.chat.ui.ChatActivity;
import com.yy.leopard.business.pay.PayInterceptH5Activity;
import com.yy.leopard.databinding.ChatVipBannerHolderBinding;
import com.yy.leopard.widget.SnapPagerScrollListener;
import com.yy.util.util.YYKit;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.schedulers.Schedulers;

/**
 * <p>Describe: banner</p>
 */
public class ChatVipBannerHolder extends BaseHolder<MessageInboxBean> implements View.OnClickListener {
    private ChatVipBannerHolderBinding mBinding;
    /**
     * Created in initView and disposed in recycle. Until then it keeps scrolling the list every 3
     * s.
     */
    public Disposable subscribe;
    private LinearLayoutManager mLayoutManager;
    private boolean isMove;
    private Activity mActivity;

    @Override
    public View initView() {
        mBinding = inflate(R.layout.chat_vip_banner_holder);
        mBinding.bannerRecyclerView.setOnClickListener(this);
        mLayoutManager = new SmoothLinearLayoutManager(mBinding.getRoot().getContext(), RecyclerView.HORIZONTAL, false);
        mBinding.bannerRecyclerView.setLayoutManager(mLayoutManager);
        mVipBannerAdapter = new VipBannerAdapter();
        mBinding.indicatorView.setDotPadding(UIUtils.dp2px(5.5f));
        mBinding.indicatorView.setDotWidth(UIUtils.dp2px(5.0f));
        // The indicator count comes from the adapter's real count (3), not from getItemCount.
        mBinding.indicatorView.setTotal(mVipBannerAdapter.getRealCount());
        mBinding.indicatorView.setPosition(0);
        mBinding.bannerRecyclerView.setAdapter(mVipBannerAdapter);
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(mBinding.bannerRecyclerView);
        mBinding.bannerRecyclerView.addOnScrollListener(new SnapPagerScrollListener(pagerSnapHelper, 0, false, new SnapPagerScrollListener.OnChangeListener() {
            @Override
            public void onSnapped(int position) {
                // Folds the snapped position into the dot index. For example, position 7 gives 7 %
                // 3 = 1.
                mBinding.indicatorView.setPosition(position % mVipBannerAdapter.getRealCount());
            }
        }));
        // The first emission comes after 3 s. Each tick scrolls to the item after the first
        // completely visible one. When no item is completely visible, RecyclerView returns
        // NO_POSITION (-1), so the target becomes 0.
        subscribe = Observable.interval(3, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                int firstCompletelyVisibleItemPosition = mLayoutManager.findFirstCompletelyVisibleItemPosition();
                int position = firstCompletelyVisibleItemPosition + 1;
                mBinding.bannerRecyclerView.smoothScrollToPosition(position);
            }
        });
        mBinding.vipButton.setOnClickListener(this);

        //消除滑动事件
        mBinding.touchOverlay.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch event, so views beneath the overlay receive
                // none of them.
                return true;
            }
        });

        return mBinding.getRoot();
    }

    /**
     * Nothing is redrawn from the data. The bound bean is read only when a click arrives.
     */
    @Override
    public void refreshView() {

    }

    @Override
    public void onClick(View v) {
        // A click needs both bound data and an activity, and is ignored otherwise. ChatActivity
        // gets its pay flag set before the VIP page is opened.
        if (getData() != null && mActivity != null) {
            if (mActivity instanceof ChatActivity) {
                ((ChatActivity) mActivity).setPayFlag(true);
            }
            PayInterceptH5Activity.openVIP(mActivity, 19, getData().getUserId());
        }
    }

    private VipBannerAdapter mVipBannerAdapter;

    public static class VipBannerAdapter extends RecyclerView.Adapter<VipBannerAdapter.ViewHolder> {
        private List<Integer> imageResList = new ArrayList<>();
        private List<String> imageResListVip = new ArrayList<>();
        private int realCount;

        public VipBannerAdapter() {
            // The order of insertion is the order the images appear in while scrolling.
            imageResList.add(R.mipmap.banner_vip_intercept1);
            imageResList.add(R.mipmap.banner_vip_intercept3);
            imageResList.add(R.mipmap.banner_vip_intercept2);
            realCount = imageResList.size();
        }

        public int getRealCount() {
            return realCount;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Maps the virtual position onto the real images. For example, position 4 binds image
            // index 1.
            position %= realCount;
            ImageLoader.getInstance().loadResourceDirect(YYKit.getApp(), imageResList.get(position), holder.imageView);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_banner, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public int getItemCount() {
            // A virtual count, so forward scrolling never reaches an end. Actual images come from
            // position % realCount.
            return Integer.MAX_VALUE;

        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private ImageView imageView;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.item_iv_vip_banner);
            }
        }
    }

    @Override
    public void recycle() {
        super.recycle();
        // Stops the auto-scroll timer, which would otherwise keep calling into this holder's
        // views.
        if (subscribe != null) {
            subscribe.dispose();
        }
    }

    /**
     * Must be called before clicks can open the VIP page, because onClick does nothing while the
     * activity is null.
     */
    public void setActivity(Activity activity) {
        this.mActivity = activity;
    }
}
