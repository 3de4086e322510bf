/*
 * Value holder tying an integer position to one adID string.
 */
package app.ads.config

data class ListAd(
    val position: Int,
    val adID: String
)
