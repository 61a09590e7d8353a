/*
 * Shows the signed-in user's id and picks which password change flow the modify button opens. With
 * no locally stored password but a bound mobile number, it starts phone verification in
 * InputPhoneActivity. In every other case it opens ModifyPwdActivity, which sends the stored
 * password as the old one.
 */
package com.yy.leopard.business.user.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.yy.leopard.R;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.databinding.ActivityModifyShowPwdBinding;

public class ModifyPwdShowActivity extends BaseActivity<com.yy.leopard.databinding.ActivityModifyShowPwdBinding> implements View.OnClickListener {

    @Override
    public int getContentViewId() {
        return R.layout.activity_modify_show_pwd;
    }

    @Override
    public void initEvents() {
        addClick(this, R.id.btn_moidfy, R.id.navi_left_btn);
    }

    @Override
    public void initViews() {
        // Appending an empty string turns the numeric uid into text for the view.
        mBinding.tvUserId.setText(UserUtil.getUid() + "");
    }

    public static void openActivity(Context context) {
        Intent intent = new Intent(context, ModifyPwdShowActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_moidfy:
                // A user with no stored password and no mobile number still reaches
                // ModifyPwdActivity, where the empty old password blocks the submit.
                String localPwd = UserUtil.getUserPwd();
//                本地没有保存密码且已绑定手机号
                if (TextUtils.isEmpty(localPwd) && !TextUtils.isEmpty(UserUtil.getUser().getMobileNo())) {
                    InputPhoneActivity.openActivity(this, InputPhoneActivity.TYPE_MODIFY_PWD);
                } else {
                    ModifyPwdActivity.openActivity(this);
                }
                break;
            case R.id.navi_left_btn:
                finish();
                break;
        }
    }

}
