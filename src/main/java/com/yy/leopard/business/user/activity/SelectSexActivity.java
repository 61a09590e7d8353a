/*
 * Entry screen of sign-up: the user picks a gender, which opens RegisterActivity for a result with
 * this screen's source passed through. The source extra decides the back arrow, the login link and
 * the back key. When a User extra is present, it also decides between an unblock-appeal dialog and
 * an appeal-submitted dialog. Gender icons are marked selected on tap and cleared on each resume
 * and whenever the female notice dialog closes. The screen closes through login, the nav back
 * button, an allowed back press, or the RegisterFinishEvent posted after registration.
 */
package com.yy.leopard.business.user.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.space.UniversalSetActivity;
import com.yy.leopard.business.user.dialog.SexNotifyDialog;
import com.yy.leopard.business.user.event.RegisterFinishEvent;
import com.yy.leopard.comutils.SpanUtils;
import com.yy.leopard.databinding.ActivitySelectSexBinding;
import com.yy.leopard.entities.User;
import com.yy.leopard.widget.dialog.ContentOneButtonDialog;
import com.yy.leopard.widget.dialog.impl.CommonDialogListener;
import com.yy.util.util.ClickUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选性别页
 */
public class SelectSexActivity extends BaseActivity<ActivitySelectSexBinding> implements View.OnClickListener {

    /**
     * Set only by chooseSex: 0 for male, 1 for female.
     */
    private int sex = -1;
    //从哪里进
    private int source = 0;
    //来源-阿里认证注册成功
    public static final int SOURCE_ALI_AUTH_REGISTERED = 1;
    //来源-阿里认证
    public static final int SOURCE_ALI_AUTH = 2;
    //来源-默认
    public static final int SOURCE_DEFAULT = 3;
    //来源-解封账号申诉中
    public static final int SOURCE_DEBLOCK_APPLY = 4;

    //申请完成
    public static final int SOURCE_DEBLOCK_IS_APPLY = 5;

    public static final String SOURCE = "SOURCE";

    /**
     * Request code for RegisterActivity; onActivityResult here only forwards to super.
     */
    private final int CODE_REGIST = 1001;

    public static void openActivity(Activity mActivity, int source) {
        Intent intent = new Intent(mActivity, SelectSexActivity.class);
        intent.putExtra(SOURCE, source);
        mActivity.startActivity(intent);
    }

    /**
     * Used for the unblock sources. initViews reads the User back with getSerializableExtra under
     * the key "User".
     */
    public static void openActivity(Activity mActivity, int source, User userBean) {
        Intent intent = new Intent(mActivity, SelectSexActivity.class);
        intent.putExtra(SOURCE, source);
        intent.putExtra("User", userBean);
        mActivity.startActivity(intent);
    }


    @Override
    public int getContentViewId() {
        return R.layout.activity_select_sex;
    }

    @Override
    public void initEvents() {
        addClick(this, R.id.iv_man, R.id.iv_woman, R.id.tv_login, R.id.navi_left_btn);
        // Opens UniversalSetActivity only in debug builds; returning false leaves the long press
        // unconsumed.
        mBinding.tvVersionCode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (ToolsUtil.isDebug()) {
                    UniversalSetActivity.openActivity(SelectSexActivity.this);
                }
                return false;
            }
        });
    }

    @Override
    public void initViews() {
        // Subscribes to RegisterFinishEvent; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        source = getIntent().getIntExtra(SOURCE, SOURCE_DEFAULT);
        ////更改提示文案
        mBinding.tvLogin.setText(new SpanUtils().append("已有账号？马上").append("登录").setForegroundColor(Color.parseColor("#FF708E")).create());

        // The back arrow shows for every non-default source, and the login link below follows the
        // opposite rule.
        mBinding.backBar.setmLeftImageVisiable(source != SOURCE_DEFAULT);
        //如果不是默认则隐藏掉
        if (source != SOURCE_DEFAULT) {
            mBinding.tvLogin.setVisibility(View.GONE);
        } else {
            mBinding.tvLogin.setVisibility(View.VISIBLE);
        }
        // The appeal dialogs need the User extra: SOURCE_DEBLOCK_APPLY shows the unblock prompt
        // for that user, and SOURCE_DEBLOCK_IS_APPLY shows the submitted notice. With a User
        // present, the login link is made visible again for any source, overriding the rule above.
        if (getIntent() != null && getIntent().getSerializableExtra("User") != null) {
            if (source == SOURCE_DEBLOCK_APPLY) {//添加申诉弹窗

                final User userBean = (User) getIntent().getSerializableExtra("User");
                showComplaintDialog(userBean);
            } else if (source == SOURCE_DEBLOCK_IS_APPLY) {
                //申请完成申诉;
                showCompleteDialog();
            }
            mBinding.tvLogin.setVisibility(View.VISIBLE);
        }
        UmsAgentApiManager.trackXqRegisterPageShow(source);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears both icons each time the screen returns, for example after coming back from
        // RegisterActivity, so no gender appears preselected.
        resetGenderIconState();
    }

    /**
     * 重置性别图标状态
     */
    private void resetGenderIconState() {
        mBinding.ivWoman.setSelected(false);
        mBinding.ivMan.setSelected(false);
    }

    private void showComplaintDialog(final User user) {
        ContentOneButtonDialog contentDialog =
                ContentOneButtonDialog.newInstance(ContentOneButtonDialog.createBundle("提示", "解封账号", "您的账号存在安全隐患，已被封禁\n如需使用，请进行解封"));
        contentDialog.setListener(new CommonDialogListener() {
            @Override
            public void onCancel(DialogFragment dialog) {
                dialog.dismiss();
            }

            @Override
            public void onConfirm(DialogFragment dialog) {
                dialog.dismiss();
                // Confirm closes the prompt and opens the appeal screen for the blocked user.
                AccountComplaintActivity.openActivity(SelectSexActivity.this, user);
            }
        });
        contentDialog.setContentGravity(Gravity.CENTER);
        contentDialog.setCancelBtnVisible(true);
        contentDialog.show(getSupportFragmentManager());
    }

    private void showCompleteDialog() {
        ContentOneButtonDialog contentDialog =
                ContentOneButtonDialog.newInstance(ContentOneButtonDialog.createBundle("提示", "好的", "您的申请已提交，请耐心等待短\n信通知"));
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_man:
                // A tap that ClickUtils.isFastClick(500) flags is dropped before any selection or
                // navigation.
                if (ClickUtils.isFastClick(500)) {
                    return;
                }
                mBinding.ivMan.setSelected(true);
                // Male goes straight to RegisterActivity without a confirmation.
                chooseSex(0);
                break;
            case R.id.iv_woman:
                if (ClickUtils.isFastClick(500)) {
                    return;
                }
                // Female is not chosen yet: only confirming SexNotifyDialog calls chooseSex(1).
                // Cancel does nothing, and any dismissal clears the icons.
                mBinding.ivWoman.setSelected(true);
                //女性弹窗提示
                SexNotifyDialog sexNotifyDialog = new SexNotifyDialog();
                sexNotifyDialog.setListener(new com.yy.leopard.inter.CommonDialogListener() {
                    @Override
                    public void onConfirm() {
                        chooseSex(1);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                sexNotifyDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        resetGenderIconState();
                    }
                });
                sexNotifyDialog.show(getSupportFragmentManager());
                break;
            case R.id.tv_login:
                // Login replaces this screen and always uses SOURCE_DEFAULT rather than the
                // current source.
                LoginActivity.openActivity(this, SelectSexActivity.SOURCE_DEFAULT);
                finish();
                break;
            case R.id.navi_left_btn:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 选性别
     *
     * @param sex 0男 ，1 女
     */
    private void chooseSex(int sex) {
        // The source is forwarded unchanged; values 4 and 5 are not among RegisterActivity's
        // constants, so they follow its default registration path there.
        this.sex = sex;
        UmsAgentApiManager.trackChooseSex(sex);
        RegisterActivity.openActivity(this, this.sex, CODE_REGIST, source);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishThisActivity(RegisterFinishEvent event) {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        // Back is honored only for SOURCE_ALI_AUTH; for every other source the key press is
        // swallowed and the screen stays.
        if (source == SOURCE_ALI_AUTH) {
            super.onBackPressed();
        }
    }
}
