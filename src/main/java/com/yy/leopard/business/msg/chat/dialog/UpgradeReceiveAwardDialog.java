/*
 * Shows an award with its gift image and claims it when confirm is tapped. createInstance packs
 * the user id, red packet id, icon URL and source into arguments. initViews reads them and loads
 * the image, and initDataObserver supplies the GiftModel. The confirm click sends all three values
 * to upgradeReceiveAward and closes the dialog.
 */
package com.yy.leopard.business.msg.chat.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.business.gift.model.GiftModel;
import com.yy.leopard.databinding.DialogUpgradeAwardBinding;

import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.bumptech.glide.Glide;

public class UpgradeReceiveAwardDialog extends BaseDialog<DialogUpgradeAwardBinding> implements View.OnClickListener {
    public GiftModel mModel;
    public String mUserId;
    public String mRedPacketId;
    public String mGiftIconUrl;
    /**
     * The default 0 is overwritten in initViews with the "source" argument.
     */
    public int source = 0;
    public UpgradeReceiveAwardDialog() {
    }

    /**
     * All four values travel in the Bundle under the keys that initViews reads back, so the keys
     * on both sides must stay in step.
     */
    public static UpgradeReceiveAwardDialog createInstance(String femaleUserId,String redPacketId,String giftIconUrl,int source) {
        UpgradeReceiveAwardDialog upgradeReceiveAwardDialog = new UpgradeReceiveAwardDialog();
        Bundle bundle = new Bundle();
        bundle.putString("userId", femaleUserId);
        bundle.putString("redPacketId", redPacketId);
        bundle.putString("giftIconUrl", giftIconUrl);
        bundle.putInt("source",source);
        upgradeReceiveAwardDialog.setArguments(bundle);
        return upgradeReceiveAwardDialog;
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_upgrade_award;
    }

    @Override
    public void initDataObserver() {
        super.initDataObserver();
        // The model must exist before confirm is tapped, because onClick uses it without a check.
        mModel = ViewModelFactory.get(this, GiftModel.class);

    }

    @Override
    public void initViews() {
        getDialog().setCanceledOnTouchOutside(false);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // A dimAmount of 0.8 darkens the screen behind heavily, unlike the undimmed
        // IntimacyTipsDialog. setAttributes applies the change.
        lp.dimAmount = 0.8f;
        window.setAttributes(lp);

        mUserId = getArguments().getString("userId");
        mRedPacketId = getArguments().getString("redPacketId");
        mGiftIconUrl = getArguments().getString("giftIconUrl");
        // getInt with no default returns 0 when the key is absent.
        source = getArguments().getInt("source");
        // getActivity() is used directly, so the image loads only while the dialog is attached.
        Glide.with(getActivity()).load(mGiftIconUrl).into(mBinding.imageGiftBg);
    }

    @Override
    public void initEvents() {
        // Confirm is the only button bound, and touches outside do not close the dialog, so this
        // click is the dialog's own way to close.
        mBinding.btnConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                // Sends the user id, red packet id and source from the arguments, then closes at
                // once without waiting for the award result.
                mModel.upgradeReceiveAward(mUserId, mRedPacketId,source);
                dismiss();
                break;
        }

    }


}
