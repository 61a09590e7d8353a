/*
 * Lets the user enter an inviter's code, look up who owns it, and bind it, switching between an
 * input panel and a result panel. Clicks go to onClick, which asks UserGrowModel to query or bind
 * the trimmed code. The model's three LiveData streams feed observers set up in initDataObserver,
 * which close the loading dialog and update the views. On opening, verifyInvite decides whether
 * the result panel or the input panel appears. After any edit, the next button is enabled again
 * only by a successful query for someone other than the current user.
 */
package com.yy.leopard.business.usergrow.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;

import app.image.ImageLoader;

import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.app.Constant;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.space.activity.WelfareActivity;
import com.yy.leopard.business.usergrow.model.UserGrowModel;
import com.yy.leopard.business.usergrow.response.QuareInviteCodeResponse;
import com.yy.leopard.databinding.ActivityRefillInvideCodeBinding;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;

public class RefillInvideCodeActivity extends BaseActivity<ActivityRefillInvideCodeBinding> implements View.OnClickListener {
    public UserGrowModel userGrowModel;
    /**
     * Holds the last successful query result; it is stored even when the code turns out to be the
     * user's own.
     */
    public QuareInviteCodeResponse response;

    @Override
    public int getContentViewId() {
        return R.layout.activity_refill_invide_code;
    }

    @Override
    public void initEvents() {
        // All five ids route to onClick below, which switches on the view id.
        addClick(this, R.id.btn_next, R.id.tv_query_user, R.id.refill_btn_reset,
                R.id.refill_btn_welfare, R.id.navi_left_btn);
        mBinding.etInviteCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit invalidates the earlier lookup: binding is blocked and the inviter card
                // hidden until the new text is queried again.
                mBinding.btnNext.setEnabled(false);
                mBinding.layoutInviter.setVisibility(View.INVISIBLE);
                // The query needs at least 4 characters, e.g. "AB1" keeps it disabled and "AB12"
                // enables it. Length counts the untrimmed text, while the query sends the trimmed
                // value.
                if (s.length() >= 4) {
                    mBinding.tvQueryUser.setEnabled(true);
                } else {
                    mBinding.tvQueryUser.setEnabled(false);
                }
            }
        });
    }

    public static void openActivity(Activity activity) {
        Intent intent = new Intent(activity, RefillInvideCodeActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initViews() {
        // Sets the next button's starting state from whatever text the field holds when the views
        // are built; this is the only place it is enabled without a query.
        checkInputBtn();
    }

    private void checkInputBtn() {
        String code = mBinding.etInviteCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            mBinding.btnNext.setEnabled(false);
        } else {
            mBinding.btnNext.setEnabled(true);
        }
    }

    @Override
    public void initDataObserver() {
        userGrowModel = ViewModelFactory.get(this, UserGrowModel.class);
        userGrowModel.getQuareInviteCodeLiveData().observe(this, new Observer<QuareInviteCodeResponse>() {
            @Override
            public void onChanged(QuareInviteCodeResponse response) {
                // Any open progress dialog is closed before the result is handled; a non-zero
                // status only shows a toast and leaves the panels as they were.
                LoadingDialogUitl.closeProgressFragment();
                if (response.getStatus() == 0) {
                    updateView(response);
                } else {
                    ToolsUtil.showToast(getString(R.string.input_invide_error));
                }
            }
        });
        userGrowModel.getBindInviteCodeLiveData().observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse response) {
                LoadingDialogUitl.closeProgressFragment();
                updateBindResult(response);
            }
        });
        userGrowModel.getVerifyInviteLiveData().observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse response) {
                // Status 0 shows the same success panel as a completed bind; any other status
                // makes the input panel visible for entry.
                if (response.getStatus() == 0) {
                    mBinding.layoutResult.setVisibility(View.VISIBLE);
                    mBinding.tvResultStatus.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_invite_complete, 0, 0);
                    mBinding.tvResultStatus.setText("邀请码填写成功啦！");

                    mBinding.tvResultTip.setVisibility(View.VISIBLE);
                    mBinding.refillBtnWelfare.setVisibility(View.VISIBLE);
                } else {
                    mBinding.layoutInput.setVisibility(View.VISIBLE);
                }
            }
        });
        // Issued after all three observers are attached, so its result reaches the verify observer
        // above.
        userGrowModel.verifyInvite();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_query_user:
                // The answer arrives through the query observer, which calls updateView on status
                // 0.
                userGrowModel.queryInviteCode(mBinding.etInviteCode.getText().toString().trim());
                break;
            case R.id.btn_next:
                String code = mBinding.etInviteCode.getText().toString().trim();
                // The progress dialog stays up until the bind observer closes it when the result
                // arrives.
                LoadingDialogUitl.showProgressFragment("",getSupportFragmentManager(),false);
                userGrowModel.bindInviteCode(mBinding.etInviteCode.getText().toString().trim());
                break;
            case R.id.refill_btn_reset:
                // Clearing the text also fires afterTextChanged, which disables both next and
                // query until a new code is typed.
                mBinding.etInviteCode.setText("");
                mBinding.layoutInput.setVisibility(View.VISIBLE);
                mBinding.layoutResult.setVisibility(View.GONE);
                break;
            case R.id.refill_btn_welfare:
                // The source is passed straight to the welfare screen.
                WelfareActivity.openActivity(this, WelfareActivity.SOURCE_FILL_INVIDECODE);
                break;
            case R.id.navi_left_btn:
                finish();
                break;
        }
    }

    private void updateView(QuareInviteCodeResponse response) {
        this.response = response;
        // A code that resolves to the current user changes nothing, so next stays disabled and the
        // inviter card stays hidden.
        if (response.getUserId().equals(UserUtil.getUidString())) {
            return;
        }
        mBinding.btnNext.setEnabled(true);
        mBinding.layoutInviter.setVisibility(View.VISIBLE);
        mBinding.tvInviterName.setText(response.getNickName());
        mBinding.tvInviteDesc.setText("邀请您加入" + ToolsUtil.getAppName());
        ToolsUtil.setLevelText(mBinding.tvInviterLevel, response.getUserLevel());
        ImageLoader.getInstance().loadPlaceholder(this, response.getIcon(), mBinding.ivInviterIcon, R.mipmap.icon_woman_default, R.mipmap.icon_woman_default);
    }

    private void updateBindResult(BaseResponse response){
        // On success the reset button is hidden, so the bound code cannot be re-entered from this
        // screen, and the app-wide invite tip flag is turned off.
        if(response.getStatus()==0){
            mBinding.layoutInput.setVisibility(View.GONE);
            mBinding.layoutResult.setVisibility(View.VISIBLE);
            mBinding.tvResultStatus.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_invite_complete, 0, 0);
            mBinding.tvResultStatus.setText("邀请码填写成功啦！");

            mBinding.tvResultTip.setVisibility(View.VISIBLE);
            mBinding.refillBtnWelfare.setVisibility(View.VISIBLE);
            mBinding.refillBtnReset.setVisibility(View.GONE);
            Constant.showInviteTip=false;
        }else if(response.getStatus()==-90192){
            // 对方可邀请人数已达上限
            mBinding.layoutInput.setVisibility(View.GONE);
            mBinding.layoutResult.setVisibility(View.VISIBLE);
            mBinding.tvResultStatus.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_invite_failed, 0, 0);
            mBinding.tvResultStatus.setText("对方可邀请人数已达上限\n请填写其他好友的邀请码");

            mBinding.tvResultTip.setVisibility(View.INVISIBLE);
            mBinding.refillBtnWelfare.setVisibility(View.GONE);
            mBinding.refillBtnReset.setVisibility(View.VISIBLE);
        }else {
            // Other statuses leave the panels unchanged and only show a toast.
            ToolsUtil.showToast(getString(R.string.input_invide_error));
        }
    }

}
