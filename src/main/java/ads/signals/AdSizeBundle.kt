/*
 * Holds an ad's width, height and fluid-height flag as a Gson-serialized value whose equality,
 * hash and text form all cover exactly these three fields.
 */
package ads.signals

import com.google.gson.annotations.SerializedName

/**
 * The ad size.
 */
class AdSizeBundle(
  /** The ad width. */
  @field:SerializedName("width") val width: Int,

  /** The ad height. */
  @field:SerializedName("height") val height: Int,

  /** Whether the ad height is fluid. */
  @field:SerializedName("is_fluid_height") val isFluidHeight: Boolean
) {

  /** @suppress */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AdSizeBundle) return false

    if (width != other.width) return false
    if (height != other.height) return false
    if (isFluidHeight != other.isFluidHeight) return false

    return true
  }

  /** @suppress */
  override fun hashCode(): Int {
    var result = width
    result = 31 * result + height
    // The flag folds in as 1 or 0; for example width 320, height 50 and fluid true give
    // (320*31+50)*31+1 = 309071.
    result = 31 * result + (if (isFluidHeight) 1 else 0)
    return result
  }

  /** @suppress */
  override fun toString(): String =
      "AdSizeBundle(width=$width, height=$height, isFluid=$isFluidHeight)"
}
