/*
 * Extends PlayerBase with mutable fields for a video URL, click URL, media file and playback
 * state, all left at defaults by the constructor.
 */
package ad.banner;

import app.player.PlayerBase;
import media.MediaResource;

public final class VideoPlayerState extends PlayerBase {
    public String videoUrl;
    public String clickUrl;
    public MediaResource mediaFile;
    public int playbackState;

    public VideoPlayerState(byte b, int mediaIndex) {
        super(b, mediaIndex);
    }
}
