/*
 * Value holder pairing interstitial and native ad ID strings, compared field by field.
 */
package app.ads.config

data class AdIDSStart(
    val interstitial: String,
    val native: String
)
