/*
 * Account deletion screen. It shows the user's ID and the benefits they would lose, which differ
 * for male users. Confirming opens a dialog, and its left button sends /user/delete. Only a reply
 * with status USER_DELETED then clears the cached user info, deletes the local user record,
 * disconnects the socket, disposes pending requests, sets the is_exit preference and restarts at
 * the splash screen on a fresh task.
 */
package com.yy.leopard.business.setting;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.View;

import com.yy.leopard.R;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ResultCallBack;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.user.activity.SplashActivity;
import com.yy.leopard.cache.UserInfoCache;
import com.yy.leopard.comutils.PreferenceUtil;
import com.yy.leopard.databinding.ActivitySettingLogoutBinding;
import com.yy.leopard.db.utils.UserDaoUtil;
import com.yy.leopard.entities.User;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.socketio.IMConnect;
import com.yy.leopard.widget.dialog.ContentDialog;
import com.yy.leopard.widget.dialog.impl.DialogModelTwoClickListener;

import java.util.HashMap;

/**
 * 注销帐户
 */
public class SettingLogoutActivity extends BaseActivity<ActivitySettingLogoutBinding> implements View.OnClickListener {

    private ContentDialog contentDialog;
    /**
     * Status that the delete reply must carry before the local account data is torn down; any
     * other status only shows the reply's toast.
     */
    public static final int USER_DELETED = -606;//用户已删除

    public static void openActivity(Activity context) {
        context.startActivity(new Intent(context, SettingLogoutActivity.class));
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_setting_logout;
    }

    @Override
    public void initViews() {
        // Html.fromHtml lets the user ID alone be drawn in the font color set in the markup.
        mBinding.tvUserId.setText(Html.fromHtml("您的ID：<font color='#1DB8F1'> " + UserUtil.getUidString() + " </font>注销后"));
        if (UserUtil.isMan()) {
            mBinding.tvLoseContent.setText("会员的专享福利");
        } else {
            mBinding.tvLoseContent.setText("礼物、积分等");
        }
    }

    @Override
    public void initEvents() {
        addClick(this, R.id.navi_left_btn, R.id.tv_confirm);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.navi_left_btn:
                finish();
                break;
            case R.id.tv_confirm:
                // The same isFastClick guard wraps both this button and the dialog's confirm
                // button, so a tap is acted on only when it returns true.
                if (!UIUtils.isFastClick()) return;
                logout();
                break;
            default:
                break;
        }
    }

    private void logout() {
        (contentDialog = ContentDialog.newInstance(ContentDialog.createBundle("提示", 0, "注销账户后将无法恢复，请谨慎操作", "确认注销", "再想想")))
                .setHideClose(true);
        contentDialog.setDialogModelTwoClickListener(new DialogModelTwoClickListener() {
            @Override
            public void leftButtonClick() {
                if (!UIUtils.isFastClick()) return;
                logoutNet();
            }

            @Override
            public void rightButtonClick() {
                contentDialog.dismiss();
            }
        });
        contentDialog.show(getSupportFragmentManager());
    }

    private void logoutNet() {
        HashMap<String, Object> map = new HashMap<>();
        HttpApiManger.getInstance().request("/user/delete", map, new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                ToolsUtil.showToast(response.getToastMsg());
                // The null check guards the dismiss call, since contentDialog is only set once
                // logout has opened the dialog.
                if (response.getStatus() == USER_DELETED && null != contentDialog) {
                    contentDialog.dismiss();
                    User user = UserUtil.getUser();
                    // The cache is cleared first; the remaining teardown waits in the deleteUser
                    // callback so it runs after the local record is gone.
                    UserInfoCache.getInstance().clearUserInfo();
                    UserDaoUtil.deleteUser(user, new ResultCallBack<Integer>() {
                        @Override
                        public void result(Integer integer) {
                            IMConnect.disconnectSocket();
                            HttpApiManger.getInstance().disposeAll();
                            PreferenceUtil.putBoolean("is_exit", true);
                            Intent intent = new Intent(SettingLogoutActivity.this, SplashActivity.class);
                            // NEW_TASK together with CLEAR_TASK drops every activity of the
                            // current task, so Back cannot return to the signed-in screens after
                            // the splash screen opens.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            finish();
                        }
                    });
                }
            }
        });
    }
}
