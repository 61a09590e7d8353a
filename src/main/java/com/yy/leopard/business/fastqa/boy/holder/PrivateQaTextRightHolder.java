/*
 * Row holder that on each bind puts the item's content into tvContent and loads the item's avatar
 * into ivAvatar. It exposes ivAvatar as its portrait.
 */
package com.yy.leopard.business.fastqa.boy.holder;

import android.view.View;

import app.image.ImageLoader;

import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.fastqa.boy.bean.BlindDateBean;
import com.yy.leopard.databinding.HolderPrivateQaTextRightBinding;

/**
 * A text message of the man's own side of the private Q&A, with the sender's portrait.
 */
public class PrivateQaTextRightHolder extends AnswerBaseHolder<HolderPrivateQaTextRightBinding, BlindDateBean> {

    public PrivateQaTextRightHolder() {
        super(R.layout.holder_private_qa_text_right);
    }

    @Override
    public void refreshView() {
        mBinding.tvContent.setText(getData().getContent());
        // Same call as the left-hand text row, except that the man default icon is used as both
        // the placeholder and the error image.
        ImageLoader.getInstance().loadPlaceholder(UIUtils.getContext(), getData().getAvatar(), mBinding.ivAvatar,
                R.mipmap.icon_man_default, R.mipmap.icon_man_default);
    }

    @Override
    public View getPortraitView() {
        return mBinding.ivAvatar;
    }
}
