package brinetec.plugin;

import crypto.CryptoUtil;
import config.SecureConfig;
import util.ResultChecker;
import ui.PayResultCallback;

/**
 * Builds and encrypts the credit card month, expiry and CVN2 block for submission.
 */
public final class CvnEncryptCallback implements PayResultCallback {
	public final PayVerifyCallback owner;
	private final String orderId;

	public CvnEncryptCallback(PayVerifyCallback holder, String id) {
		owner = holder;
		orderId = id;
	}

	@Override
	public final void onResult(String status, String exp,
			String month, String cvv2) {
		if (!"success".equals(status)) {
			PaymentPlugin.fail(owner.owner.plugin, "2013", "用户主动退出插件！");
			return;
		}
		String monthStr;
		// Pads single-digit months: "3" becomes "03". A non-numeric month throws
		// NumberFormatException.
		if (Integer.valueOf(month) < 10) {
			monthStr = "0" + month;
		} else {
			monthStr = month;
		}
		// Drops the first two characters, so "2025" becomes "25"; exp must be at least two
		// characters long.
		String shortExp = exp.substring(2);
		String combined = new StringBuilder(String.valueOf(monthStr))
				.append(shortExp).append(cvv2).toString();
		String lenStr;
		// Length prefix as for PIN: "03"+"25"+"123" is 7 characters, giving "07032512 3" without
		// the space, then the order id.
		if (combined.length() < 10) {
			lenStr = "0" + combined.length();
		} else {
			lenStr = String.valueOf(combined.length());
		}
		String merged = new StringBuilder(String.valueOf(lenStr))
				.append(combined).append(orderId).toString();
		String encrypted = CryptoUtil.encrypt(SecureConfig
				.getKeyValue("PinPKey"), merged);
		if (ResultChecker.isFailed(encrypted)) {
			PaymentPlugin.fail(owner.owner.plugin, "2009",
					"信用卡CVN2加密失败！");
			return;
		}
		PaymentPlugin
				.submitEncrypted(owner.owner.plugin, orderId, encrypted);
	}
}
