/*
 * Renders a chat row that invites the user into a timed fast Q&A game. refreshView reads the
 * invite from the message extension and picks one of two states. If the invite is open, a
 * countdown runs on server-synced time until expireTime. Otherwise the row shows the expired
 * state. The enter button opens FastQaActivity for VIP users or when free plays remain, and
 * otherwise sends the user to the VIP purchase page. startTimer and overdue both go through
 * stopTime, so a rebound row cancels the timer it held before.
 */
package com.yy.leopard.business.msg.chat.holders;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;

import com.yy.leopard.R;
import com.yy.leopard.app.Constant;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.fastqa.boy.activity.FastQaActivity;
import com.yy.leopard.business.msg.chat.bean.FastBlindDateInvite;
import com.yy.leopard.business.msg.chat.ui.ChatActivity;
import com.yy.leopard.business.pay.PayInterceptH5Activity;
import com.yy.leopard.comutils.TimeSyncUtil;
import com.yy.leopard.databinding.ChatItemFastBlindDateInviteHolderBinding;

import java.util.HashMap;
import java.util.Map;

public class ChatItemFastBlindDateInviteHolder extends ChatBaseHolder<ChatItemFastBlindDateInviteHolderBinding> {

    /**
     * Invite parsed from the current message; refreshView replaces it on each bind and the
     * enter-button listener reads its game image.
     */
    private FastBlindDateInvite mFastBlindDateInvite;
    private CountDownTimer timer;

    /**
     * Static, so shared by every instance of this holder; startTimer always stores under key 0, so
     * each new timer overwrites the previous entry.
     */
    public static Map<Integer, CountDownTimer> timerMap = new HashMap<>();

    public ChatItemFastBlindDateInviteHolder() {
        super(R.layout.chat_item_fast_blind_date_invite_holder);
        mBinding.tvEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-VIP user can enter only while the shared free counter is not zero; at zero
                // they get the VIP page for the sender's uid instead.
                if (!UserUtil.isVip() && Constant.fastQaFreeCount == 0) {
                    openVip(getData().getSendId());
                } else {
                    // The counter is decremented before the activity opens, on both the VIP and
                    // the free path.
                    Constant.fastQaFreeCount--;
                    // getActivity must be a ChatActivity for the age lookup, or the cast throws
                    // ClassCastException.
                    FastQaActivity.openActivity(getActivity(),
                            getData().getSendId(),
                            getData().getNickName(),
                            getData().getAvatar(),
                            110,
                            7,
                            mFastBlindDateInvite.getGameImg(),((ChatActivity) getActivity()).getUserAge());
                }
            }
        });
    }

    private void openVip(String toUid) {
        ToolsUtil.showToast("开通会员，无限畅玩");
        PayInterceptH5Activity.openVIP(getActivity(), 10, toUid);
    }

    /**
     * Expired state, reached for a finished invite, for a non-positive total duration, or from the
     * timer's onFinish; it ends by stopping any running timer.
     */
    private void overdue() {
        mBinding.countdownView.setVisibility(View.INVISIBLE);
        mBinding.overdueView.setVisibility(View.VISIBLE);
        mBinding.tvEnter.setText("已过期");
        mBinding.tvEnter.setTextColor(Color.WHITE);
        mBinding.tvEnter.setEnabled(false);
        mBinding.tvEnter.setBackgroundResource(R.drawable.shape_corners_14dp_80ffffff);
        stopTime();
    }

    /**
     * timeGap is the milliseconds left until expiry on the server clock.
     */
    private void startTimer(long timeGap) {
        mBinding.countdownView.setVisibility(View.VISIBLE);
        mBinding.overdueView.setVisibility(View.GONE);
        mBinding.tvEnter.setText("立即进入");
        mBinding.tvEnter.setTextColor(Color.parseColor("#7035E1"));
        mBinding.tvEnter.setEnabled(true);
        mBinding.tvEnter.setBackgroundResource(R.drawable.shape_corners_14dp_fff10c);
        // Clearing first keeps a rebound row from ticking the previous message's timer; it also
        // resets the circle view to 60, which refreshView overrides afterward.
        stopTime();
        // stopTime has just set timer to null, so this branch runs on every call.
        if (timer == null) {
            // Shows whole seconds plus one: 59500 ms gives 59 + 1 = 60, and 1000 ms gives 2.
            mBinding.tvCountdown.setText(Long.toString(timeGap / 1000 + 1));
            // Ticks every 500 ms so the shown second changes within half a second of its boundary;
            // with timeGap zero or less, Android's CountDownTimer calls onFinish at once on start,
            // which switches to overdue.
            timer = new CountDownTimer(timeGap, 500) {
                @Override
                public void onTick(long millisUntilFinished) {
                    mBinding.tvCountdown.setText(Long.toString(millisUntilFinished / 1000 + 1));
                }

                @Override
                public void onFinish() {
                    overdue();
                }
            };
            timer.start();
            timerMap.put(0, timer);
            mBinding.countdownView.reStart();
        }
    }

    private void stopTime() {
        if (timer != null) {
            timerMap.remove(timer);
            timer.cancel();
            timer = null;
        }
        mBinding.countdownView.setCircleColor(Color.WHITE);
        mBinding.countdownView.recycle();
        mBinding.countdownView.setTime(60);
    }

    @Override
    public void refreshView() {
        if (getData() == null) {
            return;
        }
        // A message without this extension hides the whole row rather than showing empty text.
        mFastBlindDateInvite = getData().getExtObject(FastBlindDateInvite.class);
        if (mFastBlindDateInvite == null) {
            mBinding.getRoot().setVisibility(View.GONE);
            return;
        }
        mBinding.tvGameTips.setText(mFastBlindDateInvite.getGameTips());
        mBinding.tvGameTitle.setText(mFastBlindDateInvite.getGameTitle());
        // Only an isDone of 0 can count down; any other value goes straight to the expired state.
        if (mFastBlindDateInvite.getIsDone() == 0) {
            long nowTime = TimeSyncUtil.getServerTime();
            // Example: start 60000, expire 120000, now 90000 gives timeGap 30000 and allGap 60000,
            // so the text shows 31 and the circle spans 60 seconds.
            long timeGap = mFastBlindDateInvite.getExpireTime() - nowTime;
            long allGap = mFastBlindDateInvite.getExpireTime() - mFastBlindDateInvite.getStartTime();
            if (allGap > 0) {
                startTimer(timeGap);
                // This must run after startTimer, because stopTime inside it resets the circle to
                // 60 seconds.
                mBinding.countdownView.setTime((int) (allGap / 1000));
                mBinding.countdownView.setStartTime(mFastBlindDateInvite.getStartTime());
            } else {
                overdue();
            }
        } else {
            overdue();
        }
    }
}
