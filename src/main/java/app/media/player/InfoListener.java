/*
 * Info callback. PlayerEventRelay returns its boolean result straight to MediaPlayer.
 */
package app.media.player;

public interface InfoListener {
	boolean onInfo(PlayerHandle playerHandle, int what, int extra);
}
