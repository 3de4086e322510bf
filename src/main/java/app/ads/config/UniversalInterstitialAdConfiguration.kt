/*
 * Interstitial settings: an enabled flag, three integers including delay, and one adID.
 */
package app.ads.config

data class UniversalInterstitialAdConfiguration(
    val isEnabled: Boolean,
    val frequency: Int,
    val capping: Int,
    val adID: String,
    val delay: Int
)
