/*
 * Account security menu: it opens the logout screen or the modify-password screen. initViews shows
 * the password row only when Constant.accountSafeMode is non-zero, so whether that entry is
 * offered depends on that mode at creation time.
 */
package com.yy.leopard.business.setting;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.yy.leopard.R;
import com.yy.leopard.app.Constant;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.business.user.activity.ModifyPwdShowActivity;
import com.yy.leopard.databinding.ActivitySettingAccountSafeBinding;

public class SettingAccountSafeActivity extends BaseActivity<ActivitySettingAccountSafeBinding> implements View.OnClickListener {
    public static void openActivity(Activity activity) {
        Intent intent = new Intent(activity, SettingAccountSafeActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_setting_account_safe;
    }

    @Override
    public void initEvents() {
        // Each listed id is routed to onClick.
        addClick(this,
                R.id.navi_left_btn,
                R.id.rl_logout,
                R.id.rl_setting_password);
    }

    @Override
    public void initViews() {
        // Mode 0 hides the password row; any other value shows it. It is read only here, so a
        // later change does not affect an already open screen.
        if (Constant.accountSafeMode == 0) {
            mBinding.rlSettingPassword.setVisibility(View.GONE);
        } else {
            mBinding.rlSettingPassword.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.navi_left_btn) {
            finish();
        } else if (i == R.id.rl_logout) {
            // Logout is handled on its own screen, not here.
            SettingLogoutActivity.openActivity(this);
        } else if (i == R.id.rl_setting_password) {
            ModifyPwdShowActivity.openActivity(this);
        }
    }


}
