/*
 * Identifies one generation of a work spec by pairing its id with a generation number.
 */
package app.ads4

public data class WorkGenerationalId(
  public val workSpecId: String,
  public val generation: Int,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is WorkGenerationalId) return false
    if (workSpecId != other.workSpecId) return false
    if (generation != other.generation) return false
    return true
  }

  /**
   * Mixes the id's hash with generation using 31, so equal ids give equal hashes.
   */
  override fun hashCode(): Int {
    var result = workSpecId.hashCode()
    result = 31 * result + generation
    return result
  }
}
