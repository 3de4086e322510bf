/*
 * Sets the paint style on each draw-state update: FillStyle fills the text, and a StrokeSpec
 * outlines it with its width, miter, join and cap. A null paint is ignored.
 */
package app.textstyle

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import app.color.Color2
import app.drawing.DrawStyle
import app.drawing.FillStyle
import app.drawing.StrokeSpec

/** Applies a fill or stroke draw style to the spanned text. */
class StrokeStyleSpan(val style: DrawStyle) : CharacterStyle(), UpdateAppearance {

    override fun updateDrawState(paint: TextPaint?) {
        paint?.let {
            when (style) {
                FillStyle -> it.style = Paint.Style.FILL
                is StrokeSpec -> {
                    it.style = Paint.Style.STROKE
                    it.strokeWidth = style.width
                    it.strokeMiter = style.miter
                    // Join codes 0, 1 and 2 map to MITER, ROUND and BEVEL, and any other code
                    // falls back to MITER. Caps map the same way, to BUTT, ROUND and SQUARE, with
                    // BUTT as the fallback.
                    it.strokeJoin = when {
                        Color2.joinEquals(style.join, 0) -> Paint.Join.MITER
                        Color2.joinEquals(style.join, 1) -> Paint.Join.ROUND
                        Color2.joinEquals(style.join, 2) -> Paint.Join.BEVEL
                        else -> Paint.Join.MITER
                    }
                    it.strokeCap = when {
                        Color2.capEquals(style.cap, 0) -> Paint.Cap.BUTT
                        Color2.capEquals(style.cap, 1) -> Paint.Cap.ROUND
                        Color2.capEquals(style.cap, 2) -> Paint.Cap.SQUARE
                        else -> Paint.Cap.BUTT
                    }
                    // Clears any path effect already on this paint, so the stroke draws without
                    // it.
                    it.pathEffect = null
                }
            }
        }
    }
}
