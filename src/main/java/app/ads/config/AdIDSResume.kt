/*
 * Value holder carrying one appOpen ad ID string, compared by value.
 */
package app.ads.config

data class AdIDSResume(
    val appOpen: String
)
