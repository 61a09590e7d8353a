/*
 * Shows a picture-and-text message from the official assistant. It parses the message ext with
 * Gson into a NewUserGuideBean and loads the picture with rounded corners. It sets the title and
 * hides the content line when it is empty. A tap on the card opens its H5 URL in
 * CommonWebViewActivity with a NewUserGuideJS bridge. If the ext does not parse, no view is
 * changed and no click listener is set.
 */
package com.yy.leopard.business.msg.chat.holders;

import android.text.TextUtils;
import android.view.View;

import app.image.ImageLoader;

import com.google.gson.Gson;
import com.yy.leopard.R;
import com.yy.leopard.business.msg.chat.bean.NewUserGuideBean;
import com.yy.leopard.business.space.bean.NewUserGuideJS;
import com.yy.leopard.business.webview.CommonWebViewActivity;
import com.yy.leopard.databinding.ChatItemOffcialPicTextHolderBinding;

/**
 * 官方小助手发的图文消息
 */
public class ChatItemOffcialPicTextHolder extends ChatBaseHolder<ChatItemOffcialPicTextHolderBinding> {

    /**
     * Kept as a field so the click listener reads the bean from the latest refresh when the tap
     * happens.
     */
    private NewUserGuideBean newUserGuideBean;
    public ChatItemOffcialPicTextHolder() {
        super(R.layout.chat_item_offcial_pic_text_holder);
    }

    @Override
    public void refreshView() {
        if(getData() == null){
            return;
        }

        newUserGuideBean = new Gson().fromJson(getData().getExt(), NewUserGuideBean.class);
        if (newUserGuideBean != null) {

            ImageLoader.getInstance().loadRoundedCorners(getActivity(),
                    newUserGuideBean.getPicUrl(), mBinding.ivPic,
                    0, 16, false, false, true, true );

            mBinding.tvTitle.setText(newUserGuideBean.getTitle());
            // Empty content hides the view, so a reused holder shows no text left over from an
            // earlier message.
            if (TextUtils.isEmpty(newUserGuideBean.getContent())) {
                mBinding.tvContent.setVisibility(View.GONE);
            } else {
                mBinding.tvContent.setVisibility(View.VISIBLE);
                mBinding.tvContent.setText(newUserGuideBean.getContent());
            }

            mBinding.layoutContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty string is passed as the first text argument, and the page URL comes
                    // from the bean.
                    CommonWebViewActivity.openActivity(getActivity(), "", newUserGuideBean.getH5Url(), new NewUserGuideJS());
                }
            });
        }
    }
}
