/*
 * Shows a time-limited call-back invitation whose state lives in a CallBackExt serialized into the
 * message's ext field. State 0 means pending. refreshView compares server time with the ext's last
 * time against the countdown length. It then marks the offer timed out (1), marks it invalid for a
 * VIP user (3), or runs a CountDownTimer for the time left. Calling sets state 2. Each change is
 * written back as JSON and saved through MessageBeanDaoUtil, so later binds show the settled state
 * instead of counting again.
 */
package com.yy.leopard.business.msg.chat.holders;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.singleclick.XClickUtil;
import com.yy.leopard.business.msg.chat.bean.CallBackExt;
import com.yy.leopard.business.msg.chat.ui.ChatActivity;
import com.yy.leopard.comutils.SpanUtils;
import com.yy.leopard.comutils.TimeSyncUtil;
import com.yy.leopard.databinding.ChatItemCallBackHolderBinding;
import com.yy.leopard.db.utils.MessageBeanDaoUtil;
import com.yy.leopard.entities.MessageBean;
import com.yy.util.util.DateTimeUtils;

import java.util.HashMap;
import java.util.Map;

public class ChatItemCallBackHolder extends ChatBaseHolder<ChatItemCallBackHolderBinding> implements View.OnClickListener {

    /**
     * This holder's own timer; it is cancelled and cleared before a new one starts, so at most one
     * runs per holder.
     */
    private CountDownTimer timer;
    /**
     * Shared by all instances; each start stores its timer under key 0, replacing the previous
     * entry.
     */
    public static Map<Integer, CountDownTimer> timerMap = new HashMap<>();

    public ChatItemCallBackHolder() {
        super(R.layout.chat_item_call_back_holder);
    }

    @Override
    public void refreshView() {
        mBinding.callButton.setOnClickListener(this);
        CallBackExt extObject = getData().getExtObject(CallBackExt.class);
        if (extObject != null) {
            // A non-empty msgContent is rendered as HTML; otherwise a fixed white-and-yellow
            // styled prompt is built.
            if (!TextUtils.isEmpty(extObject.getMsgContent())) {
                mBinding.contentText.setText(Html.fromHtml(extObject.getMsgContent()));
            } else {
                mBinding.contentText.setText(new SpanUtils()
                        .append("规定时间内").setForegroundColor(Color.parseColor("#FFFFFF"))
                        .append("呼叫").setForegroundColor(Color.parseColor("#EAFF00"))
                        .append("这个男生获得\n").setForegroundColor(Color.parseColor("#FFFFFF"))
                        .append("更多礼物").setForegroundColor(Color.parseColor("#EAFF00"))
                        .append("概率很大噢！").setForegroundColor(Color.parseColor("#FFFFFF"))
                        .create());
            }
            if (extObject.getMsgState() == 0) {
                // Both times are formatted as date-time strings because the gap helpers below take
                // them in that form.
                String now = DateTimeUtils.format(TimeSyncUtil.getServerTime(), "yyyy-MM-dd HH:mm:ss");
                String last = DateTimeUtils.format(extObject.getLastTimes(), "yyyy-MM-dd HH:mm:ss");
                boolean isClickEnd = DateTimeUtils.judgeTimeGap(last, now, extObject.getCountDownTimes());
                // A true result from judgeTimeGap is handled as timed out: the button is disabled
                // and state 1 is saved.
                if (isClickEnd) {
                    //已超时
                    mBinding.callButton.setEnabled(false);
                    mBinding.statusText.setText("已超时");
                    extObject.setMsgState(1);
                    updateMsgStatus(extObject);
                } else {
                    // The offer is pending and not expired, but a VIP level above 0 invalidates it
                    // at once with state 3.
                    if (mMessageInboxBean.getVipLevel() > 0) {
                        //会员
                        mBinding.callButton.setEnabled(false);
                        mBinding.statusText.setText("已失效");
                        extObject.setMsgState(3);
                        updateMsgStatus(extObject);
                    } else {
                        //正常倒计时
                        mBinding.callButton.setEnabled(true);
                        // Remaining time is the countdown length minus the elapsed distance. For
                        // example, 300000 minus 120000 elapsed starts a 180000 ms timer.
                        long gap = extObject.getCountDownTimes() - DateTimeUtils.judgeTimeDistance(last, now);
                        timerStart(gap);
                    }
                }
            } else {
                // Any non-pending state first stops a running timer, so its onFinish cannot later
                // overwrite the stored state with 1.
                timerCancel();
                // States other than 1, 2 or 3 match no case and leave the button and status text
                // as they were.
                switch (extObject.getMsgState()) {
                    case 1://已超时
                        mBinding.callButton.setEnabled(false);
                        mBinding.statusText.setText("已超时");
                        break;
                    case 2://已呼叫
                        mBinding.callButton.setEnabled(false);
                        mBinding.statusText.setText("已呼叫");
                        break;
                    case 3://已失效
                        mBinding.callButton.setEnabled(false);
                        mBinding.statusText.setText("已失效");
                        break;
                }
            }
            // Pending shows the countdown and hides the status text; any other state does the
            // reverse.
            mBinding.countdownText.setVisibility(extObject.getMsgState() == 0 ? View.VISIBLE : View.GONE);
            mBinding.statusText.setVisibility(extObject.getMsgState() == 0 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 停止计时器
     */
    private void timerCancel() {
        if (timer != null) {
            timerMap.remove(timer);
            timer.cancel();
            timer = null;
        }
    }

    /**
     * 开启计时
     */
    private void timerStart(long times) {
        timerCancel();
        // Ticks once per second and shows the remaining milliseconds through formatTime.
        timer = new CountDownTimer(times, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                mBinding.countdownText.setText("  倒计时：" + DateTimeUtils.formatTime(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                // On expiry, the item switches to timed out and saves state 1 on a freshly parsed
                // ext.
                mBinding.countdownText.setVisibility(View.GONE);
                mBinding.statusText.setVisibility(View.VISIBLE);
                mBinding.callButton.setEnabled(false);
                mBinding.statusText.setText("已超时");
                CallBackExt extObject = getData().getExtObject(CallBackExt.class);
                if (extObject != null) {
                    extObject.setMsgState(1);
                }
                updateMsgStatus(extObject);
            }
        }.start();
        timerMap.put(0, timer);
    }

    private void updateMsgStatus(CallBackExt callBackExt){
        MessageBean messageBean = getData();
        // The whole ext is replaced with the JSON of the given object, then saved with 0 as the
        // second argument.
        messageBean.setExt(new Gson().toJson(callBackExt));
        MessageBeanDaoUtil.updateDateInviteStatus(messageBean,0);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_call_back:
                if (XClickUtil.isFastDoubleClick(v, 1000)) {
                    return;
                }
                // The call request goes out first. The item is then locked to state 2 and saved so
                // it is not offered again, and the click is logged with the sender id.
                if (getActivity() instanceof ChatActivity) {
                    ((ChatActivity) getActivity()).audioLine(7);
                }
                timerCancel();
                mBinding.countdownText.setVisibility(View.GONE);
                mBinding.statusText.setVisibility(View.VISIBLE);
                mBinding.callButton.setEnabled(false);
                mBinding.statusText.setText("已呼叫");
                CallBackExt extObject = getData().getExtObject(CallBackExt.class);
                if (extObject != null) {
                    extObject.setMsgState(2);
                }
                updateMsgStatus(extObject);
                UmsAgentApiManager.trackXqInstantCallClick(getData().getSendId());
                break;
        }
    }
}
