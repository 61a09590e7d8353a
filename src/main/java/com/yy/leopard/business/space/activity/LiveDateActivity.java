/*
 * Screen that shows only the activity_live_date layout and sets up no views or events;
 * openActivity starts it from a given activity.
 */
package com.yy.leopard.business.space.activity;

import android.app.Activity;
import android.content.Intent;

import com.yy.leopard.R;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.databinding.ActivityLiveDateBinding;

public class LiveDateActivity extends BaseActivity<ActivityLiveDateBinding> {
    @Override
    public int getContentViewId() {
        return R.layout.activity_live_date;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initEvents() {

    }

    /**
     * 跳转到本页面
     */
    public static void openActivity(Activity activity) {

        // A null caller is ignored instead of starting the screen.
        if (activity == null) {
            return;
        }

        activity.startActivity(new Intent(activity, LiveDateActivity.class));
    }

}
