package ads.signals

import com.google.gson.annotations.SerializedName

/**
 * Data specifically related to device's memory.
 */
class MemorySignals {
  /** Free memory of the runtime. */
  @field:SerializedName("runtime_free") var runtimeFreeMemory: Long? = null

  /** Maximum memory of the runtime. */
  @field:SerializedName("runtime_max") var runtimeMaxMemory: Long? = null

  /** Total memory of the runtime. */
  @field:SerializedName("runtime_total") var runtimeTotalMemory: Long? = null

  /** The number of web views. */
  @field:SerializedName("web_view_count") var webviewCount: Int? = null

  /** @suppress */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MemorySignals) return false

    // All fields are mutable vars, so changing any of them changes equals and hashCode for this
    // instance.
    if (runtimeFreeMemory != other.runtimeFreeMemory) return false
    if (runtimeMaxMemory != other.runtimeMaxMemory) return false
    if (runtimeTotalMemory != other.runtimeTotalMemory) return false
    if (webviewCount != other.webviewCount) return false

    return true
  }

  /** @suppress */
  override fun hashCode(): Int {
    // The Long fields use their Long hash, and webviewCount adds its value directly; with all
    // memory values null and 2 web views, the hash is 2.
    var result = runtimeFreeMemory?.hashCode() ?: 0
    result = 31 * result + (runtimeMaxMemory?.hashCode() ?: 0)
    result = 31 * result + (runtimeTotalMemory?.hashCode() ?: 0)
    result = 31 * result + (webviewCount ?: 0)
    return result
  }

  /** @suppress */
  override fun toString(): String = "MemorySignals(runtimeFreeMemory=$runtimeFreeMemory, " +
      "runtimeMaxMemory=$runtimeMaxMemory, runtimeTotalMemory=$runtimeTotalMemory, " +
      "webviewCount=$webviewCount)"
}
