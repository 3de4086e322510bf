/*
 * Callback invoked with the PlayerHandle when a seek has completed.
 */
package app.media.player;

public interface SeekCompleteListener {
	void onSeekComplete(PlayerHandle playerHandle);
}
