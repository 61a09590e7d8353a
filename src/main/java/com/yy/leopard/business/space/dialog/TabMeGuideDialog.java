/*
 * Shows a profile-tab guide pop-up in one of two variants, chosen by an int argument. Type 1,
 * which is also the default when the key is missing, shows an invite panel that opens a web page.
 * Any other value shows an upload-avatar panel with a highlighted tip, an upload button and a
 * close icon. Each action records an analytics event and then dismisses.
 */
package com.yy.leopard.business.space.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.H5PageUrlUtils;
import com.yy.leopard.business.setting.SettingUploadHeadActivity;
import com.yy.leopard.business.usergrow.bean.InvideJS;
import com.yy.leopard.business.webview.CommonWebViewActivity;
import com.yy.leopard.comutils.SpanUtils;
import com.yy.leopard.databinding.DialogTabMeGuideBinding;

public class TabMeGuideDialog extends BaseDialog<DialogTabMeGuideBinding> {


    /**
     * Stores the variant under "type", which initViews reads; a dialog built without this factory
     * has no arguments to read.
     */
    public static TabMeGuideDialog newInstance(int type) {
        TabMeGuideDialog tabMeGuideDialog = new TabMeGuideDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        tabMeGuideDialog.setArguments(bundle);
        return tabMeGuideDialog;
    }

    @Override
    public void initViews() {
        // Only the chosen panel is made visible and given listeners. The other panel keeps
        // whatever visibility the layout gives it.
        if (getArguments().getInt("type", 1) == 1) {
            mBinding.layoutInvite.setVisibility(View.VISIBLE);
            mBinding.layoutInvite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UmsAgentApiManager.trackXqMemberGetMemberClick(3);
                    // Opens the in-app web view on the full H5 page URL with an InvideJS object
                    // handed to the page, then closes this dialog.
                    CommonWebViewActivity.openActivity(mActivity, "", H5PageUrlUtils.getFullUrl("/h5/release/#/acquisition2"), new InvideJS());
                    dismiss();
                }
            });
        } else {
            mBinding.layoutUploadHead.setVisibility(View.VISIBLE);
            mBinding.tvUploadHeadTip.setText(new SpanUtils()
                    .append("上传").append("真人").setForegroundColor(Color.parseColor("#F5568A"))
                    .append("头像\n聊天收益提升10倍")
                    .create());
            mBinding.btnUploadHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UmsAgentApiManager.trackXqClickUploadAvatarsGuide(10);
                    // The source and the analytics value 10 identify this entry point to the upload page
                    // and tracking.
                    SettingUploadHeadActivity.openActivity(mActivity, SettingUploadHeadActivity.TAB_ME_GUIDE);
                    dismiss();
                }
            });

            // The close icon is wired only in the upload variant; the invite variant closes when
            // its panel is tapped.
            mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_tab_me_guide;
    }

    @Override
    public void initEvents() {

    }
}
