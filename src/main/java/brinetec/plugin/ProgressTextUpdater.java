package brinetec.plugin;

/**
 * Shows the dot message and remaining seconds, keeping the button disabled.
 */
public final class ProgressTextUpdater implements Runnable {
	public final QueryProgressThread owner;
	private final String text;
	private final int elapsed;

	public ProgressTextUpdater(QueryProgressThread holder, String t, int e) {
		owner = holder;
		text = t;
		elapsed = e;
	}

	@Override
	public final void run() {
		PaymentPlugin.getProgressDialog(QueryProgressThread.getPlugin(owner))
				.setButtonEnabled(false);
		PaymentPlugin.getProgressDialog(QueryProgressThread.getPlugin(owner))
				.setMessage(text);
		// Elapsed runs 1 to 10, so the label counts down from 9 to 0 seconds.
		PaymentPlugin.getProgressDialog(QueryProgressThread.getPlugin(owner))
				.setButtonText("等待(" + (10 - elapsed) + "秒)");
	}
}
