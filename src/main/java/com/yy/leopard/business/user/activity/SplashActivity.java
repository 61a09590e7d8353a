/*
 * Registers an observer on SplashModel's user LiveData, then fires the activation, app-config,
 * settings and user-info requests, and each user value that arrives goes to handOver. handOver
 * either opens the main screen and finishes, or reveals the login and register buttons, which
 * start out INVISIBLE. Every target screen is opened through open with a class-name string, so a
 * renamed class only shows up at run time.
 */
package com.yy.leopard.business.user.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.user.model.SplashModel;
import com.yy.leopard.comutils.PreferenceUtil;
import com.yy.leopard.config.SettingManager;
import com.yy.leopard.databinding.ActivitySplashBinding;
import com.yy.leopard.entities.User;

/**
 * The launcher. It sends the install's activation once, loads the server's settings and reads the
 * stored account: with a logged-in account it goes on to the main screen, otherwise it offers
 * login and registration.
 */
public class SplashActivity extends BaseActivity<ActivitySplashBinding> implements View.OnClickListener {
    /** Set once the install's activation was accepted (PreferenceUtil). */
    public static final String SPLASH_ACTIVATE = "SPLASH_ACTIVATE";
    /** The screens the splash hands over to. */
    public static final String MAIN_ACTIVITY = "com.yy.leopard.business.main.MainActivity";
    /**
     * Each string must be the exact fully qualified name of an activity declared in the app, or
     * startActivity in open throws.
     */
    public static final String LOGIN_ACTIVITY = "com.yy.leopard.business.user.activity.LoginActivity";
    public static final String SELECT_SEX_ACTIVITY = "com.yy.leopard.business.user.activity.SelectSexActivity";
    public static final String COLOR_EGG_ACTIVITY = "com.yy.leopard.business.setting.ColorEggActivity";

    private SplashModel model;

    @Override
    public int getContentViewId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initViews() {
        // The colour string is parsed at run time, and parseColor throws on a malformed value.
        mBinding.rootLayout.setBackgroundColor(Color.parseColor("#FF708E"));
        mBinding.tvAppName.setText(ToolsUtil.getAppName());
        mBinding.tvAppName.setTextColor(Color.WHITE);
        mBinding.tvTxt.setText(R.string.splash_slogan);
        mBinding.tvTxt.setTextColor(Color.WHITE);
        mBinding.btnLogin.setText(R.string.splash_login);
        mBinding.btnRegister.setText(R.string.splash_register);
        // The colour-egg entrance only shows when ToolsUtil.isDebug is true.
        mBinding.ivColorEgg.setVisibility(ToolsUtil.isDebug() ? View.VISIBLE : View.GONE);
        // The buttons stay hidden until handOver finds no usable account, so they do not flash
        // before the main screen opens.
        showEntrances(false);
    }

    @Override
    public void initDataObserver() {
        model = ViewModelFactory.get(this, SplashModel.class);
        // Observed before the requests below are started; each User value posted goes straight to
        // handOver.
        model.getUserMutableLiveData().observe(this, new Observer<User>() {
            @Override
            public void onChanged(User user) {
                handOver(user);
            }
        });
        model.activate();
        model.requestAppConfig();
        SettingManager.getInstance().loadData();
        model.requestUserInfo();
    }

    @Override
    public void initEvents() {
        mBinding.btnLogin.setOnClickListener(this);
        mBinding.btnRegister.setOnClickListener(this);
        mBinding.ivColorEgg.setOnClickListener(this);
    }

    /** Whether the stored account can go on without logging in: it has an id and a token. */
    public static boolean isLoggedIn(User user) {
        // A null user, an id of 0 or less, or an empty token all count as logged out; for example,
        // id 42 with token "" gives false.
        return user != null && user.getUserId() > 0 && !TextUtils.isEmpty(user.getToken());
    }

    /**
     * The main screen for a logged-in account; the login and registration entrances otherwise, and
     * after a logout ("is_exit", which the main screen clears again).
     */
    void handOver(User user) {
        // A valid account still shows the entrances while is_exit is true; the flag counts as
        // false when it was never saved.
        if (isLoggedIn(user) && !PreferenceUtil.getBooleanWithDefault("is_exit", false)) {
            // The main screen reads its arguments as one bundle under "DATA"; KEY_FROM 1 is the splash.
            Bundle data = new Bundle();
            data.putInt("KEY_FROM", 1);
            Bundle extras = new Bundle();
            extras.putBundle("DATA", data);
            open(MAIN_ACTIVITY, extras);
            // Finishing keeps the splash off the back stack.
            finish();
        } else {
            showEntrances(true);
        }
    }

    private void showEntrances(boolean show) {
        // INVISIBLE rather than GONE keeps the buttons' space, so the layout does not move when
        // they appear.
        int visibility = show ? View.VISIBLE : View.INVISIBLE;
        mBinding.btnLogin.setVisibility(visibility);
        mBinding.btnRegister.setVisibility(visibility);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_login) {
            // Login, registration and the colour egg open without extras and leave the splash
            // running underneath.
            open(LOGIN_ACTIVITY, null);
        } else if (id == R.id.btn_register) {
            open(SELECT_SEX_ACTIVITY, null);
        } else if (id == R.id.iv_color_egg) {
            open(COLOR_EGG_ACTIVITY, null);
        }
    }

    /** Opens the screen named className (screens are named so that the splash stands on its own). */
    private void open(String className, Bundle extras) {
        // setClassName resolves the name within this app's package; extras are added only when
        // they are given.
        Intent intent = new Intent().setClassName(this, className);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }
}
