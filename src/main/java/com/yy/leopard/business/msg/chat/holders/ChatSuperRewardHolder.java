/*
 * Shows a super reward countdown. The bound Long is an expiry time on the same clock as
 * TimeSyncUtil.getServerTime, in milliseconds as the division by 1000 shows. refreshView hides the
 * root when there is no data and starts a one-second ticker only if the expiry is still ahead.
 * Each tick redraws the remaining time under the "超级奖励" label. At zero the tick stops the ticker,
 * deletes the stored super-reward record for this uid and posts SuperRewardEvent. recycle disposes
 * the ticker.
 */
package com.yy.leopard.business.msg.chat.holders;

import android.text.Spannable;
import android.view.View;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.business.msg.chat.event.SuperRewardEvent;
import com.yy.leopard.comutils.SpanUtils;
import com.yy.leopard.comutils.TimeSyncUtil;
import com.yy.leopard.databinding.ChatSuperRewardHolderBinding;
import com.yy.leopard.db.utils.ObjectsDaoUtil;
import com.yy.util.util.DateTimeUtils;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * 超级奖励
 */
public class ChatSuperRewardHolder extends BaseHolder<Long> {

    private ChatSuperRewardHolderBinding mBinding;

    private String uid;

    public ChatSuperRewardHolder(String uid) {
        this.uid = uid;
    }

    @Override
    public View initView() {
        mBinding = inflate(R.layout.chat_super_reward_holder);
        return mBinding.getRoot();
    }

    public Disposable mDisposable;

    /**
     * The running ticker reads this field on every tick, so a later refresh with a new expiry
     * takes effect without restarting the ticker.
     */
    public long expire;

    @Override
    public void recycle() {
        super.recycle();
        stopDisposable();
    }

    @Override
    public void refreshView() {
        Long data = getData();
        if (data == null) {
            mBinding.getRoot().setVisibility(View.GONE);
            return;
        }
        expire = data;
        // An expiry that has already passed starts no ticker and leaves the text unchanged.
        if (expire > TimeSyncUtil.getServerTime()) {
            executeTimer();
        }
    }

    private void executeTimer() {
        // Keeps to a single ticker: a call made while one is running does nothing.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            return;
        }
        // The initial delay of 0 draws the first value at once instead of after one second.
        mDisposable = Observable.interval(0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                long duration = expire - TimeSyncUtil.getServerTime();
                // Milliseconds are cut down to whole seconds. For example, 90 500 ms gives 90 s.
                String time = DateTimeUtils.secToTime((int) (duration / 1000));
                Spannable spannable = getContent("超级奖励\n", time);
                mBinding.contentText.setText(spannable);
                if (duration <= 0) {
                    stopDisposable();
                    ObjectsDaoUtil.deleteObjectWithCallback(ObjectsDaoUtil.getSuperRewardKey(uid), null);
                    EventBus.getDefault().post(new SuperRewardEvent());
                }
            }
        });
    }

    public void stopDisposable() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            // The field is cleared, so a later executeTimer call can start a fresh ticker.
            mDisposable = null;
        }
    }

    private Spannable getContent(String str1, String str2) {
        return new SpanUtils().append(str1).append(str2).setFontSize(UIUtils.dp2px(12)).create();
    }
}
