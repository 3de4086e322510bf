/*
 * Resume settings holding frequency and capping integers around a nested AdIDSResume.
 */
package app.ads.config

data class AdsOnResumeConfiguration(
    val isEnabled: Boolean,
    val frequency: Int,
    val capping: Int,
    val adIDS: AdIDSResume
)
