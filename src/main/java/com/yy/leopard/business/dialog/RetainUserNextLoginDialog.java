/*
 * Shows an exit-retention dialog that takes no data and offers two buttons. Leave reports to
 * analytics and calls leave only when a StayListener is set, then closes the dialog. Stay reports
 * to analytics, opens the main screen on the message tab and then closes.
 */
package com.yy.leopard.business.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.business.main.MainActivity;
import com.yy.leopard.databinding.DialogRetainUserNextLoginBinding;

public class RetainUserNextLoginDialog extends BaseDialog<DialogRetainUserNextLoginBinding> {

    private StayListener mStayListener;

    public static RetainUserNextLoginDialog newInstance() {

        Bundle args = new Bundle();
        RetainUserNextLoginDialog fragment = new RetainUserNextLoginDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initEvents() {
        mBinding.tvLeave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The leave click is tracked only inside this check, so without a listener the
                // click is not reported.
                if (mStayListener != null) {
                    UmsAgentApiManager.trackXqDoNotGoDialog("4", "1");
                    mStayListener.leave();
                }
                dismiss();
            }
        });
        mBinding.tvStay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Source 4 marks this dialog in analytics, and 2 marks the stay button.
                UmsAgentApiManager.trackXqDoNotGoDialog("4", "2");
                // MainActivity reads the TAB extra to select the tab that opens.
                Bundle bundle = new Bundle();
                bundle.putInt(MainActivity.TAB, MainActivity.POSITION_MSG);
                MainActivity.openActivity(getActivity(), bundle);
                dismiss();
            }
        });
    }

    /**
     * There are no arguments to read, so nothing is bound here; the content comes entirely from
     * the inflated layout.
     */
    @Override
    public void initViews() {

    }

    @Override
    public void setDialogStyle() {
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // Half-strength dim behind the dialog, the same as the other retention dialogs.
        params.dimAmount = 0.5f;
        getDialog().getWindow().setAttributes(params);
    }

    public void setStayListener(StayListener stayListener) {
        this.mStayListener = stayListener;
    }

    public interface StayListener {

        void none();

        void leave();
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_retain_user_next_login;
    }

}
