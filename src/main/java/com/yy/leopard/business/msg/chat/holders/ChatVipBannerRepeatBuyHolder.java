/*
 * Shows a chat-page VIP banner: a horizontally paged, looping image carousel with a dot indicator
 * that advances every three seconds, plus a buy area that opens the VIP payment page. initView
 * inflates the layout and reports a banner impression tagged by membership. refreshView then wires
 * the adapter, snap helper, dot indicator and timer. The host must call setActivity before clicks
 * can do anything, and recycle stops the timer that refreshView started. VipBannerAdapter reports
 * an effectively unbounded item count and maps each position back onto the real image list with a
 * modulo.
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
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.Constant;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.friends.MessageInboxBean;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.business.main.response.MemberTipsResponse;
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
 * 聊天页VIP广告
 */
public class ChatVipBannerRepeatBuyHolder extends BaseHolder<MessageInboxBean> implements View.OnClickListener {
    /**
     * Host used to open the payment page; it stays null until setActivity is called, and onClick
     * returns early while it is null.
     */
    private Activity mActivity;
    private ChatVipBannerHolderBinding mBinding;
    private VipBannerAdapter mVipBannerAdapter;
    private LinearLayoutManager mLayoutManager;
    private boolean isMove;
    /**
     * Image URLs handed in at construction; refreshView copies them into a new adapter each time
     * it runs.
     */
    private List<String> mList;

    public ChatVipBannerRepeatBuyHolder(List<String> list) {
        mList = list;
    }

    @Override
    public View initView() {

        mBinding = (ChatVipBannerHolderBinding) inflate(R.layout.chat_vip_banner_holder);
        MemberTipsResponse memberTipsResponse = Constant.memberTipsResponse;
        // The impression is reported only when the cached member tips are loaded; a vip status of
        // 0 is reported as 0 and any other status as 1.
        if (memberTipsResponse != null) {
            if (memberTipsResponse.getVipStatus() == 0) {
                // 非会员
                UmsAgentApiManager.trackXqShowTalkPageSlideshow(0);
            } else {
                // 会员
                UmsAgentApiManager.trackXqShowTalkPageSlideshow(1);
            }
        }
        return mBinding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // Clicks do nothing until both the bound message and the host activity are present, since
        // the pay page needs the activity and the message's user id.
        if (getData() == null || mActivity == null) {
            return;
        }

        // Flags the chat screen before leaving for payment when the host is a ChatActivity; other
        // hosts skip this step.
        if (mActivity instanceof ChatActivity) {
            ((ChatActivity) mActivity).setPayFlag(true);
        }
        MemberTipsResponse memberTipsResponse = Constant.memberTipsResponse;
        // Scene 19 applies to non-members and also when member tips are not loaded; only a loaded
        // non-zero vip status switches to 22 below.
        int payScene = 19;
        if (memberTipsResponse != null) {
            if (memberTipsResponse.getVipStatus() == 0) {
                // 非会员
                UmsAgentApiManager.trackXqClickTalkPageSlideshow(0);
            } else {
                // 会员
                UmsAgentApiManager.trackXqClickTalkPageSlideshow(1);
                payScene = 22;
            }
        }
        PayInterceptH5Activity.openVIP(mActivity, payScene, getData().getUserId());
    }

    @Override
    public void recycle() {
        super.recycle();
        // Stops the auto-scroll timer so it no longer drives this holder's RecyclerView after
        // recycling.
        if (subscribe != null) {
            subscribe.dispose();
        }
    }

    /**
     * Handle of the three-second auto-scroll timer created in refreshView; it is null until
     * refreshView runs.
     */
    public Disposable subscribe;

    @Override
    public void refreshView() {
        //点击打开充值
        mBinding.recyclerView.setOnClickListener(this);

        mLayoutManager = new SmoothLinearLayoutManager(mBinding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false);
        mBinding.recyclerView.setLayoutManager(mLayoutManager);
        mVipBannerAdapter = new VipBannerAdapter(mList);
        mBinding.dotIndicator.setDotPadding(UIUtils.dp2px(5.5f));
        mBinding.dotIndicator.setDotWidth(UIUtils.dp2px(5.0f));
        // The dot count uses the real image count, not the adapter's item count, which is
        // Integer.MAX_VALUE.
        mBinding.dotIndicator.setTotal(mVipBannerAdapter.getRealCount());
        mBinding.dotIndicator.setPosition(0);
        mBinding.recyclerView.setAdapter(mVipBannerAdapter);
        PagerSnapHelper helper = new PagerSnapHelper();
        // The snap helper settles each scroll on a single page, so the listener below reports
        // whole page positions.
        helper.attachToRecyclerView(mBinding.recyclerView);
        mBinding.recyclerView.addOnScrollListener(new SnapPagerScrollListener(helper, 0, false, new SnapPagerScrollListener.OnChangeListener() {
            @Override
            public void onSnapped(int position) {
                // Adapter positions grow far past the image count, so the modulo folds them back
                // onto the dots: with 3 images, snapped position 7 lights dot 1.
                mBinding.dotIndicator.setPosition(position % mVipBannerAdapter.getRealCount());
            }
        }));

        // Every 3 seconds, on the main thread, the list scrolls to one page past the first fully
        // visible item; if no item is fully visible the lookup gives -1, so the target becomes
        // position 0.
        subscribe = Observable.interval(3, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        mBinding.recyclerView.smoothScrollToPosition(mLayoutManager.findFirstCompletelyVisibleItemPosition() + 1);
                    }
                });
        mBinding.layoutBuy.setOnClickListener(this);
        // Returning true consumes every touch event that reaches the interceptor view, so none of
        // them pass on to views beneath it.
        mBinding.touchInterceptor.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    /**
     * Adapter for the carousel pages. It copies the given list once at construction, so later
     * changes to the caller's list are not seen, and realCount stays fixed at the copied size.
     */
    public static class VipBannerAdapter extends RecyclerView.Adapter<VipBannerAdapter.ViewHolder> {
        private List<String> imageResListVip = new ArrayList<>();
        private int realCount;

        public VipBannerAdapter(List<String> list) {
            imageResListVip.addAll(list);
            realCount = imageResListVip.size();
        }

        public int getRealCount() {
            return realCount;
        }

        @Override
        public void onBindViewHolder(@NonNull VipBannerAdapter.ViewHolder holder, int position) {
            // Positions wrap onto the copied list: with 3 images, position 4 loads image 1.
            ImageLoader.getInstance().loadImage(YYKit.getApp(), imageResListVip.get(position % realCount), holder.imageView);
        }

        @NonNull
        @Override
        public VipBannerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_banner, parent, false);
            return new VipBannerAdapter.ViewHolder(view);
        }

        @Override
        public int getItemCount() {
            // An effectively endless item count lets the carousel keep scrolling forward, while
            // the modulo in onBindViewHolder repeats the real images.
            return Integer.MAX_VALUE;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private ImageView imageView;

            public ViewHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.item_iv_vip_banner);
            }
        }
    }
}
