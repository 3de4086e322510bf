/*
 * Supplies a video ad's content, its player holder and its AdVideoView.
 */
package ad.banner;

public interface VideoHost {
    VideoContent getVideoContent();

    RemoteConfigHolder getVideoPlayer();

    AdVideoView getVideoView();
}
