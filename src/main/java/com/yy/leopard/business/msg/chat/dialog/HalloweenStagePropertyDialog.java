/*
 * Shows a dialog with a count taken from a GetHalloweenStagePropertyEvent and reports confirmation
 * to an optional CommonDialogListener. newInstance stores the event in the arguments under one
 * key, and initViews reads it back to fill tvNumber.
 */
package com.yy.leopard.business.msg.chat.dialog;

import android.os.Bundle;
import android.view.View;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.business.msg.chat.event.GetHalloweenStagePropertyEvent;
import com.yy.leopard.databinding.DialogHalloweenStagePropertyBinding;
import com.yy.leopard.widget.dialog.impl.CommonDialogListener;

public class HalloweenStagePropertyDialog extends BaseDialog<DialogHalloweenStagePropertyBinding> {

	private CommonDialogListener mCommonDialogListener;

	public static HalloweenStagePropertyDialog newInstance(GetHalloweenStagePropertyEvent getHalloweenStagePropertyEvent) {
		HalloweenStagePropertyDialog dialog = new HalloweenStagePropertyDialog();
		Bundle bundle = new Bundle();
		bundle.putParcelable("HalloweenStageProperty", getHalloweenStagePropertyEvent);
		dialog.setArguments(bundle);
		return dialog;
	}

	@Override
	public int getContentViewId() {
		return R.layout.dialog_halloween_stage_property;
	}

	@Override
	public void initEvents() {
		mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismiss();
			}
		});
		// If a listener is set, it is called with this dialog before dismissing, so the host can
		// act on confirm; the close button only dismisses and never calls it.
		mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (null != mCommonDialogListener) {
					mCommonDialogListener.onConfirm(HalloweenStagePropertyDialog.this);
				}
				dismiss();
			}
		});
	}

	@Override
	public void initViews() {
		GetHalloweenStagePropertyEvent getHalloweenStagePropertyEvent = getArguments().getParcelable("HalloweenStageProperty");
		// The text is the fixed prefix, an asterisk and the event's number, so a number of 3 shows
		// "捣蛋鬼*3".
		mBinding.tvNumber.setText("捣蛋鬼*" + getHalloweenStagePropertyEvent.getNumber());
	}

	/**
	 * Set this before the user confirms; otherwise confirm only closes the dialog.
	 */
	public void setCommonDialogListener(CommonDialogListener mCommonDialogListener) {
		this.mCommonDialogListener = mCommonDialogListener;
	}
}
