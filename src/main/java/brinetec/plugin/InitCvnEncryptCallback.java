package brinetec.plugin;

import crypto.CryptoUtil;
import config.SecureConfig;
import util.ResultChecker;
import ui.PayResultCallback;

/**
 * Same CVN2 packing as CvnEncryptCallback, used when init opens the picker directly.
 */
public final class InitCvnEncryptCallback implements PayResultCallback {
	public final PluginInitCallback owner;
	private final String orderId;

	public InitCvnEncryptCallback(PluginInitCallback holder, String id) {
		owner = holder;
		orderId = id;
	}

	@Override
	public final void onResult(String status, String exp,
			String month, String cvv2) {
		if (!"success".equals(status)) {
			PaymentPlugin.fail(owner.plugin, "2013", "用户主动退出插件！");
			return;
		}
		String monthStr;
		// Month "7" becomes "07"; a non-numeric month throws.
		if (Integer.valueOf(month) < 10) {
			monthStr = "0" + month;
		} else {
			monthStr = month;
		}
		// Keeps the expiry after its first two characters; shorter strings throw.
		String shortExp = exp.substring(2);
		String combined = new StringBuilder(String.valueOf(monthStr))
				.append(shortExp).append(cvv2).toString();
		String lenStr;
		// Length of month+expiry+CVN2, e.g. 7 gives "07", prefixed before the order id.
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
			PaymentPlugin.fail(owner.plugin, "2009",
					"信用卡CVN2加密失败！");
			return;
		}
		PaymentPlugin
				.submitEncrypted(owner.plugin, orderId, encrypted);
	}
}
