/*
 * Style backed by a concrete brush and an alpha, with equality and hashing over both fields.
 */
package ui.style

import graphics.Brush
import graphics.BrushDefaults
import graphics.ConcreteBrush

class BrushStyle(
    val brush: ConcreteBrush,
    override val alpha: Float
) : Style {

    /**
     * Returns BrushDefaults.zeroAreaBrush whatever the brush or alpha, so every instance has the
     * same cache key.
     */
    override val cacheKey: Long
        get() {
            return BrushDefaults.zeroAreaBrush
        }

    override val value: Brush
        get() {
            return brush
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is BrushStyle) return false

        if (brush != other.brush) return false
        // Float compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, keeping
        // equality consistent with alpha's hashCode.
        if (alpha.compareTo(other.alpha) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = brush.hashCode()
        result = 31 * result + alpha.hashCode()
        return result
    }

    override fun toString(): String {
        return "BrushStyle(value=$brush, alpha=$alpha)"
    }
}
