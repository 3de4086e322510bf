package ads.signals

import com.google.gson.annotations.SerializedName

/**
 * Various data signals related to device's hardware and environment.
 */
class DeviceSignals(
  /** Battery signals of the device. */
  @field:SerializedName("battery") val batterySignals: BatterySignals = BatterySignals(),

  /** Browser signals of the device. */
  @field:SerializedName("browser") val browserSignals: BrowserSignals = BrowserSignals(),

  /** Memory info of the device. */
  @field:SerializedName("android_mem_info") var memorySignals: MemorySignals = MemorySignals(),

  /** Device tier signals of the device. */
  @field:SerializedName("device_tier") val deviceTierSignals: DeviceTierSignals = DeviceTierSignals(),

  /** Network signals of device. */
  @field:SerializedName("network") val networkSignals: NetworkSignals = NetworkSignals(),

  /** PlayStore signals of device. */
  @field:SerializedName("play_store") val playStoreSignals: PlayStoreSignals = PlayStoreSignals(),
) {

  /** The build name. */
  @field:SerializedName("build") var buildName: String? = null

  /** The remaining space in KB on the Android device's data partition. */
  @field:SerializedName("remaining_data_partition_space") var remainingDataPartitionSpaceKilobytes: Long? = null

  /** @suppress */
  override fun equals(other: Any?): Boolean {
    // Equality covers the six nested signals plus the two body properties.
    if (this === other) return true
    if (other !is DeviceSignals) return false

    // Battery, browser, memory and device tier signals compare field by field through their own
    // equals.
    if (batterySignals != other.batterySignals) return false
    if (browserSignals != other.browserSignals) return false
    // memorySignals can be reassigned; a new value changes both equals and hashCode.
    if (memorySignals != other.memorySignals) return false
    if (deviceTierSignals != other.deviceTierSignals) return false
    if (networkSignals != other.networkSignals) return false
    if (playStoreSignals != other.playStoreSignals) return false
    // buildName and remaining space are declared in the body, not the constructor, yet they still
    // take part in equality and hashing.
    if (buildName != other.buildName) return false
    if (remainingDataPartitionSpaceKilobytes != other.remainingDataPartitionSpaceKilobytes) return false

    return true
  }

  /** @suppress */
  override fun hashCode(): Int {
    // The nested signals are non-null with defaults, so only the last two fields need a null
    // fallback.
    var result = batterySignals.hashCode()
    result = 31 * result + browserSignals.hashCode()
    result = 31 * result + memorySignals.hashCode()
    result = 31 * result + deviceTierSignals.hashCode()
    result = 31 * result + networkSignals.hashCode()
    result = 31 * result + playStoreSignals.hashCode()
    result = 31 * result + (buildName?.hashCode() ?: 0)
    result = 31 * result + (remainingDataPartitionSpaceKilobytes?.hashCode() ?: 0)
    return result
  }

  /** @suppress */
  override fun toString(): String = "DeviceSignals(batterySignals=$batterySignals, " +
      "browserSignals=$browserSignals, memorySignals=$memorySignals, " +
      "deviceTierSignals=$deviceTierSignals, networkSignals=$networkSignals, " +
      "playStoreSignals=$playStoreSignals, buildName=$buildName, " +
      "remainingDataPartitionSpaceKilobytes=$remainingDataPartitionSpaceKilobytes)"
}
