package ads.signals

import com.google.gson.annotations.SerializedName

/**
 * Signals related to performance and quality of the device.
 */
class DeviceTierSignals {
  /** Tier of the device's advertised memory. */
  @field:SerializedName("advertised_mem_tier") var advertisedMemoryTier: Int? = null

  /** Tier of the device's available memory. */
  @field:SerializedName("avail_mem_tier") var availableMemoryTier: Int? = null

  /** Tier of the device's available processors. */
  @field:SerializedName("avail_proc_tier") var availableProcessorsTier: Int? = null

  /** @suppress */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DeviceTierSignals) return false

    // All three tiers start null and must match, null included, for two instances to be equal.
    if (advertisedMemoryTier != other.advertisedMemoryTier) return false
    if (availableMemoryTier != other.availableMemoryTier) return false
    if (availableProcessorsTier != other.availableProcessorsTier) return false

    return true
  }

  /** @suppress */
  override fun hashCode(): Int {
    // A null tier hashes as 0; tiers 1, 2 and 3 give (1*31+2)*31+3 = 1026.
    var result = advertisedMemoryTier ?: 0
    result = 31 * result + (availableMemoryTier ?: 0)
    result = 31 * result + (availableProcessorsTier ?: 0)
    return result
  }

  /** @suppress */
  override fun toString(): String = "DeviceTierSignals(advertisedMemoryTier=$advertisedMemoryTier" +
      ", availableMemoryTier=$availableMemoryTier, availableProcessorsTier" +
      "=$availableProcessorsTier)"
}
