/*
 * Shows an outgoing video-call record bubble from VideoLineRecordExt. It has a redial prompt or
 * the call duration, plus points for non-male users. A tap asks ChatActivity to start a new video
 * call, with no change to the stored message.
 */
package com.yy.leopard.business.msg.chat.holders;

import android.view.View;

import com.yy.leopard.R;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.bizutils.singleclick.XClickUtil;
import com.yy.leopard.business.msg.chat.bean.VideoLineRecordExt;
import com.yy.leopard.business.msg.chat.ui.ChatActivity;
import com.yy.leopard.databinding.ChatItemVideoLineRightHolderBinding;
import com.yy.util.util.DateTimeUtils;

public class ChatItemVideoLineRightHolder extends ChatBaseHolder<ChatItemVideoLineRightHolderBinding> implements View.OnClickListener {


    public ChatItemVideoLineRightHolder() {
        super(R.layout.chat_item_video_line_right_holder);
    }

    /**
     * Only acts when hosted by ChatActivity, passing 3 as the call argument.
     */
    private void videoLineCall() {
        if (getActivity() instanceof ChatActivity) {
            ((ChatActivity) getActivity()).videoLineCall(3);
        }
    }


    @Override
    public void refreshView() {
        setPortrait(mBinding.ivPortrait);
        setChatBubbleBg(mBinding.flVideoLine);
        VideoLineRecordExt lineRecordExt = getData().getExtObject(VideoLineRecordExt.class);
        if (lineRecordExt != null) {
            // callType 0 is an unconnected call, shown as a redial prompt; any other value shows
            // the duration, with callDuration scaled by 1000.
            if (lineRecordExt.getCallType() == 0) {
                mBinding.tvCallStatus.setText("未接通，点击重拨");
            } else {
                mBinding.tvCallStatus.setText("通话时长：" + DateTimeUtils.formatTime(lineRecordExt.getCallDuration() * 1000));
            }
            // Same points rule as the received bubble: non-male users with num above 0.
            if (!UserUtil.isMan() && lineRecordExt.getNum() > 0) {
                mBinding.tvPoints.setText("+" + lineRecordExt.getNum() + "积分");
                mBinding.tvPoints.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvPoints.setVisibility(View.GONE);
            }
            mBinding.flVideoLine.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.fl_video_line) {
            // Taps within 1000 ms of the last one are dropped, so a double tap starts only one
            // call.
            if (XClickUtil.isFastDoubleClick(view, 1000L)) {
                return;
            }
            videoLineCall();
        }
    }
}
