/*
 * Confirmation dialog showing another user's audio call price. `createInstance` stores the target
 * user id in the arguments. `initDataObserver` reads that id, observes the model's setting data
 * and requests that user's setting, then writes the returned price into the text. Confirm passes
 * the dialog to an optional listener; cancel just dismisses.
 */
package com.yy.leopard.business.audioline.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.business.audioline.model.AudioLineModel;
import com.yy.leopard.business.audioline.response.AudioSettingResponse;
import com.yy.leopard.databinding.DialogAudioLineGetPriceBinding;
import com.yy.leopard.widget.dialog.impl.CommonDialogListener;

public class AudioLineGetPriceDialog extends BaseDialog<DialogAudioLineGetPriceBinding> {
    public CommonDialogListener mCommonDialogListener;
    /**
     * Use this factory rather than the constructor: `initDataObserver` reads the `"targetUserId"`
     * argument directly.
     */
    public static AudioLineGetPriceDialog createInstance(String targetUserId) {
        AudioLineGetPriceDialog dialog = new AudioLineGetPriceDialog();
        Bundle bundle = new Bundle();
        bundle.putString("targetUserId", targetUserId);
        dialog.setArguments(bundle);
        return dialog;
    }
    @Override
    public void initViews() {

    }

    @Override
    public void initDataObserver() {
        String userId = getArguments().getString("targetUserId");
        AudioLineModel audioLineModel = ViewModelFactory.get(this, AudioLineModel.class);
        audioLineModel.getAudiolineSetLiveData().observe(this, new Observer<AudioSettingResponse>() {
            @Override
            public void onChanged(AudioSettingResponse response) {
                // Builds text meaning "voice call N gems/minute"; a price of 20 gives 语音通话20宝石/分钟.
                mBinding.tvPrice.setText("语音通话"+response.getPrice() + "宝石/分钟");
            }
        });
        // Requested after the observer is attached so the reply updates the text.
        audioLineModel.getSetting(userId);

    }

    @Override
    public void initEvents() {
        mBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm does not dismiss the dialog; the listener gets the dialog and decides
                // what happens next.
                if (mCommonDialogListener != null) {
                    mCommonDialogListener.onConfirm(AudioLineGetPriceDialog.this);
                }
            }
        });
        mBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_audio_line_get_price;
    }

    public void setCommonDialogListener(CommonDialogListener l) {
        mCommonDialogListener = l;
    }
}
