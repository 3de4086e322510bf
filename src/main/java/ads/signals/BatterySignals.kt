package ads.signals

import com.google.gson.annotations.SerializedName

/**
 * Signals related to battery status of device.
 */
class BatterySignals {
  /** Whether the phone is currently charging. */
  @field:SerializedName("is_charging") var isCharging: Boolean = false

  /** The battery level of the device. */
  @field:SerializedName("battery_level") var batteryLevel: Double = 0.0

  /** @suppress */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BatterySignals) return false

    if (isCharging != other.isCharging) return false
    // compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, which agrees with
    // Double.hashCode.
    if (batteryLevel.compareTo(other.batteryLevel) != 0) return false

    return true
  }

  /** @suppress */
  override fun hashCode(): Int {
    var result = if (isCharging) 1 else 0
    result = 31 * result + batteryLevel.hashCode()
    return result
  }

  /** @suppress */
  override fun toString(): String =
      "BatterySignals(isCharging=$isCharging, batteryLevel=$batteryLevel)"
}
