/*
 * Shows a two-button dialog whose labels come from its arguments; on a tap it sends the
 * authorization through the model and then closes.
 */
package com.yy.leopard.business.user.dialog;

import android.os.Bundle;
import android.view.View;

import com.renmevo.engine.core.base.BaseDialog;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.business.user.model.AuthModel;
import com.yy.leopard.databinding.DialogFateAssistantAuthBinding;

/**
 * Asks a woman user to let the fate assistant answer for her. The left button refuses, the right
 * one authorizes (type 1 of the assistant authorization).
 */
public class FateAssistantAuthDialog extends BaseDialog<DialogFateAssistantAuthBinding> implements View.OnClickListener {
    private static final String KEY_LEFT = "KEY_LEFT";
    private static final String KEY_RIGHT = "KEY_RIGHT";
    private static final String KEY_SOURCE = "KEY_SOURCE";

    private AuthModel authModel;

    /**
     * Labels and source travel in the arguments bundle, which the fragment framework restores if
     * the dialog is recreated.
     */
    public static FateAssistantAuthDialog newInstance(String leftBtnTxt, String rightBtnTxt, int source) {
        FateAssistantAuthDialog dialog = new FateAssistantAuthDialog();
        Bundle args = new Bundle();
        args.putString(KEY_LEFT, leftBtnTxt);
        args.putString(KEY_RIGHT, rightBtnTxt);
        args.putInt(KEY_SOURCE, source);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_fate_assistant_auth;
    }

    @Override
    public void initViews() {
        Bundle args = getArguments();
        // Without arguments the buttons keep whatever text the layout gives them.
        if (args != null) {
            mBinding.tvLeft.setText(args.getString(KEY_LEFT));
            mBinding.tvRight.setText(args.getString(KEY_RIGHT));
        }
        // Looked up with the hosting activity, so this needs the dialog to be attached; before
        // that getActivity() returns null.
        authModel = ViewModelFactory.get(getActivity(), AuthModel.class);
    }

    @Override
    public void initEvents() {
        mBinding.tvLeft.setOnClickListener(this);
        mBinding.tvRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the right button authorizes; the left one and any other click just close the
        // dialog. Dismissal follows the request at once, without waiting for its reply.
        if (v.getId() == R.id.tv_right) {
            authModel.auth(1);
        }
        dismiss();
    }
}
