/*
 * Lets the user submit a real name and an ID number of at least 18 characters for verification.
 * Text watchers on both fields keep the submit button and the clear icons in step with the input.
 * The ID field uses a CustomKeyboard in place of the system keyboard. Submitting posts the name,
 * the ID and a source code to /integral/authentication and then shows a result dialog; only the
 * success dialog sets RESULT_OK and closes the screen. The source comes from the intent extra and
 * falls back to "0".
 */
package com.yy.leopard.business.space.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.space.dialog.PointResultDialog;
import com.yy.leopard.business.space.repository.AuthenticationResponse;
import com.yy.leopard.business.user.holder.CustomKeyboard;
import com.yy.leopard.databinding.ActivityIdNumberMarkBinding;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;
import com.yy.util.util.StringUtils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class IDNumberMarkActivity extends BaseActivity<ActivityIdNumberMarkBinding>
        implements View.OnClickListener {

    /**
     * Custom keyboard bound to the ID field; it is created in initViews and used by the focus,
     * click and back handlers.
     */
    private CustomKeyboard mCustomKeyboard;
    /**
     * Source value for which the source tip layout is hidden.
     */
    public static final String MY_CERTIFICATION = "1";
    private static final String SOURCE = "source";
    /**
     * Sent as the source request field; initViews replaces it with the intent extra or resets it
     * to "0" when the extra is missing.
     */
    private String source = "0";


    /**
     * Enables submit only when the ID text has at least 18 characters and the name is non-empty;
     * for example, 17 ID characters keep it disabled whatever the name holds.
     */
    private void checkMarkBtn() {
        if (mBinding.etId.getText().toString().length() >= 18 && !TextUtils.isEmpty(mBinding.etName.getText().toString())) {
            mBinding.btnMark.setEnabled(true);
        } else {
            mBinding.btnMark.setEnabled(false);
        }
    }

    private void idMark() {
        String name = mBinding.etName.getText().toString();
        // Repeats the button's checks, so a call with invalid input shows a toast and sends
        // nothing.
        if (TextUtils.isEmpty(name)) {
            ToolsUtil.showToast("请输入真实姓名");
            return;
        }
        String idCardNo = mBinding.etId.getText().toString();
        if (TextUtils.isEmpty(idCardNo) || idCardNo.length() < 18) {
            ToolsUtil.showToast("身份证号码错误");
            return;
        }
        // Records the submit action as 1; the back and navigation paths record 0.
        UmsAgentApiManager.trackXqBankValiIdcardHandle(1);
        LoadingDialogUitl.showProgressFragment(null, getSupportFragmentManager(), true);
        HashMap<String, Object> args = new HashMap<>();
        args.put("realName", name);
        args.put("idCardNo", idCardNo);
        args.put(SOURCE, source);
        // Both callbacks close the loading dialog opened above.
        HttpApiManger.getInstance().request("/integral/authentication", args, new GeneralRequestCallBack<AuthenticationResponse>() {
            @Override
            public void onFailure(int errorCode, String errorMsg) {
                ToolsUtil.showToast(errorMsg);
                LoadingDialogUitl.closeProgressFragment();

            }

            @Override
            public void onSuccess(AuthenticationResponse authenticationResponse) {
                // Status 0 means success; any other status shows the server's toast message, and a
                // null response shows the default failure text.
                if (authenticationResponse != null) {
                    if (authenticationResponse.getStatus() == 0) {
                        showSuccessDialog();
                    } else {
                        showFailureDialog(authenticationResponse.getToastMsg());
                    }
                } else {
                    showFailureDialog("");
                }
                LoadingDialogUitl.closeProgressFragment();
            }
        });
    }

    /**
     * Opened this way, no source extra is set, so initViews falls back to "0", and the RESULT_OK
     * set on success reaches the caller's onActivityResult under requestCode.
     */
    public static void openActivity(FragmentActivity activity, int requestCode) {
        Intent intent = new Intent(activity, IDNumberMarkActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 展示失败弹窗
     */
    private void showFailureDialog(String msg) {
        PointResultDialog pointResultDialog = new PointResultDialog();
        pointResultDialog.setBtnStr("重新验证");
        // An empty message, including the empty one passed for a null response, is replaced by the
        // default failure text.
        if (TextUtils.isEmpty(msg)) {
            msg = "你提交的信息有误，审核失败\n请认真核对后重新提交";
        }
        pointResultDialog.setContentStr(msg);
        pointResultDialog.setImgRes(R.mipmap.icon_id_apply_failure);
        pointResultDialog.show(getSupportFragmentManager());
    }

    /**
     * 展示成功弹窗
     */
    private void showSuccessDialog() {

        PointResultDialog pointResultDialog = new PointResultDialog();
        pointResultDialog.setBtnStr("完成");
        pointResultDialog.setContentStr("审核成功");
        pointResultDialog.setImgRes(R.mipmap.icon_id_apply_success);
        // Only the success button ends the screen, reporting RESULT_OK to a caller that started it
        // for a result.
        pointResultDialog.setClickListener(v -> {
            setResult(Activity.RESULT_OK);
            finish();

        });
        pointResultDialog.show(getSupportFragmentManager());

    }


    @Override
    public void initEvents() {
        addClick(this, R.id.parent, R.id.btn_mark, R.id.navi_left_btn, R.id.et_id, R.id.iv_delete_name, R.id.iv_delete_id);

        // The custom keyboard follows focus on the ID field, because the system keyboard is
        // suppressed for that field.
        mBinding.etId.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mCustomKeyboard.showKeyboard();
                } else {
                    mCustomKeyboard.hideKeyboard();
                }

            }
        });
        mBinding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon appears only while the field has text, and the button state is
                // rechecked on every edit.
                mBinding.ivDeleteName.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
                checkMarkBtn();
            }
        });

        mBinding.etId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mBinding.ivDeleteId.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
                checkMarkBtn();
            }
        });
    }

    @Override
    public void initViews() {
        // A missing extra, as with the requestCode variant of openActivity, gives null, which
        // becomes "0".
        source = getIntent().getStringExtra(SOURCE);
        if (!StringUtils.isEmpty(source)) {
            if (source.equals(MY_CERTIFICATION)) {
                mBinding.layoutSourceTip.setVisibility(View.GONE);
            }
        } else {
            source = "0";
        }
        // The phone line is hidden when the user has no mobile number.
        if (StringUtils.isEmpty(UserUtil.getUser().getMobileNo())) {
            mBinding.tvPhone.setVisibility(View.GONE);
        } else {
            mBinding.tvPhone.setText("手机号：" + UserUtil.getUser().getMobileNo());
        }
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        );

        // 获取焦点时不弹出系统键盘，改用自定义键盘
        try {
            // setShowSoftInputOnFocus is looked up by reflection; any failure is only printed, and
            // the system keyboard behaviour then stays unchanged.
            Class<EditText> cls = EditText.class;
            Method method = cls.getMethod("setShowSoftInputOnFocus",
                    boolean.class);
            method.setAccessible(true);
            method.invoke(mBinding.etId, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The keyboard starts hidden, and checkMarkBtn sets the initial disabled state while both
        // fields are empty.
        mCustomKeyboard = new CustomKeyboard(this, mBinding.keyboardView, mBinding.etId);
        mCustomKeyboard.hideKeyboard();
        checkMarkBtn();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_id_number_mark;
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open custom keyboard; a second back finishes the screen.
        if (mCustomKeyboard.isShowKeyboard()) {
            mCustomKeyboard.hideKeyboard();
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_delete_name:
                mBinding.etName.setText("");
                break;
            case R.id.iv_delete_id:
                // Clearing the text fires the watchers, which hide the clear icon and disable
                // submit.
                mBinding.etId.setText("");
                break;

            case R.id.btn_mark:
                idMark();
                break;
            // Tapping the ID field reopens the keyboard even when the field already has focus and
            // no focus change fires.
            case R.id.et_id:
                mCustomKeyboard.showKeyboard();
                break;
            // Tapping the background hides the keyboard without moving focus.
            case R.id.parent:
                mCustomKeyboard.hideKeyboard();
                break;
            case R.id.navi_left_btn:
                UmsAgentApiManager.trackXqBankValiIdcardHandle(0);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key records the exit action as 0 before normal key handling continues.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            UmsAgentApiManager.trackXqBankValiIdcardHandle(0);
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * @param activity 发起跳转的页面
     * @param source   来源
     */
    public static void openActivity(FragmentActivity activity, String source) {
        // Started without a result request, so the RESULT_OK from the success dialog is not
        // delivered to a caller.
        Intent intent = new Intent(activity, IDNumberMarkActivity.class);
        intent.putExtra(SOURCE, source);
        activity.startActivity(intent);
    }
}
