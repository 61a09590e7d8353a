/*
 * Shows a received video-call record bubble from VideoLineRecordExt. A missed call shows a
 * call-back prompt and is highlighted in red until tapped; a connected call shows its duration.
 * onClick clears the red state, saves that into the message's ext in the database, and asks
 * ChatActivity to start a video call. Non-male users also see the points earned from the call.
 */
package com.yy.leopard.business.msg.chat.holders;

import android.graphics.Color;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.bizutils.singleclick.XClickUtil;
import com.yy.leopard.business.msg.chat.bean.VideoLineRecordExt;
import com.yy.leopard.business.msg.chat.ui.ChatActivity;
import com.yy.leopard.databinding.ChatItemVideoLineLeftHolderBinding;
import com.yy.leopard.db.AppDatabase;
import com.yy.leopard.db.utils.MessageBeanDaoUtil;
import com.yy.util.util.DateTimeUtils;

public class ChatItemVideoLineLeftHolder extends ChatBaseHolder<ChatItemVideoLineLeftHolderBinding> implements View.OnClickListener {
    public ChatItemVideoLineLeftHolder() {
        super(R.layout.chat_item_video_line_left_holder);
    }


    /**
     * Calls only go through when the holder sits in ChatActivity; elsewhere a tap does nothing.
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
            // callType 0 means the call was not connected, shown as a call-back prompt.
            if (lineRecordExt.getCallType() == 0) {
                // isCalled 0 marks a missed call not yet tapped: red text and the colored camera
                // icon. The message is also passed to updateDateInviteStatus with 12.
                if (lineRecordExt.getIsCalled() == 0) {
                    mBinding.tvCallStatus.setTextColor(Color.parseColor("#FF3333"));
                    mBinding.tvCallStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_video_line_camera, 0, 0, 0);
                    MessageBeanDaoUtil.updateDateInviteStatus(getData(),12);
                } else {
                    mBinding.tvCallStatus.setTextColor(Color.parseColor("#262B3D"));
                    mBinding.tvCallStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_video_line_camera_grey, 0, 0, 0);
                }
                mBinding.tvCallStatus.setText("未接通，点击回拨");
            } else {
                mBinding.tvCallStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_video_line_camera_grey, 0, 0, 0);
                mBinding.tvCallStatus.setTextColor(Color.parseColor("#262B3D"));
                // callDuration is scaled by 1000 before formatting, so 65 is passed as 65000.
                mBinding.tvCallStatus.setText("通话时长：" + DateTimeUtils.formatTime(lineRecordExt.getCallDuration() * 1000));
            }
            // Points show only for non-male users with a positive count, e.g. num 20 shows
            // "+20积分".
            if (!UserUtil.isMan() && lineRecordExt.getNum() > 0) {
                mBinding.tvPoints.setText("+" + lineRecordExt.getNum() + "积分");
                mBinding.tvPoints.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvPoints.setVisibility(View.GONE);
            }
            // The listener is only attached when the ext parses, so taps on a record without ext
            // do nothing.
            mBinding.flVideoLine.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.fl_video_line) {
            // Taps within 1000 ms of the previous one on this view are ignored.
            if (XClickUtil.isFastDoubleClick(view, 1000L)) {
                return;
            }
            VideoLineRecordExt lineRecordExt = getData().getExtObject(VideoLineRecordExt.class);
            if (lineRecordExt != null) {
                // The first tap writes isCalled 1 back into ext and updates the row in the
                // database. Later refreshes then draw the grey state instead of red.
                if (lineRecordExt.getIsCalled() == 0) {
                    lineRecordExt.setIsCalled(1);
                    getData().setExt(JSON.toJSONString(lineRecordExt));
                    AppDatabase.getmInstance().messageBeanDao().update(getData());
                    mBinding.tvCallStatus.setTextColor(Color.parseColor("#262B3D"));
                    mBinding.tvCallStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_video_line_camera_grey, 0, 0, 0);
                }
                videoLineCall();
            }
        }
    }
}
