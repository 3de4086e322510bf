/*
 * Posts one task at once and another 200 ms later on the shared HandlerTasks handler, doing
 * nothing while that handler is null.
 */
package belnofen.internal;

import ads_mobile_sdk.HandlerTasks;

import android.os.Handler;

public final class DelayedRunnable implements Runnable {
	@Override
	public final void run() {
		Handler handler = HandlerTasks.handler;
		if (handler != null) {
			handler.post(HandlerTasks.immediateTask);
			HandlerTasks.handler.postDelayed(HandlerTasks.delayedTask, 200L);
		}
	}
}
