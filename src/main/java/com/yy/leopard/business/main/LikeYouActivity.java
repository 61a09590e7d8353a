/*
 * A container page: initViews puts one fragment into fl_like_you, picked by gender, and initEvents
 * wires the navigation bar's left button to finish.
 */
package com.yy.leopard.business.main;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.yy.leopard.R;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.databinding.ActivityLikeYouBoyBinding;
import com.yy.leopard.widget.NavigationBar;

/**
 * The like-you cards as a page of their own (from "who likes me" and the like task): men get
 * LikeYouBoyFragment, women LikeYouGirlFragment. The fragments close this page themselves when
 * their timer asks for more users.
 */
public class LikeYouActivity extends BaseActivity<ActivityLikeYouBoyBinding> {

    public static void openActivity(Context context) {
        Intent intent = new Intent(context, LikeYouActivity.class);
        // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an Activity.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_like_you_boy;
    }

    @Override
    public void initViews() {
        // After recreation the fragment manager restores the old fragment, so a new one is added
        // only when the container is empty; without this check a fresh fragment would replace the
        // restored one.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_like_you) == null) {
            Fragment fragment = UserUtil.isMan() ? new LikeYouBoyFragment() : new LikeYouGirlFragment();
            // commitAllowingStateLoss avoids an exception when this runs after state is saved, at
            // the cost that this transaction may be lost if state is later restored.
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_like_you, fragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void initEvents() {
        ((NavigationBar) findViewById(R.id.navigation_bar)).setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
