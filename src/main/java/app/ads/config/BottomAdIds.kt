/*
 * Value holder pairing collapsible and native ad ID strings, compared by value.
 */
package app.ads.config

data class BottomAdIds(
    val collapsibleAdId: String,
    val nativeAdId: String
)
