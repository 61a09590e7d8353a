/*
 * Shows build details in a dialog: the channel (tagged when a stored flag is set), the publish
 * time, version name and code, package name, a "baseType" manifest meta-data value and a
 * signature. onCreateView inflates the layout, clears the window background and fills every view
 * through initView, and onResume then fixes the window width. Tapping the tv view closes the
 * dialog. The signature row is shown only in debug builds, but long-pressing the app name toasts
 * the same signature in any build.
 */
package com.yy.leopard.business.setting.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.yy.leopard.R;
import com.yy.leopard.base.BaseDialogFragment;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;

/**
 * 版本信息弹框
 */
public class VersionInfoDialog extends BaseDialogFragment implements View.OnClickListener {
    private TextView tv;
    private TextView channel, date, versionName, versionCode, packageName, baseType, sign;
    private TextView appName;

    /**
     * Binds the views and fills them once, so the values are read when the view is created, not
     * refreshed later.
     */
    private void initView(View inflate) {
        tv = inflate.findViewById(R.id.tv);
        tv.setOnClickListener(this);
        channel = inflate.findViewById(R.id.tv_version_channel);
        date = inflate.findViewById(R.id.tv_version_date);
        versionName = inflate.findViewById(R.id.tv_version_name);
        versionCode = inflate.findViewById(R.id.tv_version_code);
        packageName = inflate.findViewById(R.id.tv_version_package);
        baseType = inflate.findViewById(R.id.tv_version_basetype);
        sign = inflate.findViewById(R.id.tv_version_sign);
        // Stays empty unless the stored flag is set, so the channel text then has no suffix.
        String name = "";
        if (ToolsUtil.isWangNengPackStateBySp()) {
            name = "[万能功能]";
        }
        channel.setText(ToolsUtil.getChannel(getActivity()) + name);
        // Debug builds show getPublishTime, other builds the day-level getPublishTimeInDay.
        date.setText((ToolsUtil.isDebug() ? ToolsUtil.getPublishTime() : ToolsUtil.getPublishTimeInDay()));
        versionName.setText(ToolsUtil.getVersionName());
        versionCode.setText(ToolsUtil.getVersionCode());
        packageName.setText("" + getActivity().getPackageName());
        String baseTypeInfo = ToolsUtil.getMetaData("baseType", getActivity());
        // Falls back to the fixed "xiuliaoS" when the meta-data is missing or empty.
        if (!TextUtils.isEmpty(baseTypeInfo)) {
            baseType.setText(baseTypeInfo);
        } else {
            baseType.setText("xiuliaoS");
        }
        String signInfo = ToolsUtil.getSign(1);
        // Only the row's visibility depends on the build type; the sign text is filled either way.
        inflate.findViewById(R.id.ll_sign).setVisibility(ToolsUtil.isDebug() ? View.VISIBLE : View.GONE);
        sign.setText(signInfo);
        appName = inflate.findViewById(R.id.tv_app_name);
        appName.setText(ToolsUtil.getAppName());
        appName.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ToolsUtil.showToast(ToolsUtil.getSign(1));
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.dialog_version_info, container, false);
        // A fully transparent background lets only the inflated layout's own shape show.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        initView(inflate);
        return inflate;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Width is 300dp converted to pixels, and height wraps the content.
        getDialog().getWindow().setLayout(UIUtils.dp2px(300), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onClick(View v) {
        if (v == tv) {
            dismiss();
        }
    }
}
