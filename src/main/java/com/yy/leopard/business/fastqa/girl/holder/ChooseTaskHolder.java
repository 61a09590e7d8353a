/*
 * Reuses all of ChooseHolder's option, selection and send logic and changes only the inflated
 * layout, whose option container and send button it passes to bindViews.
 */
package com.yy.leopard.business.fastqa.girl.holder;

import android.view.View;

import com.yy.leopard.R;
import com.yy.leopard.databinding.HolderFastQaTaskChooseBinding;

/**
 * The choice-question card of the welfare question task: the same card as ChooseHolder in the
 * task's layout.
 */
public class ChooseTaskHolder extends ChooseHolder {

    @Override
    public View initView() {
        HolderFastQaTaskChooseBinding binding = inflate(R.layout.holder_fast_qa_task_choose);
        // This call is required: refreshView and the send handler use the container and button
        // that bindViews stores.
        bindViews(binding.layoutOptions, binding.tvSend);
        return binding.getRoot();
    }
}
