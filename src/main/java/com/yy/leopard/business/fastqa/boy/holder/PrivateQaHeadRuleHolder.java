/*
 * Row holder that ignores its BlindDateBean item: every refresh puts the same string resource into
 * tvRule, and it reports no portrait view.
 */
package com.yy.leopard.business.fastqa.boy.holder;

import android.view.View;

import com.yy.leopard.R;
import com.yy.leopard.business.fastqa.boy.bean.BlindDateBean;
import com.yy.leopard.databinding.HolderPrivateQaHeadRuleBinding;

/**
 * The first row of the private Q&A: the rule of the step, a fixed text from the layout.
 */
public class PrivateQaHeadRuleHolder extends AnswerBaseHolder<HolderPrivateQaHeadRuleBinding, BlindDateBean> {

    public PrivateQaHeadRuleHolder() {
        super(R.layout.holder_private_qa_head_rule);
    }

    @Override
    public void refreshView() {
        // This runs on every bind, so a recycled row always shows the rule text whatever item it
        // is given.
        mBinding.tvRule.setText(R.string.private_qa_head_rule);
    }

    @Override
    public View getPortraitView() {
        return null;
    }
}
