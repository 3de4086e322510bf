package com.landetor.core.ads.banners

/**
 * Declaration order matches the loading lifecycle described on each entry.
 */
enum class BannerAdState {
    NOT_LOADED, //No banner is loaded yet and loading has not started
    IN_PROCESS_OF_LOADING, //Banner is still loading
    LOADED, //Banner is fully loaded and ready to be presented to the user
    OPENED //Banner has appeared on the UI
}
