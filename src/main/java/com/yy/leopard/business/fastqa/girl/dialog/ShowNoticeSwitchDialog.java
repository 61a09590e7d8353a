/*
 * Asks the user to turn on notifications. It logs a show event when events are wired, and confirm
 * opens the system notification settings through NotificationUtil. The confirm and close buttons
 * log different codes and both dismiss.
 */
package com.yy.leopard.business.fastqa.girl.dialog;

import android.view.View;

import app.image.ImageLoader;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.databinding.DialogShowNoticeBinding;
import com.yy.leopard.socketio.utils.NotificationUtil;

public class ShowNoticeSwitchDialog extends BaseDialog<DialogShowNoticeBinding> implements View.OnClickListener {
    @Override
    public void initEvents() {
        // The show event is tracked here rather than in initViews. Outside-touch and back
        // cancelling are turned off so the dialog only closes through the two tracked buttons.
        UmsAgentApiManager.trackXqShowPushWin();
        mBinding.btnConfirm.setOnClickListener(this);
        mBinding.close.setOnClickListener(this);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
    }

    @Override
    public void initViews() {
        ImageLoader.getInstance().loadResourceDirect(getActivity(), R.mipmap.pic_show_notice_value, mBinding.ivNotice);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                //去设置
                UmsAgentApiManager.trackXqClickGoPushWin(0);
                NotificationUtil.openNotificationSettings(getActivity());
                dismiss();
                break;
            case R.id.close:
                UmsAgentApiManager.trackXqClickGoPushWin(1);
                dismiss();
                break;
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_show_notice;
    }
}
