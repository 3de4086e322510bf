/*
 * Lifecycle contract for an ad view controller that exposes its BannerContainerView.
 */
package ad.banner;

public interface AdViewController {
    void clearListener();

    void destroy(int reason);

    BannerContainerView getView();

    void onWindowFocusChanged(boolean hasFocus);

    void pause();

    void resume();

    void start();
}
