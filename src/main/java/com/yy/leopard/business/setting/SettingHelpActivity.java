/*
 * Shows the service telephone and, when the contact row is tapped, opens CustomerServiceDialog
 * with that number. initViews chooses the number once, taking the configured one or DEFAULT_PHONE
 * when that is null or empty, and keeps it in phoneNumber, so the text view and the dialog always
 * show the same value.
 */
package com.yy.leopard.business.setting;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.yy.leopard.R;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.business.setting.dialog.CustomerServiceDialog;
import com.yy.leopard.config.AppConfig;
import com.yy.leopard.databinding.ActivitySettingHelpBinding;

/**
 * Local help page, used when no online service page is configured: common questions and the
 * service telephone.
 */
public class SettingHelpActivity extends BaseActivity<ActivitySettingHelpBinding> implements View.OnClickListener {

    /** Shown when the configuration has no service telephone (the number the about page uses too). */
    static final String DEFAULT_PHONE = "010-55501234";

    /**
     * Set in initViews and read in onClick; never null once initViews has run.
     */
    private String phoneNumber;

    public static void openActivity(Activity activity) {
        activity.startActivity(new Intent(activity, SettingHelpActivity.class));
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_setting_help;
    }

    @Override
    public void initViews() {
        phoneNumber = TextUtils.isEmpty(AppConfig.customerServicePhone) ? DEFAULT_PHONE : AppConfig.customerServicePhone;
        mBinding.tvServicePhone.setText(phoneNumber);
    }

    @Override
    public void initEvents() {
        addClick(this, R.id.navi_left_btn, R.id.rl_contact_service);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.navi_left_btn) {
            finish();
        } else if (id == R.id.rl_contact_service) {
            // A new dialog on every tap; the number is set before show because the dialog reads it
            // only when it builds its view.
            CustomerServiceDialog dialog = new CustomerServiceDialog();
            dialog.setPhoneNumser(phoneNumber);
            dialog.show(getSupportFragmentManager());
        }
    }
}
