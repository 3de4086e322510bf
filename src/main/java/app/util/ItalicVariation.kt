/*
 * A font variation setting fixed to the "ital" axis. equals and hashCode both use the axis name
 * and the float value, so two instances with the same value compare equal.
 */
package app.util

class ItalicVariation(override val value: Float) : DialogButtonListener {

    override val axisName: String
        get() = "ital"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItalicVariation) return false
        if (axisName != other.axisName) return false
        return value == other.value
    }

    override fun hashCode(): Int = axisName.hashCode() * 31 + value.hashCode()

    override fun toString(): String =
        "FontVariation.Setting(axisName='$axisName', value=$value)"
}
