/*
 * Callback invoked with the PlayerHandle once the player has finished preparing.
 */
package app.media.player;

public interface PreparedListener {
	void onPrepared(PlayerHandle playerHandle);
}
