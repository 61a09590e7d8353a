/*
 * Binds an image message from the other party. It shows the portrait, loads the picture from the
 * MessageExt URL with a radius of 6, using one loader call for GIF URLs and another for the rest,
 * and makes a tap on a non-GIF image open the full-screen viewer. The isGif field is written here
 * and read later by the tap listener.
 */
package com.yy.leopard.business.msg.chat.holders.chatroom;

import app.image.ImageLoader;

import com.yy.leopard.R;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.image.BigPhotoShowActivity;
import com.yy.leopard.comutils.ImageUtils;
import com.yy.leopard.databinding.ChatroomItemImageLeftHolderBinding;
import com.yy.leopard.socketio.bean.MessageExt;

import java.util.ArrayList;

/**
 * 图片对方
 */
public class ChatRoomItemImageLeftHolder extends ChatRoomBaseHolder<ChatroomItemImageLeftHolderBinding> {
    /**
     * Set on each bind from the current URL and read only when the image is tapped, so a tap on a
     * GIF does nothing.
     */
    private boolean isGif;


    public ChatRoomItemImageLeftHolder() {
        super(R.layout.chatroom_item_image_left_holder);
    }


    @Override
    public void refreshView() {
        setPortrait(mBinding.ivPortrait);
        // With no extension, the portrait stays set, the image and its click listener are cleared,
        // and the GIF flag keeps whatever the previous bound message left.
        MessageExt ext = getData().getExtObject(MessageExt.class);
        if (ext == null) {
            mBinding.ivImage.setOnClickListener(null);
            mBinding.ivImage.setImageDrawable(null);
            return;
        }

        mBinding.ivImage.setOnClickListener(v -> {
            if (!isGif) {
                ArrayList<String> images = new ArrayList<>();
                // Re-reads the extension from the bound data at tap time instead of using the
                // captured ext, and passes a one-element list opened at index 0.
                images.add(getData().getExtObject(MessageExt.class).getUrl());
                BigPhotoShowActivity.openActivity(getActivity(), images, 0, UserUtil.getUidString());
            }
        });
        String url = ext.getUrl();
        isGif = ImageUtils.isGif(url);
        if (isGif) {
            ImageLoader.getInstance().loadRadius(getActivity(), url, mBinding.ivImage, 6);
        } else {
            ImageLoader.getInstance().loadDp(getActivity(), url, mBinding.ivImage, 6);
        }
    }
}
