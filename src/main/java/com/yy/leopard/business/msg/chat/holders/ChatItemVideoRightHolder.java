/*
 * Binds an outgoing video message row: it shows the sender portrait and send state, loads the
 * message's thumbnail as the cover, and opens the video full screen on tap. The cover and the
 * click listener are set only when the message carries a parsed extension object.
 */
package com.yy.leopard.business.msg.chat.holders;

import android.view.View;

import app.image.ImageLoader;

import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.databinding.ChatItemVideoRightHolderBinding;
import com.yy.leopard.socketio.bean.MessageExt;
import com.yy.leopard.widget.FullScreenVideoAct;

/**
 * <p>文件描述：<p>
 * 发消息视频右侧的holder
 */
public class ChatItemVideoRightHolder extends ChatBaseHolder<ChatItemVideoRightHolderBinding> {

    public ChatItemVideoRightHolder() {
        super(R.layout.chat_item_video_right_holder);
    }

    @Override
    public void refreshView() {
        setPortrait(mBinding.ivPortrait);
        // ext is captured as final so the click listener below reads the url and thumbnail of the
        // message bound during this refresh.
        final MessageExt ext = getData().getExtObject();
        // 消息是否发送成功
        sendState(getData().getSendState(), mBinding.sendStateView);
        if (ext != null) {
            ImageLoader.getInstance().loadWithDp(UIUtils.getContext(), ext.getThumbnail(), mBinding.ivVideoCover, 0, 0, 20);
            mBinding.videoContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FullScreenVideoAct.openActivity(getActivity(), ext.getUrl(), ext.getThumbnail(), 0);
                }
            });
        }
    }
}
