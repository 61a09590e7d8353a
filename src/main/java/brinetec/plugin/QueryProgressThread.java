package brinetec.plugin;

// 查询等待线程
public final class QueryProgressThread extends Thread {
	/**
	 * Counts ten one-second ticks while the query runs, then offers to continue.
	 */
	public final PaymentPlugin plugin;
	public boolean cancelled = false;

	public QueryProgressThread(PaymentPlugin p) {
		this.plugin = p;
	}

	public static PaymentPlugin getPlugin(QueryProgressThread thread) {
		return thread.plugin;
	}

	@Override
	public final void run() {
		int counter = 0;
		while (counter < 10) {
			// The cancel flag is reset on exit so the same thread object can be checked again
			// later.
			if (this.cancelled) {
				this.cancelled = false;
				return;
			}
			counter++;
			try {
				Thread.sleep(1000);
			} catch (InterruptedException ignored) {
			}
			// Only touches the dialog while it is visible; ticks still count while it is hidden.
			if (PaymentPlugin.getProgressDialog(this.plugin)
					.isShowing()) {
				// dots follow the count before this tick
				int rem = (counter - 1) % 3;
				// Dots cycle 1, 2, 3: ticks 1, 4, 7 and 10 show one dot.
				String msg = "查询中.";
				for (int j = 0; j < rem; j++) {
					msg = new StringBuilder(String.valueOf(msg)).append(".")
							.toString();
				}
				PaymentPlugin.getActivity(this.plugin)
						.runOnUiThread(new ProgressTextUpdater(this, msg, counter));
			}
		}
		// Always runs after the tenth tick, even if the dialog was hidden.
		PaymentPlugin.getActivity(this.plugin).runOnUiThread(
				new ContinueQueryUpdater(this));
	}
}
