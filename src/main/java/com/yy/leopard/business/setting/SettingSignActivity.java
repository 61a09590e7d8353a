/*
 * Edits the personal signature, up to 20 characters, and posts it to "/setting/updateSignature".
 * On success it returns the new signature and the server's completePercent with result code 4. The
 * text watcher keeps updateType and submitMessage in step with the editor. submitSign branches on
 * updateType: 0 closes the screen, 1 asks for a signature, and 2 sends the request. The starting
 * signature comes from the "signature" extra, with null treated as empty.
 */
package com.yy.leopard.business.setting;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.yy.leopard.R;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.setting.response.SettingHelpResponse;
import com.yy.leopard.databinding.ActivitySettingSignBinding;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.util.util.SoftKeyBroadManager;

import java.util.HashMap;

public class SettingSignActivity extends BaseActivity<ActivitySettingSignBinding> implements View.OnClickListener {

    /**
     * 0:不需要更新,1:没填写从未填写过,2:修改过
     */
    private int updateType;
    /**
     * The text that will be sent. It is updated only while the text is 20 characters or fewer, so
     * after a cut it holds the cut text.
     */
    private String submitMessage;
    /**
     * The signature passed in, never null after initViews. Edits are compared against it to decide
     * whether anything changed.
     */
    private String signaturePsss;

    /**
     * Passes no signature, so initViews starts the editor empty.
     */
    public static void openActivity(Activity activity) {
        Intent intent = new Intent(activity, SettingSignActivity.class);
        activity.startActivity(intent);
    }

    /**
     * The signature given here is shown in the editor and is the baseline for detecting changes.
     */
    public static void openActivityForResult(Activity activity, int requestCode, String signaturePsss) {
        Intent intent = new Intent(activity, SettingSignActivity.class);
        intent.putExtra("signature", signaturePsss);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void initEvents() {
        addClick(this, R.id.navi_left_btn, R.id.navigation_bar_save);
        mBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.e("TAG", "s.length():" + s);
                if (s.length() > 0) {
                    mBinding.navigationBarSave.setTextColor(getResources().getColor(R.color.color_6638C2));
                } else {
                    mBinding.navigationBarSave.setTextColor(getResources().getColor(R.color.color_C2C4CB));
                }
                // Example with original "abc": typing "abcd" sets 2, deleting back to "abc" sets
                // 0, and clearing the field sets 1. An empty field always gives 1, even when the
                // original was empty too.
                if (s.length() == 0 || s.toString().equals(signaturePsss)) {
                    if (s.length() == 0) {
                        SettingSignActivity.this.updateType = 1;
                    } else {
                        if (s.toString().equals(signaturePsss)) {
                            SettingSignActivity.this.updateType = 0;
                        }
                    }
                } else {
                    updateType = 2;
                }
                // Text over 20 characters is cut to the first 20. setText calls this watcher
                // again, which recomputes updateType and takes the else branch to store
                // submitMessage and update the counter.
                if (s.length() > 20) {
                    CharSequence substring = s.subSequence(0, 20);
                    mBinding.etContent.setText(substring);
                    mBinding.etContent.setSelection(substring.length());
                } else {
                    // The counter is grey below 20 characters and red at exactly 20.
                    if (s.length() < 20) {
                        mBinding.tvCount.setTextColor(Color.parseColor("#C0C0C0"));
                    } else {
                        mBinding.tvCount.setTextColor(Color.parseColor("#FF3333"));
                    }
                    submitMessage = s.toString();
                    mBinding.tvCount.setText(s.length() + "/20");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initViews() {
        // Starts at "no change", so saving before any edit just closes the screen.
        updateType = 0;
        signaturePsss = getIntent().getStringExtra("signature");
        if (signaturePsss == null) {
            signaturePsss = "";
        }
        mBinding.etContent.setText(signaturePsss);
        // The counter and save color are set directly here from the incoming signature.
        mBinding.tvCount.setText(signaturePsss.length() + "/20");
        if (signaturePsss.length() > 0) {
            mBinding.navigationBarSave.setTextColor(getResources().getColor(R.color.color_6638C2));
        } else {
            mBinding.navigationBarSave.setTextColor(getResources().getColor(R.color.color_C2C4CB));
        }
        // Puts the cursor after the existing text so typing appends.
        mBinding.etContent.setSelection(signaturePsss.length());
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_setting_sign;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.navi_left_btn://头部左边返回按钮
                finish();
                break;
            case R.id.navigation_bar_save://提交保存数据
                submitSign();
                break;

        }
    }

    private void submitSign() {
        if (updateType == 0) {//不需要更新
            finish();
        } else if (updateType == 1) {//没填写 从未填写过
            ToolsUtil.showToast("请填写个性签名");
        } else if (updateType == 2) {//修改过  有更改的内容
            // Sends submitMessage, the last text of 20 characters or fewer seen by the watcher.
            HashMap<String, Object> param = new HashMap<String, Object>();
            param.put("signature", submitMessage);
            HttpApiManger.getInstance().request("/setting/updateSignature", param,
                    new GeneralRequestCallBack<SettingHelpResponse>() {

                        @Override
                        public void onFailure(int errorCode, String msg) {
                            super.onFailure(errorCode, msg);
                            // Shows the message the failure callback passes in, after the base
                            // callback's own handling.
                            ToolsUtil.showToast(msg);
                        }

                        @Override
                        public void onSuccess(SettingHelpResponse object) {
                            // Status 0 counts as success. Any other status shows the server's
                            // toastMsg, or a default failure text when that is empty, and keeps
                            // the screen open.
                            if (object.getStatus() == 0) {
                                Bundle bundle = new Bundle();
                                bundle.putString("signature", submitMessage);
                                bundle.putInt("completePercent", object.getCompletePercent());
                                Intent intent = new Intent();
                                intent.putExtras(bundle);
                                setResult(4, intent);
                                finish();
                            } else {
                                ToolsUtil.showToast(TextUtils.isEmpty(object.getToastMsg()) ? "修改失败" : object.getToastMsg());
                            }
                        }
                    });
        }

    }




    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shows the keyboard on the editor 300 ms after creation instead of right away.
        UIUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                SoftKeyBroadManager.showKeyboard(SettingSignActivity.this, mBinding.etContent);
            }
        }, 300);
    }
}
