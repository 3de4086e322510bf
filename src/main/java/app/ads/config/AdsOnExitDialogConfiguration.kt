/*
 * Exit-dialog settings: an enabled flag, three integer limits and one native ad ID.
 */
package app.ads.config

data class AdsOnExitDialogConfiguration(
    val isEnabled: Boolean,
    val refreshRate: Int,
    val frequency: Int,
    val capping: Int,
    val nativeAdId: String
)
