/*
 * Binds a phone number to the user passed in as the "User" extra, then hands that user's id to the
 * photo upload step. Both text fields copy their text into phone and mark as the user types, and
 * each change re-checks which buttons are enabled. The send-code button calls PhoneModel for an
 * SMS code, and a matching reply starts a 60-second countdown that keeps the button disabled.
 * Commit sends the phone, the code and userId; a non-null bind reply opens AccountUploadActivity
 * with the same userId and closes this screen.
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
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.user.model.PhoneModel;
import com.yy.leopard.comutils.RegexUtil;
import com.yy.leopard.databinding.ActivityAccountComplaintBinding;
import com.yy.leopard.entities.User;
import com.yy.leopard.http.SystemStatus;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;
import com.yy.util.util.StringUtils;

public class AccountComplaintActivity extends BaseActivity<ActivityAccountComplaintBinding> implements View.OnClickListener {

    /**
     * Created in initDataObserver; getMark and commit send their requests through it, and its two
     * LiveData streams carry the replies back.
     */
    private PhoneModel model;

    /**
     * Read from the User extra in initViews; sent with both requests and passed on to the upload
     * screen. Stays 0 if the extra is missing.
     */
    private long userId;

    /**
     * Non-null only while a countdown runs; the phone watcher checks it so typing cannot re-enable
     * the send button mid-countdown.
     */
    private CountDownTimer timer;
    /**
     * Seconds in a countdown; multiplied by 1000 it gives the timer's 60000 ms length.
     */
    private final int COUNTDOWNSECOND = 60;

    /**
     * Mirrors of the two fields, kept by the text watchers; both stay null until their field is
     * first edited.
     */
    private String phone;
    private String mark;

    /**
     * The User goes in as an extra under "User", which initViews reads back with
     * getSerializableExtra.
     */
    public static void openActivity(Activity activity, User user) {
        Intent intent = new Intent(activity, AccountComplaintActivity.class);
        intent.putExtra("User", user);
        activity.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_account_complaint;
    }

    @Override
    public void initDataObserver() {

        model = ViewModelFactory.get(this, PhoneModel.class);
        model.getPhoneLiveData().observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(@Nullable BaseResponse baseResponse) {
                // Status 0, the SEND_SMS_FAIL code, or the "already sent" toast text all start the
                // countdown; any other reply only shows its toast. The loading dialog is closed in
                // every case, even for a null reply.
                if (baseResponse != null) {
                    // 验证码已发送过的情况同样开始倒计时
                    if (baseResponse.getStatus() == 0 || baseResponse.getStatus() == SystemStatus.SEND_SMS_FAIL.getCode() || baseResponse.getToastMsg().equals("验证码已发送,不需要重复发送")) {
                        countDownMarkNum();
                    } else {
                        ToolsUtil.showToast(baseResponse.getToastMsg());
                    }
                }
                LoadingDialogUitl.closeProgressFragment();
            }
        });

        // A non-null bind reply moves on to the upload step; finish() takes this screen off the
        // back stack.
        model.getBindPhoneLiveData().observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(@Nullable BaseResponse baseResponse) {
                if (baseResponse != null) {
                    AccountUploadActivity.openActivity(AccountComplaintActivity.this, userId);
                    finish();
                }
            }
        });
    }

    @Override
    public void initEvents() {
        addClick(this, R.id.navi_left_btn, R.id.iv_delete, R.id.btn_get_mark, R.id.btn_commit);
        mBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                phone = mBinding.etPhone.getText().toString();
                mBinding.ivDelete.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
                // While a countdown runs the send button is left alone; onFinish re-enables it and
                // clears timer.
                if (timer == null) {
                    setMarkBtnState(RegexUtil.isMobileNo(phone));
                }
                checkEdit();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mBinding.etMark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mark = mBinding.etMark.getText().toString();
                checkEdit();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initViews() {
        // Without a User extra the screen closes at once.
        if (getIntent() == null || getIntent().getSerializableExtra("User") == null) {
            finish();
        } else {
            User user = (User) getIntent().getSerializableExtra("User");
            userId = user.getUserId();
        }
        // Hidden at first; the phone watcher shows it once the field has text.
        mBinding.ivDelete.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.navi_left_btn:
                finish();
            case R.id.iv_delete:
                mBinding.etPhone.setText("");
                break;
            case R.id.btn_get_mark:
                getMark();
                break;
            case R.id.btn_commit:
                commit();
                break;
        }
    }

    /**
     * 校验输入内容是否正确
     * 手机号是否正确且点击发送按钮置灰
     * 检测验证码是否为四位 高亮
     */
    private void checkEdit() {
        // The commit button is enabled only when the phone matches RegexUtil.isMobileNo and the
        // code is exactly 4 characters. For example, an 11-character phone that fails the regex
        // shows a toast and disables commit, while a shorter, unfinished number disables it
        // silently.
        if (!RegexUtil.isMobileNo(phone)){
            if (!StringUtils.isEmpty(phone)&&phone.length()==11)ToolsUtil.showToast("请输入正确的手机号");
            setCommitBtnState(false);
            return;
        }
        if (!TextUtils.isEmpty(mark) && mark.length() == 4) {
            setCommitBtnState(true);
        } else {
            setCommitBtnState(false);
        }
    }

    /**
     * 验证手机号
     */
    private void commit() {
        LoadingDialogUitl.showProgressFragment(null, getSupportFragmentManager(), true);       // 提示用户
        model.bindComplaintPhone(phone, mark,userId);
    }

    /**
     * 获取验证码
     */
    private void getMark() {
        LoadingDialogUitl.showProgressFragment(null, getSupportFragmentManager(), true);       // 提示用户
        // The send button is enabled only after the phone passed the regex, so this normally sends
        // a well-formed number.
        model.getComplaintVerificationCode(phone, userId);
    }

    /**
     * 倒计时
     */
    private void countDownMarkNum() {
        // Set to 60 before the first tick. The first tick then shows 59, because about 59999 ms
        // divided by 1000 truncates to 59.
        mBinding.btnGetMark.setText(60 + " s");
        setMarkBtnState(false);
        timer = new CountDownTimer(COUNTDOWNSECOND * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates; for example 42500 ms remaining shows "42 s".
                mBinding.btnGetMark.setText((int) (millisUntilFinished / 1000) + " s");
            }

            @Override
            public void onFinish() {
                if (mBinding != null) {
                    mBinding.btnGetMark.setText("获取验证码");
                    setMarkBtnState(true);
                }
                // Clearing the field hands control of the send button back to the phone watcher.
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
            }
        }.start();
    }

    private void setCommitBtnState(boolean isEnabled) {
        if (isEnabled) {
            mBinding.btnCommit.setTextColor(UIUtils.getColor(R.color.white));
            mBinding.btnCommit.setEnabled(true);
            mBinding.btnCommit.setBackgroundResource(R.drawable.selector_all_btn_48dp);
        } else {
            mBinding.btnCommit.setTextColor(UIUtils.getColor(R.color.white99));
            mBinding.btnCommit.setEnabled(false);
            mBinding.btnCommit.setBackgroundResource(R.mipmap.btn_bg_disable);
        }
    }
    /**
     * 设置发送验证码的状态
     */
    private void setMarkBtnState(boolean isEnable) {
        if (isEnable) {
            mBinding.btnGetMark.setTextColor(UIUtils.getColor(R.color.white));
            mBinding.btnGetMark.setEnabled(true);
            mBinding.btnGetMark.setBackgroundResource(R.drawable.selector_all_btn_32dp);
        } else {
            mBinding.btnGetMark.setTextColor(UIUtils.getColor(R.color.white99));
            mBinding.btnGetMark.setEnabled(false);
            mBinding.btnGetMark.setBackgroundResource(R.mipmap.btn_send_no);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so they no longer update this screen's views after it is destroyed.
        if (timer != null) {
            timer.cancel();
        }
    }
}
