package com.landetor.classes

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.View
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
    val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
    repeat(2) { frame ->
        if (frame > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        ReflectionHelpers.setField(ReflectionHelpers.getField<Any>(root, "mAttachInfo"), "mDrawingTime", SystemClock.uptimeMillis())
        shot.eraseColor(0)
        root.draw(Canvas(shot))
    }
    return shot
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

/** The contrast ratio (WCAG's, 1 to 21) of the text's colour against the picture where the text view starts. */
fun Bitmap.contrastOf(text: android.widget.TextView): Double {
    val at = IntArray(2).also { text.getLocationInWindow(it) }
    fun luminance(colour: Int) = android.graphics.Color.valueOf(colour).luminance().toDouble()
    val (a, b) = listOf(luminance(text.currentTextColor), luminance(getPixel(at[0], at[1]))).sorted()
    return (b + 0.05) / (a + 0.05)
}
