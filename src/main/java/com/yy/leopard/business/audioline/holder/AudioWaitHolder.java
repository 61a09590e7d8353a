/*
 * Shows another user's profile: nickname, age, constellation, optional height, weight and
 * signature, plus a ViewPager of photos that pages by itself. refreshView fills everything from a
 * UserIntrouduceResponse with status 0, rebuilding the photo list and adapter on each call. It
 * starts an Rx timer when there is more than one photo. The timer and the pager's scroll listener
 * share scrollState, so automatic paging waits while the user is dragging. stopLoop and recycle
 * dispose the timer.
 */
package com.yy.leopard.business.audioline.holder;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.yy.leopard.R;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.audioline.dialog.AudioMatchUserAdapter;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.business.msg.chat.bean.UserIntrouduceResponse;
import com.yy.leopard.business.space.bean.MultiMediaBean;
import com.yy.leopard.business.user.bean.SimpleUserInfo;
import com.yy.leopard.databinding.HolderAudioWaitBinding;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import io.reactivex.annotations.NonNull;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AudioWaitHolder extends BaseHolder<UserIntrouduceResponse> {
    private HolderAudioWaitBinding mBinding;
    private FragmentActivity mActivity;
    /**
     * The running paging timer, or null before the first start. It keeps its reference after being
     * disposed.
     */
    private Disposable mDisposable;
    /**
     * Null until the first valid refresh. Its null state is also what marks the one-time pager
     * setup.
     */
    private List<String> mPhotos;
    /**
     * Written by the page listener and read by each timer tick to decide whether to page.
     */
    private int scrollState = ViewPager.SCROLL_STATE_IDLE;

    public AudioWaitHolder(FragmentActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public View initView() {
        mBinding = inflate(R.layout.holder_audio_wait);
        return mBinding.getRoot();
    }

    /**
     * Any earlier subscription is disposed before the new one is stored, so calling startLoop
     * twice leaves only one timer paging.
     */
    private void startLoop() {
        stopLoop();
        // The first tick comes after 2 seconds and the following ones every 2 seconds. Ticks are
        // delivered on the main thread so the pager can be changed from them.
        mDisposable = Observable
                .interval(2, 2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) throws Exception {
                        if (scrollState != ViewPager.SCROLL_STATE_IDLE) { // 只有在IDEL状态才循环，以防跟用户手势形成滑动冲突
                            return;
                        }
                        // The index wraps to the start. With 3 photos and current item 2, cur
                        // becomes 3, which is at least the size, so it goes back to 0.
                        int cur = mBinding.viewPager.getCurrentItem() + 1;
                        if (cur >= mPhotos.size()) {
                            cur = 0;
                        }
                        mBinding.viewPager.setCurrentItem(cur);
                    }
                });
    }

    @Override
    public void recycle() {
        // Disposing the timer here stops it from touching the pager after recycling.
        stopLoop();
        mActivity = null;
    }

    @Override
    public void refreshView() {
        UserIntrouduceResponse data = getData();
        // When there is no data, a non-zero status or no user info, the views keep what they
        // showed before.
        if (data == null || data.getStatus() != 0 || data.getSimpleUserInfoView() == null) {
            return;
        }
        // This block runs only once, so repeated refreshes do not stack page listeners.
        if (mPhotos == null) {
            mPhotos = new ArrayList<>();
            // Up to 5 pages on each side of the current one are kept alive.
            mBinding.viewPager.setOffscreenPageLimit(5);
            mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    scrollState = state;
                }
            });
        }

        SimpleUserInfo simpleUserInfoView = data.getSimpleUserInfoView();
        mBinding.tvNickname.setText(simpleUserInfoView.getNickName());
        mBinding.tvAge.setText(String.valueOf(simpleUserInfoView.getAge()));
        mBinding.tvConstellation.setText(simpleUserInfoView.getConstellation() + "座");

        // The height is shown only when positive, for example 170 becomes "170cm". Weight below
        // follows the same rule with "kg".
        if (data.getUserHeight() > 0) {
            mBinding.tvHeight.setText(data.getUserHeight() + "cm");
            mBinding.tvHeight.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvHeight.setVisibility(View.GONE);
        }

        if (data.getUserWeight() > 0) {
            mBinding.tvWeight.setText(data.getUserWeight() + "kg");
            mBinding.tvWeight.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvWeight.setVisibility(View.GONE);
        }

        // An empty or null signature clears the text instead of hiding the view.
        if (TextUtils.isEmpty(data.getSignContent())) {
            mBinding.tvSign.setText("");
        } else {
            mBinding.tvSign.setText("交友宣言：" + data.getSignContent());
        }

        // Male users see the girl badge style on the age, and all other users see the boy style.
        if (UserUtil.isMan()) {
            mBinding.tvAge.setBackgroundResource(R.drawable.shape_bg_space_sex_girl);
            mBinding.tvAge.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_girl_sex, 0, 0, 0);
        } else {
            mBinding.tvAge.setBackgroundResource(R.drawable.shape_bg_space_sex_boy);
            mBinding.tvAge.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_boy_sex, 0, 0, 0);
        }

        mPhotos.clear();
        // The user's icon is always the first page, followed by the UGC images in order.
        mPhotos.add(simpleUserInfoView.getUserIcon());
        for (MultiMediaBean multiMediaBean : data.getUgcViewListImage()) {
            mPhotos.add(multiMediaBean.getFileUrl());
        }

        mBinding.viewPager.setAdapter(new AudioMatchUserAdapter(mPhotos, mActivity));
        // With a single photo no loop is started here.
        if (mPhotos.size() > 1) {
            startLoop();
        }
    }

    /**
     * Public so the owner can stop paging. It does nothing if the loop was never started.
     */
    public void stopLoop() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }
}
