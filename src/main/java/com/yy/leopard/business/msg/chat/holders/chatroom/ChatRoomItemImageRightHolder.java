/*
 * Binds an image message sent by the current user: portrait, send-status indicator, and the
 * picture from the MessageExt URL, loaded with radius 6 through a GIF or non-GIF loader call.
 * Tapping a non-GIF image opens the full-screen viewer on that one URL.
 */
package com.yy.leopard.business.msg.chat.holders.chatroom;

import app.image.ImageLoader;

import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.image.BigPhotoShowActivity;
import com.yy.leopard.comutils.ImageUtils;
import com.yy.leopard.databinding.ChatroomItemImageRightHolderBinding;
import com.yy.leopard.socketio.bean.MessageExt;

import java.util.ArrayList;

/**
 * 图片自己
 */
public class ChatRoomItemImageRightHolder extends ChatRoomBaseHolder<ChatroomItemImageRightHolderBinding> {
    private boolean isGif;

    public ChatRoomItemImageRightHolder() {
        super(R.layout.chatroom_item_image_right_holder);
    }

    @Override
    public void refreshView() {
        setPortrait(mBinding.ivPortrait);
        sendState(getData().getMsgSendStatus(), mBinding.sendStatus);
        MessageExt ext = getData().getExtObject();
        // Returning here skips the image view entirely, so its listener and drawable stay as the
        // previously bound message left them.
        if (ext == null) {
            return;
        }

        mBinding.ivImage.setOnClickListener(v -> {
            if (!isGif) {
                ArrayList<String> images = new ArrayList<>();
                // Uses the URL captured from this bind's ext, so the viewer opens the image that
                // was bound when the listener was set.
                images.add(ext.getUrl());
                BigPhotoShowActivity.openActivity(getActivity(), images, 0, UserUtil.getUidString());
            }
        });
        String url = ext.getUrl();
        isGif = ImageUtils.isGif(url);
        if (isGif) {
            ImageLoader.getInstance().loadRadius(UIUtils.getContext(), url, mBinding.ivImage, 6);
        } else {
            ImageLoader.getInstance().loadDp(UIUtils.getContext(), url, mBinding.ivImage, 6);
        }
    }
}
