package brinetec.plugin;

/**
 * Ends the wait: re-enables the button and relabels it to continue querying.
 */
public final class ContinueQueryUpdater implements Runnable {
	public final QueryProgressThread owner;

	public ContinueQueryUpdater(QueryProgressThread holder) {
		owner = holder;
	}

	@Override
	public final void run() {
		PaymentPlugin.getProgressDialog(QueryProgressThread.getPlugin(owner))
				.setMessage("是否继续查询");
		PaymentPlugin.getProgressDialog(QueryProgressThread.getPlugin(owner))
				.setButtonEnabled(true);
		PaymentPlugin.getProgressDialog(QueryProgressThread.getPlugin(owner))
				.setButtonText("继续查询");
	}
}
