/*
 * Pairs a string key with a Long value that may be null.
 */
package app.ads4

public data class Preference(
    public val key: String,
    public val value: Long?,
)
