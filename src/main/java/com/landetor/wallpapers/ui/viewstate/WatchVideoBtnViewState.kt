/*
 * Names the watch-video button variant; DialogGoPremiumViewModel maps remote config 1 and 2 to
 * Variant1 and Variant2, anything else to Variant3.
 */
package com.landetor.wallpapers.ui.viewstate

sealed class WatchVideoBtnViewState {
    object Variant1 : WatchVideoBtnViewState()
    object Variant2 : WatchVideoBtnViewState()
    object Variant3 : WatchVideoBtnViewState()

    val isVariant1 get() = this is Variant1
    val isVariant2 get() = this is Variant2
    val isVariant3 get() = this is Variant3
}
