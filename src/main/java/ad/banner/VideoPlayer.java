/*
 * Interface for a video player that loads a BannerAd and controls playback, seeking, sound and
 * fullscreen. It exposes its PromoMediaView and reports to a MediaListener.
 */
package ad.banner;

public interface VideoPlayer extends SettingsScreen {
    void destroy();

    PromoMediaView getPromoMediaView();

    boolean isPlaying();

    boolean isReady();

    void load(BannerAd bannerAd);

    void pause();

    void play();

    void resume();

    void seekTo(int i);

    void setFullscreen(boolean z);

    void setMediaListener(MediaListener mediaListener);

    void setMuted(boolean z);

    void setTimeChanged(float f);

    void setVolumeOn(boolean z);

    void skip();
}
