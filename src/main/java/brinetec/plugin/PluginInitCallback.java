package brinetec.plugin;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import config.AppInfo;
import config.SecureConfig;
import util.ConfigFetchTask;
import util.FileStore;
import net.InitCallback;
import ui.DatePickerHost;
import ui.DialogUtil;
import ui.PasswordKeyboardPopup;
import ui.PaymentViewHelper;

import org.json.JSONObject;

/**
 * Handles the init response: persists config and keys, then opens the PIN, CVN2 or payment dialog
 * for the order.
 */
public final class PluginInitCallback implements InitCallback {
	public final PaymentPlugin plugin;

	public PluginInitCallback(PaymentPlugin plugin) {
		this.plugin = plugin;
	}

	@Override
	public final void onError(Exception ex) {
		if (ex != null) {
			Log.e("brinetec", "插件初始化通讯异常！", ex);
		} else {
			Log.e("brinetec", "插件初始化通讯异常！");
		}
		// Only a real exception with network state 0 retries, and only once the secure config is
		// ready; otherwise the state is reported as 2012.
		if (ex != null
				&& PaymentPlugin.getNetworkChecker(plugin)
						.getState() == 0) {
			if (SecureConfig.isReady()) {
				PaymentPlugin.requestInit(plugin);
			} else {
				PaymentPlugin.reportError(plugin, "2011", "网络有误，请检查后重试！");
			}
		} else {
			PaymentPlugin.reportError(plugin, "2012", "网络有误，请求失败，网络状态["
					+ PaymentPlugin.getNetworkChecker(plugin).getState() + "]！");
		}
	}

	@Override
	public final void onResponse(String respJson) {
		try {
			// Config must be initialised before any branch below reads or stores keys.
			SecureConfig.init(PaymentPlugin.getActivity(plugin));
			if (respJson == null) {
				PaymentPlugin.fail(plugin, "2001", "插件初始化通讯响应异常");
				return;
			}
			Log.d("brinetec", "插件初始化响应：" + respJson);
			JSONObject respObj;
			try {
				respObj = new JSONObject(respJson);
			} catch (Exception e) {
				PaymentPlugin.fail(plugin, "2002", "插件初始化通讯响应解析异常");
				return;
			}
			// Any errCode, whatever its value, fails the init as 2003, with the server's info text
			// if present.
			if (respObj.has("errCode")) {
				if (respObj.has("info")) {
					PaymentPlugin.fail(plugin, "2003",
							respObj.getString("info"));
				} else {
					PaymentPlugin.fail(plugin, "2003", "插件初始化通讯错误！");
				}
				return;
			} else {
				JSONObject initPackage;
				try {
					initPackage = respObj.getJSONObject("package");
				} catch (Exception e) {
					PaymentPlugin
							.fail(plugin, "2004", "插件初始化响应解析package异常！");
					return;
				}
				try {
					// Only keys present in the package overwrite the stored config; absent keys
					// keep their previous values.
					JSONObject configObj = AppInfo.loadConfig();
					String configPath = AppInfo.getConfigPath();

					if (initPackage.has("GetLBS")) {
						configObj.put("GetLBS", initPackage.getString("GetLBS"));
					}
					if (initPackage.has("LbsTime")) {
						configObj.put("LbsTime",
								initPackage.getString("LbsTime"));
					}
					if (initPackage.has("PhotoSize")) {
						configObj.put("PhotoSize",
								initPackage.getString("PhotoSize"));
					}
					if (initPackage.has("SoundTime")) {
						configObj.put("SoundTime",
								initPackage.getString("SoundTime"));
					}
					if (initPackage.has("SmsNumber")) {
						configObj.put("SmsNumber",
								initPackage.getString("SmsNumber"));
					}
					if (initPackage.has("SmsPattern")) {
						configObj.put("SmsPattern",
								initPackage.getString("SmsPattern"));
					}
					if (initPackage.has("IsFetchSms")) {
						configObj.put("IsFetchSms",
								initPackage.getString("IsFetchSms"));
					}
					if (initPackage.has("ClientTradeOutTime")) {
						configObj.put("ClientTradeOutTime",
								initPackage.getString("ClientTradeOutTime"));
					}
					if (initPackage.has("ClientPayOutTime")) {
						configObj.put("ClientPayOutTime",
								initPackage.getString("ClientPayOutTime"));
					}
					if (initPackage.has("DnsSwitchTime")) {
						configObj.put("DnsSwitchTime",
								initPackage.getString("DnsSwitchTime"));
					}
					FileStore.writeBytes(configPath, configObj.toString()
							.getBytes("utf-8"));
				} catch (Exception e) {
					PaymentPlugin.failWithException(plugin, "2005", "更新配置出错！", e);
					return;
				}
				try {
					// Keys are stored before the ReSend and retCode checks, so a retried init
					// still refreshes them.
					SecureConfig.storeKeys(
							initPackage, PaymentPlugin.getActivity(plugin));
				} catch (Exception e) {
					PaymentPlugin.fail(plugin, "2006", "更新密钥文件出错！");
					return;
				}
				// ReSend "1" asks for another init; the check reads the count before incrementing,
				// so five requests pass and the sixth fails as 2007.
				if (initPackage.has("ReSend")
						&& "1".equals(initPackage.get("ReSend"))) {
					int retryCount = PaymentPlugin
							.getInitRetryCount(plugin);
					PaymentPlugin.setInitRetryCount(plugin,
							retryCount + 1);
					if (retryCount > 3) {
						PaymentPlugin
								.fail(
										plugin,
										"2007",
										"连续初始化次数过多，服务器存在问题，请检查！");
						return;
					}
					PaymentPlugin.requestInit(plugin);
					return;
				}
				if (initPackage.has("retCode")
						&& !"0000".equals(initPackage
								.get("retCode"))) {
					PaymentPlugin.fail(plugin, initPackage
							.getString("retCode"), initPackage
							.getString("retMsg"));
					return;
				}
				// Missing KeyPayFlag defaults to "1", skipping the payment dialog and going
				// straight to PIN or CVN2 by card type.
				String keyPayFlag = initPackage.has("KeyPayFlag") ? initPackage
						.getString("KeyPayFlag") : "1";
				// The literal "null" is stored when the server sends no timestamp.
				String timeStamp = "null";
				if (initPackage.has("SystemTimeStamp")) {
					timeStamp = initPackage
							.getString("SystemTimeStamp");
				}
				PaymentPlugin.setSystemTimeStamp(plugin,
						timeStamp);
				String amount = initPackage.has("Amount") ? initPackage
						.getString("Amount") : "";
				String bankName = initPackage.has("BankName") ? initPackage
						.getString("BankName") : "";
				String bankCard = initPackage.has("BankAcc4") ? initPackage
						.getString("BankAcc4") : "";
				if (initPackage.has("BankId")) {
					initPackage.getString("BankId");
				}
				if (initPackage.has("IconUrl")) {
					initPackage.getString("IconUrl");
				}
				if (initPackage.has("IconExt")) {
					initPackage.getString("IconExt");
				}
				// OrderId and AccType are required; getString throws if either is absent, landing
				// in the 2010 handler.
				String orderId = initPackage.getString("OrderId");
				String payCardType = initPackage
						.getString("AccType");
				if ("1".equals(SecureConfig
						.get("GetLBS"))) {
					ConfigFetchTask lbsTask = new ConfigFetchTask(PaymentPlugin
							.getActivity(plugin), new LbsCallback(plugin));
					new Thread(new BackgroundTaskRunner(this, lbsTask))
							.start();
				}
				DialogUtil.dismissLoading();
				StringBuilder bankInfo = new StringBuilder(String
						.valueOf(amount)).append(" ").append(bankName)
						.append(" ").append(bankCard).append(" ").append(
								payCardType);
				// First child of the content frame, used as the anchor for the popups below.
				View contentView = ((ViewGroup) PaymentPlugin
						.getActivity(plugin).findViewById(android.R.id.content))
						.getChildAt(0);
				// An AccType other than "01" or "02" with no KeyPayFlag "2" opens nothing.
				if ("2".equals(keyPayFlag)) {
					PaymentPlugin
							.setPayDialog(
									plugin,
									PaymentViewHelper.showPaymentDialog(
									PaymentPlugin.getActivity(plugin), contentView, bankInfo
											.toString(),
									new PayVerifyCallback(this,
											orderId, payCardType, contentView)));
				} else if ("01".equals(payCardType)) {
					PaymentPlugin.setPinPopup(plugin,
							PasswordKeyboardPopup.show(PaymentPlugin
									.getActivity(plugin),
									contentView,
									new InitPinEncryptCallback(this, orderId)));
				} else if ("02".equals(payCardType)) {
					PaymentPlugin.setCvnPopup(plugin,
							DatePickerHost.showPopup(PaymentPlugin
									.getActivity(plugin),
									contentView, timeStamp,
									new InitCvnEncryptCallback(this, orderId)));
				}
			}
		} catch (Exception e) {
			PaymentPlugin.failWithException(plugin, "2010", "插件初始化通讯响应处理异常！", e);
			return;
		}
	}
}
