/*
 * Collects an invite code, typed by the user or pre-filled from OpenInstall install data, and
 * submits it in two steps: a query request, then a bind request whose reply decides whether the
 * screen closes. Tapping next shows a progress dialog and calls queryInviteCode. The query
 * observer closes the dialog and calls bindCode with the response, or with null for a non-zero
 * status. bindCode sends the bind request and logs analytics. The bind observer then either
 * finishes with RESULT_OK or shows the server's message. Skip, back and a successful bind all
 * report RESULT_OK to the caller.
 */
package com.yy.leopard.business.usergrow.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.business.usergrow.model.UserGrowModel;
import com.yy.leopard.business.usergrow.response.QuareInviteCodeResponse;
import com.yy.leopard.databinding.ActivityInputInvideCodeBinding;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.socketio.utils.ChatUtils;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;

public class InputInvideCodeActivity extends BaseActivity<ActivityInputInvideCodeBinding> implements View.OnClickListener {

    /**
     * Assigned in initDataObserver; onClick and bindCode both dereference it.
     */
    public UserGrowModel userGrowModel;

    @Override
    public int getContentViewId() {
        return R.layout.activity_input_invide_code;
    }

    @Override
    public void initViews() {
        mBinding.etInviteCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Length is counted before trimming, while the submitted code is trimmed, so "
                // ab" enables the button but sends "ab". "ab1" keeps the button disabled and
                // "ab12" enables it.
                if (s.length() >= 4) {
                    mBinding.btnNext.setEnabled(true);
                } else {
                    mBinding.btnNext.setEnabled(false);
                }
            }
        });

        // Reads the "code" field from the install data's JSON string. Writing it into the edit
        // text fires the TextWatcher above, so a code of four or more characters also enables
        // next.
        OpenInstall.getInstall(new AppInstallAdapter() {
            @Override
            public void onInstall(AppData appData) {
                String bindData = appData.getData();
                Log.d("OpenInstall", "getInstall : installData = " + appData.toString());
                mBinding.etInviteCode.setText(ChatUtils.getJsonString(bindData, "code"));
                Log.d("OpenInstall", "getInstall : bindData = " + bindData);
            }
        });
    }

    @Override
    public void initDataObserver() {
        userGrowModel = ViewModelFactory.get(this, UserGrowModel.class);
        userGrowModel.getQuareInviteCodeLiveData().observe(this, new Observer<QuareInviteCodeResponse>() {
            @Override
            public void onChanged(QuareInviteCodeResponse quareInviteCodeResponse) {
                LoadingDialogUitl.closeProgressFragment();
                // Both branches send the bind request; the branch only decides whether bindCode
                // gets the response's user data for analytics.
                if (quareInviteCodeResponse.getStatus() == 0) {
                    //有效
                    bindCode(quareInviteCodeResponse);
                } else {
                    //无效
                    bindCode(null);
                }
            }
        });

        userGrowModel.getBindInviteCodeLiveData().observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                LoadingDialogUitl.closeProgressFragment();
                // A null response is ignored after the dialog is closed, leaving the screen
                // unchanged.
                if (baseResponse != null) {
                    if (baseResponse.getStatus() == 0) {
                        setResult(Activity.RESULT_OK);
                        finish();
                    } else {
                        // The server's message stays visible until the next tap on next hides it
                        // again.
                        mBinding.tvErrorMsg.setText(baseResponse.getToastMsg());
                        mBinding.tvErrorMsg.setVisibility(View.VISIBLE);
                    }

                }
            }
        });
    }

    @Override
    public void initEvents() {
        addClick(this, R.id.btn_next, R.id.navi_right_btn, R.id.tv_query_user);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                mBinding.tvErrorMsg.setVisibility(View.GONE);
                // The dialog is not cancelable, so the user waits until one of the two observers
                // closes it.
                LoadingDialogUitl.showProgressFragment("", getSupportFragmentManager(), false);
                userGrowModel.queryInviteCode(mBinding.etInviteCode.getText().toString().trim());
                break;
            case R.id.navi_right_btn:
                UmsAgentApiManager.onEvent("xqSkipClick");
                // Skipping reports the same RESULT_OK as a successful bind.
                setResult(Activity.RESULT_OK);
                finish();
                break;
        }
    }

    /**
     * 绑定邀请码
     */
    private void bindCode(QuareInviteCodeResponse quareInviteCodeResponse) {
        // Re-reads the current trimmed text from the field instead of taking a value passed with
        // the query.
        String inviteCode = mBinding.etInviteCode.getText().toString().trim();
        userGrowModel.bindInviteCode(inviteCode);
        if (quareInviteCodeResponse != null) {
            // The third argument is 0 for a valid code and 1 for an invalid one. An invalid code
            // sends "0" and level 0 because no inviter data is available.
            UmsAgentApiManager.trackXqInvitationClick(quareInviteCodeResponse.getUserId(), quareInviteCodeResponse.getUserLevel(), 0, inviteCode);
        } else {
            //错误的邀请码看不到用户数据，所以默认值
            UmsAgentApiManager.trackXqInvitationClick("0", 0, 1, inviteCode);
        }
    }

    /**
     * The caller gets RESULT_OK in onActivityResult after a skip, a back press or a successful
     * bind.
     */
    public static void openActivityForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, InputInvideCodeActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Sets the result before super handles the key, so leaving with back also reports
            // RESULT_OK.
            setResult(Activity.RESULT_OK);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        // Written on every destroy, whether or not a code was bound.
        ShareUtil.putBoolean("HAS_REPEAT_INVIDE_VIEW", true);
        super.onDestroy();
    }
}
