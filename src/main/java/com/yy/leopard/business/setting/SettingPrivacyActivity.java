/*
 * Shows the privacy switches and syncs them with the server. When AuthModel publishes a
 * PrivateSettingResponse with status 0, each item's code picks the view tagged TAG_PREFIX + code.
 * That view is selected when the item's status is 1, gets this activity as its click listener, and
 * has its parent made visible. A tap flips the view locally and sends the new status for the code
 * taken from the tag. authModel is created in initDataObserver and also used by onClick, so clicks
 * rely on that setup having run.
 */
package com.yy.leopard.business.setting;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.business.user.bean.PrivateSettingResponse;
import com.yy.leopard.business.user.model.AuthModel;
import com.yy.leopard.databinding.ActivitySettingPrivacyBinding;

public class SettingPrivacyActivity extends BaseActivity<ActivitySettingPrivacyBinding> implements View.OnClickListener {
    /**
     * Set in initViews; true when either coarse or fine location permission is granted at that
     * moment.
     */
    private boolean isOpenLocation;

    private AuthModel authModel;
    /**
     * Links layout tags to setting codes. The lookup in the observer and the parsing in onClick
     * both depend on this exact prefix matching the tags in the layout.
     */
    public static String TAG_PREFIX = "switch_btn_";

    public static void openActivity(Context context) {
        Intent intent = new Intent(context, SettingPrivacyActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initDataObserver() {
        super.initDataObserver();
        authModel = ViewModelFactory.get(this, AuthModel.class);
        authModel.getPrivateSettingLiveData().observe(this, new Observer<PrivateSettingResponse>() {
            @Override
            public void onChanged(PrivateSettingResponse privateSettingResponse) {
                // A null response or any non-zero status leaves all switches untouched. Items
                // whose code has no tagged view are skipped, so their rows keep whatever
                // visibility the layout gave them.
                if (privateSettingResponse != null && privateSettingResponse.getStatus() == 0) {
                    for (PrivateSettingResponse.PrivateSettingBean privateSettingBean : privateSettingResponse.getList()) {
                        int code = privateSettingBean.getCode();
                        // 开关按钮的 tag 为 "switch_btn_" + 设置项编码
                        View view = mBinding.getRoot().findViewWithTag(TAG_PREFIX + code);
                        if (view != null) {
                            view.setSelected(privateSettingBean.getStatus() == 1);
                            view.setOnClickListener(SettingPrivacyActivity.this);
                            ViewParent parent = view.getParent();
                            // Only the direct parent is shown, so each switch has to sit directly
                            // inside the row it should reveal.
                            if (parent != null && parent instanceof ViewGroup) {
                                ((ViewGroup) parent).setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }
        });
        // The result is delivered through the live data observed above, which sets up the switches
        // once it arrives.
        authModel.requestSwitchSettinginfo();
    }

    @Override
    public void initEvents() {
        // The same listener is bound by id for all eight switches. onClick routes by tag, not id,
        // so a view without a TAG_PREFIX tag does nothing.
        addClick(this, R.id.switch_btn_location, R.id.switch_btn_rank, R.id.switch_btn_intimacy_rank,
                R.id.switch_btn_car_animate, R.id.switch_btn_hide_car_sender, R.id.switch_btn_hide_identity, R.id.switch_btn_hide_giftwall, R.id.switch_btn_hide_shouhu);
        mBinding.navigationBar.setLeftClickListener((v) -> {
            finish();
        });
    }

    @Override
    public void initViews() {
        // Holding either permission counts as location being available.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            isOpenLocation = true;
        } else {
            isOpenLocation = false;
        }
    }


    @Override
    public int getContentViewId() {
        return R.layout.activity_setting_privacy;
    }

    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        if (tag != null) {
            String code = tag.toString();
            if (code.startsWith(TAG_PREFIX)) {
                // For example, tag "switch_btn_3" becomes "3"; replace would also strip the prefix
                // if it appeared again later in the tag.
                String codeValue = code.replace(TAG_PREFIX, "");
                // The status sent comes from the state before the flip: a selected switch sends 0
                // and an unselected one sends 1. The view changes at once, without waiting for the
                // server's reply.
                boolean checked = v.isSelected();
                v.setSelected(!checked);
                authModel.changePrivateSetting(codeValue, checked ? 0 : 1);
            }
        }
    }
}
