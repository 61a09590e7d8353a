/*
 * Drives a one-to-one match card: refreshView fills a pool of nearby-user entries, and seven fixed
 * avatar slots cycle through that pool by fading heads out and back in. While isPlaying, a
 * main-thread Handler ticks every two seconds, and a tick picks a random visible slot and fades it
 * out. When that fade ends, the same slot fades back in with an entry drawn at random from the
 * pool, and it rejoins the visible lists only after that fade-in finishes. mHeadUrls is the unused
 * pool, while showHeadViews and mShowHeadUrls pair visible slots with their entries by index. The
 * card also draws a pull-down refresh header from the scroll values passed to changeRefreshView,
 * and asks OnLoadHeadListener for more data when the pool falls under ten entries.
 */
package com.yy.leopard.business.fastqa.boy.holder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.image.ImageLoader;

import com.yy.leopard.R;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.cose.response.FateBean;
import com.yy.leopard.business.cose.response.LbsFateResponse;
import com.yy.leopard.business.data.SystemUserLocProvider;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.comutils.LogUtil;
import com.yy.leopard.config.AppConfig;
import com.yy.leopard.databinding.HolderMatchOneVOneBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import com.yy.util.util.CollectionUtils;
import com.yy.leopard.bizutils.UIUtils;

public class MatchOneVOneHolder extends BaseHolder<LbsFateResponse> {
    /**
     * Message code for the periodic head swap; cancelAnim removes pending messages with this code
     * to stop the loop.
     */
    private final int SHOW_HEAD = 182782729;
    private HolderMatchOneVOneBinding mBinding;
    private Random mRandom;
    /**
     * Pool of entries not yet shown; refreshView appends to it, playShowHeadAnim removes random
     * entries and showNearByHead removes entries by index.
     */
    private List<FateBean> mHeadUrls;
    /**
     * Entries now on screen, kept index-aligned with showHeadViews so randomShow can drop the same
     * position from both lists.
     */
    private List<FateBean> mShowHeadUrls;
    private FragmentActivity mActivity;
    private OnLoadHeadListener mLoadHeadListener;
    private View.OnClickListener mClick1v1Listener;
    private ObjectAnimator mRotation;
    private AnimatorSet mShakeAnimatorSet;
    /**
     * Slots now in rotation; a slot leaves this list while it fades out and returns only after a
     * fade-in that was not cancelled, so its size can drop below seven mid-cycle.
     */
    private List<RelativeLayout> showHeadViews;
    /**
     * Running fade animators, kept so cancelHeadAnimators can stop them; each one removes itself
     * when it ends.
     */
    private final List<Animator> mHeadAnimators = new ArrayList<>();
    /**
     * True between playAnim and cancelAnim; it makes both calls idempotent and decides whether the
     * handler schedules the next tick.
     */
    private boolean isPlaying;
    private boolean isShowFinger = false;
    /**
     * Set once the heads have been filled after the shake animation, so a later shake end does not
     * repeat the location fade and fill; cancelAnimation resets it.
     */
    private boolean hasShow;
    private int oldSnap;//刷新图标位置用
    private float refreshHeight;
    private int snapDownLine;//刷新图标位置用
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // The next tick is queued only after this swap, so ticks stay two seconds apart;
            // cancelAnim clears isPlaying and removes the queued message, which ends the loop.
            if (msg.what == SHOW_HEAD) {
                randomShow();
                if (isPlaying) {
                    mHandler.sendEmptyMessageDelayed(SHOW_HEAD, 2000);
                }
            }
        }
    };

    public MatchOneVOneHolder(FragmentActivity activity) {
        mActivity = activity;
    }

    public void setLoadHeadListener(OnLoadHeadListener loadHeadListener) {
        mLoadHeadListener = loadHeadListener;
    }

    public void setClick1v1Listener(View.OnClickListener click1v1Listener) {
        mClick1v1Listener = click1v1Listener;
    }

    /**
     * 添加一个不同的头像到待展示队列中
     */
    private void addRandomHead(final RelativeLayout newHeadLayout) {
        // The freed slot is refilled and faded in; the new entry is chosen inside
        // playShowHeadAnim.
        playShowHeadAnim(newHeadLayout);
    }

    private void loadHead(RelativeLayout relativeLayout, FateBean fateBean) {
        // The slot layout must hold a nested layout whose first child is the avatar image at index
        // 0, and the distance text at index 1; any other child order makes these casts throw.
        RelativeLayout l_layout = (RelativeLayout) relativeLayout.getChildAt(0);
        ImageView ivHead = (ImageView) l_layout.getChildAt(0);
        TextView tvLocation = (TextView) relativeLayout.getChildAt(1);
        handleDistance(fateBean, tvLocation);
        ImageLoader.getInstance().loadPlaceholder(mActivity, fateBean.getUserIcon(), ivHead, 0, 0);
    }

    private void handleDistance(FateBean fateBean, TextView tvLocation) {
        // The distance label is hidden for users that the location provider marks as not showing
        // distance.
        boolean shoDistance = SystemUserLocProvider.getInstance().isShowDistance(fateBean.getUserId() + "");
        if (!shoDistance) {
            tvLocation.setVisibility(View.GONE);
            return;
        }
        StringBuilder sb = new StringBuilder(fateBean.getDistance());
        try {
            // Drops the last two characters and parses the rest as a number; for example "3.5km"
            // parses as 3.5. A string too short or not numeric throws, and the catch hides the
            // label.
            double d = Double.parseDouble(sb.substring(0, sb.length() - 2));
            // Only distances up to AppConfig.lbsDistanceConf are shown; anything farther hides the
            // label.
            if (d > AppConfig.lbsDistanceConf) {
                tvLocation.setVisibility(View.GONE);
            } else {
                tvLocation.setVisibility(View.VISIBLE);
                tvLocation.setText(fateBean.getDistance());
            }
        } catch (Exception e) {
            tvLocation.setVisibility(View.GONE);
        }
    }

    private void playShowHeadAnim(final RelativeLayout newHeadLayout) {
        // 已展示7个头像时只做渐显动画，不再换头像
        if (mShowHeadUrls.size() >= 7) {
            // This branch does not add the slot back to showHeadViews, so the slot stays visible
            // but drops out of the rotation until the slot list is rebuilt.
            ObjectAnimator happyHeadAni = ObjectAnimator.ofFloat(newHeadLayout, "alpha", 0f, 1.0f);
            happyHeadAni.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animation) {
                    // A cancelled fade leaves the slot fully transparent rather than half shown.
                    newHeadLayout.setAlpha(0f);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    mHeadAnimators.remove(animation);
                }
            });
            mHeadAnimators.add(happyHeadAni);
            happyHeadAni.setDuration(2000);
            happyHeadAni.start();
            return;
        }
        if (mShowHeadUrls.size() < 7) {
            int i = mHeadUrls.size();
            // With an empty pool the slot stays transparent and out of showHeadViews until a later
            // rebuild of the slot list.
            if (i == 0) {
                return;
            }
            int nextInt = mRandom.nextInt(i);
            // Removing the entry rather than reading it means no entry from one pool load is shown
            // twice.
            final FateBean fateBean = mHeadUrls.remove(nextInt);
            loadHead(newHeadLayout, fateBean);
            ObjectAnimator happyHeadAni = ObjectAnimator.ofFloat(newHeadLayout, "alpha", 0f, 1.0f);
            happyHeadAni.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                // Android calls onAnimationEnd after onAnimationCancel, so this flag keeps a
                // cancelled fade from putting the slot back into rotation.
                private boolean mCancelled;

                @Override
                public void onAnimationEnd(Animator animation) {
                    mHeadAnimators.remove(animation);
                    if (mCancelled) {
                        return;
                    }
                    // The slot and its entry are appended together, which keeps both lists
                    // index-aligned for randomShow.
                    showHeadViews.add(newHeadLayout);
                    mShowHeadUrls.add(fateBean);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    mCancelled = true;
                    newHeadLayout.setAlpha(0f);
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            mHeadAnimators.add(happyHeadAni);
            happyHeadAni.setDuration(2000);
            happyHeadAni.start();
        }

    }

    /**
     * 展示所有人
     */
    private void showNearByHead() {
        // Fills every slot now in rotation at full opacity from the pool and then starts the swap
        // loop; without slots or pool entries it does nothing.
        if (showHeadViews.size() == 0) {
            return;
        }
        if (mHeadUrls.size() == 0) {
            return;
        }
        if (mShowHeadUrls != null) {
            mShowHeadUrls.clear();
        }
        // remove(i) with a growing i skips entries: for a pool a,b,c,d,e the slots get a, c, e,
        // and then empty beans, while b and d stay in the pool.
        for (int i = 0; i < showHeadViews.size(); i++) {
            final RelativeLayout relativeLayout = showHeadViews.get(i);
            relativeLayout.setAlpha(1.0f);
            FateBean fateBean;
            if (mHeadUrls.size() > i) {
                fateBean = mHeadUrls.remove(i);
            } else {
                // Slots beyond the pool get an empty FateBean, which still goes through loadHead.
                fateBean = new FateBean();
            }
            mShowHeadUrls.add(fateBean);
            loadHead(relativeLayout, fateBean);
        }
        // Marks the fill as done so the shake animation's end listener does not repeat it.
        hasShow = true;
        playAnim();
    }

    /**
     * 随机切换头像
     */
    private void randomShow() {
        if (showHeadViews.size() == 0) {
            return;
        }
        if (mHeadUrls.size() == 0) {
            return;
        }
        if (mShowHeadUrls.size() == 0) {
            return;
        }
        final int size = showHeadViews.size();
        int i = mRandom.nextInt(size);
        // The index comes from showHeadViews, so it is also checked against mShowHeadUrls; when
        // that list is shorter, this tick swaps nothing and only may ask for more data.
        if (i >= showHeadViews.size() || i >= mShowHeadUrls.size()) {
            if (mHeadUrls.size() < 10) {
                if (mLoadHeadListener != null) {
                    mLoadHeadListener.onLoad();
                }
            }
            return;
        }
        // The same index leaves both lists, so they stay aligned; the slot is out of rotation
        // until its fade-in finishes.
        mShowHeadUrls.remove(i);
        final RelativeLayout userLayout = showHeadViews.remove(i);//消失的动画的
        showHideAnim(userLayout);
        // Below ten pool entries the listener is asked to load more; the expected result arrives
        // through refreshView, which appends it.
        if (mHeadUrls.size() < 10) {
            if (mLoadHeadListener != null) {
                mLoadHeadListener.onLoad();
            }
        }

    }

    /**
     * Two-second fade-out; a normal end refills the same slot through addRandomHead. A full swap
     * takes about four seconds against a two-second tick, so several slots can be mid-swap at
     * once.
     */
    private void showHideAnim(final RelativeLayout userLayout) {
        ObjectAnimator happyHeadAni = ObjectAnimator.ofFloat(userLayout, "alpha", 1.0f, 0f);
        happyHeadAni.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            private boolean mCancelled;

            @Override
            public void onAnimationEnd(Animator animator) {
                mHeadAnimators.remove(animator);
                if (mCancelled) {
                    return;
                }
                addRandomHead(userLayout);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                mCancelled = true;
                userLayout.setAlpha(0f);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        mHeadAnimators.add(happyHeadAni);
        happyHeadAni.setDuration(2000);
        happyHeadAni.start();

    }

    @Override
    public View initView() {
        mBinding = inflate(R.layout.holder_match_one_v_one);
        mRandom = new Random();
        mHeadUrls = new ArrayList<>();
        // Capacity seven matches the seven slots registered in setShowHeadView.
        mShowHeadUrls = new ArrayList<>(7);
        showHeadViews = new ArrayList<>(7);
        setShowHeadView();
        mBinding.layoutMatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClick1v1Listener != null) {
                    mClick1v1Listener.onClick(v);
                }
            }
        });
        return mBinding.getRoot();
    }

    /**
     * Registers the seven avatar slots; this order is the index order that showNearByHead uses
     * when it assigns pool entries.
     */
    private void setShowHeadView() {
        showHeadViews.add(mBinding.layoutHead1);
        showHeadViews.add(mBinding.layoutHead3);
        showHeadViews.add(mBinding.layoutHead4);
        showHeadViews.add(mBinding.layoutHead5);
        showHeadViews.add(mBinding.layoutHead7);
        showHeadViews.add(mBinding.layoutHead9);
        showHeadViews.add(mBinding.layoutHead11);
    }

    @Override
    public void refreshView() {
        // Each call appends the fates to the pool without clearing it. The finger animation starts
        // only after showFinger, and only if it is not already visible, so a visible one is not
        // restarted.
        if (getData() != null && !CollectionUtils.isEmpty(getData().getFates())) {
            if (isShowFinger) {
                if (mBinding.lottieFinger.getVisibility() != View.VISIBLE) {
                    mBinding.lottieFinger.setVisibility(View.VISIBLE);
                    mBinding.lottieFinger.playAnimation();
                }
            }
            mHeadUrls.addAll(getData().getFates());
        }
    }

    /**
     * The header shows only while oldSnap is -1, and any other value hides it. When visible is -1
     * the header height follows top plus headHeight; any other value switches to the second-floor
     * prompt, hides the icon and runs doAnimation.
     */
    public void changeRefreshView(int top, int headHeight, int visible) {
        if (oldSnap == -1) {
            if (mBinding.clRefresh.getVisibility() == View.GONE) {
                mBinding.clRefresh.setVisibility(View.VISIBLE);//刷新布局显示
            }
            if (visible == -1) {
                ViewGroup.LayoutParams layoutParams = mBinding.clRefresh.getLayoutParams();
                int height = top + headHeight;
                layoutParams.height = height;
                mBinding.clRefresh.setLayoutParams(layoutParams);
                if (height > refreshHeight) {
                    mBinding.tvRefresh.setText("松手刷新");
                    // Fades the background from 1 at refreshHeight toward 0 at headHeight plus
                    // snapDownLine; for example, with refreshHeight 200, headHeight 100,
                    // snapDownLine 300 and height 300, alpha is 1 minus 100/200, so 0.5.
                    mBinding.clRefreshBg.setAlpha(1 - (height - refreshHeight) / (headHeight + snapDownLine - refreshHeight));
                } else {
                    mBinding.tvRefresh.setText("轻轻下拉  小姐姐刷新");
                }
                if (mBinding.ivRefresh.getVisibility() != View.VISIBLE) {
                    mBinding.ivRefresh.setVisibility(View.VISIBLE);
                }
            } else {
                mBinding.tvRefresh.setText("松手进入二楼");
                if (mBinding.ivRefresh.getVisibility() == View.VISIBLE) {
                    mBinding.ivRefresh.setVisibility(View.INVISIBLE);
                }
                doAnimation();
            }
        } else {
            if (mBinding.clRefresh.getVisibility() == View.VISIBLE) {
                mBinding.clRefresh.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Loads the user's own avatar, restores all seven slots, then starts the wave, shake and
     * finger animations; the end of the shake triggers the location fade and the head fill.
     */
    public void doAnimation() {
        if (mActivity != null && !mActivity.isFinishing()) {
            ImageLoader.getInstance().loadPlaceholder(mActivity, UserUtil.getUserHeadIcon(), mBinding.ivHead, R.mipmap.icon_man_default, R.mipmap.icon_man_default);
        }
        if (showHeadViews != null) {
            // Fewer than seven means some slots are out of rotation, so every slot is hidden and
            // the full list is rebuilt.
            if (showHeadViews.size() != 7) {
                for (RelativeLayout relativeLayout : showHeadViews) {
                    relativeLayout.setAlpha(0.0f);
                }
                showHeadViews.clear();
                setShowHeadView();
            }
        }
        mBinding.circleWave.playAnimation();
        showUserHeadAnimation();
        showMatchButtonAnimation();
    }

    public void playAnim() {
        if (isPlaying) {
            return;
        }
        isPlaying = true;
        LogUtil.debug("MatchOneVOneHolder", "playAnim");
        // The first tick comes after 200 ms; later ticks are two seconds apart.
        mHandler.sendEmptyMessageDelayed(SHOW_HEAD, 200);
    }

    public void resumeAnimation() {
        if (showHeadViews != null) {
            // Fewer than seven means some slots are out of rotation, so the list is rebuilt before
            // refilling.
            if (showHeadViews.size() != 7) {
                for (RelativeLayout relativeLayout : showHeadViews) {
                    relativeLayout.setAlpha(0.0f);
                }
                showHeadViews.clear();
                setShowHeadView();
            }
        }
        showNearByHead();
    }

    /**
     * Hides and clears every slot and stops all fades and the swap loop. hasShow is left set,
     * unlike in cancelAnimation, so resumeAnimation is what refills the heads.
     */
    public void pauseAnimation() {
        if (showHeadViews != null) {
            for (RelativeLayout relativeLayout : showHeadViews) {
                relativeLayout.setAlpha(0.0f);
            }
            showHeadViews.clear();
        }
        cancelHeadAnimators();
        cancelAnim();
    }

    public void cancelAnimation() {
        if (mBinding.layoutUserLocation != null) {
            mBinding.layoutUserLocation.setAlpha(0.0f);
        }
        if (mBinding.circleWave != null) {
            mBinding.circleWave.clearAnimation();
        }
        if (mShakeAnimatorSet != null) {
            mShakeAnimatorSet.cancel();
        }
        if (showHeadViews != null) {
            for (RelativeLayout relativeLayout : showHeadViews) {
                relativeLayout.setAlpha(0.0f);
            }
            showHeadViews.clear();
        }
        cancelHeadAnimators();
        cancelAnim();
        hasShow = false;
    }

    private void cancelHeadAnimators() {
        // Copies and clears the list before cancelling, because each cancel fires onAnimationEnd,
        // which removes itself from mHeadAnimators; looping over the live list would throw
        // ConcurrentModificationException.
        List<Animator> animators = new ArrayList<>(mHeadAnimators);
        mHeadAnimators.clear();
        for (Animator animator : animators) {
            animator.cancel();
        }
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void cancelAnim() {
        if (!isPlaying) {
            return;
        }
        isPlaying = false;
        LogUtil.debug("MatchOneVOneHolder", "cancelAnim");
        mHandler.removeMessages(SHOW_HEAD);
    }

    private void showUserHeadAnimation() {
        // Keyframes shake the user's layout up and down with shrinking amplitude, back to 0, over
        // the set's 1500 ms.
        ObjectAnimator shakeByPropertyAnimator = ObjectAnimator.ofFloat(mBinding.layoutUser, "translationY",
                0f, 25f, -25f, 25f, -25f, 15f, -15f, 6f, -6f, 0f);
        mShakeAnimatorSet = new AnimatorSet();
        mShakeAnimatorSet.playTogether(shakeByPropertyAnimator);
        mShakeAnimatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Once the heads have been filled, a later shake end does not fill them again.
                if (hasShow) {
                    return;
                }
                showLocationAnimation();
                showNearByHead();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        mShakeAnimatorSet.setDuration(1500);
        mShakeAnimatorSet.start();
    }

    private void showMatchButtonAnimation() {
        mBinding.lottieFinger.setVisibility(View.VISIBLE);
        mBinding.lottieFinger.playAnimation();
    }

    /**
     * 显示用户位置
     */
    private void showLocationAnimation() {
        // Falls back to the default location text when there is no data or the location is empty.
        String location = getData() != null ? getData().getLocation() : "";
        if (TextUtils.isEmpty(location)) {
            mBinding.tvUserLocation.setText(UIUtils.getString(R.string.match_one_location_default_text));
        } else {
            mBinding.tvUserLocation.setText(location);
        }
        // The location block fades in over 1500 ms; cancelAnimation sets it back to transparent.
        final ObjectAnimator textAniamator = ObjectAnimator.ofFloat(mBinding.layoutUserLocation, "alpha", 0.0f, 1.0f);
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 2f);
        valueAnimator.addUpdateListener(animation -> mBinding.layoutUserLocation.setAlpha((float) animation.getAnimatedValue()));
        textAniamator.setDuration(1500);
        textAniamator.start();
    }

    @Override
    public void recycle() {
        // Stops only the refresh icon spin; the head fades and the swap loop are stopped through
        // pauseAnimation or cancelAnimation.
        if (mRotation != null) {
            mRotation.cancel();
        }
    }

    public void refreshData(boolean isRefresh) {
        // While refreshing, the icon spins a full turn every 300 ms without end and the header
        // background goes fully opaque; the rotator is created once and reused.
        if (isRefresh) {
            mBinding.tvRefresh.setText("刷新中");

            if (mRotation == null) {
                mRotation = ObjectAnimator.ofFloat(mBinding.ivRefresh, "rotation", 0f, 360f);
                mRotation.setRepeatMode(ObjectAnimator.RESTART);
                mRotation.setRepeatCount(ObjectAnimator.INFINITE);
                mRotation.setDuration(300);
            }
            mRotation.start();
            mBinding.clRefreshBg.setAlpha(1);
        } else {
            if (mRotation != null) {
                mRotation.cancel();
            }
        }
    }

    /**
     * Stores the snap state and thresholds that changeRefreshView reads; refreshHeight is the pull
     * height at which the release text appears.
     */
    public void setDynamicViewData(int oldSnap, float refreshHeight, int snapDownLine) {
        this.oldSnap = oldSnap;
        this.refreshHeight = refreshHeight;
        this.snapDownLine = snapDownLine;
    }

    public void onDynamicHeadSnapStart(int oldSnap, int top, int visibleCount) {
        // A change of snap state hides the header at once; the stored value then gates the next
        // changeRefreshView calls.
        if (this.oldSnap != oldSnap) {
            mBinding.clRefresh.setVisibility(View.GONE);
        }
        this.oldSnap = oldSnap;
    }

    public void showFinger() {
        // Only sets the flag; the finger appears on the next refreshView that has data.
        isShowFinger = true;
    }

    public void hideFinger() {
        isShowFinger = false;
        if (mBinding.lottieFinger != null) {
            if (mBinding.lottieFinger.getVisibility() == View.VISIBLE) {
                mBinding.lottieFinger.setVisibility(View.GONE);
                mBinding.lottieFinger.cancelAnimation();
            }
        }
    }

    public interface OnLoadHeadListener {
        void onLoad();
    }
}
