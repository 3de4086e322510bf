/*
 * Bottom-screen settings nesting a BottomAdIds pair beside an untyped collapsableFirst list.
 */
package app.ads.config

data class AdsOnBottomScreenConfiguration(
    val isEnabled: Boolean,
    val refreshRate: Int,
    val collapsableFirst: List<Any>,
    val adIds: BottomAdIds
)
