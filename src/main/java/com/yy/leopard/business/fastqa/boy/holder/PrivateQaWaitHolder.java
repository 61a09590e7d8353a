/*
 * Row holder that uses only the item's avatar, loaded with the woman default icon as fallback, and
 * starts the frame animation of ivWaiting. It reads no text from the item.
 */
package com.yy.leopard.business.fastqa.boy.holder;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import app.image.ImageLoader;

import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.fastqa.boy.bean.BlindDateBean;
import com.yy.leopard.databinding.HolderPrivateQaWaitLeftBinding;

/**
 * The woman's "typing" row shown while her next message is on its way: her portrait and three
 * animated dots.
 */
public class PrivateQaWaitHolder extends AnswerBaseHolder<HolderPrivateQaWaitLeftBinding, BlindDateBean> {

    public PrivateQaWaitHolder() {
        super(R.layout.holder_private_qa_wait_left);
    }

    @Override
    public void refreshView() {
        ImageLoader.getInstance().loadPlaceholder(UIUtils.getContext(), getData().getAvatar(), mBinding.ivAvatar,
                R.mipmap.icon_woman_default, R.mipmap.icon_woman_default);
        // The drawable's type is checked before the cast. When ivWaiting does not hold an
        // AnimationDrawable, the dots are shown still and nothing is thrown.
        if (mBinding.ivWaiting.getDrawable() instanceof AnimationDrawable) {
            ((AnimationDrawable) mBinding.ivWaiting.getDrawable()).start();
        }
    }

    @Override
    public View getPortraitView() {
        return mBinding.ivAvatar;
    }
}
