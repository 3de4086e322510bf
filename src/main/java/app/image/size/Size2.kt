/*
 * Holds a width side and a height side, and ORIGINAL sets both to DefaultSize.
 */
package app.image.size

data class Size2(val width: SizeSide, val height: SizeSide) {

    companion object {
        @JvmField val ORIGINAL = Size2(DefaultSize, DefaultSize)

    }

    override fun toString(): String = "Size(width=$width, height=$height)"
}
