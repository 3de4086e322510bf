/*
 * Pairs an adapter version with an SDK version, both nullable strings mapped to Gson keys, and
 * compares the pair by value.
 */
package ads.signals

import com.google.gson.annotations.SerializedName

/**
 * Version information of an ad adapter.
 */
class AdapterVersionData(
  /** The adapter version. */
  @field:SerializedName("adapter_version") val adapterVersion: String?,

  /** The SDK version. */
  @field:SerializedName("sdk_version") val sdkVersion: String?,
) {
  /** @suppress */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AdapterVersionData) return false

    if (adapterVersion != other.adapterVersion) return false
    if (sdkVersion != other.sdkVersion) return false

    return true
  }

  /** @suppress */
  override fun hashCode(): Int {
    // A null version contributes 0, so two instances with both fields null hash to 0 and are equal
    // under equals.
    var result = adapterVersion?.hashCode() ?: 0
    result = 31 * result + (sdkVersion?.hashCode() ?: 0)
    return result
  }

  /** @suppress */
  override fun toString(): String =
      "AdapterVersionData(adapterVersion=$adapterVersion, sdkVersion=$sdkVersion)"
}
