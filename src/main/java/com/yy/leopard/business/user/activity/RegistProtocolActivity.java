/*
 * Adds only a static launcher to SettingUserProtocolActivity and inherits its screen and behaviour
 * unchanged; openActivity starts it with a plain explicit intent and no extras.
 */
package com.yy.leopard.business.user.activity;

import android.app.Activity;
import android.content.Intent;

import com.yy.leopard.business.setting.SettingUserProtocolActivity;

/**
 * The user agreement as shown from the sign-up screen: the same page as in the settings.
 */
public class RegistProtocolActivity extends SettingUserProtocolActivity {

    public static void openActivity(Activity activity) {
        activity.startActivity(new Intent(activity, RegistProtocolActivity.class));
    }
}
