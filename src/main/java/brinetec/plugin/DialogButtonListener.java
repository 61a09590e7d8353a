package brinetec.plugin;

import android.view.View;

import config.AppInfo;
import util.ResourceLookup;
import ui.DialogUtil;
import ui.MessageDialogListener;

/**
 * Handles the cancel and OK buttons of the query progress dialog; any other view id is ignored.
 */
public final class DialogButtonListener implements MessageDialogListener {
	public final PluginHolder owner;
	private final String requestTag;

	public DialogButtonListener(PluginHolder holder, String tag) {
		owner = holder;
		requestTag = tag;
	}

	@Override
	public final void onClick(View view) {
		if (view.getId() == ResourceLookup
				.getIdentifier(PaymentPlugin.getActivity(owner.plugin),
				String.valueOf("brinetec_dia_cancel"),
				String.valueOf("id"))) {
			// Flag the polling thread first so it stops on its next tick instead of updating a
			// dismissed dialog.
			PaymentPlugin.getQueryThread(owner.plugin).cancelled = true;
			PaymentPlugin.getProgressDialog(owner.plugin).dismiss();
			PaymentPlugin.clearSession(owner.plugin);
			PaymentPlugin.resetSession(owner.plugin);
			// A null result and message report the cancelled query back under the original request
			// tag.
			PaymentPlugin.getResultCallback(owner.plugin).callBack(requestTag,
					null, null);
			AppInfo.reset();
		} else if (view.getId() == ResourceLookup
				.getIdentifier(PaymentPlugin.getActivity(owner.plugin),
				String.valueOf("brinetec_dia_ok"),
				String.valueOf("id"))) {
			// OK restarts the query before dismissing, then shows a loading indicator in place of
			// the dialog.
			PaymentPlugin.startQuery(owner.plugin);
			PaymentPlugin.getProgressDialog(owner.plugin).dismiss();
			DialogUtil.showLoading(PaymentPlugin
					.getActivity(owner.plugin), "查询中...");
		}
	}
}
