/*
 * The settings screen's click hub: initEvents registers this activity as the listener for the back
 * button, six rows and the logout button, and onClick opens the matching settings activity by view
 * id. Logout goes through a two-button confirmation whose left button runs logout. Logout clears
 * the cached user, disconnects the socket, calls disposeAll on the HTTP manager, stores the
 * is_exit flag, then starts the login screen and finishes this one.
 */
package com.yy.leopard.business.setting;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.yy.leopard.R;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.user.activity.LoginActivity;
import com.yy.leopard.cache.UserInfoCache;
import com.yy.leopard.comutils.PreferenceUtil;
import com.yy.leopard.databinding.ActivitySettingBinding;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.socketio.IMConnect;
import com.yy.leopard.widget.dialog.ContentDialog;
import com.yy.leopard.widget.dialog.impl.DialogModelTwoClickListener;

/**
 * The settings hub opened from the "me" tab: account safety, notices, privacy, about, the two
 * agreements, and logging out.
 */
public class SettingActivity extends BaseActivity<ActivitySettingBinding> implements View.OnClickListener {

    /**
     * Held in a field so the listener built in confirmLogout can dismiss it; each confirmation
     * replaces it with a new dialog.
     */
    private ContentDialog logoutDialog;

    public static void openActivity(Activity activity) {
        activity.startActivity(new Intent(activity, SettingActivity.class));
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initViews() {
        // With a version name of 2.3.1 this shows "V 2.3.1".
        mBinding.tvVersion.setText("V " + ToolsUtil.getVersionName());
    }

    @Override
    public void initEvents() {
        // Only the ids listed here reach onClick; a row added to the layout must also be added
        // here.
        addClick(this, R.id.navi_left_btn, R.id.rl_account_safe, R.id.rl_notice, R.id.rl_privacy,
                R.id.rl_about_us, R.id.rl_user_protocol, R.id.rl_privacy_protocol, R.id.btn_logout_login);
    }

    @Override
    public void onClick(View v) {
        // An id not registered in initEvents falls through every branch with no action.
        int id = v.getId();
        if (id == R.id.navi_left_btn) {
            finish();
        } else if (id == R.id.rl_account_safe) {
            SettingAccountSafeActivity.openActivity(this);
        } else if (id == R.id.rl_notice) {
            SettingNoticeActivity.openActivity(this);
        } else if (id == R.id.rl_privacy) {
            SettingPrivacyActivity.openActivity(this);
        } else if (id == R.id.rl_about_us) {
            SettingAboutUsActivity.openActivity(this);
        } else if (id == R.id.rl_user_protocol) {
            SettingUserProtocolActivity.openActivity(this);
        } else if (id == R.id.rl_privacy_protocol) {
            SettingPrivacyProtocolActivity.openActivity(this);
        } else if (id == R.id.btn_logout_login) {
            confirmLogout();
        }
    }

    private void confirmLogout() {
        // leftButtonClick below logs out and rightButtonClick only dismisses, so the button order
        // in this bundle decides which label does what.
        logoutDialog = ContentDialog.newInstance(ContentDialog.createBundle("提示", 0, "确定要退出登录吗？", "退出", "取消"));
        logoutDialog.setDialogModelTwoClickListener(new DialogModelTwoClickListener() {
            @Override
            public void leftButtonClick() {
                // The dialog is dismissed before logout starts the login screen and finishes this
                // activity.
                logoutDialog.dismiss();
                logout();
            }

            @Override
            public void rightButtonClick() {
                logoutDialog.dismiss();
            }
        });
        logoutDialog.show(getSupportFragmentManager());
    }

    /**
     * Ends the session on this device (the account stays in the saved list) and opens the login
     * screen as the only screen.
     */
    private void logout() {
        // All of these steps run before the login screen is started, so it starts after the cached
        // user, the socket and the HTTP manager have been cleared and the flag has been stored.
        UserInfoCache.getInstance().clearUserInfo();
        IMConnect.disconnectSocket();
        HttpApiManger.getInstance().disposeAll();
        PreferenceUtil.putBoolean("is_exit", true);
        LoginActivity.openActivityClearTask(this);
        finish();
    }
}
