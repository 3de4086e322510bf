/*
 * Names the last visible screen and activity as two enums nested in one object. Screen entries are
 * grouped by section prefix, and each section opens with its _Loading_Scr entry.
 */
package com.landetor.core.events

object ScreenViewLocationNames {
    /**
     * Each entry gets an ordinal from declaration order and a name equal to its identifier.
     * Inserting entries mid-list shifts later ordinals, and renaming an entry, the CallSreen ones
     * included, makes valueOf throw for the old string.
     */
    enum class LastVisibleScreen {
        LndPg_Loading_Scr,
        LndPg_Offers_Scr,
        Languages_Scr,
        Settings_Scr,
        GoPro_Scr,

        BSounds_Loading_Scr,
        BSounds_Favorites_Scr,
        BSounds_SoundsList_Scr,
        BSounds_Search_Scr,
        BSounds_Permissions_Scr,
        BSounds_MoreOptions_Scr,
        BSounds_FullScreenPlayer_Scr,

        CallSreen_Loading_Scr,
        CallSreen_Categories_Scr,
        CallSreen_Favorites_Scr,
        CallSreen_GridList_Scr,
        CallSreen_Search_Scr,
        CallSreen_Permissions_Scr,
        CallSreen_ViewPager_Scr,

        Classical_Loading_Scr,
        Classical_Categories_Scr,
        Classical_Favorites_Scr,
        Classical_SoundsList_Scr,
        Classical_Search_Scr,
        Classical_Permissions_Scr,
        Classical_MoreOptions_Scr,
        Classical_FullScreenPlayer_Scr,

        LiveWallpaper_Loading_Scr,
        LiveWallpaper_Categories_Scr,
        LiveWallpaper_Favorites_Scr,
        LiveWallpaper_GridList_Scr,
        LiveWallpaper_Search_Scr,
        LiveWallpaper_ViewPager_Scr,

        Ringtones_Loading_Scr,
        Ringtones_Categories_Scr,
        Ringtones_Favorites_Scr,
        Ringtones_SoundsList_Scr,
        Ringtones_Search_Scr,
        Ringtones_Permissions_Scr,
        Ringtones_ViewPager_Scr,

        Wallpapers_Loading_Scr,
        Wallpapers_Categories_Scr,
        Wallpapers_Favorites_Scr,
        Wallpapers_GridList_Scr,
        Wallpapers_Search_Scr,
        Wallpapers_Permissions_Scr,
        Wallpapers_ViewPager_Scr,

        UnitConverter_Loading_Scr,
        UnitConverter_Categories_Scr,
        UnitConverter_Units_Scr,

        Stickers_Loading_Scr,
        Stickers_Categories_Scr,
        Stickers_Stickers_Scr,


        /**
         * Declared last, after all section groups, it is a separate entry from Languages_Scr with
         * its own name and ordinal.
         */
        Languages_Scr_onStart
    }

    enum class LastVisibleActivity {
        MainActivity, ConsentActivity
    }
}
