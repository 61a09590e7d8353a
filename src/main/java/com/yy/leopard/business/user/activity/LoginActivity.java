/*
 * Signs a user in with account id and password, then routes the server's answer to the next screen
 * or to a dialog. Button clicks go through onClick to LoginModel.loginByAccount, and the result
 * comes back through the LiveData observed in initDataObserver. That observer opens MainActivity,
 * offers an account appeal, or shows a toast, and it always closes the progress dialog that
 * onClick opened. A second observer prefills the fields from the first stored user, and both text
 * watchers keep the login button enabled only while both fields hold text. The launch source from
 * the intent decides whether back navigation and the register links are available.
 */
package com.yy.leopard.business.user.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;

import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ResultCallBack;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.singleclick.XClickUtil;
import com.yy.leopard.business.main.MainActivity;
import com.yy.leopard.business.setting.ColorEggActivity;
import com.yy.leopard.business.user.dialog.UserListDialog;
import com.yy.leopard.business.user.event.RegisterFinishEvent;
import com.yy.leopard.business.user.model.LoginModel;
import com.yy.leopard.business.user.response.LoginResponse;
import com.yy.leopard.comutils.SpanUtils;
import com.yy.leopard.databinding.ActivityLoginBinding;
import com.yy.leopard.db.utils.UserDaoUtil;
import com.yy.leopard.entities.User;
import com.yy.leopard.http.SystemStatus;
import com.yy.leopard.widget.dialog.ContentOneButtonDialog;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;
import com.yy.leopard.widget.dialog.impl.CommonDialogListener;
import com.yy.util.util.StringUtils;
import com.yy.util.util.CollectionUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> implements View.OnClickListener {
    public static final String SOURCE = "SOURCE";
    /**
     * Launch origin, read from the SOURCE extra in initViews; only SOURCE_ALI_AUTH changes
     * behaviour here, by showing the left navigation button, hiding the register links and
     * allowing back presses.
     */
    private int source = 0;
    public static final int SOURCE_DEFAULT = 0;
    public static final int SOURCE_ALI_AUTH = 1;
    public static final int SOURCE_ALI_AUTH_REGISTERED = 2;
    private LoginModel model;

    @Override
    public int getContentViewId() {
        return R.layout.activity_login;
    }

    /**
     * Runs on the main thread for every RegisterFinishEvent, including the one this activity posts
     * after its own successful login, so it and any other registered screen close together.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishThisActivity(RegisterFinishEvent finishEvent) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with the unregister in onDestroy; without it the default bus
        // would keep delivering events to a destroyed activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initDataObserver() {
        // The model must exist before initEvents wires clicks, because onClick calls
        // model.loginByAccount directly.
        model = ViewModelFactory.get(this, LoginModel.class);
        model.getLoginLiveData().observe(this, new Observer<LoginResponse>() {
            @Override
            public void onChanged(@Nullable LoginResponse loginResponse) {
                // Status 0 is success; the two deblock codes from SystemStatus choose the appeal
                // dialog or the appeal-already-submitted dialog, and any other code shows the
                // server's toast text, or the bare status number when that text is empty.
                if (loginResponse.getStatus() == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("TASK", loginResponse.getFirstLoginTask());
                    bundle.putInt("IS_GETFREE_GIFT", loginResponse.getIsGetFreeGift());
                    bundle.putParcelableArrayList("RED_DOT", loginResponse.getTagRedViewList());
                    bundle.putInt("KEY_FROM", 2);
                    bundle.putLong("KEY_INVITE_USERID", loginResponse.getInviteUserId());
                    // The bundle carries the first-login task, the free-gift flag, the red-dot
                    // list and the inviter id, plus KEY_FROM set to 2, for MainActivity to read.
                    MainActivity.openActivity(LoginActivity.this, bundle);
                    // Posting this event also reaches finishThisActivity here, so finish runs
                    // twice on success; the explicit call below closes the screen even if no
                    // subscriber is registered.
                    EventBus.getDefault().post(new RegisterFinishEvent());
                    LoginActivity.this.finish();
                } else if (loginResponse.getStatus() == SystemStatus.DEBLOCK_APPLY.getCode()) {
                    //申诉入口
                    showComplaintDialog(loginResponse);
                } else if (loginResponse.getStatus() == SystemStatus.DEBLOCK_IS_APPLY.getCode()) {
                    showCompleteDialog();
                } else {
                    ToolsUtil.showToast(StringUtils.isEmpty(loginResponse.getToastMsg()) ? "" + loginResponse.getStatus() : loginResponse.getToastMsg());
                }
                // Runs after every branch, so the progress dialog shown in onClick is closed on
                // success, failure and dialogs alike.
                LoadingDialogUitl.closeProgressFragment();
            }
        });
        model.getAllUser().observe(this, new Observer<List<User>>() {
            @Override
            public void onChanged(@Nullable List<User> users) {
                // Only the first stored user is used to prefill; an empty or null list leaves both
                // fields as they are.
                if (!CollectionUtils.isEmpty(users)) {
                    User user = users.get(0);
                    if (user != null) {
                        mBinding.etAccount.setText(user.getUserId() + "");
                        mBinding.etPassword.setText(user.getPassword());
                        try {
                            // Moves each cursor to the end of the prefilled text; any exception
                            // here is ignored so a failed selection never blocks the prefill.
                            mBinding.etAccount.setSelection(mBinding.etAccount.getText().toString().length());
                            mBinding.etPassword.setSelection(mBinding.etPassword.getText().toString().length());
                        } catch (Exception e) {

                        }
                    }

                }
                // Called even when nothing was prefilled, so the button state always matches the
                // field contents once stored users have loaded.
                checkLoginBtn();
            }
        });
    }

    @Override
    public void initEvents() {
        mBinding.colorEggEntry.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The long press opens ColorEggActivity only in debug builds; returning false
                // leaves the long click unconsumed.
                if (ToolsUtil.isDebug()) {
                    Intent intent = new Intent(LoginActivity.this, ColorEggActivity.class);
                    intent.putExtra("source", 1);
                    startActivity(intent);
                }
                return false;
            }
        });


        // Each of these ids is routed to onClick below; a view not listed here never reaches that
        // switch.
        addClick(this, R.id.btn_login, R.id.iv_delete, R.id.iv_visible, R.id.navi_left_btn, R.id.tv_register, R.id.tv_forget, R.id.tv_phone);
        mBinding.etPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // The underline below each field takes the first colour while its field has
                    // focus and the second otherwise.
                    mBinding.linePassword.setBackgroundColor(Color.parseColor("#6638c2"));
                } else {
                    mBinding.linePassword.setBackgroundColor(Color.parseColor("#cccccc"));
                }
            }
        });
        mBinding.etAccount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mBinding.lineAccount.setBackgroundColor(Color.parseColor("#6638c2"));
                } else {
                    mBinding.lineAccount.setBackgroundColor(Color.parseColor("#cccccc"));
                }
            }
        });
        mBinding.etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Rechecked after every edit, including programmatic setText from the stored user
                // or the debug user list.
                checkLoginBtn();
            }
        });
        mBinding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkLoginBtn();
            }
        });

    }

    /**
     * Enables login only when both fields are non-empty; whitespace counts as text. For example
     * account "123" with an empty password leaves the button disabled.
     */
    private void checkLoginBtn() {
        if (!TextUtils.isEmpty(mBinding.etAccount.getText().toString()) && !TextUtils.isEmpty(mBinding.etPassword.getText().toString())) {
            mBinding.btnLogin.setEnabled(true);
        } else {
            mBinding.btnLogin.setEnabled(false);
        }
    }

    @Override
    public void initViews() {
        source = getIntent().getIntExtra(SOURCE, SOURCE_DEFAULT);
        // Hidden first, then set again below by the launch source, so only SOURCE_ALI_AUTH shows
        // the left navigation button.
        mBinding.navigationBar.setmLeftImageVisiable(false);
        mBinding.tvUnderlined.getPaint().setAntiAlias(true);
        mBinding.tvRegister.setText(new SpanUtils().append("没有账号？")
                .append("注册").setForegroundColor(Color.parseColor("#FF708E"))
                .append("加入" + ToolsUtil.getAppName() + "吧！").create());
        mBinding.tvUnderlined.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mBinding.tvUnderlined.getPaint().setAntiAlias(true);

        loadUserList();
        mBinding.navigationBar.setmLeftImageVisiable(source == SOURCE_ALI_AUTH);
        if (source == SOURCE_ALI_AUTH) {
            mBinding.tvUnderlined.setVisibility(View.GONE);
            mBinding.tvRegister.setVisibility(View.GONE);
        }
    }

    private void loadUserList() {
        // The stored-user picker exists only in debug builds; release builds keep the entry hidden
        // and install no listener.
        if (!ToolsUtil.isDebug()) {
            return;
        }
        mBinding.userListEntry.setVisibility(View.VISIBLE);
        // The click listener is installed only once the query returns, and it captures that list,
        // so users stored after this point are not shown in the dialog.
        UserDaoUtil.queryAllUsers(new ResultCallBack<List<User>>() {
            @Override
            public void result(final List<User> list) {
                mBinding.userListEntry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        UserListDialog dialog = new UserListDialog();
                        dialog.setOnSelectUserListener(new UserListDialog.OnSelectUserListener() {
                            @Override
                            public void onSelect(User user) {
                                // Filling both fields triggers the text watchers, which re-enable
                                // the login button.
                                mBinding.etAccount.setText(String.valueOf(user.getUserId()));
                                mBinding.etPassword.setText(user.getPassword());
                            }
                        });
                        dialog.setUsers(list);
                        dialog.show(getSupportFragmentManager());
                    }
                });
            }
        });
    }

    /**
     * Callers pass one of the SOURCE_ constants; it is read back in initViews.
     */
    public static void openActivity(Activity activity, int source) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra(SOURCE, source);
        activity.startActivity(intent);
    }

    /**
     * NEW_TASK together with CLEAR_TASK removes every activity in the existing task so this screen
     * becomes the root; NEW_TASK also allows starting from a non-activity context.
     */
    public static void openActivityClearTask(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Back presses are ignored unless the screen was opened with SOURCE_ALI_AUTH.
     */
    @Override
    public void onBackPressed() {
        if (source == SOURCE_ALI_AUTH) {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //登录
            case R.id.btn_login:
                // Clicks within 1000 ms of the previous one are dropped so that only one login
                // request is sent.
                if (XClickUtil.isFastDoubleClick(mBinding.btnLogin, 1000)) {
                    return;
                }
                // Not cancelable, so the user cannot dismiss it while the request runs; the
                // LiveData observer closes it.
                LoadingDialogUitl.showProgressFragment("", getSupportFragmentManager(), false);
                model.loginByAccount(mBinding.etAccount.getText().toString(), mBinding.etPassword.getText().toString());

                break;
            case R.id.tv_phone:
                InputPhoneActivity.openActivity(this,InputPhoneActivity.TYPE_LOGIN);
                break;
            //注册
            case R.id.tv_register:
                UmsAgentApiManager.onEvent("xqClickRegLogin");
                // Register leaves the login screen entirely, so returning from the registration
                // flow does not land back here.
                SelectSexActivity.openActivity(this,SelectSexActivity.SOURCE_DEFAULT);
                finish();
                break;
            case R.id.tv_forget:
                InputPhoneActivity.openActivity(this,InputPhoneActivity.TYPE_FORGET_PWD);
                break;
            case R.id.iv_delete:
                mBinding.etAccount.setText("");
                break;
            case R.id.iv_visible:
                passwordVisibleChange();
                break;
            case R.id.navi_left_btn:
                finish();
                break;
            default:
                break;
        }
    }

    private void passwordVisibleChange() {
        // Only the exact class-text plus password combination counts as hidden; any other input
        // type is switched back to hidden.
        if (mBinding.etPassword.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            mBinding.etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            mBinding.ivVisible.setImageResource(R.mipmap.icon_input_show_small);
        } else {
            mBinding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            mBinding.ivVisible.setImageResource(R.mipmap.icon_input_hide_small);
        }
        // Changing the input type can move the cursor, so it is put back at the end of the
        // password; failures are ignored.
        try {
            mBinding.etPassword.setSelection(mBinding.etPassword.getText().toString().length());
        } catch (Exception e) {

        }
    }

    //申诉入口弹框
    private void showComplaintDialog(final LoginResponse loginResponse) {
        // The confirm action opens AccountComplaintActivity with the user info from the same
        // response that reported the blocked status.
        ContentOneButtonDialog dialog = ContentOneButtonDialog.newInstance(
                ContentOneButtonDialog.createBundle("提示", "解封账号"
                        , "您的账号存在安全隐患，已被封禁\n如需使用，请进行解封"));
        dialog.setListener(new CommonDialogListener() {
            @Override
            public void onCancel(DialogFragment fragment) {
                fragment.dismiss();
            }

            @Override
            public void onConfirm(DialogFragment fragment) {
                fragment.dismiss();
                AccountComplaintActivity.openActivity(LoginActivity.this, loginResponse.getUserInfo());
            }
        });
        dialog.setContentGravity(Gravity.CENTER);
        dialog.setCancelBtnVisible(true);
        dialog.show(getSupportFragmentManager());
    }

    //申请完成弹框提示
    private void showCompleteDialog() {
        // Shown for the already-applied status; both buttons only dismiss the dialog and the user
        // stays on the login screen.
        ContentOneButtonDialog dialog = ContentOneButtonDialog.newInstance(
                ContentOneButtonDialog.createBundle("提示", "好的"
                        , "您的申请已提交，请耐心等待短\n信通知"));
        dialog.setListener(new CommonDialogListener() {
            @Override
            public void onCancel(DialogFragment fragment) {
                fragment.dismiss();
            }

            @Override
            public void onConfirm(DialogFragment fragment) {
                fragment.dismiss();
            }
        });
        dialog.setContentGravity(Gravity.CENTER);
        dialog.setCancelBtnVisible(true);
        dialog.show(getSupportFragmentManager());
    }
}
