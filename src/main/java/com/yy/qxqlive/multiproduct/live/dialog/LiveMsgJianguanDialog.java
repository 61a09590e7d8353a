/*
 * Shows a bottom-anchored input sheet that collects a short message, one of three radio choices
 * and any of three checkboxes, then hands the result to a listener supplied by the caller.
 * initViews raises the keyboard, and initEvents wires the length warning, the send button and the
 * radio group. The radio listener keeps checkIndex current for the send handler to read. Sending
 * calls one listener method per checked box, each with the same text and index, then hides the
 * keyboard and dismisses. Send does nothing until setOnClickListener has supplied a listener.
 */
package com.yy.qxqlive.multiproduct.live.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.qxqlive.R;
import com.yy.qxqlive.databinding.DialogLiveJianguanMsgBinding;
import com.yy.util.util.SoftKeyBroadManager;

import app.util.ToolsUtil2;

import com.yy.leopard.bizutils.UIUtils;

public class LiveMsgJianguanDialog extends BaseDialog<DialogLiveJianguanMsgBinding> {

    /**
     * Index of the checked radio button, 0 to 2. It stays 0 if the user never touches the group,
     * so the first choice is the default.
     */
    private int                   checkIndex;
    private LiveMsgJianguanDialog.OnClickListener mListener;

    public static LiveMsgJianguanDialog getInstance() {
        return new LiveMsgJianguanDialog();
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_live_jianguan_msg;
    }

    @Override
    public void initViews() {
        // Posting defers the keyboard request to a later pass of the main loop, after the field
        // has been placed in the dialog's window.
        mBinding.etMsg.post(new Runnable() {
            @Override
            public void run() {
                SoftKeyBroadManager.showKeyboard(getContext(), mBinding.etMsg);
            }
        });
    }

    @Override
    public void initEvents() {
        mBinding.etMsg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // It only shows a toast once the text passes 100 characters; the field's text is
                // not shortened here.
                if (mBinding.etMsg.getText().length() > 100){
                    ToolsUtil2.showShortToast("最多100字");
                }
            }
        });
        mBinding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener == null)
                    return;
                // The text is chosen in order: the trimmed input, else the trimmed hint, else a
                // fixed default line, so msg is never empty. For example, input of only spaces
                // trims to empty and falls through to the hint.
                String msg;
                if (TextUtils.isEmpty(mBinding.etMsg.getText().toString().trim())){
                    msg = mBinding.etMsg.getHint().toString().trim();
                }else{
                    msg = mBinding.etMsg.getText().toString().trim();
                }
                if (TextUtils.isEmpty(msg)){
                    msg = "言论及行为违反规定，情节严重将被停播";
                }
                // With no box checked, a toast appears, no callback fires and the sheet stays
                // open.
                if (!mBinding.cbHongniang.isChecked()
                        && !mBinding.cbNv.isChecked()
                        && !mBinding.cbNan.isChecked()){
                    ToolsUtil2.showShortToast("请选择警告用户");
                    return;
                }
                // The three checks are independent, so two checked boxes give two callbacks. They
                // run in the fixed order hongniang, nv, nan, each with the same msg and
                // checkIndex.
                if (mBinding.cbHongniang.isChecked()){
                    mListener.hongniang(msg,checkIndex);
                }
                if (mBinding.cbNv.isChecked()){
                    mListener.nv(msg,checkIndex);
                }
                if (mBinding.cbNan.isChecked()){
                    mListener.nan(msg,checkIndex);
                }
                SoftKeyBroadManager.hideKeyboard(getActivity(), mBinding.etMsg);
                dismiss();
            }
        });
        mBinding.rgCheck.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == mBinding.rbFirst.getId()){
                    checkIndex = 0;
                }
                if (checkedId == mBinding.rbSecond.getId()){
                    checkIndex = 1;
                }
                if (checkedId == mBinding.rbThird.getId()){
                    checkIndex = 2;
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Hides the keyboard here as well, so it is also covered when the sheet closes without
        // going through the send button.
        SoftKeyBroadManager.hideKeyboard(getActivity(), mBinding.etMsg);
        super.onDestroy();
    }

    @Override
    public void setDialogStyle() {
        // Full screen width, 280dp tall and pinned to the bottom. Taps outside the sheet do not
        // close it.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = UIUtils.getScreenWidth();
        params.height = UIUtils.dp2px(280);
        window.setAttributes(params);
        getDialog().setCanceledOnTouchOutside(false);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimBottom);
    }

    public void setOnClickListener(LiveMsgJianguanDialog.OnClickListener listener) {
        this.mListener = listener;
    }

    public interface OnClickListener {
        void hongniang(String msg, int index);
        void nv(String msg, int index);
        void nan(String msg, int index);
    }
}
