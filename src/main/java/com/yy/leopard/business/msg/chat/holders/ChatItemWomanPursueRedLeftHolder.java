/*
 * Shows a time-limited points red packet to a woman user. The row is hidden for male users, or
 * when the ext does not parse as PursueRedPackageExt. Status 0 with time left starts a one-second
 * countdown, and a tap opens WomanPursurRedpacketDialog, whose success callback marks the packet
 * received. Status 1 shows the received look; status 2, or status 0 past its expire time, shows
 * the expired look. Each status change goes through updateMegInviteStatus, which rewrites the
 * message ext and schedules a database update; the timer is disposed on receipt, on expiry, on
 * restart or on recycle.
 */
package com.yy.leopard.business.msg.chat.holders;

import android.graphics.Color;
import android.text.Spannable;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.msg.chat.bean.PursueRedPackageExt;
import com.yy.leopard.business.msg.chat.dialog.WomanPursurRedpacketDialog;
import com.yy.leopard.comutils.SpanUtils;
import com.yy.leopard.comutils.TimeSyncUtil;
import com.yy.leopard.databinding.ChatItemWomanPursueRedHolderBinding;
import com.yy.leopard.db.utils.MessageBeanDaoUtil;
import com.yy.leopard.db.utils.ObjectsDaoUtil;
import com.yy.leopard.entities.MessageBean;
import com.yy.util.util.DateTimeUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 女用户-追女神红包
 */
public class ChatItemWomanPursueRedLeftHolder extends ChatBaseHolder<ChatItemWomanPursueRedHolderBinding> {
    /**
     * Alpha that marks a received packet: refreshView treats a root alpha equal to it as already
     * received, even while the stored status is still 0.
     */
    private float alpha = 0.5f;
    /** The message this row last showed; a row bound to another message starts undimmed. */
    private long boundClientMsgId = -1;
    /**
     * Active countdown subscription, or null once stopTimer has disposed it.
     */
    public Disposable subscribe;
    /**
     * Expire time compared against TimeSyncUtil.getServerTime. The countdown shows the difference
     * in whole seconds.
     */
    public long expire;
    public PursueRedPackageExt redPackageExt;
    /**
     * Dialog opened by the last tap. The countdown pushes its text into it, and setExpire notifies
     * it.
     */
    public WomanPursurRedpacketDialog redpacketDialog;

    public ChatItemWomanPursueRedLeftHolder() {
        super(R.layout.chat_item_woman_pursue_red_holder);
    }

    @Override
    public void refreshView() {
        // Alpha is reset only for a different message. This keeps the dimmed received look across
        // refreshes of the same message, which the status 0 branch below relies on.
        if (getData().getClientMsgId() != boundClientMsgId) {
            boundClientMsgId = getData().getClientMsgId();
            mBinding.getRoot().setAlpha(1f);
        }
        redPackageExt = getData().getExtObject(PursueRedPackageExt.class);
        if (redPackageExt == null || UserUtil.isMan()) {
            mBinding.getRoot().setVisibility(View.GONE);
            return;
        }
        mBinding.getRoot().setVisibility(View.VISIBLE);
        expire = redPackageExt.getExpire();
        int redPackageStatus = redPackageExt.getRedPackageStatus();
        // The listener, grey background and dimmed text are reset first so a recycled row never
        // keeps the previous message's click handler or expired look.
        mBinding.layoutRedPacket.setOnClickListener(null);
        mBinding.layoutRedPacket.setBackgroundColor(Color.parseColor("#E8505B"));
        mBinding.tvRedPacketContent.setAlpha(1f);
        switch (redPackageStatus) {
            case 0:
                // If expire is 60,000 ms past server time, the packet is live and the countdown
                // starts. At or before server time, the status is rewritten to 2 and the packet is
                // shown expired.
                if (expire > TimeSyncUtil.getServerTime()) {
                    // A dimmed root means the dialog already reported success for this message, so
                    // it is shown received without restarting the countdown.
                    if (mBinding.getRoot().getAlpha() == alpha) {
                        setRecived();
                        stopTimer();
                    } else {
                        startTimer();
                        mBinding.layoutRedPacket.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                redpacketDialog = WomanPursurRedpacketDialog.newInstance(getOtherUid(), getData().getNickName());
                                redpacketDialog.setOnReceivedRedListener(new WomanPursurRedpacketDialog.OnReceivedRedListener() {
                                    @Override
                                    public void onReceivedSuccess(boolean isSuperward) {
                                        // isSuperward chooses the value that
                                        // updateDateInviteStatus writes.
                                        updateMegInviteStatus(1, isSuperward);
                                        setRecived();
                                        stopTimer();
                                    }
                                });
                                redpacketDialog.show(getActivity().getSupportFragmentManager());
                            }
                        });
                    }
                } else {
                    updateMegInviteStatus(2, false);
                    setExpire();
                }
                break;
            case 1:
                setRecived();
                break;
            case 2:
                setExpire();
                break;
        }
    }

    private void startTimer() {
        stopTimer();

        // interval(0, 1 s) fires at once and then every second. Ticks are delivered on the main
        // thread so the views can be updated.
        subscribe = Observable.interval(0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) throws Exception {
                        if (getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing()) {
                            stopTimer();
                        }
                        // Milliseconds left: 125,400 ms gives 125 whole seconds. secToTime formats
                        // that for both the row and the dialog.
                        long currentTime = expire - TimeSyncUtil.getServerTime();
                        int allTime = (int) (currentTime / 1000);
                        String value = DateTimeUtils.secToTime(allTime);
                        if (redpacketDialog != null) {
                            redpacketDialog.setCountdownTime(value);
                        }
                        // Checks the in-memory ext status, which updateMegInviteStatus sets to 1
                        // on success, to end the countdown.
                        if (redPackageExt.getRedPackageStatus() == 1) {
                            setRecived();
                            stopTimer();
                            return;
                        }
                        // At zero or below, the countdown ends by writing status 2 and switching
                        // to the expired look.
                        if (currentTime <= 0) {
                            stopTimer();
                            updateMegInviteStatus(2, false);
                            setExpire();
                        } else {
                            Spannable content = getContent("限时红包\n", value);
                            mBinding.tvRedPacketContent.setText(content);
                        }
                    }
                });
    }

    /**
     * Disposes the countdown when the row is recycled so it stops updating this holder's views.
     */
    @Override
    public void recycle() {
        stopTimer();
    }

    public void stopTimer() {
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
            subscribe = null;
        }
    }

    /**
     * 更新积分状态
     */
    private void updateMegInviteStatus(final int redPacketStatus, final boolean isSupperWard) {
        final MessageBean msg = getData();
        // Re-reads the ext, sets the new status and serialises it back into the message ext so
        // later bindings see the new status.
        redPackageExt = msg.getExtObject(PursueRedPackageExt.class);
        redPackageExt.setRedPackageStatus(redPacketStatus);
        msg.setExt(JSON.toJSONString(redPackageExt));
        // Deletes the stored record under the pursue-red key for the other user.
        ObjectsDaoUtil.deleteObjectWithCallback(ObjectsDaoUtil.getPursueRedKey(getOtherUid()), null);
        // The database update runs 100 ms later and writes 9 for a superward receipt, 0 otherwise.
        UIUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                MessageBeanDaoUtil.updateDateInviteStatus(msg, isSupperWard ? 9 : 0);
            }
        }, 100);
    }

    public void setRecived() {
        mBinding.layoutRedPacket.setOnClickListener(null);
        // Dimming the root is both the received look and the flag refreshView reads on the next
        // bind.
        mBinding.getRoot().setAlpha(alpha);
        // A reward of 20 shows "已领取" above "+20积分". The reward part is empty when no ext is held.
        Spannable content = getContent("已领取\n", "+" + (redPackageExt != null ? redPackageExt.getReward() : "") + "积分");
        mBinding.tvRedPacketContent.setText(content);
    }

    public void setExpire() {
        if (redpacketDialog != null) {
            redpacketDialog.redExpire();
        }
        mBinding.layoutRedPacket.setOnClickListener(null);
        // refreshView undoes the grey background and the 0.6 text alpha on the next bind.
        mBinding.layoutRedPacket.setBackgroundResource(R.mipmap.bg_red_integral_gray);
        mBinding.tvRedPacketContent.setText("已过期");
        mBinding.tvRedPacketContent.setAlpha(0.6f);

    }

    /**
     * Joins the label and value into one Spannable, with an 11 dp font size set through SpanUtils
     * between the two appends.
     */
    private Spannable getContent(String content, String sizeContent) {
        Spannable stringBuilder = new SpanUtils()
                .append(content)
                .setFontSize(UIUtils.dp2px(11))
                .append(sizeContent)
                .create();
        return stringBuilder;
    }
}
