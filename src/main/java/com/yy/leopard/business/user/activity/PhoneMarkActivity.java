/*
 * Runs the same code-and-bind flow as the certification path of InputPhoneActivity and reuses its
 * static checks for the number and the code length. The source taken from the intent is sent with
 * both the code request and bindPhone. The code-sent observer starts a 60-second timer that keeps
 * the code button disabled. The bind observer sets RESULT_OK and finishes.
 */
package com.yy.leopard.business.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.user.model.PhoneModel;
import com.yy.leopard.databinding.ActivityPhoneMarkBinding;
import com.yy.leopard.http.model.BaseResponse;

/**
 * Binds a phone number before an action that needs one (commenting, publishing, sending a
 * message, matching...). The caller passes where it comes from; a bound number returns RESULT_OK,
 * so the caller can go on with the action.
 */
public class PhoneMarkActivity extends BaseActivity<ActivityPhoneMarkBinding> implements View.OnClickListener {
    public static final String KEY_SOURCE = "KEY_SOURCE";
    private static final int COUNTDOWN_SECONDS = 60;

    /**
     * Defaults to 0 when the intent has no KEY_SOURCE.
     */
    private int source;
    private PhoneModel phoneModel;
    private CountDownTimer timer;

    /**
     * Starts the screen with startActivity, so a RESULT_OK set here is not delivered back; the
     * requestCode variant is for callers that need the result.
     */
    public static void openActivity(Activity activity, int source) {
        Intent intent = new Intent(activity, PhoneMarkActivity.class);
        intent.putExtra(KEY_SOURCE, source);
        activity.startActivity(intent);
    }

    public static void openActivity(Activity activity, int source, int requestCode) {
        Intent intent = new Intent(activity, PhoneMarkActivity.class);
        intent.putExtra(KEY_SOURCE, source);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_phone_mark;
    }

    @Override
    public void initViews() {
        source = getIntent().getIntExtra(KEY_SOURCE, 0);
        // Sets the buttons' initial disabled state before any typing.
        checkButtons();
    }

    @Override
    public void initEvents() {
        addClick(this, R.id.navi_left_btn, R.id.btn_get_code, R.id.btn_confirm);
        // Shared by both fields; unlike InputPhoneActivity, there is no clear icon to update.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkButtons();
            }
        };
        mBinding.etPhone.addTextChangedListener(watcher);
        mBinding.etCode.addTextChangedListener(watcher);
    }

    @Override
    public void initDataObserver() {
        phoneModel = ViewModelFactory.get(this, PhoneModel.class);
        // Status 0 starts the countdown; any other result shows the server's toastMsg, or a
        // generic text when the response or message is missing.
        phoneModel.getPhoneLiveData().observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(@Nullable BaseResponse response) {
                if (response != null && response.getStatus() == 0) {
                    ToolsUtil.showToast("验证码已发送");
                    startCountdown();
                } else {
                    ToolsUtil.showToast(response == null || TextUtils.isEmpty(response.getToastMsg())
                            ? "验证码发送失败" : response.getToastMsg());
                }
            }
        });
        phoneModel.getBindPhoneLiveData().observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(@Nullable BaseResponse response) {
                // Reached after bindPhone; finishing returns RESULT_OK to a caller that used the
                // requestCode variant.
                ToolsUtil.showToast("绑定成功");
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.navi_left_btn) {
            finish();
        } else if (id == R.id.btn_get_code) {
            // Sends source in the place where InputPhoneActivity sends its type.
            phoneModel.commitPhone(phone(), source);
        } else if (id == R.id.btn_confirm) {
            String code = mBinding.etCode.getText().toString().trim();
            // Same rules as InputPhoneActivity: 11 digits and a trimmed code of at least 4
            // characters. No loading dialog is shown here.
            if (!InputPhoneActivity.canSubmit(phone(), code)) {
                ToolsUtil.showToast(InputPhoneActivity.isPhoneComplete(phone()) ? "请输入验证码" : "请输入正确的手机号");
                return;
            }
            phoneModel.bindPhone(phone(), code, source);
        }
    }

    private String phone() {
        return mBinding.etPhone.getText().toString().trim();
    }

    private void checkButtons() {
        // Stays disabled while timer is set, whatever the number.
        mBinding.btnGetCode.setEnabled(timer == null && InputPhoneActivity.isPhoneComplete(phone()));
        mBinding.btnConfirm.setEnabled(InputPhoneActivity.canSubmit(phone(), mBinding.etCode.getText().toString()));
    }

    private void startCountdown() {
        // Cancelling first keeps a single countdown per screen.
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(COUNTDOWN_SECONDS * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors: 58700 ms left shows "58 s".
                mBinding.btnGetCode.setText((millisUntilFinished / 1000) + " s");
            }

            @Override
            public void onFinish() {
                // Cleared before checkButtons, so the button can come back on.
                timer = null;
                mBinding.btnGetCode.setText("获取验证码");
                checkButtons();
            }
        };
        timer.start();
        checkButtons();
    }

    @Override
    public void onDestroy() {
        // Stops pending ticks, so no callback reaches the views after destruction.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }
}
