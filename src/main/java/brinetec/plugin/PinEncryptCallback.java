package brinetec.plugin;

import crypto.CryptoUtil;
import config.SecureConfig;
import util.ResultChecker;
import ui.KeyboardResultListener;

/**
 * Encrypts a debit card PIN with the order id and submits it.
 */
public final class PinEncryptCallback implements KeyboardResultListener {
	public final PayVerifyCallback owner;
	private final String orderId;

	public PinEncryptCallback(PayVerifyCallback holder, String id) {
		owner = holder;
		orderId = id;
	}

	@Override
	public final void onComplete(String status, String pin) {
		if (!"success".equals(status)) {
			PaymentPlugin.fail(owner.owner.plugin, "2013", "用户主动退出插件！");
			return;
		}
		String lenStr;
		// Two-digit length prefix; a 6-digit PIN with order "A1" gives "06" + pin + "A1". Lengths
		// of 100 or more give three digits.
		if (pin.length() < 10) {
			lenStr = "0" + pin.length();
		} else {
			lenStr = String.valueOf(pin.length());
		}
		String merged = new StringBuilder(String.valueOf(lenStr))
				.append(pin).append(orderId).toString();
		String encrypted = CryptoUtil.encrypt(SecureConfig
				.getKeyValue("PinPKey"), merged);
		// Any failed encryption aborts as 2008 without submitting.
		if (ResultChecker.isFailed(encrypted)) {
			PaymentPlugin.fail(owner.owner.plugin, "2008",
					"借记卡密码加密失败！");
			return;
		}
		PaymentPlugin
				.submitEncrypted(owner.owner.plugin, orderId, encrypted);
	}
}
