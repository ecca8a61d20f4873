/*
 * Executor that runs each command by posting it to the given Handler, so the command runs on that
 * Handler's thread rather than the caller's.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

class MainThreadExecutor implements Executor {

	final Handler handler;
	final ExecutorDelivery engine;

	MainThreadExecutor(final ExecutorDelivery engine, final Handler handler) {
		this.engine = engine;
		this.handler = handler;
	}

	@Override
	public void execute(final Runnable command) {

		this.handler.post(command);
	}
}
