/*
 * The company information page: initViews fills three text views by id with the app name, "V "
 * plus the version name, and the service telephone. initEvents routes the navigation bar's left
 * click to onClick, which finishes the page. The telephone falls back to the help page's default
 * when the configured one is null or empty, so both pages show the same number.
 */
package com.yy.leopard.business.setting;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.yy.leopard.R;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.config.AppConfig;
import com.yy.leopard.widget.NavigationBar;

/**
 * Who runs the app: its name, version and service telephone.
 */
public class SettingCompanyInfoActivity extends BaseActivity implements View.OnClickListener {

    public static void openActivity(Activity activity) {
        activity.startActivity(new Intent(activity, SettingCompanyInfoActivity.class));
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_setting_company_info;
    }

    @Override
    public void initViews() {
        ((TextView) findViewById(R.id.tv_company_app_name)).setText(ToolsUtil.getAppName());
        ((TextView) findViewById(R.id.tv_company_version)).setText("V " + ToolsUtil.getVersionName());
        ((TextView) findViewById(R.id.tv_company_phone)).setText(TextUtils.isEmpty(AppConfig.customerServicePhone)
                ? SettingHelpActivity.DEFAULT_PHONE : AppConfig.customerServicePhone);
    }

    @Override
    public void initEvents() {
        ((NavigationBar) findViewById(R.id.navigation)).setLeftClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the view with id navi_left_btn closes the page; any other click does nothing.
        if (v.getId() == R.id.navi_left_btn) {
            finish();
        }
    }
}
