package com.landetor.classes

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import contentserver.awaitOnMainLooper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/**
 * The activity's window drawn as a device draws its frames: Android stamps each frame's time on the window before it
 * draws (view animations run on that time), which Robolectric, drawing no frames itself, never does. A first frame
 * starts the pending view animations, the picture is the frame a second later. Needs GraphicsMode NATIVE.
 */
fun Activity.drawnScreen(): Bitmap {
    val root = window.decorView
    fun frame(): Bitmap {
        ReflectionHelpers.setField(ReflectionHelpers.getField<Any>(root, "mAttachInfo"), "mDrawingTime", SystemClock.uptimeMillis())
        return root.drawn()
    }
    frame()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    return frame()
}

/** The view (a window's root) drawn once into a picture, as it shows now. Needs GraphicsMode NATIVE. */
fun View.drawn(): Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { draw(Canvas(it)) }

/** A finger put on the middle of the view and moved [by] up through its window. */
fun View.dragUp(by: Float) {
    val at = IntArray(2).also { getLocationInWindow(it) }
    val time = SystemClock.uptimeMillis()
    for ((action, dy) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to -by, MotionEvent.ACTION_UP to -by)) {
        val event = MotionEvent.obtain(time, time, action, at[0] + width / 2f, at[1] + height / 2f + dy, 0)
        rootView.dispatchTouchEvent(event)
        event.recycle()
    }
}

/** Whether the picture shows something (more than one colour) where the view lies in its window. */
fun Bitmap.showsSomethingAt(view: View): Boolean {
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val pixels = IntArray(view.width * view.height)
    getPixels(pixels, 0, view.width, at[0], at[1], view.width, view.height)
    return pixels.distinct().size > 1
}

/** Writes the picture as a PNG under target/ (for a look, not kept). */
fun Bitmap.writeTo(name: String) = java.io.File("target/$name").outputStream().use { compress(Bitmap.CompressFormat.PNG, 100, it) }

/** The contrast ratio (WCAG's, 1 to 21) of the text's colour (or [colour], e.g. its links') against the picture where the text view starts. */
fun Bitmap.contrastOf(text: android.widget.TextView, colour: Int = text.currentTextColor): Double {
    val at = IntArray(2).also { text.getLocationInWindow(it) }
    fun luminance(colour: Int) = android.graphics.Color.valueOf(colour).luminance().toDouble()
    val (a, b) = listOf(luminance(colour), luminance(getPixel(at[0], at[1]))).sorted()
    return (b + 0.05) / (a + 0.05)
}

/** The go-pro screens' background video plays the content stand-in's clip and shows whole inside the window, over a tenth of [screen]'s height. */
fun PlayerView.assertPlaysInsideTheWindowOf(screen: View) {
    assertEquals(Player.STATE_READY, awaitOnMainLooper { player?.playbackState?.takeIf { it == Player.STATE_READY } })
    assertTrue(Rect().let { getGlobalVisibleRect(it) && it.height() == height && it.height() > screen.height / 10 })
}
