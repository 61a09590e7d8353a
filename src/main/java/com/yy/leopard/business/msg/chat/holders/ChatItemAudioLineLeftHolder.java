/*
 * Renders a received call-record bubble from the LineRecordExt held in the message extension. A
 * callType of zero or below shows red text with a call-back prompt; a positive type shows the call
 * duration in grey. Tapping the bubble parses the extension again and asks ChatActivity to start
 * an audio call, with the value chosen from the record's call type.
 */
package com.yy.leopard.business.msg.chat.holders;

import android.graphics.Color;
import android.view.View;

import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.singleclick.XClickUtil;
import com.yy.leopard.business.audioline.bean.LineRecordExt;
import com.yy.leopard.business.msg.chat.ui.ChatActivity;
import com.yy.leopard.databinding.ChatItemAudioLineLeftHolderBinding;
import com.yy.util.util.DateTimeUtils;

public class ChatItemAudioLineLeftHolder extends ChatBaseHolder<ChatItemAudioLineLeftHolderBinding> implements View.OnClickListener {

    public ChatItemAudioLineLeftHolder() {
        super(R.layout.chat_item_audio_line_left_holder);
    }

    @Override
    public void refreshView() {
        setPortrait(mBinding.portraitView);

        setChatBubbleBg(mBinding.bubbleView);

        // Portrait and bubble background are set even when the extension does not parse; without a
        // record, the status text and click listener stay unchanged.
        LineRecordExt extObject = getData().getExtObject(LineRecordExt.class);
        if (extObject != null) {
            if (extObject.getCallType() <= 0) {
                mBinding.callStatusText.setTextColor(Color.parseColor("#FF3333"));
                mBinding.callStatusText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_audio_line_camera, 0, 0, 0);
                mBinding.callStatusText.setText("未接通，点击回拨");
            } else {
                mBinding.callStatusText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_audio_line_camera_grey, 0, 0, 0);
                mBinding.callStatusText.setTextColor(Color.parseColor("#262B3D"));
                // Duration is multiplied by 1000 before formatTime, which is also given
                // milliseconds elsewhere; 75 becomes 75000.
                mBinding.callStatusText.setText("通话时长：" + DateTimeUtils.formatTime(extObject.getCallDuration() * 1000));
            }
            mBinding.bubbleView.setOnClickListener(this);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_video_line:
                if (XClickUtil.isFastDoubleClick(v, 1000)) {
                    return;
                }
                // The record is parsed again at click time rather than kept from refreshView.
                LineRecordExt extObject = getData().getExtObject(LineRecordExt.class);
                if (extObject != null) {
                    audioLineCall(extObject.getCallType());
                }
                break;
        }

    }

    /**
     * 拨打音频通话
     */
    private void audioLineCall(int callType) {
        // The default value is 5. A callType of exactly -1 also logs a fake-callback event for the
        // other user and switches to 10. Other values, including 0, keep 5.
        int type = 5;
        if (callType == -1) {
            UmsAgentApiManager.trackXqFakeCallBack(getOtherUid());
            type = 10;
        }
        if (getActivity() instanceof ChatActivity) {
            ((ChatActivity) getActivity()).audioLine(type);
        }
    }
}
