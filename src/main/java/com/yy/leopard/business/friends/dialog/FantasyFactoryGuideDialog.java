/*
 * Full-screen guide dialog whose two buttons only report back to the host through a
 * CommonDialogListener. Each button passes the dialog itself, so the host decides whether to
 * dismiss it. With no listener set, neither button does anything.
 */
package com.yy.leopard.business.friends.dialog;

import android.view.View;
import android.view.WindowManager;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.databinding.DialogFantasyFactoryGuideBinding;
import com.yy.leopard.widget.dialog.impl.CommonDialogListener;

public class FantasyFactoryGuideDialog extends BaseDialog<DialogFantasyFactoryGuideBinding> {

    private CommonDialogListener mCommonDialogListener;

    @Override
    public int getContentViewId() {
        return R.layout.dialog_fantasy_factory_guide;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initEvents() {

        mBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCommonDialogListener != null) {
                    mCommonDialogListener.onConfirm(FantasyFactoryGuideDialog.this);
                }
            }
        });

        mBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCommonDialogListener != null) {
                    mCommonDialogListener.onCancel(FantasyFactoryGuideDialog.this);
                }
            }
        });
    }

    public void setCommonDialogListener(CommonDialogListener listener) {
        this.mCommonDialogListener = listener;
    }

    @Override
    public void setDialogStyle() {
        super.setDialogStyle();
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = UIUtils.getScreenWidth();
        params.height = UIUtils.getScreenHeight();
        getDialog().getWindow().setAttributes(params);
    }
}
