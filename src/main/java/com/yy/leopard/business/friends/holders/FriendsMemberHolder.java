/*
 * Renders one list item for a FriendsMemberChosenResponse, with a countdown to its expire time, up
 * to four recommended-user avatars and an optional ad. refreshView stores the bound data, restarts
 * a one-second CountDownTimer and fills the avatar slots. When the timer finishes it clears itself
 * and notifies the Listener. Tapping an avatar opens that user's space page by list index. The ad
 * shown is the first entry with position "3" in MainActivity.adList. initView must run before
 * refreshView, because it creates mBinding.
 */
package com.yy.leopard.business.friends.holders;

import android.os.CountDownTimer;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.business.friends.response.FriendsMemberChosenResponse;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.business.main.MainActivity;
import com.yy.leopard.business.space.OtherSpaceActivity;
import com.yy.leopard.business.square.bean.AdBean;
import com.yy.leopard.comutils.AdApkDownloadUtil;
import com.yy.leopard.databinding.HolderFriendsMemberBinding;
import com.yy.util.util.DateTimeUtils;

import com.yy.util.util.CollectionUtils;
import app.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class FriendsMemberHolder extends BaseHolder<FriendsMemberChosenResponse> implements View.OnClickListener {
    public HolderFriendsMemberBinding mBinding;
    /**
     * May be null; the timer's onFinish checks this before calling countdownFinish.
     */
    public Listener listener;

    /**
     * Used as the context for image loading, ad download and opening other screens.
     */
    public FragmentActivity mActivity;

    public FriendsMemberHolder(FragmentActivity activity) {
        mActivity = activity;
    }

    public Listener getListener() {
        return listener;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public View initView() {
        mBinding = inflate(R.layout.holder_friends_member);
        // The root view shares onClick with the avatars; its id matches no case there, so a root
        // tap only logs the analytics event.
        mBinding.getRoot().setOnClickListener(this);
        return mBinding.getRoot();
    }

    @Override
    public void refreshView() {
        memberChosenResponse = getData();
        // For example, an expire time 90,000 ms from now gives 90000, and the timer ticks about 90
        // times. If the expire time has already passed, the value is zero or negative and the
        // timer finishes at once, firing countdownFinish.
        long countDownTimeMS = memberChosenResponse.getExpireTime() - System.currentTimeMillis();
        startTimer(countDownTimeMS);
        // Shows the remaining time right away, using the same value handed to the timer.
        mBinding.timerText.setText(DateTimeUtils.formatTimeAll(countDownTimeMS));

        // Each slot is filled only when the list has that many entries; slots beyond the list size
        // keep their earlier image and have their listener cleared.
        if (memberChosenResponse.getRecommendUsers().size() > 0) {
            FriendsMemberChosenResponse.UserInfoBean userInfoBean = memberChosenResponse.getRecommendUsers().get(0);
            ImageLoader.getInstance().loadWithPlaceholderAndError(mActivity, userInfoBean.getUserIcon(), mBinding.protraitImage0, R.mipmap.icon_woman_default, R.mipmap.icon_woman_default);
            mBinding.protraitImage0.setOnClickListener(this);
        } else {
            mBinding.protraitImage0.setOnClickListener(null);
        }
        if (memberChosenResponse.getRecommendUsers().size() > 1) {
            FriendsMemberChosenResponse.UserInfoBean userInfoBean = memberChosenResponse.getRecommendUsers().get(1);
            ImageLoader.getInstance().loadWithPlaceholderAndError(mActivity, userInfoBean.getUserIcon(), mBinding.protraitImage1, R.mipmap.icon_woman_default, R.mipmap.icon_woman_default);
            mBinding.protraitImage1.setOnClickListener(this);
        } else {
            mBinding.protraitImage1.setOnClickListener(null);
        }
        if (memberChosenResponse.getRecommendUsers().size() > 2) {
            FriendsMemberChosenResponse.UserInfoBean userInfoBean = memberChosenResponse.getRecommendUsers().get(2);
            ImageLoader.getInstance().loadWithPlaceholderAndError(mActivity, userInfoBean.getUserIcon(), mBinding.protraitImage2, R.mipmap.icon_woman_default, R.mipmap.icon_woman_default);
            mBinding.protraitImage2.setOnClickListener(this);
        } else {
            mBinding.protraitImage2.setOnClickListener(null);
        }
        if (memberChosenResponse.getRecommendUsers().size() > 3) {
            FriendsMemberChosenResponse.UserInfoBean userInfoBean = memberChosenResponse.getRecommendUsers().get(3);
            ImageLoader.getInstance().loadWithPlaceholderAndError(mActivity, userInfoBean.getUserIcon(), mBinding.protraitImage3, R.mipmap.icon_woman_default, R.mipmap.icon_woman_default);
            mBinding.protraitImage3.setOnClickListener(this);
        } else {
            mBinding.protraitImage3.setOnClickListener(null);
        }
        // 活动广告
        setAd(MainActivity.adList);
    }

    /**
     * Keeps only ads whose position is "3" and shows the first of them; if there are none, the
     * image is hidden.
     */
    public void setAd(List<AdBean> adList) {
        final List<AdBean> friendAdList = new ArrayList<>();
        for (AdBean item : adList) {
            if ("3".equals(item.getPosition())) {
                friendAdList.add(item);
            }
        }
        if (!CollectionUtils.isEmpty(friendAdList)) {
            AdBean adBean = friendAdList.get(0);
            // Any URL containing ".gif" anywhere is loaded with loadSimple. Other URLs use
            // placeholder and error resource 0.
            if (adBean.getPicUrl().contains(".gif"))//设置广告图片
            {
                ImageLoader.getInstance().loadSimple(mActivity, adBean.getPicUrl(), mBinding.adImage);
            } else {
                ImageLoader.getInstance().loadWithPlaceholderAndError(mActivity, adBean.getPicUrl(), mBinding.adImage, 0, 0);
            }
            mBinding.adImage.setVisibility(View.VISIBLE);
            // The listener captures this adBean and is replaced on every refresh, so a tap always
            // acts on the latest ad.
            mBinding.adImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdApkDownloadUtil.downloadApk(mActivity, adBean);//下载应用
                    UmsAgentApiManager.onAdClick(3);
                }
            });
            // Counted on every call that shows an ad, and so once per refresh of this holder.
            UmsAgentApiManager.onAdShow(3);
        } else
            mBinding.adImage.setVisibility(View.GONE);
    }

    /**
     * At most one timer is live per holder, because startTimer cancels the previous one before
     * creating a new one.
     */
    public CountDownTimer mTimer;
    /**
     * Set by refreshView, and read later by onTick and onClick.
     */
    public FriendsMemberChosenResponse memberChosenResponse;

    private void startTimer(long countDownTimeMS) {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        mTimer = new CountDownTimer(countDownTimeMS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The time is recomputed from the clock instead of using millisUntilFinished, so
                // the text follows the expire time even if ticks arrive late.
                long time = memberChosenResponse.getExpireTime() - System.currentTimeMillis();
                mBinding.timerText.setText(DateTimeUtils.formatTimeAll(time));
            }

            @Override
            public void onFinish() {
                // The finished timer is cleared before notifying, so the listener's work starts
                // with no timer held.
                stopTimer();
                if (listener != null) {
                    listener.countdownFinish();
                }
            }
        };
        mTimer.start();
    }

    private void stopTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * The analytics event is logged for every tap. An avatar's listener is only set when its index
     * exists in the list, so get(i) is in range for the data that was last refreshed.
     */
    @Override
    public void onClick(View v) {
        UmsAgentApiManager.onFriendsMemberClick();
        switch (v.getId()) {
            case R.id.protrait_image0:
                FriendsMemberChosenResponse.UserInfoBean userInfoBean0 = memberChosenResponse.getRecommendUsers().get(0);
                OtherSpaceActivity.openActivity(mActivity, userInfoBean0.getUserId(), OtherSpaceActivity.SOURCE_FRIENDS_MEMBER);
                break;
            case R.id.protrait_image1:
                FriendsMemberChosenResponse.UserInfoBean userInfoBean1 = memberChosenResponse.getRecommendUsers().get(1);
                OtherSpaceActivity.openActivity(mActivity, userInfoBean1.getUserId(), OtherSpaceActivity.SOURCE_FRIENDS_MEMBER);
                break;
            case R.id.protrait_image2:
                FriendsMemberChosenResponse.UserInfoBean userInfoBean2 = memberChosenResponse.getRecommendUsers().get(2);
                OtherSpaceActivity.openActivity(mActivity, userInfoBean2.getUserId(), OtherSpaceActivity.SOURCE_FRIENDS_MEMBER);
                break;
            case R.id.protrait_image3:
                FriendsMemberChosenResponse.UserInfoBean userInfoBean3 = memberChosenResponse.getRecommendUsers().get(3);
                OtherSpaceActivity.openActivity(mActivity, userInfoBean3.getUserId(), OtherSpaceActivity.SOURCE_FRIENDS_MEMBER);
                break;
            default:
                break;
        }
    }

    /**
     * Implemented by the holder's owner to learn when the countdown reaches zero.
     */
    public interface Listener {

        void countdownFinish();
    }
}
