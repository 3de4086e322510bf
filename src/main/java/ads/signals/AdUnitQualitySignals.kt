package ads.signals

import com.google.gson.annotations.SerializedName

/**
 * Collection of signals related to the quality of an ad unit.
 */
class AdUnitQualitySignals(
  /** The number of prior clicks on this ad unit, if any. */
  @field:SerializedName("pcc") val priorClickCount: Int?,

  /** The time it took for the ad to load. */
  @field:SerializedName("dload") val loadDuration: Long?
) {

  /** @suppress */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AdUnitQualitySignals) return false

    // Null equals only null here, so a missing count differs from a count of 0.
    if (priorClickCount != other.priorClickCount) return false
    if (loadDuration != other.loadDuration) return false

    return true
  }

  /** @suppress */
  override fun hashCode(): Int {
    // A null count hashes the same as 0, but equals still tells them apart.
    var result = priorClickCount ?: 0
    result = 31 * result + (loadDuration?.hashCode() ?: 0)
    return result
  }

  /** @suppress */
  override fun toString(): String {
    return "AdUnitQualitySignals(priorClickCount=$priorClickCount, " +
        "loadDuration=$loadDuration)"
  }
}
