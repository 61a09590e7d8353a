/*
 * Shows a card for a reply to a dynamic post, built from the message's JSON ext. refreshView
 * parses the ext as a ReplyChatMsg with Gson, then sets the title and the comment-box background
 * from the current user's sex. It also loads both portraits, the comment, a preview of the first
 * media item, the post's topic and content, and the reply text.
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
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.msg.notice.bean.replychat.ReplyChatMsg;
import com.yy.leopard.business.square.SquareUtils;
import com.yy.leopard.databinding.ChatItemSourceCardLeftHolderBinding;
import com.yy.leopard.entities.MessageBean;

/**
 * 描述：动态回复通知，主播回复自己的动态
 */
public class ChatItemHostReplyLeftHolder extends ChatBaseHolder<ChatItemSourceCardLeftHolderBinding> {

    private MessageBean messageBean;
    private Context mContext;
    private ReplyChatMsg replyChatMsg;

    public ChatItemHostReplyLeftHolder() {
        super(R.layout.chat_item_source_card_left_holder);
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
            // The full ext is logged at error level on every bind.
            Log.e("TAG", "messageBean.getExt():++++++" + messageBean.getExt());

            replyChatMsg = gson.fromJson(messageBean.getExt(), ReplyChatMsg.class);

            // Sex 0 gives the "她" title with a blue stroke, and sex 1 gives the "他" title with a
            // red stroke; any other value leaves the title and background as they were.
            if (UserUtil.getUserSex() == 0) {
                mBinding.tvReplyTitle.setText("评论了她的动态");
                mBinding.layoutComment.setBackgroundResource(R.mipmap.chat_right_bg_blue_stroke);
            } else if (UserUtil.getUserSex() == 1) {
                mBinding.tvReplyTitle.setText("评论了他的动态");
                mBinding.layoutComment.setBackgroundResource(R.mipmap.chat_right_bg_red_stroke);
            }

            setMyPortrait(mBinding.ivMyPortrait);
            setPortrait(mBinding.ivPortrait);

            mBinding.tvCommentContent.setText(replyChatMsg.getReply().getCommentContent());
            // Only the first media item is shown. Type 1 loads its file URL as an image and hides
            // the play icon, and type 3 loads its first frame and shows the play icon. Other types
            // leave the image and the icon unchanged.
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
            // The topic and the post text are merged into one span; a null result keeps the text
            // that was there before.
            SpannableString ss = SquareUtils.handleTopicContent(mContext, 0, replyChatMsg.getReply().getDynamicTopic(),replyChatMsg.getReply().getDynamicContent());
            if (ss != null) {
                mBinding.tvDynamicContent.setText(ss);
            }

            mBinding.tvReplyContent.setText(replyChatMsg.getReply().getReplyContent());
            mBinding.viewDivider.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

    }
}
