/*
 * Lets the user change their payout details: name, account id typed twice, an 18-character ID card
 * number and an SMS code, with a dialog warning that no later change is allowed. Every field's
 * text watcher calls checkMarkBtn, so the submit button is enabled only while all fields pass
 * simple length checks. toNext compares the two account entries and opens the confirm dialog,
 * whose confirm button sends model.updateWithdrawInfo. The observers registered in
 * initDataObserver handle the replies: a successful change returns the name and id to the caller
 * with RESULT_OK, and a successful SMS request locks the code button for a 60-second countdown.
 * The ID card field uses CustomKeyboard instead of the system soft keyboard, and copy/paste menus
 * are suppressed on the text fields.
 */
package com.yy.leopard.business.space.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.bizutils.singleclick.XClickUtil;
import com.yy.leopard.business.space.model.AliMarkModel;
import com.yy.leopard.business.user.holder.CustomKeyboard;
import com.yy.leopard.business.user.model.PhoneModel;
import com.yy.leopard.databinding.ActivityUpdateAliInfoBinding;
import com.yy.leopard.http.SystemStatus;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.widget.dialog.ContentTwoButtonDialog;
import com.yy.leopard.widget.dialog.impl.CommonDialogListener;

import java.lang.reflect.Method;

public class UpdateAliInfokActivity extends BaseActivity<ActivityUpdateAliInfoBinding> implements View.OnClickListener {

    /**
     * Created in initViews and bound to keyboardView and etCardId; the focus, click and back
     * handlers use it. Whenever it is shown the submit button is hidden, and whenever it is hidden
     * the button is shown again.
     */
    private CustomKeyboard mCustomKeyboard;

    private AliMarkModel model;

    private PhoneModel phoneModel;
    //count down 60s get authcode
    private CountDownTimer timer;
    /**
     * Seconds left in the running countdown, updated on each tick and reset to 0 in onFinish;
     * sendAuthCode puts it in the toast when a resend is blocked.
     */
    private long countDownSecond;
    /**
     * Countdown length in seconds; countDownMarkNum multiplies it by 1000 to get the timer's total
     * milliseconds.
     */
    private long COUNTDOWNSECOND = 60;
    /**
     * Gate checked by sendAuthCode: set to false after a successful SMS request and back to true
     * only when the countdown finishes.
     */
    private boolean enableSendSms = true;
    /**
     * These four values are read from the fields in toNext. The same values are used both for the
     * update request and for the extras returned on success, so later edits to the fields don't
     * change what is sent.
     */
    private String aliName;
    private String aliId;
    private String idCardNo;
    private String smsAuthCode;
    /**
     * A single interceptor instance is shared by all four protected text fields.
     */
    private ActionModeCallbackInterceptor mActionModeCallbackInterceptor = new ActionModeCallbackInterceptor();

    @Override
    public int getContentViewId() {
        return R.layout.activity_update_ali_info;
    }

    /**
     * The int argument is passed to startActivityForResult as the request code; on success this
     * screen returns RESULT_OK with AliMarkActivity.ALI_NAME and ALI_ID extras.
     */
    public static void openActivity(FragmentActivity activity, int resultCode) {
        Intent intent = new Intent(activity, UpdateAliInfokActivity.class);
        activity.startActivityForResult(intent, resultCode);
    }

    /**
     * The field values are stored before the comparison, even when it fails. The comparison is
     * exact string equality with no trimming, so "abc" and "abc " count as different and produce
     * the mismatch toast. Nothing is sent here; the request only goes out from the confirm dialog.
     */
    private void toNext() {
        aliName = mBinding.etName.getText().toString();
        aliId = mBinding.etAliId.getText().toString();
        idCardNo = mBinding.etCardId.getText().toString();
        smsAuthCode = mBinding.etAuthCode.getText().toString();
        String aliIdConfirm = mBinding.etAliIdConfirm.getText().toString();
        if (!aliId.equals(aliIdConfirm)) {
            ToolsUtil.showToast("两次输入的账号不一致，请仔细检查");
            return;
        }
        showConfirmDialog(false);
    }

    /**
     * The code is requested for the logged-in user's stored mobile number, not for anything typed
     * on this screen. While the countdown runs, the request is refused with a toast showing the
     * seconds left.
     */
    private void sendAuthCode() {
        if (enableSendSms) {
            phoneModel.commitPhone(UserUtil.getUser().getMobileNo(), 6);
        } else {
            ToolsUtil.showToast(countDownSecond + "秒后可再次获取验证码");
        }
    }

    /**
     * The button is enabled only when the account, name and confirm fields are non-empty, the SMS
     * code has at least 4 characters and the card number has exactly 18. For example, a
     * 17-character card number keeps it disabled. Whether the account entries match is checked
     * later in toNext.
     */
    private void checkMarkBtn() {
        if (TextUtils.isEmpty(mBinding.etAliId.getText().toString())
                || TextUtils.isEmpty(mBinding.etName.getText().toString())
                || mBinding.etAuthCode.getText().toString().length() < 4
                || mBinding.etCardId.getText().toString().length() != 18
                || TextUtils.isEmpty(mBinding.etAliIdConfirm.getText().toString())) {
            mBinding.btnChangeInfo.setEnabled(false);
        } else {
            mBinding.btnChangeInfo.setEnabled(true);
        }

    }

    /**
     * Called when the countdown finishes: restores the button label and reopens the send gate.
     */
    private void reGetMarkNum() {
        mBinding.tvAuthCode.setText("获取验证码");
        setEnableGetMarkNum(true);
    }

    /**
     * The label is set to "60s" right away so it doesn't wait for the first tick. The timer runs
     * 60000 ms with a 1000 ms interval. Each tick truncates milliseconds to whole seconds, so
     * 58999 ms left shows "58s".
     */
    private void countDownMarkNum() {
        mBinding.tvAuthCode.setText(COUNTDOWNSECOND + "s");
        timer = new CountDownTimer(COUNTDOWNSECOND * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                countDownSecond = millisUntilFinished / 1000;
                mBinding.tvAuthCode.setText(countDownSecond + "s");
            }

            @Override
            public void onFinish() {
                countDownSecond = 0;
                reGetMarkNum();
            }
        };
        timer.start();
    }

    /**
     * Keeps the send gate and the button's background in step, so the enabled look always matches
     * whether sendAuthCode will send.
     */
    private void setEnableGetMarkNum(boolean isEnable) {
        if (isEnable) {
            enableSendSms = true;
            mBinding.tvAuthCode.setBackgroundResource(R.drawable.selector_all_btn_48dp);

        } else {
            enableSendSms = false;
            mBinding.tvAuthCode.setBackgroundResource(R.mipmap.btn_bg_disable);
        }
    }

    /**
     * Used for two cases. With backPressed true, confirm just finishes the screen without saving.
     * With it false, confirm tracks 1 and sends the update, and cancel tracks 0 and stays on the
     * screen.
     */
    private void showConfirmDialog(boolean backPressed) {
        ContentTwoButtonDialog dialog = ContentTwoButtonDialog.newInstance(ContentTwoButtonDialog.createBundle("确定", "取消", !backPressed ? "本次修改之后，将不再允许修改<br/>是否完成修改" : "未完成提现信息修改，是否退出"));
        dialog.setListener(new CommonDialogListener() {
            @Override
            public void onConfirm(DialogFragment dialogFragment) {
                dialogFragment.dismiss();
                if (backPressed) {
                    finish();
                } else {
                    UmsAgentApiManager.trackXqFModifiedWithdrawTip(1);
                    // Sends the values stored by toNext; the reply arrives in the
                    // getChangeAlipayData observer.
                    model.updateWithdrawInfo(aliName, idCardNo, aliId, smsAuthCode);
                }
            }

            @Override
            public void onCancel(DialogFragment dialogFragment) {
                dialogFragment.dismiss();
                if (!backPressed) {
                    UmsAgentApiManager.trackXqFModifiedWithdrawTip(0);
                }
            }
        });
        dialog.show(getSupportFragmentManager());
    }

    @Override
    public void initDataObserver() {
        model = ViewModelFactory.get(this, AliMarkModel.class);
        phoneModel = ViewModelFactory.get(this, PhoneModel.class);
        model.getChangeAlipayData().observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                // Success is judged by comparing the status with SystemStatus.SUCCESS. The
                // returned extras come from the stored fields, not the current text. On failure
                // the server's toast message is shown and the screen stays open so the user can
                // retry.
                if (baseResponse.getStatus() == SystemStatus.SUCCESS.getCode()) {
                    Intent intent = new Intent();
                    intent.putExtra(AliMarkActivity.ALI_NAME, aliName);
                    intent.putExtra(AliMarkActivity.ALI_ID, aliId);
                    setResult(Activity.RESULT_OK, intent);
                    ToolsUtil.showToast("你已经完成收款信息修改");
                    finish();
                } else {
                    ToolsUtil.showToast(baseResponse.getToastMsg());
                }
            }
        });
        phoneModel.getPhoneLiveData().observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse response) {
                // The send gate closes only after the server confirms. On failure the button stays
                // usable for another try.
                if (response.getStatus() == SystemStatus.SUCCESS.getCode()) {
                    ToolsUtil.showToast("验证码已经发到您【" + UserUtil.getUser().getMobileNo() + "】的手机号上，请查收");
                    setEnableGetMarkNum(false);
                    countDownMarkNum();

                } else {
                    ToolsUtil.showToast(response.getToastMsg());
                }
            }
        });

    }

    /**
     * The name, card, account and confirm watchers also show each field's delete icon only while
     * it has text; the SMS code field has no delete icon. All five watchers re-run checkMarkBtn.
     */
    @Override
    public void initEvents() {
        mBinding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mBinding.ivDeleteName.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
                checkMarkBtn();

            }
        });
        // The card field swaps the custom keyboard in on focus and out on blur, hiding the submit
        // button while the keyboard is shown.
        mBinding.etCardId.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mCustomKeyboard.showKeyboard();
                    mBinding.btnChangeInfo.setVisibility(View.GONE);
                } else {
                    mCustomKeyboard.hideKeyboard();
                    mBinding.btnChangeInfo.setVisibility(View.VISIBLE);
                }
            }
        });
        mBinding.etCardId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mBinding.ivDeleteCardId.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
                checkMarkBtn();

            }
        });
        mBinding.etAliId.addTextChangedListener(new TextWatcher() {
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
        mBinding.etAuthCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkMarkBtn();

            }
        });
        mBinding.etAliIdConfirm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mBinding.ivDeleteIdConfirm.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
                checkMarkBtn();
            }
        });
        addClick(this, R.id.btn_changeinfo, R.id.et_cardid, R.id.tv_authcode, R.id.parent, R.id.iv_delete_name, R.id.iv_delete_cardid, R.id.iv_delete_id, R.id.iv_delete_id_confirm, R.id.navi_left_btn);
    }

    @Override
    public void onClick(View v) {
        // Clicks that XClickUtil reports as a fast repeat within the 1000 ms window are dropped,
        // so one tap cannot open two dialogs or send two SMS requests.
        if (XClickUtil.isFastDoubleClick(v, 1000)) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_changeinfo:
                toNext();
                break;
            // A tap on an already focused card field doesn't fire a focus change, so the click
            // shows the keyboard again itself.
            case R.id.et_cardid:
                mCustomKeyboard.showKeyboard();
                mBinding.btnChangeInfo.setVisibility(View.GONE);
                break;
            // Clearing a field with setText("") triggers its watcher, which hides the delete icon
            // and disables the submit button.
            case R.id.iv_delete_cardid:
                mBinding.etCardId.setText("");
                break;
            case R.id.iv_delete_name:
                mBinding.etName.setText("");
                break;
            case R.id.iv_delete_id:
                mBinding.etAliId.setText("");
                break;
            // Tapping the background hides the custom keyboard without clearing focus from the
            // card field.
            case R.id.parent:
                mCustomKeyboard.hideKeyboard();
                mBinding.btnChangeInfo.setVisibility(View.VISIBLE);
                break;
            // The toolbar back button goes through onBackPressed, so it also asks for confirmation
            // before leaving.
            case R.id.navi_left_btn:
                onBackPressed();
                break;
            case R.id.tv_authcode:
                sendAuthCode();
                break;
            case R.id.iv_delete_id_confirm:
                mBinding.etAliIdConfirm.setText("");
                break;
            default:
                break;
        }

    }

    /**
     * Long-press is disabled and selection menus are intercepted on the four text fields. The
     * insertion (paste handle) callback API exists only from Android M, hence the version check.
     * The SMS code field is left unprotected.
     */
    @Override
    public void initViews() {
        //禁止长按显示剪贴板
        mBinding.etName.setLongClickable(false);
        mBinding.etName.setCustomSelectionActionModeCallback(mActionModeCallbackInterceptor);
        mBinding.etCardId.setLongClickable(false);
        mBinding.etCardId.setCustomSelectionActionModeCallback(mActionModeCallbackInterceptor);
        mBinding.etAliId.setLongClickable(false);
        mBinding.etAliId.setCustomSelectionActionModeCallback(mActionModeCallbackInterceptor);
        mBinding.etAliIdConfirm.setLongClickable(false);
        mBinding.etAliIdConfirm.setCustomSelectionActionModeCallback(mActionModeCallbackInterceptor);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mBinding.etAliId.setCustomInsertionActionModeCallback(mActionModeCallbackInterceptor);
            mBinding.etCardId.setCustomInsertionActionModeCallback(mActionModeCallbackInterceptor);
            mBinding.etAliIdConfirm.setCustomInsertionActionModeCallback(mActionModeCallbackInterceptor);
            mBinding.etName.setCustomInsertionActionModeCallback(mActionModeCallbackInterceptor);
        }
        // Keeps the system keyboard hidden when the window opens, so only the custom keyboard
        // appears for the card field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        try {
            Class<EditText> cls = EditText.class;
            /**
             * 使身份证输入框获取焦点时不弹出系统软键盘
             */
            Method setShowSoftInputOnFocus;
            // setShowSoftInputOnFocus is looked up by reflection. If the lookup or call fails, the
            // exception is printed and setup continues.
            setShowSoftInputOnFocus = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
            setShowSoftInputOnFocus.setAccessible(true);

            setShowSoftInputOnFocus.invoke(mBinding.etCardId, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The keyboard starts hidden. checkMarkBtn runs once here so the submit button starts
        // disabled, before any watcher has fired.
        mCustomKeyboard = new CustomKeyboard(this, mBinding.keyboardView, mBinding.etCardId);
        mCustomKeyboard.hideKeyboard();
        checkMarkBtn();
    }

    /**
     * super is never called, so back always opens the exit dialog and the screen closes only on
     * confirm. An open custom keyboard is hidden first, and the submit button restored.
     */
    @Override
    public void onBackPressed() {
        if (mCustomKeyboard.isShowKeyboard()) {
            mCustomKeyboard.hideKeyboard();
            mBinding.btnChangeInfo.setVisibility(View.VISIBLE);
        }
        showConfirmDialog(true);

    }

    // 返回 false，不显示选择/粘贴菜单
    public static class ActionModeCallbackInterceptor implements ActionMode.Callback {

        /**
         * Private, so only the enclosing activity creates instances.
         */
        private ActionModeCallbackInterceptor() {
        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
        }
    }

}
