/*
 * Converts between sp and dp through two paired tables and hands each conversion to m0_2.c, with
 * the tables' order swapped for each direction. Equality, hashing and toString work on the array
 * contents, so two converters built from equal tables count as equal.
 */
package fontscale

import androidx.lifecycle.m0_2

class FontScaleConverter(
    val fromSpValues: FloatArray,
    val toDpValues: FloatArray
) : SpDpConverter {

    init {
        // Rejects tables of unequal or zero length: sizes 3 and 2, or 0 and 0, throw
        // IllegalArgumentException.
        if (fromSpValues.size != toDpValues.size || fromSpValues.isEmpty()) {
            throw IllegalArgumentException("Array lengths must match and be nonzero")
        }
    }

    override fun convertDpToSp(dp: Float): Float = m0_2.c(dp, toDpValues, fromSpValues)
    override fun convertSpToDp(sp: Float): Float = m0_2.c(sp, fromSpValues, toDpValues)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null) {
            return false
        }
        if (other !is FontScaleConverter) {
            return false
        }
        return fromSpValues.contentEquals(other.fromSpValues) &&
                toDpValues.contentEquals(other.toDpValues)
    }

    override fun hashCode(): Int {
        // Combines the two content hashes as 31 * from + to, which stays consistent with the
        // content-based equals.
        return 31 * fromSpValues.contentHashCode() + toDpValues.contentHashCode()
    }

    override fun toString(): String {
        return "FontScaleConverter{" +
                "fromSpValues=" + fromSpValues.contentToString() +
                ", toDpValues=" + toDpValues.contentToString() +
                "}"
    }
}
