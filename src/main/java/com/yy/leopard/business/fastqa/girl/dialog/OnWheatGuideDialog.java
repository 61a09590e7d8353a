/*
 * Shows a guide dialog with a banner of three local images that the user cannot dismiss by
 * touching outside or by the back key. Only its two buttons close it. The continue button turns on
 * the private chat state through AuthModel and copies the same value into the static
 * UserStateConfig.privateChatSwitch before dismissing. The close button only dismisses. onClick
 * uses the AuthModel fetched in initViews, so initViews must run before any click.
 */
package com.yy.leopard.business.fastqa.girl.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.stx.xhb.androidx.XBanner;
import com.stx.xhb.androidx.entity.LocalImageInfo;
import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.business.user.model.AuthModel;
import com.yy.leopard.config.UserStateConfig;
import com.yy.leopard.databinding.DialogOnWheatGuideBinding;

import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import app.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 在麦弹窗
 */
public class OnWheatGuideDialog extends BaseDialog<DialogOnWheatGuideBinding> implements View.OnClickListener {
    /**
     * Null until initViews fetches it from ViewModelFactory for this dialog.
     */
    public AuthModel authModel;
    public OnWheatGuideDialog() {
    }

    /**
     * The Bundle is empty; it only gives the dialog a non-null arguments object.
     */
    public static OnWheatGuideDialog createInstance() {
        OnWheatGuideDialog dialog = new OnWheatGuideDialog();
        Bundle bundle = new Bundle();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void initViews() {

        List<LocalImageInfo> firstPageBeans = new ArrayList<>();
        firstPageBeans.add(new LocalImageInfo(R.mipmap.bg_on_wheat_one));
        firstPageBeans.add(new LocalImageInfo(R.mipmap.bg_on_wheat_two));
        firstPageBeans.add(new LocalImageInfo(R.mipmap.bg_on_wheat_three));
        mBinding.banner.setBannerData(firstPageBeans);
        // Each banner model is a LocalImageInfo, so getXBannerUrl here yields a drawable resource
        // that is loaded into the page view.
        mBinding.banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner xBanner, Object model, View view, int position) {
                ImageLoader.getInstance().loadResourceInto(getActivity(), ((LocalImageInfo) model).getXBannerUrl(), (ImageView) view);
            }
        });

        authModel = ViewModelFactory.get(this, AuthModel.class);
        // Both flags are set so the dialog can only be closed through bt_continue or iv_close.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
    }

    @Override
    public void initEvents() {
        mBinding.btContinue.setOnClickListener(this);
        mBinding.ivClose.setOnClickListener(this);
    }

    @Override
    public void initDataObserver() {

    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_on_wheat_guide;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_continue:
                // The server-side state and the in-memory switch are both set to 1, so code
                // reading UserStateConfig sees the change without waiting for a reload.
                authModel.setPrivateChatState(1);
                UserStateConfig.privateChatSwitch = 1;
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }
}
