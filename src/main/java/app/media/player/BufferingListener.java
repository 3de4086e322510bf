/*
 * Callback that receives buffering progress, as an int percent, together with the reporting
 * PlayerHandle.
 */
package app.media.player;

public interface BufferingListener {
	void onBufferingUpdate(PlayerHandle playerHandle, int percent);
}
