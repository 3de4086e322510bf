/*
 * Lists the actions an ad module can be tied to, from set-as actions to screen changes.
 */
package com.landetor.core.ads

enum class AdModuleType {
    RINGTONE_TYPE,
    WALLPAPER_TYPE_SET_AS_WLLP,
    WALLPAPER_TYPE_SAVE,
    CALLSCREEN_TYPE_SET_AS_CALLSCREEN,
    LIVEWALLPAPER_TYPE_SET_AS,
    CLASSICAL_MUSIC_SET_AS,
    BIRD_SOUNDS_SET_AS,
    SCREEN_CHANGE,
    SLEEP_MUSIC_SET_AS,
}
