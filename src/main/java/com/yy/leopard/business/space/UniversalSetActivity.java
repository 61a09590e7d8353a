/*
 * A debug-only settings screen that shows the current max-click value and channel id (fid) and
 * lets a tester overwrite them. initViews and each successful save call showInfo, which displays
 * the values as read back from PlatformInfo and ToolsUtil. Saving writes MAX_CLICK and FID through
 * ShareUtil. It also records in WangNengPackState whether the entered fid differs from the
 * manifest's fid meta-data, then runs AppNetHelper's init again.
 */
package com.yy.leopard.business.space;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import com.renmevo.engine.bridge.socketio.temporary.FileUtil;
import com.yy.leopard.R;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.databinding.ActivityUniversalSetBinding;
import com.yy.leopard.http.AppNetHelper;
import com.yy.leopard.http.model.base.PlatformInfo;
import com.yy.util.util.StringUtils;

public class UniversalSetActivity extends BaseActivity<ActivityUniversalSetBinding> {
    public static void openActivity(Activity context) {
        context.startActivity(new Intent(context, UniversalSetActivity.class));
    }

    private void showInfo() {
        mBinding.tvMaxClick.setText("当前Max Click：" + PlatformInfo.getMaxClick(this));
        mBinding.tvFid.setText("当前渠道号：" + ToolsUtil.getFid(this));
    }

    @Override
    public void initEvents() {

        mBinding.topNavBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Outside debug mode nothing is written: a toast is shown and the screen closes.
                if (!ToolsUtil.isDebug()) {
                    ToolsUtil.showToast("抱歉，此功能只在Debug开关为开状态下使用");
                    finish();
                    return;
                }
                // Empty fields are filled with the current values so the writes below keep them
                // unchanged instead of storing blanks. The max-click field must then hold a
                // decimal integer, because Integer.parseInt throws NumberFormatException
                // otherwise.
                if (StringUtils.isEmpty(mBinding.etMaxClick.getText().toString())) {
                    mBinding.etMaxClick.setText(PlatformInfo.getMaxClick(UniversalSetActivity.this));
                }
                if (StringUtils.isEmpty(mBinding.etFid.getText().toString())) {
                    mBinding.etFid.setText(ToolsUtil.getFid(UniversalSetActivity.this));
                }
                ShareUtil.putInt("MAX_CLICK", Integer.parseInt(mBinding.etMaxClick.getText().toString()));
                ShareUtil.putString("FID", mBinding.etFid.getText().toString());

                // The stored flag is true only when the entered fid differs from the manifest
                // value, as decided by isModifyToWangNengPackState.
                if (isModifyToWangNengPackState()) {
                    ShareUtil.putBoolean("WangNengPackState",true);
                }else{
                    ShareUtil.putBoolean("WangNengPackState",false);
                }
                // Runs after the ShareUtil writes, so anything init reads from those keys sees the
                // new values.
                AppNetHelper.getInstance().init();
                ToolsUtil.showToast("保存成功，配置已生效");
                showInfo();
            }
        });
    }

    @Override
    public void initViews() {
        showInfo();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_universal_set;

    }

    /**
     * Returns true only when the entered fid differs from the manifest's "fid" meta-data. For
     * example, meta-data 100 and entry 100 give false, while entry 200 gives true. Any exception
     * during the lookup returns false; one example is an app with no meta-data, where metaData is
     * null.
     */
    public boolean isModifyToWangNengPackState() {
        boolean isSame = false;
        try {
            PackageManager pm = getPackageManager();
            ApplicationInfo ai = pm.getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;
            String fidMeta = FileUtil.toText(bundle.get("fid"));//manifest文件里面的fid

            String sfid = mBinding.etFid.getText().toString();//设置的fid
            if (sfid.equals(fidMeta)){
                isSame =true;
            }
        } catch (Exception e) {
            return false;
        }
        return !isSame;
    }
}
