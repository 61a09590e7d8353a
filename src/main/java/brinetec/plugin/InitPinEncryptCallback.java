package brinetec.plugin;

import crypto.CryptoUtil;
import config.SecureConfig;
import util.ResultChecker;
import ui.KeyboardResultListener;

/**
 * Same PIN packing as PinEncryptCallback, used when init opens the keyboard directly.
 */
public final class InitPinEncryptCallback implements KeyboardResultListener {
	public final PluginInitCallback owner;
	private final String orderId;

	public InitPinEncryptCallback(PluginInitCallback holder, String id) {
		owner = holder;
		orderId = id;
	}

	@Override
	public final void onComplete(String status, String pin) {
		if (!"success".equals(status)) {
			PaymentPlugin.fail(owner.plugin, "2013", "用户主动退出插件！");
			return;
		}
		String lenStr;
		// Two-digit length prefix; "123456" gives "06123456" followed by the order id.
		if (pin.length() < 10) {
			lenStr = "0" + pin.length();
		} else {
			lenStr = String.valueOf(pin.length());
		}
		String merged = new StringBuilder(String.valueOf(lenStr))
				.append(pin).append(orderId).toString();
		String encrypted = CryptoUtil.encrypt(SecureConfig
				.getKeyValue("PinPKey"), merged);
		// Failed encryption ends the flow as 2008 without submitting.
		if (ResultChecker.isFailed(encrypted)) {
			PaymentPlugin.fail(owner.plugin, "2008",
					"借记卡密码加密失败！");
			return;
		}
		PaymentPlugin
				.submitEncrypted(owner.plugin, orderId, encrypted);
	}
}
