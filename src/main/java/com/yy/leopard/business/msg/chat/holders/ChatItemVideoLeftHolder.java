/*
 * Shows a received video message as the sender's portrait plus a thumbnail from the message ext.
 * Tapping it opens the video full screen.
 */
package com.yy.leopard.business.msg.chat.holders;

import android.view.View;

import app.image.ImageLoader;

import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.databinding.ChatItemVideoLeftHolderBinding;
import com.yy.leopard.socketio.bean.MessageExt;
import com.yy.leopard.widget.FullScreenVideoAct;

public class ChatItemVideoLeftHolder extends ChatBaseHolder<ChatItemVideoLeftHolderBinding> {
    public ChatItemVideoLeftHolder() {
        super(R.layout.chat_item_video_left_holder);
    }

    @Override
    public void refreshView() {
        setPortrait(mBinding.ivPortrait);
        final MessageExt ext = getData().getExtObject();
        // Without an ext, neither the thumbnail nor the click listener is set.
        if (ext != null) {
            ImageLoader.getInstance().loadWithDp(UIUtils.getContext(),
                    ext.getThumbnail(), mBinding.ivThumbnail, 0, 0, 20);
            mBinding.layoutVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Passes the ext's URL and thumbnail to the full-screen player.
                    FullScreenVideoAct.openActivity(getActivity(), ext.getUrl(), ext.getThumbnail(),0);
                }
            });
        }
    }
}
