/*
 * Asks the user to agree or disagree with an upgrade evaluation for the user id passed to
 * createInstance. initDataObserver creates the GiftModel and initViews reads the id. The buttons
 * log an analytics event, send the choice through the model when one is made, and close the
 * dialog.
 */
package com.yy.leopard.business.msg.chat.dialog;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.business.gift.model.GiftModel;
import com.yy.leopard.databinding.DialogUpgradeEvaluationBinding;

import com.renmevo.engine.core.viewmodel.ViewModelFactory;

/**
 * 评价
 */
public class UpgradeEvaluationDialog extends BaseDialog<DialogUpgradeEvaluationBinding> implements View.OnClickListener {
    /**
     * Created in initDataObserver and used only in onClick, so that method must run before a
     * button is tapped.
     */
    public GiftModel mModel;
    public String mUserId;

    public UpgradeEvaluationDialog() {
    }

    public static UpgradeEvaluationDialog createInstance(String femaleUserId) {
        UpgradeEvaluationDialog upgradeEvaluationDialog = new UpgradeEvaluationDialog();
        Bundle bundle = new Bundle();
        bundle.putString("userId", femaleUserId);
        upgradeEvaluationDialog.setArguments(bundle);
        return upgradeEvaluationDialog;
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_upgrade_evaluation;
    }

    @Override
    public void initDataObserver() {
        super.initDataObserver();
        mModel = ViewModelFactory.get(this, GiftModel.class);

    }

    @Override
    public void initViews() {
        getDialog().setCanceledOnTouchOutside(false);
        // The id is stored here and passed to every analytics event and model call in onClick.
        mUserId = getArguments().getString("userId");
        // ColorStateList uses the first state set that matches, and the empty set matches every
        // state. Pressed must therefore come first: pressed text is white, and all other states
        // are #B961FD.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_pressed}, // pressed
                new int[]{}, // default
        };
        int[] colors = new int[]{
                Color.parseColor("#ffffff"),
                Color.parseColor("#B961FD")
        };
        // The same list is shared by both buttons, so they change color together in style.
        ColorStateList myList = new ColorStateList(states, colors);
        mBinding.buttonTwo.setTextColor(myList);
        mBinding.buttonOne.setTextColor(myList);
    }

    @Override
    public void initEvents() {
        mBinding.imageView.setOnClickListener(this);
        mBinding.buttonTwo.setOnClickListener(this);
        mBinding.buttonOne.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The cases match layout ids, so each view bound in initEvents acts only if its id is one
        // of these.
        switch (v.getId()) {
            case R.id.iv_close:
                // Close and disagree both log 1, and agree logs 0. Close sends no choice to the
                // model.
                UmsAgentApiManager.onUpgradeEvaluationEvent(mUserId, 1);
                dismiss();
                break;
            case R.id.btn_confirm:
                UmsAgentApiManager.onUpgradeEvaluationEvent(mUserId, 0);
                // Per the inline comments, 1 means agree and 0 means disagree. The dialog closes
                // at once without waiting for the request.
                mModel.upgradeEvaluation(mUserId, 1);//同意
                dismiss();
                break;
            case R.id.btn_cancel:
                UmsAgentApiManager.onUpgradeEvaluationEvent(mUserId, 1);
                mModel.upgradeEvaluation(mUserId, 0);//不同意
                dismiss();
                break;
        }

    }

}
