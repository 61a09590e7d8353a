/*
 * Row holder that on each bind puts the item's content into tvContent and loads the item's avatar
 * URL into ivAvatar. The woman default icon is used while loading and on failure, and ivAvatar is
 * the portrait it exposes.
 */
package com.yy.leopard.business.fastqa.boy.holder;

import android.view.View;

import app.image.ImageLoader;

import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.fastqa.boy.bean.BlindDateBean;
import com.yy.leopard.databinding.HolderPrivateQaTextLeftBinding;

/**
 * A text message of the woman's side of the private Q&A, with the sender's portrait.
 */
public class PrivateQaTextLeftHolder extends AnswerBaseHolder<HolderPrivateQaTextLeftBinding, BlindDateBean> {

    public PrivateQaTextLeftHolder() {
        super(R.layout.holder_private_qa_text_left);
    }

    @Override
    public void refreshView() {
        mBinding.tvContent.setText(getData().getContent());
        // Loads with the context from UIUtils, not the row's activity; the same drawable is both
        // the placeholder and the error image.
        ImageLoader.getInstance().loadPlaceholder(UIUtils.getContext(), getData().getAvatar(), mBinding.ivAvatar,
                R.mipmap.icon_woman_default, R.mipmap.icon_woman_default);
    }

    @Override
    public View getPortraitView() {
        return mBinding.ivAvatar;
    }
}
