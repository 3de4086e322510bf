/*
 * Holds list settings; the ArrayList is a val reference but stays mutable and untyped.
 */
package app.ads.config

data class AdsListConfiguration(
    val isEnabled: Boolean,
    val refreshRate: Int,
    val adIDS: ArrayList<Any>
)
