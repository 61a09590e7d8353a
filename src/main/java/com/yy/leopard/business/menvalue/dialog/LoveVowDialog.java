/*
 * Collects the user's phone, the other person's phone and that person's user ID, validates them,
 * and posts them to /memberBelong/realExpressCheck. initViews decides whether the user's own phone
 * is prefilled and locked and records that as checkStatus. onClick runs the checks in order, and
 * submitMobile sends the request and, on status 0, notifies the listener and closes the dialog.
 */
package com.yy.leopard.business.menvalue.dialog;

import android.text.TextUtils;
import android.view.View;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.user.activity.PhoneMarkActivity;
import com.yy.leopard.comutils.RegexUtil;
import com.yy.leopard.databinding.DialogLoveVowBinding;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;

import java.util.HashMap;

public class LoveVowDialog extends BaseDialog<DialogLoveVowBinding> implements View.OnClickListener {
    private LoveVowDialogListener listener;
    /**
     * 1 when the phone was prefilled from the stored user and locked, 0 when it is typed by hand;
     * sent as-is with the request.
     */
    private int checkStatus;
    @Override
    public void initViews() {
        if (!TextUtils.isEmpty(UserUtil.getUser().getMobileNo())){
            mBinding.etPhone.setText(UserUtil.getUser().getMobileNo());
            mBinding.etPhone.setEnabled(false);
            checkStatus=1;
        }else {
            mBinding.etPhone.setEnabled(true);
            checkStatus=0;
        }
    }

    @Override
    public void initEvents() {
        mBinding.loveVowSubmit.setOnClickListener(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_love_vow;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.love_vow_submit) {
            String phone = mBinding.etPhone.getText().toString();
            String taPhone = mBinding.etTaPhone.getText().toString();
            String taId = mBinding.etTaId.getText().toString();
            // Checks stop at the first failure: own phone, then the other phone, then the
            // phone-mark requirement, then a non-empty ID; the ID is checked only for emptiness,
            // not format.
            if (!RegexUtil.isMobileNo(phone)) {
                ToolsUtil.showToast("请输入正确的手机号");
                return;
            }
            if (!RegexUtil.isMobileNo(taPhone)) {
                ToolsUtil.showToast("请输入TA人正确的手机号");
                return;
            }
            // When a phone mark is needed the mark screen opens and nothing is sent; the user has
            // to tap submit again afterwards.
            if (ToolsUtil.isNeedPhoneMark()) {
                PhoneMarkActivity.openActivity(mActivity, 9);
                return;
            }
            if (TextUtils.isEmpty(taId)) {
                ToolsUtil.showToast("请输入TA的用户ID");
                return;
            }
            submitMobile();
        }
    }

    private void submitMobile() {
        // Fields are read again rather than passed from onClick, so they hold whatever the views
        // show at send time.
        String phone = mBinding.etPhone.getText().toString();
        String taPhone = mBinding.etTaPhone.getText().toString();
        String taId = mBinding.etTaId.getText().toString();
        HashMap<String, Object> map = new HashMap<>();
        map.put("phoneNum", phone);
        map.put("toPhoneNum", taPhone);
        map.put("toUserId", taId);
        map.put("checkStatus",checkStatus);
        HttpApiManger.getInstance().request("/memberBelong/realExpressCheck", map, new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // A non-zero status keeps the dialog open and shows the server's toast text.
                if (response.getStatus() == 0) {
                    if (listener != null) {
                        listener.onSubmitSuccess();
                    }
                    LoveVowDialog.this.dismiss();
                } else {
                    ToolsUtil.showToast(response.getToastMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
            }
        });
    }

    public interface LoveVowDialogListener {
        void onSubmitSuccess();
    }

    public LoveVowDialogListener getListener() {
        return listener;
    }

    public void setListener(LoveVowDialogListener listener) {
        this.listener = listener;
    }
}
