package brinetec.plugin;

import android.view.View;

import ui.DatePickerHost;
import ui.PasswordKeyboardPopup;
import ui.PaymentViewHelper;
import ui.VerifyResultListener;

/**
 * After payment verification, opens the PIN keyboard for "01" cards or the CVN2 picker for "02"
 * cards.
 */
public final class PayVerifyCallback implements VerifyResultListener {
	public final PluginInitCallback owner;
	private final String orderId;
	private final String accType;
	private final View contentView;

	public PayVerifyCallback(PluginInitCallback holder, String id, String type,
			View view) {
		owner = holder;
		orderId = id;
		accType = type;
		contentView = view;
	}

	@Override
	public final void onResult(String status, String cardInfo) {
		if (!"success".equals(status)) {
			PaymentPlugin.fail(owner.plugin, "2013", "用户主动退出插件！");
			return;
		}
		// "false" card info submits with no encrypted payload and skips the PIN or CVN2 step.
		if ("false".equals(cardInfo)) {
			PaymentPlugin
					.submitEncrypted(owner.plugin, orderId, null);
			return;
		}
		// Clearing the flag before dismissing lets the payment view leave its verifying state.
		PaymentViewHelper.verifying = false;
		if (PaymentPlugin.getPayDialog(owner.plugin)
				.isShowing()) {
			PaymentPlugin.getPayDialog(owner.plugin)
					.dismiss();
		}
		if ("01".equals(accType)) {
			PaymentPlugin.setPinPopup(owner.plugin, PasswordKeyboardPopup
					.show(PaymentPlugin.getActivity(owner.plugin),
							contentView, new PinEncryptCallback(this, orderId)));
		} else if ("02".equals(accType)) {
			PaymentPlugin.setCvnPopup(owner.plugin,
					DatePickerHost.showPopup(PaymentPlugin
							.getActivity(owner.plugin),
							contentView, PaymentPlugin
									.getAmount(owner.plugin),
							new CvnEncryptCallback(this, orderId)));
		}
	}
}
