/*
 * A two-button dialog: cancel closes it, confirm parses the input with parseCount and either
 * toasts and stays open or reports the count and closes. The listener is optional; without one, a
 * valid count still closes the dialog.
 */
package com.example.gift.fragment;

import android.text.TextUtils;
import android.view.View;

import com.example.gift.R;
import com.example.gift.databinding.DialogOtherCountBinding;
import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.bizutils.ToolsUtil;

/**
 * Asks for a send count of one's own (the "other count" choice of the panel's count list). The
 * input takes digits only, up to four; an empty input or zero is refused with a toast, any other
 * count goes to the listener and closes the dialog.
 */
public class OtherCountDialog extends BaseDialog<DialogOtherCountBinding> implements View.OnClickListener {

    private OnCountSelectedListener listener;

    public void setListener(OnCountSelectedListener listener) {
        this.listener = listener;
    }

    /** The count typed in, or 0 when the input is empty or not a number. */
    public static int parseCount(String input) {
        // Checked before trimming, so blank input such as three spaces is not empty here; it trims
        // to an empty string, parseInt throws, and the result is 0 as well.
        if (TextUtils.isEmpty(input)) {
            return 0;
        }
        try {
            // parseInt accepts a sign, so "-3" returns -3; that and overflowing input, which
            // throws and gives 0, are both refused by the count <= 0 check in onClick.
            return Integer.parseInt(input.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_other_count;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initEvents() {
        mBinding.tvCancel.setOnClickListener(this);
        mBinding.tvConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
        } else if (v.getId() == R.id.tv_confirm) {
            int count = parseCount(mBinding.etCount.getText().toString());
            if (count <= 0) {
                ToolsUtil.showToast("请输入赠送数量");
                return;
            }
            if (listener != null) {
                listener.onCountSelected(count);
            }
            dismiss();
        }
    }

    public interface OnCountSelectedListener {
        void onCountSelected(int count);
    }
}
