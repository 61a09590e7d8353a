/*
 * Changes the signed-in user's password, sending the stored old password together with a new one
 * the user types. initViews shows the locally stored password, onClick reads it back, checks the
 * new password and calls ModifyPwdModel.modifyPwd; the LiveData observer then saves the submitted
 * password locally on success. A text watcher greys or colours the submit text as the new password
 * is typed, and a checkbox toggles whether it is shown.
 */
package com.yy.leopard.business.user.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.renmevo.engine.bridge.socketio.temporary.FileUtil;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.user.model.ModifyPwdModel;
import com.yy.leopard.business.user.response.ModifyPwdResponse;
import com.yy.leopard.databinding.ActivityModifyPwdBinding;
import com.yy.leopard.entities.User;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;
import com.yy.util.util.StringUtils;

public class ModifyPwdActivity extends BaseActivity<com.yy.leopard.databinding.ActivityModifyPwdBinding> implements View.OnClickListener {
    /**
     * Always true, so an empty stored old password always stops the submit in onClick.
     */
    public static final boolean needOldPwd = true;
    private ModifyPwdModel mPwdModel;
    /**
     * Set in onClick just before the request and read by the observer on success, so the password
     * saved locally is the one actually sent.
     */
    public String mCommitPassWord;

    @Override
    public int getContentViewId() {
        return R.layout.activity_modify_pwd;
    }

    @Override
    public void initDataObserver() {
        mPwdModel = ViewModelFactory.get(this, ModifyPwdModel.class);
        mPwdModel.getModifyPwdLiveData().observe(this, new Observer<ModifyPwdResponse>() {
            @Override
            public void onChanged(@Nullable ModifyPwdResponse modifyPwdResponse) {
                // Status 0 saves the new password and closes the screen; any other status shows
                // the server message or a fixed fallback toast and keeps the screen open.
                if (modifyPwdResponse.getStatus() == 0) {
                    ToolsUtil.showToast("密码修改成功");
                    //保存用户最新的密码
                    User user = new User();
                    // The User carries only the new password; UserUtil.syncUser receives it to
                    // update the stored user's password.
                    user.setPassword(mCommitPassWord);
                    UserUtil.syncUser(user);
                    finish();
                } else {
                    ToolsUtil.showToast(StringUtils.isEmpty(modifyPwdResponse.getToastMsg()) ? "密码修改异常" : modifyPwdResponse.getToastMsg());
                }
            }
        });
    }

    @Override
    public void initEvents() {
        addClick(this, R.id.navi_left_btn, R.id.navi_right_btn);
        setListener();
    }

    private void setListener() {
        //新密码修改
        mBinding.etNewPassword.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The visibility checkbox appears only while there is at least one character to
                // reveal.
                mBinding.cbShowPassword.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);

                // The submit text stays grey until the password has at least six characters and no
                // illegal characters: "abc12" stays grey, "abc123" turns colored.
                if (FileUtil.hasIllegalChars(s.toString()) || s.length() <= 5) {
                    mBinding.navigationBar.setmRightTextColor(Color.parseColor("#C2C4CB"));
                } else {
                    mBinding.navigationBar.setmRightTextColor(Color.parseColor("#6638C2"));
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
//        密码可视
        mBinding.cbShowPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean bOpenVisibility) {
                if (bOpenVisibility) {
                    // The cursor is moved to the end after each change, since changing the input
                    // type can move it.
                    mBinding.etNewPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    mBinding.etNewPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                mBinding.etNewPassword.setSelection(mBinding.etNewPassword.getText().length());
            }
        });
    }

    @Override
    public void initViews() {
        // The old password comes from local storage rather than user input; onClick reads it back
        // from this view.
        this.mBinding.tvOldPassword.setText(UserUtil.getUserPwd());
    }

    public static void openActivity(Context context) {
        Intent intent = new Intent(context, ModifyPwdActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.navi_right_btn:
                CharSequence pwdOld = mBinding.tvOldPassword.getText();

                // An empty stored password stops the request with a toast instead of sending an
                // empty old password.
                if (StringUtils.isEmpty(pwdOld.toString()) && needOldPwd) {
                    ToolsUtil.showToast("旧密码获取失败");
                } else {
                    // This check tests only that the new password is non-empty and longer than
                    // five characters.
                    if (!StringUtils.isEmpty(mBinding.etNewPassword.getText().toString()) && mBinding.etNewPassword.getText().length() > 5) {
                        mCommitPassWord = mBinding.etNewPassword.getText().toString();
                        // The progress dialog is cancelable here, unlike the one on the login
                        // screen.
                        LoadingDialogUitl.showProgressFragment("", getSupportFragmentManager(), true);
                        mPwdModel.modifyPwd(pwdOld.toString(), mBinding.etNewPassword.getText().toString());
                    } else {
                        ToolsUtil.showToast("请填写正确的新密码");
                    }

                }
                break;
            case R.id.navi_left_btn:
                finish();
                break;
        }
    }

}
