/*
 * Collects a phone number and an SMS code, and asks for the code through PhoneModel. On confirm it
 * dispatches by type to RegisterModel.register, PhoneModel.bindPhone or LoginModel.loginByMobile.
 * LiveData observers then close the loading dialog, show toasts and open the next screen:
 * MainActivity after login or registration, ModifyPwdActivity after a code login for the password
 * types, or a RESULT_OK finish after certification. A 60-second CountDownTimer held in timer
 * blocks new code requests, and checkButtons recomputes both buttons after every change.
 */
package com.yy.leopard.business.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.app.Constant;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.main.MainActivity;
import com.yy.leopard.business.user.event.RegisterFinishEvent;
import com.yy.leopard.business.user.model.LoginModel;
import com.yy.leopard.business.user.model.PhoneModel;
import com.yy.leopard.business.user.model.RegisterModel;
import com.yy.leopard.business.user.response.LoginResponse;
import com.yy.leopard.business.user.response.RegisterResponse;
import com.yy.leopard.databinding.ActivityInputPhoneBinding;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;

import org.greenrobot.eventbus.EventBus;

/**
 * Phone number and SMS code screen. What the verified number is used for depends on the type the
 * caller passes: finishing sign-up with a bound phone, logging in, recovering a forgotten
 * password, certifying the phone, or changing the password of an account that has none stored.
 */
public class InputPhoneActivity extends BaseActivity<ActivityInputPhoneBinding> implements View.OnClickListener {
    /**
     * Intent extra keys; openActivity writes them and initViews reads them back.
     */
    public static final String KEY_TYPE = "KEY_TYPE";
    public static final String KEY_SEX = "KEY_SEX";
    public static final String KEY_BIRTHDAY = "KEY_BIRTHDAY";

    /** Sign-up that needs a bound phone (from the sign-up screen, with sex and birthday). */
    public static final int TYPE_REGISTER = 1;
    /** Log in with an SMS code. */
    public static final int TYPE_LOGIN = 2;
    /** Forgotten password: log in with a code, then set a new password. */
    public static final int TYPE_FORGET_PWD = 3;
    /** Phone certification of a logged-in user. */
    public static final int TYPE_CERTIFICATE = 4;
    /** Password change of an account whose password is not stored on the device. */
    public static final int TYPE_MODIFY_PWD = 5;

    /**
     * These limits also apply in PhoneMarkActivity, through the public static checks below.
     */
    public static final int PHONE_LENGTH = 11;
    public static final int MIN_CODE_LENGTH = 4;
    /**
     * Multiplied by 1000 for the timer, so 60 gives 60000 ms with one tick per second.
     */
    private static final int COUNTDOWN_SECONDS = 60;

    /**
     * These defaults match what initViews reads when an extra is missing: TYPE_LOGIN, sex -1 and
     * birthday null.
     */
    private int type = TYPE_LOGIN;
    private int sex = -1;
    private String birthday;
    private PhoneModel phoneModel;
    private LoginModel loginModel;
    private RegisterModel registerModel;
    /**
     * Non-null only while a countdown runs; checkButtons reads it to keep the code button disabled
     * until onFinish clears it.
     */
    private CountDownTimer timer;

    /**
     * Leaves sex and birthday out of the intent, so they read back as -1 and null.
     */
    public static void openActivity(Activity activity, int type) {
        Intent intent = new Intent(activity, InputPhoneActivity.class);
        intent.putExtra(KEY_TYPE, type);
        activity.startActivity(intent);
    }

    /**
     * Used for TYPE_REGISTER, whose confirm sends sex and birthday along with the phone and the
     * code.
     */
    public static void openActivity(Activity activity, int type, int sex, String birthday) {
        Intent intent = new Intent(activity, InputPhoneActivity.class);
        intent.putExtra(KEY_TYPE, type);
        intent.putExtra(KEY_SEX, sex);
        intent.putExtra(KEY_BIRTHDAY, birthday);
        activity.startActivity(intent);
    }

    /** Title of the screen for each type. */
    public static String titleOf(int type) {
        // Any type without its own case, TYPE_LOGIN included, gets the login title.
        switch (type) {
            case TYPE_REGISTER:
                return "绑定手机号";
            case TYPE_FORGET_PWD:
                return "找回密码";
            case TYPE_CERTIFICATE:
                return "手机认证";
            case TYPE_MODIFY_PWD:
                return "验证手机号";
            default:
                return "手机号登录";
        }
    }

    /** A mainland mobile number is entered in full: 11 digits. */
    public static boolean isPhoneComplete(String phone) {
        // Checks null, then the exact length, then digits: "1234567890" fails on length (10),
        // "1234567890a" fails on digits, and 11 digits pass.
        return phone != null && phone.length() == PHONE_LENGTH && TextUtils.isDigitsOnly(phone);
    }

    /** The confirm button works once the number is complete and a code of 4 or more digits is in. */
    public static boolean canSubmit(String phone, String code) {
        // The code is trimmed here, so " 1234 " counts as 4 and passes while "123" fails; only the
        // length is checked, not that the code is digits.
        return isPhoneComplete(phone) && code != null && code.trim().length() >= MIN_CODE_LENGTH;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_input_phone;
    }

    @Override
    public void initViews() {
        // Read before any click can happen, since both the code request and confirm branch on
        // type.
        type = getIntent().getIntExtra(KEY_TYPE, TYPE_LOGIN);
        sex = getIntent().getIntExtra(KEY_SEX, -1);
        birthday = getIntent().getStringExtra(KEY_BIRTHDAY);
        mBinding.tvTitle.setText(titleOf(type));
        // The phone field starts empty, so the clear icon starts hidden; the watcher shows it once
        // text is typed.
        mBinding.ivDelete.setVisibility(View.GONE);
        // Sets the initial disabled state of both buttons, because the watcher only runs on later
        // edits.
        checkButtons();
    }

    @Override
    public void initEvents() {
        addClick(this, R.id.navi_left_btn, R.id.iv_delete, R.id.btn_get_code, R.id.btn_confirm);
        // One watcher serves both fields, so typing in either one re-evaluates both buttons and
        // the clear icon.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mBinding.ivDelete.setVisibility(TextUtils.isEmpty(phone()) ? View.GONE : View.VISIBLE);
                checkButtons();
            }
        };
        mBinding.etPhone.addTextChangedListener(watcher);
        mBinding.etCode.addTextChangedListener(watcher);
    }

    @Override
    public void initDataObserver() {
        phoneModel = ViewModelFactory.get(this, PhoneModel.class);
        // Status 0 starts the countdown. Any other result shows the server's toastMsg, or a
        // generic failure text when there is no response or no message, and the code button stays
        // usable.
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
        // Fed by bindPhone, which confirm calls only for TYPE_CERTIFICATE.
        phoneModel.getBindPhoneLiveData().observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(@Nullable BaseResponse response) {
                ToolsUtil.showToast("手机号认证成功");
                setResult(RESULT_OK);
                finish();
            }
        });
        loginModel = ViewModelFactory.get(this, LoginModel.class);
        loginModel.getLoginLiveData().observe(this, new Observer<LoginResponse>() {
            @Override
            public void onChanged(@Nullable LoginResponse response) {
                // Closed before the status check, so a rejected login also removes the dialog that
                // confirm opened.
                LoadingDialogUitl.closeProgressFragment();
                if (response == null || response.getStatus() != 0) {
                    return;
                }
                // Only the login, forgotten-password and modify-password types reach
                // loginByMobile, so the else branch covers the two password types.
                if (type == TYPE_LOGIN) {
                    // Hands the login response's task, free-gift flag, red dots and inviter to
                    // MainActivity; KEY_FROM is 2 here and 1 in the register observer.
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("TASK", response.getFirstLoginTask());
                    bundle.putInt("IS_GETFREE_GIFT", response.getIsGetFreeGift());
                    bundle.putParcelableArrayList("RED_DOT", response.getTagRedViewList());
                    bundle.putInt("KEY_FROM", 2);
                    bundle.putLong("KEY_INVITE_USERID", response.getInviteUserId());
                    MainActivity.openActivity(InputPhoneActivity.this, bundle);
                    EventBus.getDefault().post(new RegisterFinishEvent());
                } else {
                    // The code login stored the account's password on the device, so the
                    // password screen can show it as the old one.
                    ModifyPwdActivity.openActivity(InputPhoneActivity.this);
                }
                // Finishing on both paths keeps back navigation from returning to the code form.
                finish();
            }
        });
        // Without this, the loading dialog would stay up when the login request fails.
        loginModel.getmErrorStatData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer errorStat) {
                LoadingDialogUitl.closeProgressFragment();
            }
        });
        registerModel = ViewModelFactory.get(this, RegisterModel.class);
        registerModel.getRegisterLiveData().observe(this, new Observer<RegisterResponse>() {
            @Override
            public void onChanged(@Nullable RegisterResponse response) {
                if (response == null) {
                    return;
                }
                // These register results go into the shared static Constant fields rather than
                // into the bundle, and are set before MainActivity opens.
                Constant.isGetFreeGift = response.getIsGetFreeGift();
                Constant.firstLoginTask = response.getFirstLoginTask();
                Constant.firstRecommendSecond = response.getFirstRecommendSecond();
                Bundle bundle = new Bundle();
                bundle.putInt("KEY_FROM", 1);
                bundle.putString("KEY_INVITE_DESCRIBE", response.getInviteDescribe());
                bundle.putString("KEY_INVITE_BTN_CONTENT", response.getInviteBtnContent());
                MainActivity.openActivity(InputPhoneActivity.this, bundle);
                finish();
                EventBus.getDefault().post(new RegisterFinishEvent());
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.navi_left_btn) {
            finish();
        } else if (id == R.id.iv_delete) {
            mBinding.etPhone.setText("");
        } else if (id == R.id.btn_get_code) {
            // Certification has its own code request; every other type sends its type along with
            // the number.
            if (type == TYPE_CERTIFICATE) {
                phoneModel.commitPhoneForCertificate(phone());
            } else {
                phoneModel.commitPhone(phone(), type);
            }
        } else if (id == R.id.btn_confirm) {
            confirm();
        }
    }

    private void confirm() {
        String phone = phone();
        String code = mBinding.etCode.getText().toString().trim();
        if (!canSubmit(phone, code)) {
            // The toast names the first failing check: if the number is complete, the code is what
            // is missing or too short.
            ToolsUtil.showToast(isPhoneComplete(phone) ? "请输入验证码" : "请输入正确的手机号");
            return;
        }
        // Shown for every type; the login observers close it on both success and error.
        LoadingDialogUitl.showProgressFragment("", getSupportFragmentManager(), true);
        // TYPE_LOGIN, TYPE_FORGET_PWD, TYPE_MODIFY_PWD and any unknown type fall through to
        // loginByMobile, and the login observer then picks the next screen by type.
        switch (type) {
            case TYPE_REGISTER:
                registerModel.register(sex, birthday, phone, code);
                break;
            case TYPE_CERTIFICATE:
                phoneModel.bindPhone(phone, code);
                break;
            default:
                loginModel.loginByMobile(phone, code);
                break;
        }
    }

    private String phone() {
        return mBinding.etPhone.getText().toString().trim();
    }

    private void checkButtons() {
        // Needs both a complete number and no running countdown, so editing the number during the
        // wait does not re-enable the button.
        mBinding.btnGetCode.setEnabled(timer == null && isPhoneComplete(phone()));
        // Passes the untrimmed code; canSubmit trims it, so this matches the check in confirm.
        mBinding.btnConfirm.setEnabled(canSubmit(phone(), mBinding.etCode.getText().toString()));
    }

    private void startCountdown() {
        // Cancels the previous timer, so two countdowns never write to the button at once.
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(COUNTDOWN_SECONDS * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors: 59400 ms left shows "59 s".
                mBinding.btnGetCode.setText((millisUntilFinished / 1000) + " s");
            }

            @Override
            public void onFinish() {
                // Cleared before checkButtons, so the code button can be enabled again.
                timer = null;
                mBinding.btnGetCode.setText("获取验证码");
                checkButtons();
            }
        };
        timer.start();
        // timer is now set, so this disables the code button for the whole wait.
        checkButtons();
    }

    @Override
    public void onDestroy() {
        // Stops the ticks, so no callback touches the views after the screen is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }
}
