/*
 * Applies a mute flag to a player host, chosen by kind. Kind 0 records the flag on the host and
 * sets the live MediaPlayer's volume to 0 or 1 on both channels, and it is skipped when the host
 * is released or has no player. Any other kind only sets the wrapper's muted field.
 */
package app.media.player;

import android.media.MediaPlayer;

public final class VolumeTask implements Runnable {
	public final boolean mute;
	public final PlayerHost player;
	public final int kind;

	public VolumeTask(PlayerHost playerHost, boolean z, int i) {
		this.kind = i;
		this.player = playerHost;
		this.mute = z;
	}

	@Override
	public final void run() {
		boolean z;
		switch (kind) {
			case 0:
				z = mute;
				PlayerHost playerHost = player;
				if (!playerHost.isReleased() && PlayerHost.getPlayer(playerHost) != null) {
					try {
						// The host's muted state is recorded before setVolume, so it stays updated
						// even if setVolume throws.
						PlayerHost.setMuted(playerHost, z);
						MediaPlayer mediaPlayer = ((MediaPlayerWrapper) PlayerHost.getPlayer(playerHost)).mediaPlayer;
						if (mediaPlayer != null) {
							if (z) {
								mediaPlayer.setVolume(0.0f, 0.0f);
								return;
							} else {
								mediaPlayer.setVolume(1.0f, 1.0f);
								return;
							}
						} else {
							return;
						}
					} catch (Throwable unused) {
						return;
					}
				} else {
					return;
				}
			default:
				z = mute;
				PlayerHost playerHost2 = player;
				// Touches only the wrapper's flag; the MediaPlayer's volume is left as it was.
				if (PlayerHost.getPlayer(playerHost2) != null) {
					((MediaPlayerWrapper) PlayerHost.getPlayer(playerHost2)).muted = z;
					return;
				}
				return;
		}
	}
}
