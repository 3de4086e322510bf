/*
 * Adapts an Android Drawable to a Compose Painter. Alpha, color filter and layout direction are
 * pushed onto the drawable, and each draw resizes its bounds to the draw area before rendering
 * into the native canvas. Size and an invalidation counter are Compose state that DrawableCallback
 * updates whenever the drawable invalidates, and reading the counter in onDraw triggers a redraw.
 * While remembered, the painter installs that callback, makes the drawable visible and starts it
 * if it is Animatable, and forgetting or abandoning reverses those steps.
 */
package app.drawable.painter

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.withSave
import androidx.compose.ui.unit.LayoutDirection
import geometry.sizeOf
import kotlin.math.roundToInt

/**
 * A [Painter] which draws a [Drawable] and supports [RememberObserver] to start and stop
 * animation when the [Painter] is remembered and abandoned.
 */
class DrawablePainter(val drawable: Drawable) : Painter(), RememberObserver {
    /**
     * Only the read in onDraw matters, because it ties the drawable's invalidations to
     * recomposition of the draw.
     */
    var invalidateCount by mutableIntStateOf(0)
    /**
     * Drawable keeps its callback through a weak reference, so the painter holds this strong one,
     * and the lazy block creates it once and reuses it.
     */
    val callback by lazy { DrawableCallback(this) }
    /**
     * Starts at the intrinsic size, or Unspecified when either dimension is negative, such as -1.
     */
    var size: Size by mutableStateOf(
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            sizeOf(drawable.intrinsicWidth, drawable.intrinsicHeight)
        } else {
            Size.Unspecified
        }
    )

    init {
        // Gives the drawable valid bounds before the first draw, and onDraw replaces them on every
        // frame.
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
    }

    override val intrinsicSize: Size
        get() = size

    override fun applyAlpha(alpha: Float): Boolean {
        // Maps 0..1 to 0..255, so 0.5 gives 127.5, which rounds to 128, and out-of-range input is
        // clamped.
        drawable.alpha = (alpha * 255).roundToInt().coerceIn(0, 255)
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        // Null clears the filter, and returning true tells Painter the filter is handled here.
        drawable.colorFilter = colorFilter?.asAndroidColorFilter()
        return true
    }

    override fun applyLayoutDirection(layoutDirection: LayoutDirection): Boolean {
        // Returns the drawable's own result, which is true when the direction change alters its
        // appearance.
        return drawable.setLayoutDirection(
            when (layoutDirection) {
                LayoutDirection.Ltr -> android.util.LayoutDirection.LTR
                LayoutDirection.Rtl -> android.util.LayoutDirection.RTL
            },
        )
    }

    override fun DrawScope.onDraw() {
        drawIntoCanvas { canvas ->
            // reading the tick makes a drawable invalidation redraw this painter
            invalidateCount
            // Bounds follow the current draw size, so a 100.4 x 50.6 area draws into 100 x 51
            // pixels.
            val width = this@onDraw.size.width.roundToInt()
            val height = this@onDraw.size.height.roundToInt()
            drawable.run {
                setBounds(0, 0, width, height)
                // withSave restores the canvas afterwards, so any clip or matrix the drawable
                // changes stays inside this draw.
                canvas.withSave {
                    draw(canvas.nativeCanvas)
                }
            }
        }
    }

    override fun onRemembered() {
        // The callback is attached before setVisible and start so that their invalidations already
        // reach the painter.
        drawable.callback = callback
        drawable.setVisible(true, true)
        (drawable as? Animatable)?.start()
    }

    override fun onForgotten() {
        // Forgetting runs the same teardown as abandoning.
        onAbandoned()
    }

    override fun onAbandoned() {
        (drawable as? Animatable)?.stop()
        drawable.setVisible(false, false)
        // The callback is detached last, after the animation stops, so no further invalidations or
        // scheduling reach the painter.
        drawable.callback = null
    }
}
