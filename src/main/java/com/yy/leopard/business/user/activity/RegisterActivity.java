/*
 * Collects the gender and birthday for a new account and starts registration. The opener passes
 * gender and entry source in the intent. initViews builds the birthday picker and the agreement
 * text. initDataObserver fetches agreement settings that decide whether the agreement checkbox is
 * shown and whether it starts checked. The register button checks gender, birthday and agreement,
 * then either calls RegisterModel.register or hands off to InputPhoneActivity. A non-null
 * registration result stores flags in Constant, opens MainActivity and posts RegisterFinishEvent,
 * which this screen and the gender screen both subscribe to so the sign-up screens close.
 */
package com.yy.leopard.business.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;

import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.Constant;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.main.MainActivity;
import com.yy.leopard.business.setting.ColorEggActivity;
import com.yy.leopard.business.user.dialog.PrivacyDialog;
import com.yy.leopard.business.user.event.RegisterFinishEvent;
import com.yy.leopard.business.user.holder.BirthdaySelectHolder;
import com.yy.leopard.business.user.model.RegisterModel;
import com.yy.leopard.business.user.model.SplashModel;
import com.yy.leopard.business.user.response.GetUserAgreementResponse;
import com.yy.leopard.business.user.response.RegisterResponse;
import com.yy.leopard.comutils.SpanUtils;
import com.yy.leopard.config.AppConfig;
import com.yy.leopard.databinding.ActivityRegisterBinding;
import com.yy.leopard.widget.NoLineColorClickableSpan;
import com.yy.leopard.widget.dialog.ContentOneButtonDialog;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;
import com.yy.leopard.widget.dialog.impl.CommonDialogListener;
import com.yy.util.util.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：注册页
 */
public class RegisterActivity extends BaseActivity<ActivityRegisterBinding> implements View.OnClickListener {

    /**
     * Assigned only in initDataObserver, and register() calls it, so a registration click relies
     * on that method having already run.
     */
    private RegisterModel model;
    /**
     * 0 for male and 1 for female; -1 means the intent carried no gender, and onClick then refuses
     * to register.
     */
    private int sex = -1;
    /**
     * Stays null until the birthday holder reports a date through its listener; while null,
     * checkButton shows the disabled background and onClick asks for a birthday.
     */
    private String birthday;
    //从哪里进
    private int source = 0;
    //来源-阿里认证注册成功
    public static final int SOURCE_ALI_AUTH_REGISTERED = 1;
    //来源-阿里认证
    public static final int SOURCE_ALI_AUTH = 2;
    //来源-默认
    public static final int SOURCE_DEFAULT = 3;

    /**
     * Starts true. judgeChoiceState can change it from the server flag and the checkbox toggles
     * it; the showPopup case and SOURCE_ALI_AUTH force it back to true.
     */
    private boolean isCheckProtocol = true;
    private SplashModel splashModel;
    public static final String SOURCE = "SOURCE";
    public static final String KEY_SEX = "KEY_SEX";

    /**
     * Started for a result with the caller's requestCode. The SOURCE_ values 1 to 3 match those in
     * SelectSexActivity, so that screen can pass its own source straight through.
     */
    public static void openActivity(Activity mActivity, int sex, int requestCode, int source) {
        Intent intent = new Intent(mActivity, RegisterActivity.class);
        intent.putExtra(KEY_SEX, sex);
        intent.putExtra(SOURCE, source);
        mActivity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_register;
    }

    @Override
    public void initEvents() {
        addClick(this, R.id.btn_register, R.id.navi_left_btn, R.id.navi_right_btn, R.id.protocol_check);
        // Opens ColorEggActivity only in debug builds; returning false leaves the long press
        // unconsumed.
        mBinding.tvFlag.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (ToolsUtil.isDebug()) {
                    Intent intent = new Intent(RegisterActivity.this, ColorEggActivity.class);
                    intent.putExtra("source", 1);
                    startActivity(intent);
                }
                return false;
            }
        });
    }

    @Override
    public void initViews() {
        // Missing extras fall back to -1 (no gender) and SOURCE_DEFAULT.
        sex = getIntent().getIntExtra(KEY_SEX, -1);
        source = getIntent().getIntExtra(SOURCE, SOURCE_DEFAULT);
        //更改提示文案
        mBinding.tvContent.setText(new SpanUtils().
                append("选择").
                append("真实").setForegroundColor(Color.parseColor("#FF708E"))
                .append("的年龄，帮你推荐合适的对象哦").create());
        // The picker is given the current time, but birthday is only set when onResult fires.
        BirthdaySelectHolder holder = new BirthdaySelectHolder();
        holder.setListener(new BirthdaySelectHolder.ResultListener() {
            @Override
            public void onResult(String date, int year, int month, int day) {
                birthday = date;
            }
        });
        holder.setData(System.currentTimeMillis());
        // Fixed 136dp picker height, centered horizontally, with a 16dp top margin.
        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, UIUtils.dp2px(136));
        mLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        mLayoutParams.setMargins(0, UIUtils.dp2px(16), 0, 0);
        mBinding.centerLayout.addView(holder.getRootView(), mLayoutParams);
        //设置高亮之前 要先设置带有超链接的文字
        mBinding.tvProtocolVersion.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvProtocolVersion.setText(new SpanUtils().
                append("注册即表示您同意本产品")
                .append("用户协议").setClickSpan(new NoLineColorClickableSpan(Color.parseColor("#1DB8F1")) {
                    @Override
                    public void onClick(@NonNull View widget) {
                        RegistProtocolActivity.openActivity(RegisterActivity.this);
                    }
                })
                .append("及").append("隐私政策").setClickSpan(new NoLineColorClickableSpan(Color.parseColor("#1DB8F1")) {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // The privacy policy opens as a dialog with argument source=1, while the
                        // user agreement opens its own activity.
                        PrivacyDialog dialog = new PrivacyDialog();
                        Bundle bundle = new Bundle();
                        bundle.putInt("source", 1);
                        dialog.setArguments(bundle);
                        dialog.show(getSupportFragmentManager());
                    }
                })
                .create()
        );
        // Fully transparent highlight, so a tapped link gets no colored background.
        mBinding.tvProtocolVersion.setHighlightColor(Color.parseColor("#00000000"));
        spoiler();
        checkButton();
        checkSexDialog();
        if (sex == 1) {//如果是女生，则显示青少年模式
            mBinding.rlTeenagerMode.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 剧透 ---禁止剧透
     */
    private void spoiler() {
        mBinding.tvRotationCount.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        });
    }

    /**
     * 检查是否可以点击按钮
     */
    private void checkButton() {
        // Only swaps the background and the button stays clickable. onClick repeats the same three
        // checks and shows a toast for the first one that fails.
        if (isCheckProtocol && !StringUtils.isEmpty(birthday) && sex != -1)
            mBinding.btnRegister.setBackgroundResource(R.drawable.selector_all_btn_48dp);
        else
            mBinding.btnRegister.setBackgroundResource(R.mipmap.btn_bg_disable);
    }

    /**
     * 如果是女生，则弹出弹窗
     */
    private void checkSexDialog() {
        // Only for sex 1: shows a one-button tip that the chosen age cannot be changed later, and
        // both buttons just dismiss it.
        if (sex == 1) {
            ContentOneButtonDialog contentDialog =
                    ContentOneButtonDialog.newInstance(ContentOneButtonDialog.createBundle("小提示", "我知道了", ""));
            contentDialog.setSpannableText(
                    new SpanUtils().append("选择真实年龄帮助你更精准匹配到小哥哥")
                            .append("\n").append("年龄选好后就不可以更改了哦！").setForegroundColor(Color.parseColor("#FF708E"))
                            .create());
            contentDialog.setShieldingBack(true);
            contentDialog.setListener(new CommonDialogListener() {
                @Override
                public void onCancel(DialogFragment dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onConfirm(DialogFragment dialog) {
                    dialog.dismiss();
                }
            });
            contentDialog.setContentGravity(Gravity.CENTER);
            contentDialog.setCancelBtnVisible(true);
            contentDialog.show(getSupportFragmentManager());
        }
    }

    /**
     * Maps the server flag as follows: 1 pre-checks the agreement, 2 unchecks it, and any other
     * value keeps the current state. A null response changes nothing, not even the icon.
     */
    private void judgeChoiceState(@Nullable GetUserAgreementResponse response) {
        if (response != null) {
            int registAgreementCheck = response.getRegistAgreementCheck();
            if (registAgreementCheck == 1) {
                isCheckProtocol = true;
            } else if (registAgreementCheck == 2) {
                isCheckProtocol = false;
            }
            mBinding.ivProtocolChoice.setImageResource(isCheckProtocol ? R.mipmap.icon_pricacy_choose : R.mipmap.icon_pricacy_normal);
            checkButton();
        }
    }

    @Override
    public void onClick(View v) {
        // Checks run in the order gender, birthday, agreement. For example, with sex -1 and no
        // birthday, only the gender toast appears.
        if (v.getId() == R.id.btn_register) {
            if (sex == -1) {
                ToolsUtil.showToast("请先选择性别");
                return;
            }
            if (TextUtils.isEmpty(birthday)) {
                ToolsUtil.showToast("请先选择生日");
                return;
            }
            if (!isCheckProtocol) {
                ToolsUtil.showToast("请勾选同意下方的用户协议和隐私政策");
                return;
            }
            UmsAgentApiManager.onEvent("xqChooseAge");
            register();
        } else if (v.getId() == R.id.navi_left_btn) {//返回
            UmsAgentApiManager.onEvent("xqClickChooseAgeReturn");
            // The nav button reports RESULT_OK, the same as the system back press in
            // onBackPressed.
            setResult(RESULT_OK);
            finish();
        } else if (v.getId() == R.id.navi_right_btn) {
            UmsAgentApiManager.onEvent("xqClickRegSexShow");
            // Switches to login with SelectSexActivity.SOURCE_DEFAULT and closes this screen.
            LoginActivity.openActivity(this, SelectSexActivity.SOURCE_DEFAULT);
            finish();
        } else if (v.getId() == R.id.protocol_check) {
            // The icon and the button background are updated together, so they stay in step with
            // the flag.
            isCheckProtocol = !isCheckProtocol;
            mBinding.ivProtocolChoice.setImageResource(isCheckProtocol ? R.mipmap.icon_pricacy_choose : R.mipmap.icon_pricacy_normal);
            checkButton();
        }
    }

    /**
     * Chooses between registering at once and routing through phone binding first.
     * SelectSexActivity sources 4 and 5 match neither constant checked here, so they take the same
     * else branch as SOURCE_DEFAULT.
     */
    private void register() {
        //如果是从阿里认证进入的，则需要进行api注册
        if (source == SOURCE_ALI_AUTH_REGISTERED) {
            // This source skips the phone-binding check below, and gender and birthday go straight
            // to the API.
            LoadingDialogUitl.showProgressFragment(null, getSupportFragmentManager(), true);
            //进行注册
            model.register(sex, birthday);
        } else {
            //需要手机绑定
            if (sex == 0 && AppConfig.isManNeedPhoneMark == 1 || sex == 1 && AppConfig.isWomanNeedPhoneMark == 1) {
                // && binds tighter than || in the condition above: binding is needed for (sex 0
                // and isManNeedPhoneMark 1) or (sex 1 and isWomanNeedPhoneMark 1). For example,
                // sex 1 with isWomanNeedPhoneMark 0 goes straight to model.register. Gender and
                // birthday are passed on to InputPhoneActivity.
                InputPhoneActivity.openActivity(this, InputPhoneActivity.TYPE_REGISTER, sex, birthday);
            } else {
                LoadingDialogUitl.showProgressFragment(null, getSupportFragmentManager(), true);
                model.register(sex, birthday);
            }
        }
    }

    @Override
    public void onBackPressed() {
        UmsAgentApiManager.onEvent("xqClickChooseAgeReturn");
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    public void initDataObserver() {
        model = ViewModelFactory.get(this, RegisterModel.class);
        model.getRegisterLiveData().observe(this, new Observer<RegisterResponse>() {
            @Override
            public void onChanged(@Nullable RegisterResponse response) {
                // A null value is ignored. On success, three server values are copied into static
                // Constant fields, and KEY_FROM 1 plus the invite texts travel to MainActivity in
                // the bundle.
                if (response != null) {
                    Bundle bundle = new Bundle();
                    Constant.isGetFreeGift = response.getIsGetFreeGift();
                    Constant.firstLoginTask = response.getFirstLoginTask();
                    Constant.firstRecommendSecond = response.getFirstRecommendSecond();
                    bundle.putInt("KEY_FROM", 1);
                    //注册成功添加引流信息标识
                    bundle.putString("KEY_INVITE_DESCRIBE", response.getInviteDescribe());
                    bundle.putString("KEY_INVITE_BTN_CONTENT", response.getInviteBtnContent());
                    MainActivity.openActivity(RegisterActivity.this, bundle);
                    // After finishing, the posted RegisterFinishEvent also closes
                    // SelectSexActivity, so neither sign-up screen stays behind MainActivity.
                    finish();
                    EventBus.getDefault().post(new RegisterFinishEvent());
                }
            }
        });
        /**
         * 获取用户协议
         */
        splashModel = ViewModelFactory.get(this, SplashModel.class);
        // The request is issued before the observer is attached; the observer still handles the
        // value when the LiveData holds it.
        splashModel.getUserAgreement();
        splashModel.getGetUserAgreementData().observe(this, new Observer<GetUserAgreementResponse>() {
            @Override
            public void onChanged(@Nullable GetUserAgreementResponse response) {
                // showPopup 1 hides the checkbox row and treats the agreement as accepted. Any
                // other case, including a null response, shows the row and applies
                // judgeChoiceState.
                if (response != null && response.getShowPopup() == 1) {
                    mBinding.itemProtocol.setVisibility(View.GONE);
                    isCheckProtocol = true;
                    mBinding.btnRegister.setBackgroundResource(R.drawable.selector_all_btn_48dp);
                } else {
                    mBinding.itemProtocol.setVisibility(View.VISIBLE);
                    judgeChoiceState(response);
                }
                if (source == SOURCE_ALI_AUTH) {//如果是这种方式，都不需要切换显示的
                    // Applied after the branch above, so SOURCE_ALI_AUTH ends hidden and accepted
                    // whatever the server sent.
                    mBinding.itemProtocol.setVisibility(View.GONE);
                    isCheckProtocol = true;
                    mBinding.btnRegister.setBackgroundResource(R.drawable.selector_all_btn_48dp);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UmsAgentApiManager.onEvent("xqRegSexShow");
        // Registered here and released in onDestroy, so finishThisActivity receives
        // RegisterFinishEvent, including the one this screen posts itself.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishThisActivity(RegisterFinishEvent event) {
        finish();
    }

}
