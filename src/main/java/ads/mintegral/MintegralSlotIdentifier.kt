/*
 * Value type for an ad unit id and placement id pair. Equality, hashing and text form all use both
 * fields, so two instances holding the same pair are equal and act as the same hash key.
 */
package ads.mintegral

class MintegralSlotIdentifier(
    val adUnitId: String,
    val placementId: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MintegralSlotIdentifier) return false
        if (adUnitId != other.adUnitId) return false
        if (placementId != other.placementId) return false
        return true
    }

    /**
     * Combines the two hashes with multiplier 31, so the field order matters and swapping the ids
     * generally yields a different hash.
     */
    override fun hashCode(): Int {
        var result = adUnitId.hashCode()
        result = 31 * result + placementId.hashCode()
        return result
    }

    override fun toString(): String {
        return StringBuilder().let { sb ->
            sb.append("MintegralSlotIdentifier(")
            sb.append("adUnitId=")
            sb.append(adUnitId)
            sb.append(", ")
            sb.append("placementId=")
            sb.append(placementId)
            sb.append(")")
            sb.toString()
        }
    }
}
