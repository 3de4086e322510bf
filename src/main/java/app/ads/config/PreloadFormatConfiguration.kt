/*
 * Preload settings: format and unit strings, a preLoading integer and an untyped, mutable
 * placements list.
 */
package app.ads.config

data class PreloadFormatConfiguration(
    val adFormat: String,
    val adUnitId: String,
    val preLoading: Int,
    val placements: ArrayList<Any>
)
