/*
 * Holder for the 1v1 chat entry view. Its button click is passed to an OnClickPlay1v1Listener.
 * startTipsAnimation grows the tips view in from its right edge and then starts a three-second
 * RxJava timer. On the main thread, that timer shrinks the view back and hides it if it is still
 * visible. The timer's Disposable is kept in mDisposable.
 */
package com.yy.leopard.business.msg.chat.holders;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.yy.leopard.R;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.databinding.Chat1v1HolderBinding;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class Chat1v1Holder extends BaseHolder<Chat1v1HolderBinding> implements View.OnClickListener {
    private String                 uid;
    private View.OnClickListener   mOnClickListener;
    private Chat1v1HolderBinding   mBinding;
    public  Disposable    mDisposable;
    public  OnClickPlay1v1Listener onClickPlay1v1Listener;

    @Override
    public View initView() {
        // Only the match button gets this holder as its click listener.
        mBinding = inflate(R.layout.chat_1v1_holder);
        mBinding.ivChatMatchgoLiao.setOnClickListener(this);
        return mBinding.getRoot();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_chat_matchgo_liao:
                if (onClickPlay1v1Listener != null) {
                    // If no play listener has been set, the click does nothing.
                    onClickPlay1v1Listener.OnClickPlay1v1();
                }
                break;
        }
    }


    @Override
    public void recycle() {
        super.recycle();
    }

    @Override
    public void refreshView() {
        // The value returned by getData is not used, so refreshing does not change the view.
        getData();
    }


    public void setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public void setOnClickPlay1v1Listener(OnClickPlay1v1Listener onClickPlay1v1Listener) {
        this.onClickPlay1v1Listener = onClickPlay1v1Listener;
    }

    /**
     * 显示tipspannel页面
     */
    public void showTipsPannel(View view) {
        if (view == null) {
            return;
        }
        // Scales X from 0 to 1 with a fixed Y scale, pivoting on the right edge, so the panel
        // appears to grow leftward.
        ScaleAnimation animation = new ScaleAnimation(0f, 1f, 1f, 1f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 1f);
        animation.setDuration(500);
        view.startAnimation(animation);
        // The view becomes visible right away while the 500 ms animation runs.
        view.setVisibility(View.VISIBLE);
    }

    public void startTipsAnimation() {
        //开始一次执行的显示TipsLayout
        showTipsPannel(mBinding.tvTips);
        // The panel stays fully shown for about 3 seconds and then begins its 500 ms shrink.
        executeTimer(3);
    }

    /**
     * 隐藏tipspannel页面
     */
    private void hiddenTipsPannel(final View finalView) {
        if (finalView == null) {
            return;
        }
        // This mirrors the show animation, scaling X from 1 to 0 around the right edge.
        ScaleAnimation scaleAnima = new ScaleAnimation(1.0f, 0.0f, 1.0f, 1.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        scaleAnima.setDuration(500);
        scaleAnima.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The view is hidden only when the animation ends; hiding it earlier would cut the
                // shrink short.
                finalView.setVisibility(View.GONE);

            }
        });
        finalView.startAnimation(scaleAnima);
        finalView.setOnClickListener(null);
    }

    private void executeTimer(int leftTime) {
        // observeOn moves the callback to the main thread, which view changes require; the
        // Disposable is stored so the timer can be cancelled.
        mDisposable = Observable.timer(leftTime, TimeUnit.SECONDS).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                View finalView = null;
                // If the tips are no longer visible, null is passed, so hiddenTipsPannel returns
                // without animating.
                if (mBinding.tvTips.getVisibility() == View.VISIBLE) {
                    finalView = mBinding.tvTips;
                }
                hiddenTipsPannel(finalView);
            }
        });

    }

    public OnClickPlay1v1Listener getOnClickPlay1v1Listener() {
        return onClickPlay1v1Listener;
    }

    public interface OnClickPlay1v1Listener {
        void OnClickPlay1v1();
    }
}
