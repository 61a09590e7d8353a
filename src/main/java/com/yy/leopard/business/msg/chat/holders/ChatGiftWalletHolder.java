/*
 * Shows a gift-wallet row with an mm:ss countdown to the bean's expiry time, and opens a dialog
 * with the bean's content when tapped. refreshView stores the bean and restarts a one-second
 * interval that works out the remaining time on the main thread at each tick. When that time
 * reaches zero, the timer stops and the listener's onTimeExpired receives the bean. stopTimer
 * disposes the handle and clears it, so startTimer can begin again after it.
 */
package com.yy.leopard.business.msg.chat.holders;

import android.view.View;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.yy.leopard.R;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.business.main.bean.ChatGiftWalletBean;
import com.yy.leopard.business.msg.chat.dialog.ChatGiftWalletDialog;
import com.yy.leopard.business.msg.chat.ui.ChatActivity;
import com.yy.leopard.databinding.ChatGiftWalletHolderBinding;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import io.reactivex.annotations.NonNull;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import io.reactivex.schedulers.Schedulers;

public class ChatGiftWalletHolder extends BaseHolder<ChatGiftWalletBean> {

    private ChatGiftWalletHolderBinding mBinding;
    /**
     * Supplies the fragment manager that the content dialog is shown with.
     */
    private ChatActivity activity;
    private ChatGiftWalletBean mBean;
    private Disposable mDisposable;
    private Listener listener;

    public ChatGiftWalletHolder(ChatActivity activity) {
        this.activity = activity;
    }

    private void startTimer() {
        // Disposes of any running timer first and clears mDisposable, so the null check below
        // lets a new one start.
        stopTimer();
        if (mDisposable == null) {
            // The first tick comes at once (initial delay 0) and then one each second; ticks are
            // delivered on the main thread because they update views.
            mDisposable = Observable.interval(0, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long i) throws Exception {
                    //1、获取剩余的时间
                    long currentDValue = mBean.getExpireTime() - System.currentTimeMillis();
                    //2、倒计时结束时停止计时并回调
                    if (currentDValue <= 0) {
                        // Expiry is compared with System.currentTimeMillis in milliseconds. Once
                        // the time has passed, the interval is disposed before the callback runs,
                        // so onTimeExpired fires once per timer.
                        stopTimer();
                        if (listener != null) {
                            listener.onTimeExpired(mBean);
                        }
                    } else {
                        // Example: 125,900 ms left gives 125 s, shown as 02:05, with the
                        // part-second dropped. Minutes are not capped at 59, so 3,700 s shows as
                        // 61:40.
                        int remainSeconds = (int) (currentDValue / 1000);
                        //3、更新显示
                        int minutes = remainSeconds / 60;
                        int seconds = remainSeconds % 60;
                        mBinding.tvCountdown.setText(String.format("%02d", minutes) + ":" + String.format("%02d", seconds));
                    }
                }
            });
        }
    }

    @Override
    public View initView() {
        mBinding = BaseHolder.inflate(R.layout.chat_gift_wallet_holder);
        return mBinding.getRoot();
    }

    @Override
    public void refreshView() {
        mBean = getData();
        startTimer();
        // The click handler reads mBean when tapped, so it shows the content of the bean bound
        // most recently.
        mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatGiftWalletDialog chatGiftWalletDialog = ChatGiftWalletDialog.createInstance(mBean.getContent());
                chatGiftWalletDialog.show(activity.getSupportFragmentManager());
            }
        });
    }

    public Listener getListener() {
        return listener;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void stopTimer() {
        // Can be called when no timer is running; the handle is set to null in every case so that
        // the null check in startTimer passes.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        mDisposable = null;
    }

    public interface Listener {
        /**
         * 倒计时结束的回调
         */
        public void onTimeExpired(ChatGiftWalletBean bean);
    }
}
