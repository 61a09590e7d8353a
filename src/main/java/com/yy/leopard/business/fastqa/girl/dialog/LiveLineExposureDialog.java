/*
 * Shows a non-cancellable prompt whose confirm button counts down from ten seconds and closes the
 * dialog when the count reaches zero. initDataObserver gets the activity's TaskModel, subscribes
 * to line-up status results and then starts the timer. Pressing confirm stops the timer and
 * requests the line-up status. A status of 0 replaces this dialog with a TaskLiveNoticeDialog
 * built from the response's description. Closing by the close button or by timeout stores the
 * server time in Constant.liveExposureCloseTime before dismissing, and mCountDownDisposable is the
 * state the start, cancel and close paths share.
 */
package com.yy.leopard.business.fastqa.girl.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Observer;

import app.image.ImageLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.renmevo.engine.core.base.BaseDialog;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.app.Constant;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.fastqa.girl.response.LineUpStatusResponse;
import com.yy.leopard.business.space.model.TaskModel;
import com.yy.leopard.comutils.TimeSyncUtil;
import com.yy.leopard.databinding.DialogLiveExposureBinding;
import com.yy.leopard.widget.dialog.impl.CommonDialogListener;
import com.yy.util.util.DateTimeUtils;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class LiveLineExposureDialog extends BaseDialog<DialogLiveExposureBinding> implements View.OnClickListener {

    private CommonDialogListener listener;
    private Disposable mCountDownDisposable;
    private TaskModel taskModel;
    /**
     * Seconds the countdown starts from; initViews also puts it in the first label so the button
     * text is right before the first tick.
     */
    private int duration = 10;

    public static LiveLineExposureDialog createInstance() {
        return new LiveLineExposureDialog();
    }

    /**
     * Formats the synced server time, not the device clock, as "yyyy-MM-dd HH:mm:ss". It cancels
     * the timer before dismissing so no later tick touches the binding or calls this again.
     */
    private void initiativeColose() {
        Constant.liveExposureCloseTime = DateTimeUtils.format(TimeSyncUtil.getServerTime(), "yyyy-MM-dd HH:mm:ss");
        timerCancel();
        dismiss();
    }

    /**
     * Uses the host activity's fragment manager because this dialog dismisses itself right after
     * the call.
     */
    private void showLiveNoticeDialog(LineUpStatusResponse response) {
        TaskLiveNoticeDialog.createInstance(response.getLiveDes())
                .show(getActivity().getSupportFragmentManager());
    }

    private void timerCancel() {
        // The guard makes cancelling harmless before the timer starts or after it has already been
        // disposed.
        if (mCountDownDisposable != null && !mCountDownDisposable.isDisposed()) {
            mCountDownDisposable.dispose();
        }
    }

    private void timerStart() {
        // With an initial delay of 0, the interval emits 0 at once and then 1, 2, and so on each
        // second. observeOn moves each tick to the main thread so the button text can be set.
        mCountDownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long integer) {
                        // Remaining seconds: tick 0 shows 10, tick 3 shows 7 and tick 10 shows 0,
                        // which closes the dialog about ten seconds after start.
                        int result = duration - integer.intValue();
                        String content = "\u8fdb\u5165\u4e0a\u9ea6\u66dd\u5149\uff08" + result + "s\uff09";
                        mBinding.btnConfirm.setText(content);
                        if (result == 0) {
                            initiativeColose();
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
        // Keyed on the activity, so this dialog shares the TaskModel instance that the host
        // activity gets from the same factory.
        taskModel = ViewModelFactory.get(getActivity(), TaskModel.class);
        taskModel.getLineUpStatusData().observe(this, new Observer<LineUpStatusResponse>() {
            @Override
            public void onChanged(LineUpStatusResponse response) {
                // Only status 0 moves on to the notice dialog. Any other status leaves this dialog
                // open, with its timer already stopped by the confirm click.
                if (response.getStatus() == 0) {
                    showLiveNoticeDialog(response);
                    dismiss();
                }
            }
        });
        // Started after the observer is attached, once per initDataObserver call.
        timerStart();
    }

    @Override
    public void initEvents() {
        mBinding.btnConfirm.setOnClickListener(this);
        mBinding.close.setOnClickListener(this);
    }

    @Override
    public void initViews() {
        ImageLoader.getInstance().loadResourceDirect(UIUtils.getContext(), R.mipmap.icon_matchmaker, mBinding.ivMatchmaker);
        String content = "\u8fdb\u5165\u4e0a\u9ea6\u66dd\u5149\uff08" + duration + "s\uff09";
        mBinding.btnConfirm.setText(content);
        // Returning true for the back key consumes it, so together with the two calls below the
        // dialog can only close through its own buttons, the timeout or a status-0 result.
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
                //进入直播排队
                timerCancel();
                // The result comes back through the getLineUpStatusData observer set up in
                // initDataObserver.
                taskModel.getLineUpStatus();
                break;
            case R.id.close:
                //关闭
                initiativeColose();
                break;
        }
    }

    public void setListener(CommonDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_live_exposure;
    }
}
