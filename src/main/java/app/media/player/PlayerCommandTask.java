/*
 * Runs one numbered command against a PlayerHost. Command 0 lazily creates the MediaPlayerWrapper
 * and wires the host in as every one of its listeners, and 1 starts playback and notifies
 * PlaybackListeners. Commands 2 to 4 post handler messages, and 5 passes the handler to
 * uef.uef().uef and clears the host's callback. Any other value pauses playback. Player state
 * lives in the host and is reached only through PlayerHost's static accessors. Failures are
 * swallowed, so a command that throws stops where it failed.
 */
package app.media.player;

import com.bytedance.sdk.component.bcc.uef.uef;

import playback.config.PlaybackListener;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public final class PlayerCommandTask implements Runnable {
	public final int command;
	public final PlayerHost player;

	public PlayerCommandTask(PlayerHost playerHost, int i) {
		this.command = i;
		this.player = playerHost;
	}

	@Override
	public final void run() {
		PlayerHost playerHost;
		switch (command) {
			case 0:
				playerHost = player;
				// Does nothing if a player already exists, so repeated command 0 keeps the first
				// wrapper.
				if (PlayerHost.getPlayer(playerHost) == null) {
					try {
						PlayerHost.setPlayer(playerHost, new MediaPlayerWrapper());
					} catch (Throwable th) {
						// If construction throws, the player stays null and all of the wiring
						// below is skipped.
						th.getMessage();
					}
					if (PlayerHost.getPlayer(playerHost) != null) {
						PlayerHost.getPlayer(playerHost);
						// The host is assigned to all seven listener fields, so it receives every
						// event the relay forwards.
						PlayerHost.setTag(playerHost, "0");
						((MediaPlayerWrapper) PlayerHost.getPlayer(playerHost)).preparedListener = playerHost;
						((MediaPlayerWrapper) PlayerHost.getPlayer(playerHost)).completionListener = playerHost;
						((MediaPlayerWrapper) PlayerHost.getPlayer(playerHost)).errorListener = playerHost;
						((MediaPlayerWrapper) PlayerHost.getPlayer(playerHost)).bufferingListener = playerHost;
						((MediaPlayerWrapper) PlayerHost.getPlayer(playerHost)).seekListener = playerHost;
						((MediaPlayerWrapper) PlayerHost.getPlayer(playerHost)).infoListener = playerHost;
						((MediaPlayerWrapper) PlayerHost.getPlayer(playerHost)).videoSizeListener = playerHost;
						try {
							((MediaPlayerWrapper) PlayerHost.getPlayer(playerHost)).mediaPlayer.setLooping(false);
						} catch (Throwable unused) {
						}
						// A fresh wrapper always starts with looping off and prepared set to
						// false.
						PlayerHost.setPrepared(playerHost, false);
						return;
					}
					return;
				}
				return;
			case 1:
				playerHost = player;
				// Start is attempted only when the host reports it is attached and a player
				// exists.
				if (playerHost.isAttached() && PlayerHost.getPlayer(playerHost) != null) {
					try {
						((MediaPlayerWrapper) PlayerHost.getPlayer(playerHost)).mediaPlayer.start();
						Iterator it = PlayerHost.getListeners(playerHost).iterator();
						while (it.hasNext()) {
							WeakReference weakReference = (WeakReference) it.next();
							// Cleared weak references are skipped, but they stay in the list.
							if (!(weakReference == null || weakReference.get() == null)) {
								((PlaybackListener) weakReference.get()).onBind(playerHost);
							}
						}
						// State 206 is set only after start and every onBind return normally; a
						// throw skips it.
						PlayerHost.setState(playerHost, 206);
						return;
					} catch (Throwable th2) {
						th2.getMessage();
						return;
					}
				}
				return;
			// Commands 2 and 3 both send message 101.
			case 2:
				playerHost = player;
				if (PlayerHost.getHandler(playerHost) != null) {
					PlayerHost.getHandler(playerHost).sendEmptyMessage(101);
					return;
				}
				return;
			case 3:
				playerHost = player;
				if (PlayerHost.getHandler(playerHost) != null) {
					PlayerHost.getHandler(playerHost).sendEmptyMessage(101);
					return;
				}
				return;
			case 4:
				playerHost = player;
				if (PlayerHost.getHandler(playerHost) != null) {
					PlayerHost.getHandler(playerHost).sendEmptyMessage(104);
					return;
				}
				return;
			case 5:
				playerHost = player;
				// Needs both a handler and its Looper; otherwise nothing happens.
				if (PlayerHost.getHandler(playerHost) != null && PlayerHost.getHandler(playerHost).getLooper() != null) {
					try {
						uef.uef().uef(PlayerHost.getHandler(playerHost));
						PlayerHost.setCallback(playerHost, null);
						return;
					} catch (Throwable unused2) {
						return;
					}
				}
				return;
			// Covers every other command, negatives included. With no player, the field access
			// throws and is swallowed, leaving the state and playing flag unchanged.
			default:
				playerHost = player;
				try {
					((MediaPlayerWrapper) PlayerHost.getPlayer(playerHost)).mediaPlayer.pause();
					PlayerHost.setState(playerHost, 207);
					PlayerHost.setPlaying(playerHost, false);
					return;
				} catch (Throwable unused3) {
					return;
				}
		}
	}
}
