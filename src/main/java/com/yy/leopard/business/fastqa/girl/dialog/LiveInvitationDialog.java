/*
 * Shows a live-room invitation with guest details from a LiveInvitationDialogBean and reports the
 * outcome through MainModel.invitationStatus: 1 for cancel, 2 for confirm and 3 for timeout.
 * Confirm first posts OpenLiveRoomEvent with the room id. Analytics records code 1 when the dialog
 * is shown, 2 on cancel and 3 on confirm. A delayed runnable scheduled in initViews handles the
 * timeout and is removed in onDestroy. Back presses and outside taps cannot close the dialog.
 */
package com.yy.leopard.business.fastqa.girl.dialog;

import android.os.Bundle;
import android.view.View;

import app.image.ImageLoader;

import com.renmevo.engine.core.base.BaseDialog;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.business.main.MainModel;
import com.yy.leopard.databinding.DialogLiveInvitationBinding;
import com.yy.leopard.entities.LiveInvitationDialogBean;
import com.yy.leopard.event.OpenLiveRoomEvent;

import org.greenrobot.eventbus.EventBus;

import com.yy.leopard.bizutils.UIUtils;

public class LiveInvitationDialog extends BaseDialog<DialogLiveInvitationBinding> implements View.OnClickListener {
    /**
     * Both bean and model are set in initViews and stay null if the arguments carry no data.
     */
    private LiveInvitationDialogBean bean;
    private MainModel model;

    public static LiveInvitationDialog createInstance(LiveInvitationDialogBean bean) {
        LiveInvitationDialog dialog = new LiveInvitationDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", bean);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void initDataObserver() {

    }

    @Override
    public void initEvents() {
        mBinding.btnCancel.setOnClickListener(this);
        mBinding.btnConfirm.setOnClickListener(this);
    }

    @Override
    public void initViews() {
        // Missing data dismisses the dialog and returns before model is set, and before any
        // analytics or timeout is scheduled.
        if (getArguments() != null && getArguments().getSerializable("data") != null) {
            bean = (LiveInvitationDialogBean) getArguments().getSerializable("data");
        } else {
            dismiss();
            return;
        }
        UmsAgentApiManager.onLiveInvitation(1);
        model = ViewModelFactory.get(this, MainModel.class);
        ImageLoader.getInstance().loadPlaceholder(LeopardApp.getInstance(), bean.getGuestIcon(), mBinding.ivGuestIcon, 0, 0);
        ImageLoader.getInstance().loadPlaceholder(LeopardApp.getInstance(), bean.getMatchMarkerIcon(), mBinding.ivMatchMarkerIcon, 0, 0);
        mBinding.tvNickname.setText(bean.getGuestNickName());
        mBinding.tvAge.setText("年龄：" + bean.getGuestAge());
        mBinding.tvDesc.setText(bean.getDesc());
        // 超时未处理时自动上报并关闭
        UIUtils.postDelayed(runnable, bean.getTimeOut() * 1000);
        // Only the two buttons or the timeout can close the dialog.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_live_invitation;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_cancel) {
            model.invitationStatus(1);
            UmsAgentApiManager.onLiveInvitation(2);
            dismiss();

        } else if (i == R.id.btn_confirm) {
            EventBus.getDefault().post(new OpenLiveRoomEvent(bean.getRoomId()));
            UmsAgentApiManager.onLiveInvitation(3);
            model.invitationStatus(2);
            dismiss();
        }
    }

    /**
     * Created with the dialog instance, so the same object is both scheduled and removed, which
     * lets removeCallbacks find it.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            model.invitationStatus(3);
            dismiss();
        }
    };

    @Override
    public void onDestroy() {
        // Removing the pending runnable stops a late timeout from reporting status 3 and
        // dismissing a dialog that is already destroyed.
        UIUtils.removeCallbacks(runnable);
        super.onDestroy();
    }
}
