/*
 * Full-screen, non-cancelable dialog that shows another user's icon and a message built from their
 * nickname and a text. newInstance passes all three values through arguments, and only the close
 * button dismisses the dialog.
 */
package com.yy.qxqlive.multiproduct.live.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.image.ImageLoader;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.qxqlive.R;
import com.yy.qxqlive.databinding.DialogApplyResponseBinding;

import com.yy.leopard.bizutils.UIUtils;

public class ApplyResponseDialog extends BaseDialog<DialogApplyResponseBinding> {
    /**
     * The keys nickName, icon and msg must match the ones initViews reads.
     */
    public static ApplyResponseDialog newInstance(String nickname, String icon, String msg) {
        Bundle bundle = new Bundle();
        bundle.putString("nickName", nickname);
        bundle.putString("icon", icon);
        bundle.putString("msg", msg);
        ApplyResponseDialog dialog = new ApplyResponseDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_apply_response;
    }

    @Override
    public void initEvents() {
        mBinding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void initViews() {
        // Nickname and msg are joined with no separator: nickname "A" and msg "B" give "AB". A
        // missing key yields the text null inside the joined string.
        mBinding.tvContent.setText(getArguments().getString("nickName") + getArguments().getString("msg"));
        ImageLoader.getInstance().loadPlaceholder(getActivity(), getArguments().getString("icon"), mBinding.ivIcon, 0, 0);
    }

    @Override
    public void setDialogStyle() {
        Window window = getDialog().getWindow();
        // Back presses and outside taps do not close the dialog, so the close button is the only
        // way out.
        setCancelable(false);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.height = UIUtils.getScreenHeight();
        attributes.width = UIUtils.getScreenWidth();
        window.setAttributes(attributes);
        window.setGravity(Gravity.CENTER);
    }
}
