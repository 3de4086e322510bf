/*
 * Callback that keeps DrawablePainter in sync with its drawable, counting invalidations and
 * refreshing size, and routes frame scheduling to MainHandlerHolder.current.
 */
package app.drawable.painter

import android.graphics.drawable.Drawable
import androidx.compose.ui.geometry.Size
import geometry.sizeOf

class DrawableCallback(val painter: DrawablePainter) : Drawable.Callback {
    override fun invalidateDrawable(d: Drawable) {
        // The counter is Compose state read in onDraw, so each bump schedules a redraw.
        painter.invalidateCount++
        // refresh the intrinsic size of the painter's drawable
        val drawable = painter.drawable
        // A negative dimension means no fixed size, so an intrinsic width of -1 yields
        // Size.Unspecified.
        painter.size = if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            sizeOf(drawable.intrinsicWidth, drawable.intrinsicHeight)
        } else {
            Size.Unspecified
        }
    }

    override fun scheduleDrawable(d: Drawable, what: Runnable, `when`: Long) {
        // postAtTime expects an uptime-based timestamp, which is the clock Drawable uses for when.
        MainHandlerHolder.current.postAtTime(what, `when`)
    }

    override fun unscheduleDrawable(d: Drawable, what: Runnable) {
        MainHandlerHolder.current.removeCallbacks(what)
    }
}
