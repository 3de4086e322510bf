/*
 * Error callback. PlayerEventRelay returns its boolean result straight to MediaPlayer.
 */
package app.media.player;

public interface ErrorListener {
	boolean onError(PlayerHandle playerHandle, int what, int extra);
}
