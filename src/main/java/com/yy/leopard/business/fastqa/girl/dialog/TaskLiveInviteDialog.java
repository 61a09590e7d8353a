/*
 * Invites the user to join a live session, with a countdown on the accept button that counts as a
 * refusal when it runs out. The factory passes a LiveMaterialBean as a Parcelable argument.
 * initViews reads it and takes the countdown from it when positive. initDataObserver gets the
 * activity's TaskModel and starts the timer. Accepting cancels the timer, records result 1 with
 * the room and matchmaker ids, notifies the optional listener and dismisses. The close button and
 * the timeout share refuseInvite, which records 2 and posts CoseLiveStatusChangedEvent(1). The
 * timer is also cancelled in onDestroyView.
 */
package com.yy.leopard.business.fastqa.girl.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Observer;

import app.image.ImageLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.renmevo.engine.core.base.BaseDialog;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.cose.event.CoseLiveStatusChangedEvent;
import com.yy.leopard.business.main.bean.LiveMaterialBean;
import com.yy.leopard.business.space.model.TaskModel;
import com.yy.leopard.databinding.DialogTaskLiveInviteBinding;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.widget.dialog.impl.CommonDialogListener;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class TaskLiveInviteDialog extends BaseDialog<DialogTaskLiveInviteBinding> implements View.OnClickListener {

    private CommonDialogListener listener;
    private TaskModel taskModel;
    private Disposable mCountDownDisposable;
    private LiveMaterialBean mBean;
    /**
     * Default countdown; initViews overwrites it with the bean's countdown only when that is
     * positive.
     */
    private int duration = 10;

    public static TaskLiveInviteDialog createInstance(LiveMaterialBean bean) {
        TaskLiveInviteDialog dialog = new TaskLiveInviteDialog();
        Bundle args = new Bundle();
        args.putParcelable("bean", bean);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Shared by the close button and the timeout. It stops the timer first so no extra tick can
     * run this a second time, then records result 2 with the bean's room and matchmaker ids,
     * dismisses and broadcasts the status change.
     */
    private void refuseInvite() {
        timerCancel();
        taskModel.recordBack(2, mBean.getRoomId(), mBean.getMatchmakerUserId());//拒绝上麦
        dismiss();
        EventBus.getDefault().post(new CoseLiveStatusChangedEvent(1));
    }

    private void timerCancel() {
        if (mCountDownDisposable != null && !mCountDownDisposable.isDisposed()) {
            mCountDownDisposable.dispose();
        }
    }

    @Override
    public void onDestroyView() {
        timerCancel();
        super.onDestroyView();
    }

    private void timerStart() {
        mCountDownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long integer) {
                        // For a bean countdown of 5, ticks 0 to 5 show 5, 4, 3, 2, 1, 0, and the
                        // sixth tick (result 0) ends the invite as a refusal.
                        int result = duration - integer.intValue();
                        String content = "\u7acb\u5373\u4e0a\u9ea6\uff08" + result + "s\uff09";
                        mBinding.btnConfirm.setText(content);
                        if (result == 0) {
                            // Code 3 marks the timeout, apart from accept (1) and close (2).
                            UmsAgentApiManager.trackXqFLiveInviteAgree(3);
                            refuseInvite();
                        }
                    }
                });
    }

    public CommonDialogListener getListener() {
        return listener;
    }

    @Override
    public void initDataObserver() {
        super.initDataObserver();
        taskModel = ViewModelFactory.get(getActivity(), TaskModel.class);
        // recordBack responses are observed, but nothing is done with them.
        taskModel.getRecordBackData().observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {

            }
        });
        // Started only after taskModel is set, because the timeout path calls
        // taskModel.recordBack.
        timerStart();
    }

    @Override
    public void initEvents() {
        mBinding.btnConfirm.setOnClickListener(this);
        mBinding.close.setOnClickListener(this);
    }

    @Override
    public void initViews() {
        UmsAgentApiManager.trackXqFLiveInviteShow();
        // The bean and its chat object must be present, because the icon and later the room and
        // matchmaker ids are read from them without checks.
        mBean = getArguments().getParcelable("bean");
        String icon = mBean.getChat().getIcon();
        ImageLoader.getInstance().loadPlaceholder(UIUtils.getContext(), icon, mBinding.ivAvatar, R.mipmap.icon_woman_default, R.mipmap.icon_woman_default);

        // A countdown of 0 or less keeps the default of 10 seconds.
        if (mBean.getCountDown() > 0) {
            duration = mBean.getCountDown();
        }
        String content = "\u7acb\u5373\u4e0a\u9ea6\uff08" + duration + "s\uff09";
        mBinding.btnConfirm.setText(content);
        // Consuming the back key means the invite ends only by accept, close or timeout, so each
        // path records a result.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                //代表同意上麦
                timerCancel();
                UmsAgentApiManager.trackXqFLiveInviteAgree(1);
                taskModel.recordBack(1, mBean.getRoomId(), mBean.getMatchmakerUserId());//同意上麦
                // The listener is optional and is notified before dismiss.
                if (listener != null) {
                    listener.onConfirm(this);
                }
                dismiss();
                break;
            case R.id.close:
                //代表不同意上麦
                UmsAgentApiManager.trackXqFLiveInviteAgree(2);
                refuseInvite();
                break;
        }
    }

    public void setListener(CommonDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_task_live_invite;
    }
}
