/*
 * Content-unlock settings: three flags, two integers and a nested RewardedAdIds pair.
 */
package app.ads.config

data class AdsOnContentUnlock(
    val isEnabled: Boolean,
    val onSingleItem: Boolean,
    val rwiFirst: Boolean,
    val rwiOptOutTime: Int,
    val capping: Int,
    val adIds: RewardedAdIds
)
