/*
 * One progress step for a player host. Unless stopped, it reads the current position and stores
 * the larger of that and lastPosition, then asks the host to update progress. In every case it
 * then posts message 100 to the host's handler with no delay.
 */
package app.media.player;

import com.bytedance.sdk.openadsdk.core.wk.moa.yo;

public final class ProgressTask implements Runnable {
	public final yo player;
	public boolean stopped;
	public long lastPosition;

	public ProgressTask(yo yo) {
		this.player = yo;
	}

	@Override
	public final void run() {
		yo yo = player;
		if (PlayerHost.getPlayer(yo) != null) {
			try {
				if (!stopped) {
					MediaPlayerWrapper mediaPlayerWrapper = (MediaPlayerWrapper) PlayerHost.getPlayer(yo);
					long position = 0L;
					try {
						// If the read fails, position stays 0, so lastPosition is stored.
						position = mediaPlayerWrapper.mediaPlayer.getCurrentPosition();
					} catch (Throwable unused) {
					}
					// Math.max keeps the stored position from going below lastPosition: with
					// lastPosition 5000 and a read of 4800, 5000 is stored.
					PlayerHost.setPosition(yo, Math.max(lastPosition, position));
				}
				PlayerHost.updateProgress(yo);
			} catch (Throwable th) {
				th.toString();
			}
		}
		if (PlayerHost.getHandler(yo) != null) {
			PlayerHost.getHandler(yo).sendEmptyMessageDelayed(100, 0L);
		}
	}
}
