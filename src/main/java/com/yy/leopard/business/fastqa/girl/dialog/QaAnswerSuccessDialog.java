/*
 * newInstance stores the points, the money and the source flag in the arguments and initViews
 * reads them back, so the dialog must be created through newInstance for getArguments to hold
 * them. The close icon and the confirm button share one click handler that always dismisses first.
 */
package com.yy.leopard.business.fastqa.girl.dialog;

import android.os.Bundle;
import android.view.View;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.databinding.DialogQaAnswerSuccessBinding;

/**
 * The reward of an answer: points and money. Opened from a list (isFromList), confirming only
 * closes it; opened on the answering screen of an invitation, confirming also closes that screen.
 */
public class QaAnswerSuccessDialog extends BaseDialog<DialogQaAnswerSuccessBinding> implements View.OnClickListener {

    private static final String KEY_INTEGRAL = "integralNum";
    private static final String KEY_MONEY = "moneyNum";
    private static final String KEY_FROM_LIST = "isFromList";

    public static QaAnswerSuccessDialog newInstance(int integralNum, String moneyNum, boolean isFromList) {
        QaAnswerSuccessDialog dialog = new QaAnswerSuccessDialog();
        Bundle args = new Bundle();
        args.putInt(KEY_INTEGRAL, integralNum);
        args.putString(KEY_MONEY, moneyNum);
        args.putBoolean(KEY_FROM_LIST, isFromList);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_qa_answer_success;
    }

    @Override
    public void initViews() {
        Bundle args = getArguments();
        mBinding.tvPoint.setText(getString(R.string.qa_answer_success_points, args.getInt(KEY_INTEGRAL)));
        // The money arrives as text and is put into the format as is; a missing value falls back
        // to the given default.
        mBinding.tvMoney.setText(getString(R.string.qa_answer_success_money, args.getString(KEY_MONEY, "")));
    }

    @Override
    public void initEvents() {
        mBinding.tvConfirm.setOnClickListener(this);
        mBinding.ivClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        // Only the confirm button can finish the activity, only when the dialog was not opened
        // from a list, and only when mActivity is set; the close icon always just dismisses.
        if (v.getId() == R.id.tv_confirm && !getArguments().getBoolean(KEY_FROM_LIST) && mActivity != null) {
            mActivity.finish();
        }
    }
}
