/*
 * About page: it shows the support phone, the version and the app name, and holds two hidden
 * gestures. The phone comes from AppConfig, with a built-in fallback when that value is empty, and
 * the same number goes to CustomerServiceDialog on tap. A long press on the app name opens
 * GoSpaceDialog only when ToolsUtil.isDebug() is true. Three taps on the icon within 0.7 seconds,
 * timed with the count, start and end fields, open VersionInfoDialog.
 */
package com.yy.leopard.business.setting;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.yy.leopard.R;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.setting.dialog.CustomerServiceDialog;
import com.yy.leopard.business.setting.dialog.GoSpaceDialog;
import com.yy.leopard.business.setting.dialog.VersionInfoDialog;
import com.yy.leopard.config.AppConfig;
import com.yy.leopard.databinding.ActivitySettingAboutUsBinding;

public class SettingAboutUsActivity extends BaseActivity<ActivitySettingAboutUsBinding> implements View.OnClickListener {
    /**
     * Set once in initViews and reused when the phone row is tapped.
     */
    private String phoneNumber;

    public static void openActivity(Activity activity) {
        Intent intent = new Intent(activity, SettingAboutUsActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_setting_about_us;
    }

    @Override
    public void initEvents() {
        addClick(this,// 侦听的view
                R.id.navi_left_btn//返回按钮
                , R.id.tv_setting_us_phone
                , R.id.iv_setting_us); //图标
    }

    @Override
    public void initViews() {
        // An empty or null config value falls back to the built-in number.
        if (!TextUtils.isEmpty(AppConfig.customerServicePhone)) {
            phoneNumber = AppConfig.customerServicePhone;
        } else {
            phoneNumber = "010-55501234";
        }
        mBinding.tvPhone.setText(phoneNumber);
        // Prefixes the version name, so "2.0" shows as "V 2.0".
        mBinding.tvVersion.setText("V "+ ToolsUtil.getVersionName());
        mBinding.tvAppName.setText(ToolsUtil.getAppName());
        mBinding.tvAppName.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if(ToolsUtil.isDebug()) {
                    GoSpaceDialog goSpaceDialog = new GoSpaceDialog();
                    goSpaceDialog.show(getSupportFragmentManager());
                }
                // Returns false, so the long click is reported as not consumed, whether or not the
                // dialog opened.
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.navi_left_btn) {
            finish();
        } else if (i == R.id.tv_setting_us_phone) {
            CustomerServiceDialog customerServiceDialog = new CustomerServiceDialog();
            customerServiceDialog.setPhoneNumser(phoneNumber);
            customerServiceDialog.show(getSupportFragmentManager());
        } else if (i == R.id.iv_setting_us) {
            // Example: tap 1 at t sets start to t; tap 3 at t+500 sets end, and since 500 < 700
            // the dialog opens and count resets. If the gap is 700 ms or more, count still resets
            // but no dialog opens.
            count++;
            if (count == 1) {
                start = System.currentTimeMillis();
            }
            if (count == 3) {
                end = System.currentTimeMillis();
            }
            if (count >= 3) {
                if ((end - start) < 0.7 * 1000) {
                    Log.e("TAG", "连续点击3次");
                    VersionInfoDialog versionInfoDialog = new VersionInfoDialog();
                    versionInfoDialog.show(getSupportFragmentManager());
                }
                count = 0;
            }
            // Example: two taps, then a third 1200 ms after start: count is 3, so end is set, 1200
            // is not under 700 and count resets; since 1200 > 1000, start also moves to now, so
            // slow taps never add up.
            long currentTime = System.currentTimeMillis();
            if (currentTime - start > 1000) {
                count = 0;
                start = System.currentTimeMillis();
            }
        }
    }

    /**
     * Tap-sequence state kept across onClick calls on the icon.
     */
    public int count = 0;
    public long start;
    public long end;
}
