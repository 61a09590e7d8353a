/*
 * Shows one pinned chat-room message: its time, its text with smileys, a sex and age badge, the
 * nickname and the avatar. Each refresh first stops any running countdown, then starts a
 * one-second countdown for whatever is left of a five-minute window that begins at the message
 * time. When the countdown finishes, the click listener is called with the root view. setData
 * accepts a message only if it is at least as new as the one already shown, so an older arrival
 * never replaces it.
 */
package com.yy.leopard.business.msg.chat.holders.chatroom;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.image.ImageLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.business.msg.chat.input.SmileyParser;
import com.yy.leopard.comutils.TimeSyncUtil;
import com.yy.leopard.databinding.ChatroomTopmsgHolderBinding;
import com.yy.leopard.easeim.db.entities.EaseImMessage;
import com.yy.util.util.DateTimeUtils;

import io.reactivex.disposables.Disposable;

import io.reactivex.annotations.NonNull;
import io.reactivex.Observer;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;


import io.reactivex.schedulers.Schedulers;

public class ChatRoomTopMsgHolder extends BaseHolder<EaseImMessage> {
    private ChatroomTopmsgHolderBinding mBinding;
    /**
     * Seconds a message stays pinned, counted from its msgTime: 5 * 60 = 300.
     */
    public static final int SHOW_DURATION_TIME = 5 * 60;
    private Disposable mDisposable;
    private EaseImMessage currentShowMsg;//当前正在显示的消息，后面进来的消息比当前正在显示的更旧的话，则不显示

    /**
     * Called with the root view when the countdown completes; the holder does nothing else when
     * the time runs out.
     */
    private View.OnClickListener listener;

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Cancels the running countdown, if any, so its onComplete can no longer call the listener.
     */
    private void disposable() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            println("disposabled");
        }
    }

    private void println(String logOutString) {
        System.out.println(this.getClass().getName() + ":::" + logOutString);
    }

    @Override
    public View initView() {
        mBinding = inflate(R.layout.chatroom_topmsg_holder);
        return mBinding.getRoot();
    }

    @Override
    public void recycle() {
        // The timer is stopped before the base recycle so a recycled holder never fires the
        // listener for its old message.
        disposable();
        super.recycle();
    }

    @Override
    public void refreshView() {
        if (getData() == null) {
            return;
        }
        //每次进来先将之前的倒计时停掉
        disposable();

        //显示五分钟，10点显示，5分钟后，就是10:05分钟，现在小于10:05分了就倒计时
        int interval = (int) (SHOW_DURATION_TIME - (TimeSyncUtil.getServerTime() - getData().getMsgTime()) / 1000);
        // Server time and msgTime are in milliseconds, so the elapsed time is divided into seconds
        // before being subtracted: a message 100 s old gives 300 - 100 = 200 ticks. A message
        // older than five minutes gives a negative value, which is forced to 2 so the completion
        // still fires shortly.
        if (interval < 0) {
            interval = 2;
        }
        // The first tick comes at once and then one per second, so take(n) completes right after
        // the n-th tick, about n-1 seconds after subscribing. The ticks run on the io scheduler
        // and are delivered on the main thread, so onComplete can touch views.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(interval)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Kept so the next refresh or recycle can cancel this countdown.
                        mDisposable = d;
                        println("onSubscribe");
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        println("onNext");
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        println("onError");
                    }

                    @Override
                    public void onComplete() {
                        // The listener is read when the countdown ends, so one set after
                        // refreshView still gets the call.
                        if (listener != null) {
                            listener.onClick(mRootView);
                        }
                        println("onComplete");
                    }
                });

        mBinding.tvTime.setText(DateTimeUtils.format(getData().getMsgTime(), DateTimeUtils.FORMAT_HH_MM));
        String msgContent = getData().getMsgContent();
        SpannableStringBuilder spannable = SmileyParser.getInstance(UIUtils.getContext()).addSmileySpansWithoutScal(msgContent, false);
        mBinding.tvContent.setText(spannable);
        setSex(mBinding.layoutSex, mBinding.ivSex, mBinding.tvAge);
        mBinding.tvNickname.setText(getData().getFromNickName());
        // The same drawable is passed as both the placeholder and the error image.
        ImageLoader.getInstance().loadPlaceholder(UIUtils.getContext(), getData().getFromUserIcon(), mBinding.ivPortrait,
                getData().isMan() ? R.mipmap.icon_woman_default : R.mipmap.icon_man_default,
                getData().isMan() ? R.mipmap.icon_woman_default : R.mipmap.icon_man_default);
    }

    /**
     * For the user's own messages, the sex and age come from the local user in UserUtil. For
     * others they come from the message's own fields.
     */
    public void setSex(View layoutSex, ImageView ivSex, TextView tvAge) {
        EaseImMessage data = getData();
        if (data.isSendFromSelf()) {
            if (UserUtil.isMan()) {
                layoutSex.setBackgroundResource(R.drawable.shape_bg_chatroom_sex_boy);
                ivSex.setImageResource(R.mipmap.icon_boy_sex);
            } else {
                layoutSex.setBackgroundResource(R.drawable.shape_bg_chatroom_sex_girl);
                ivSex.setImageResource(R.mipmap.icon_girl_sex);
            }
            tvAge.setText(String.valueOf(UserUtil.getUserAge()));
        } else {
            if (data.isMan()) {
                layoutSex.setBackgroundResource(R.drawable.shape_bg_chatroom_sex_boy);
                ivSex.setImageResource(R.mipmap.icon_boy_sex);
            } else {
                layoutSex.setBackgroundResource(R.drawable.shape_bg_chatroom_sex_girl);
                ivSex.setImageResource(R.mipmap.icon_girl_sex);
            }
            tvAge.setText(String.valueOf(data.getFromAge()));
        }
    }

    @Override
    public void setData(EaseImMessage data) {
        // A message with an equal timestamp is accepted. An older one is dropped and is never
        // passed to super.setData, so the shown message stays as it is.
        if (currentShowMsg == null || data.getMsgTime() >= currentShowMsg.getMsgTime()) {
            currentShowMsg = data;
            super.setData(data);
        }
    }
}
