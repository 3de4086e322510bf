/*
 * Holds a width and height pair with value equality, plus a shared ZERO instance whose two sides
 * are both ZeroDimension.
 */
package screensize

import app.ui.util.AdUiUtils

data class Size2(val width: AdUiUtils, val height: AdUiUtils) {
    companion object {
        val ZERO = Size2(ZeroDimension, ZeroDimension)
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            else -> other is Size2 && width == other.width && height == other.height
        }
    }

    override fun hashCode(): Int {
        // Multiplying the width's hash by 31 before adding the height's hash means swapped sides
        // usually hash differently.
        return width.hashCode() * 31 + height.hashCode()
    }

    override fun toString(): String {
        return "Size(width=${width}, height=${height})"
    }
}
