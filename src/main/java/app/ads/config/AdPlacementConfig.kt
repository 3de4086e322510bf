/*
 * Groups a placement ID with an enabled flag and two integer limits.
 */
package app.ads.config

data class AdPlacementConfig(
    val placementId: String,
    val enabled: Boolean,
    val capping: Int,
    val frequencyTime: Int
)
