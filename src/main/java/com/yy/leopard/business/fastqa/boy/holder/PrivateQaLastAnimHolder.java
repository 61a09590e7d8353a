/*
 * Row holder whose refresh only starts the lottieGift animation; it reads nothing from its item
 * and reports no portrait view.
 */
package com.yy.leopard.business.fastqa.boy.holder;

import android.view.View;

import com.yy.leopard.R;
import com.yy.leopard.business.fastqa.boy.bean.BlindDateBean;
import com.yy.leopard.databinding.HolderPrivateQaLastAnimBinding;

/**
 * The last row of the private Q&A, added when the step ends: an animation leading to the gift step.
 */
public class PrivateQaLastAnimHolder extends AnswerBaseHolder<HolderPrivateQaLastAnimBinding, BlindDateBean> {

    public PrivateQaLastAnimHolder() {
        super(R.layout.holder_private_qa_last_anim);
    }

    @Override
    public void refreshView() {
        // Runs on each setData, so binding the row again calls playAnimation again.
        mBinding.lottieGift.playAnimation();
    }

    @Override
    public View getPortraitView() {
        return null;
    }
}
