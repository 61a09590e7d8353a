/*
 * Shows the right-side card for a reply to a dynamic post, parsed from the message's JSON ext with
 * Gson. Unlike the left card, it styles the comment box by the commenter's sex (cSex) and loads
 * the commenter's portrait from cUserId. It also loads the user's own portrait, the comment, a
 * preview of the first media item, the post's topic and content, and the reply text.
 */
package com.yy.leopard.business.msg.chat.holders;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import app.image.ImageLoader;

import com.google.gson.Gson;
import com.yy.leopard.R;
import com.yy.leopard.business.msg.notice.bean.replychat.ReplyChatMsg;
import com.yy.leopard.business.square.SquareUtils;
import com.yy.leopard.databinding.ChatItemSourceCardRightHolderBinding;
import com.yy.leopard.entities.MessageBean;

/**
 * 描述：动态回复通知，主播回复自己的动态
 */
public class ChatItemHostReplyRightHolder extends ChatBaseHolder<ChatItemSourceCardRightHolderBinding> {

    private MessageBean messageBean;
    private Context mContext;
    private ReplyChatMsg replyChatMsg;

    public ChatItemHostReplyRightHolder() {
        super(R.layout.chat_item_source_card_right_holder);
    }

    @Override
    public void refreshView() {
        Gson gson = new Gson();
        messageBean = getData();
        // A null message or an empty ext leaves the views untouched.
        if (messageBean == null || TextUtils.isEmpty(messageBean.getExt())) {
            return;
        }
        if (messageBean != null && !TextUtils.isEmpty(messageBean.getExt())) {
            Log.e("TAG", "messageBean.getExt():++++++" + messageBean.getExt());
            replyChatMsg = gson.fromJson(messageBean.getExt(), ReplyChatMsg.class);

            // cSex 0 gives a blue-stroke background and 1 a red-stroke one; other values keep the
            // old background, and no title is set here.
            if (replyChatMsg.getReply().getcSex() == 0) {
                mBinding.layoutComment.setBackgroundResource(R.mipmap.chat_right_bg_blue_stroke);
            } else if (replyChatMsg.getReply().getcSex() == 1) {
                mBinding.layoutComment.setBackgroundResource(R.mipmap.chat_left_bg_red_stroke);
            }


            // The other portrait is loaded for the commenter's id, taken as a string from cUserId.
            setOtherPortrait(mBinding.ivOtherPortrait, String.valueOf(replyChatMsg.getReply().getcUserId()));
            setMyPortrait(mBinding.ivMyPortrait);

            mBinding.tvCommentContent.setText(replyChatMsg.getReply().getCommentContent());
            // Only the first media item is used: type 1 loads its file URL with the play icon
            // hidden, and type 3 loads its first frame with the play icon shown.
            if (replyChatMsg.getReply().getMultiMediaBeans() != null && replyChatMsg.getReply().getMultiMediaBeans().size() > 0) {
                if (replyChatMsg.getReply().getMultiMediaBeans().get(0).getType() == 1) {
                    //图片
                    mBinding.ivVideoPlay.setVisibility(View.GONE);
                    ImageLoader.getInstance().loadWithError(getActivity(),
                            replyChatMsg.getReply().getMultiMediaBeans().get(0).getFileUrl(),
                            mBinding.ivDynamicImage, R.drawable.shape_image_unload_bg, R.drawable.shape_image_unload_bg);
                } else if (replyChatMsg.getReply().getMultiMediaBeans().get(0).getType() == 3) {
                    mBinding.ivVideoPlay.setVisibility(View.VISIBLE);
                    //视频
                    ImageLoader.getInstance().loadWithError(getActivity(),
                            replyChatMsg.getReply().getMultiMediaBeans().get(0).getFirstImagePath(),
                            mBinding.ivDynamicImage, R.drawable.shape_image_unload_bg, R.drawable.shape_image_unload_bg);
                }
            }

            // A null span from the topic helper keeps the earlier text.
            SpannableString ss = SquareUtils.handleTopicContent(mContext, 0, replyChatMsg.getReply().getDynamicTopic(),replyChatMsg.getReply().getDynamicContent());
            if (ss != null) {
                mBinding.tvDynamicContent.setText(ss);
            }

            mBinding.tvReplyContent.setText(replyChatMsg.getReply().getReplyContent());
            mBinding.viewDivider.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        }

    }
}
