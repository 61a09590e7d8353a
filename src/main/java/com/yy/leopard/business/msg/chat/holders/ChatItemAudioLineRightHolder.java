/*
 * Renders a sent call-record bubble whose text comes from the LineRecordExt in the message
 * extension. A callType of zero or below prompts a redial; a positive type shows the duration.
 * Unlike the received bubble, text colour and icon are left alone. Tapping the bubble starts an
 * audio call through ChatActivity with the same type selection as the received side.
 */
package com.yy.leopard.business.msg.chat.holders;

import android.view.View;

import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.singleclick.XClickUtil;
import com.yy.leopard.business.audioline.bean.LineRecordExt;
import com.yy.leopard.business.msg.chat.ui.ChatActivity;
import com.yy.leopard.databinding.ChatItemAudioLineRightHolderBinding;
import com.yy.util.util.DateTimeUtils;

public class ChatItemAudioLineRightHolder extends ChatBaseHolder<ChatItemAudioLineRightHolderBinding> implements View.OnClickListener {

    public ChatItemAudioLineRightHolder() {
        super(R.layout.chat_item_audio_line_right_holder);
    }

    @Override
    public void refreshView() {
        setPortrait(mBinding.portraitView);

        setChatBubbleBg(mBinding.bubbleView);

        LineRecordExt extObject = getData().getExtObject(LineRecordExt.class);
        // Without a parsed record, the status text and listener are not touched.
        if (extObject != null) {
            if (extObject.getCallType() <= 0) {
                mBinding.callStatusText.setText("未接通，点击重拨");
            } else {
                // Duration is multiplied by 1000 for formatTime; 90 gives 90000.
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
        // Only callType -1 logs the fake-callback event and selects 10; every other value,
        // including 0 and positive ones, selects 5.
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
