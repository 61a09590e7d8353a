/*
 * Renders each AboutMeView as a titled row that shows either a text hint or an icon, depending on
 * whether its UGC file URL is empty. Tapping a row opens AboutMeUploadActivity for that item's
 * type, with the Activity passed to the constructor as the one that receives the result under
 * request code 11.
 */
package com.yy.leopard.business.setting.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.business.space.activity.AboutMeUploadActivity;
import com.yy.leopard.business.space.bean.AboutMeView;

import java.util.List;

/**
 * 功能描述：个人信息==关于我
 */
public class SettingAboutMeAdapter extends BaseQuickAdapter<AboutMeView, BaseViewHolder> {
    private Activity mActivity;

    public SettingAboutMeAdapter(Activity activity, int layoutResId, @Nullable List<AboutMeView> data) {
        super(layoutResId, data);
        mActivity = activity;
    }

    @Override
    public void convert(BaseViewHolder helper, final AboutMeView item) {
        helper.setText(R.id.tv_title, item.getDesc());
        // getUgcView() is used without a null check, so every item needs a UGC view. A null or
        // empty URL shows the text view and hides the icon, and any other URL does the reverse.
        // The icon is only toggled here; no image is loaded into it.
        if (TextUtils.isEmpty(item.getUgcView().getFileUrl())) {
            helper.getView(R.id.tv_userinfo_about).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_icon).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_userinfo_about).setVisibility(View.GONE);
            helper.getView(R.id.iv_icon).setVisibility(View.VISIBLE);
        }
        helper.getView(R.id.rl_setting_about).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item's type tells the upload screen which entry to edit. The result comes
                // back to mActivity with request code 11.
                AboutMeUploadActivity.openActivityForResult(mActivity, item.getType(), 11);
            }
        });

    }

}
