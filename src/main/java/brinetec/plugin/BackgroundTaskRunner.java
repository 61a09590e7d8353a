package brinetec.plugin;

import util.ConfigFetchTask;

// 内部后台任务执行器
public final class BackgroundTaskRunner implements Runnable {
	/**
	 * Holds the init callback only as a reference; run ignores it.
	 */
	public final PluginInitCallback owner;
	private final ConfigFetchTask task;

	public BackgroundTaskRunner(PluginInitCallback holder, ConfigFetchTask t) {
		owner = holder;
		task = t;
	}

	@Override
	public final void run() {
		task.execute();
	}
}
