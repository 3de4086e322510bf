/*
 * Value type for a text mode and animation flag, with two shared presets. Equality and hashing use
 * both fields.
 */
package ui.style

class TextMotion(
    val mode: Int,
    val animated: Boolean
) {

    companion object {
        val Animated = TextMotion(mode = 1, animated = true)
        val Static = TextMotion(mode = 2, animated = false)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextMotion) return false

        if (mode != other.mode) return false
        if (animated != other.animated) return false

        return true
    }

    override fun hashCode(): Int {
        var result = mode
        result = 31 * result + animated.hashCode()
        return result

    }

    override fun toString(): String {
        // The when branches compare with equals, so a new TextMotion(1, true) prints
        // "TextMotion.Animated", and any pair that matches neither preset prints "Invalid".
        return when (this) {
            Static -> "TextMotion.Static"
            Animated -> "TextMotion.Animated"
            else -> "Invalid"
        }
    }
}
