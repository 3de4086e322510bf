/*
 * Callback invoked with the PlayerHandle whose playback has completed.
 */
package app.media.player;

public interface CompletionListener {
	void onCompletion(PlayerHandle playerHandle);
}
