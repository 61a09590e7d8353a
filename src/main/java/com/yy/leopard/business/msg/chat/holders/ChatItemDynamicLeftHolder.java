/*
 * Renders a received message that shares a square post: the message content as chat text, plus a
 * card built from post details in the JSON ext. The card shows the sender nickname, the post image
 * with a play icon for file type 3, the formatted creation time, and a #topic# tag followed by the
 * post body. The topic span, the text view and the whole container each open the post's detail
 * page by its dynamic id.
 */
package com.yy.leopard.business.msg.chat.holders;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.annotation.NonNull;

import app.image.ImageLoader;

import com.google.gson.Gson;
import com.yy.leopard.R;
import com.yy.leopard.business.msg.chat.bean.DynamicHolderBean;
import com.yy.leopard.business.square.SquareDetailsActivity;
import com.yy.leopard.comutils.SpanUtils;
import com.yy.leopard.databinding.ChatItemDynamicLeftHolderBinding;
import com.yy.leopard.widget.NoLineColorClickableSpan;
import com.yy.util.util.DateTimeUtils;

public class ChatItemDynamicLeftHolder extends ChatBaseHolder<ChatItemDynamicLeftHolderBinding> {

    /**
     * Parsed again on every refresh from the message ext and only read inside refreshView.
     */
    private DynamicHolderBean dynamicHolderBean;


    public ChatItemDynamicLeftHolder() {
        super(R.layout.chat_item_dynamic_left_holder);
    }


    @Override
    public void refreshView() {
        if (getData() == null) {
            return;
        }
        clickEvent();
        setContentText(mBinding.contentView, getData().getContent());
        // Gson yields null for a null ext, so the card is filled only when both the bean and its
        // pushDyExt exist.
        dynamicHolderBean = new Gson().fromJson(getData().getExt(), DynamicHolderBean.class);
        if (dynamicHolderBean != null && dynamicHolderBean.getPushDyExt() != null) {
            DynamicHolderBean.PushDyExt pushDyExt = dynamicHolderBean.getPushDyExt();

            mBinding.nickNameText.setText(getData().getNickName());

            ImageLoader.getInstance().loadImage(getActivity(), pushDyExt.getFilePath(), mBinding.imageView);
            // Type 3 shows the play overlay and type 1 hides it; any other type leaves its
            // visibility unchanged.
            if (pushDyExt.getFileType() == 3) {
                mBinding.playIcon.setVisibility(View.VISIBLE);
            } else if (pushDyExt.getFileType() == 1) {
                mBinding.playIcon.setVisibility(View.GONE);
            }

            mBinding.timeText.setText(DateTimeUtils.getFormatOneTime(pushDyExt.getCreateTime()));

            SpannableStringBuilder stringBuilder;
            // An empty topic or body becomes an empty string. Topic "music" with body "hi" yields
            // "#music#hi", where only "#music#" is clickable.
            stringBuilder = new SpanUtils()
                    .append(TextUtils.isEmpty(pushDyExt.getTopicName()) ? "" : ("#" + pushDyExt.getTopicName() + "#")).setClickSpan(new NoLineColorClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            toOtherSpaceActivity(pushDyExt);
                        }
                    })
                    .append(!TextUtils.isEmpty(pushDyExt.getContent()) ? ("" + pushDyExt.getContent()) : "")
                    .create();


            if (stringBuilder != null) {
                // LinkMovementMethod lets the topic span receive taps; the view listener below
                // opens the same post for taps elsewhere in the text.
                mBinding.dynamicText.setMovementMethod(LinkMovementMethod.getInstance());
                mBinding.dynamicText.setText(stringBuilder);
                mBinding.dynamicText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toOtherSpaceActivity(pushDyExt);
                    }
                });
            }

            mBinding.containerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toOtherSpaceActivity(pushDyExt);
                }
            });
        }

    }

    /**
     * Binds the avatar through the base holder's setPortrait.
     */
    private void clickEvent() {
        setPortrait(mBinding.avatarView);
    }


    /**
     * 跳转广场详情
     */
    private void toOtherSpaceActivity(DynamicHolderBean.PushDyExt pushDyExt) {
        // 9 is passed unchanged to openActivity with the post's dynamic id.
        SquareDetailsActivity.openActivity(getActivity(), pushDyExt.getDynamicId(), 9);
    }
}
