/*
 * Links one generation of a work spec id to an integer system id.
 */
package app.ads4

public data class SystemIdInfo(
    public val workSpecId: String,
    public val generation: Int,
    public val systemId: Int,
)
