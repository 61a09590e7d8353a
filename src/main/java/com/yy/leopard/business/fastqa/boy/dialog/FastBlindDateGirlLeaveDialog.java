/*
 * Shows a notice, which cannot be cancelled, that the chat partner has left, with text chosen from
 * a reason code. Its single button notifies an optional listener's onCancel and then dismisses.
 * Callers must call setReason before the dialog is shown, because the reason is read only once,
 * when the view is inflated.
 */
package com.yy.leopard.business.fastqa.boy.dialog;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yy.leopard.R;
import com.yy.leopard.base.BaseDialogFragment;
import com.yy.leopard.inter.CommonDialogListener;

public class FastBlindDateGirlLeaveDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Reason codes for setReason: 1 selects the time-up text, while 2 and 3 share the partner-left
     * text.
     */
    public static final int REASON_OVER_TIME = 1;
    public static final int REASON_QA_ERROR = 2;
    public static final int REASON_URGE = 3;
    private CommonDialogListener mCommonDialogListener;
    /**
     * Defaults to 0, which matches no case, so the layout's own text in tv_reason stays unchanged.
     */
    private int reason;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fast_blind_date_girl_leave, container, false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Swallowing the back key leaves the button as the only way to close the dialog.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        view.findViewById(R.id.btn_cancel).setOnClickListener(this);
        // Example: after setReason(REASON_URGE), the value 3 falls through into the
        // REASON_QA_ERROR branch and shows the same partner-left line.
        switch (reason) {
            case REASON_OVER_TIME:
                ((TextView) view.findViewById(R.id.tv_reason)).setText("时间到，动作太慢啦~\n系统已终止你们对话");
                break;
            case REASON_URGE:
            case REASON_QA_ERROR:
                ((TextView) view.findViewById(R.id.tv_reason)).setText("遗憾，女生离开啦");
                break;
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_cancel) {
            if (mCommonDialogListener != null) {
                mCommonDialogListener.onCancel();
            }
            dismiss();
        }
    }

    public void setCommonDialogListener(CommonDialogListener commonDialogListener) {
        mCommonDialogListener = commonDialogListener;
    }

    /**
     * Takes effect only if called before onCreateView; later calls do not update a view that is
     * already showing.
     */
    public void setReason(int reason) {
        this.reason = reason;
    }
}
