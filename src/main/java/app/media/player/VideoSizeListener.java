/*
 * Video size callback. PlayerEventRelay always passes 1 for the last two arguments.
 */
package app.media.player;

public interface VideoSizeListener {
	void onVideoSizeChanged(PlayerHandle playerHandle, int width, int height, int i3, int i4);
}
