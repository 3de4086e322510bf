/*
 * Start settings holding isEnabled and nativeFirst flags plus a nested AdIDSStart pair.
 */
package app.ads.config

data class AdsOnStartConfiguration(
    val isEnabled: Boolean,
    val nativeFirst: Boolean,
    val adIDS: AdIDSStart
)
