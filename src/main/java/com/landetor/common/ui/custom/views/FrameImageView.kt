/*
 * Draws a base bitmap and then an overlay bitmap on top of it, both stretched to fill the whole
 * view; a null bitmap is skipped.
 */
package com.landetor.common.ui.custom.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

class FrameImageView(context: Context, set: AttributeSet?) : View(context, set, 0) {

    var baseBitmap: Bitmap? = null
    var overlayBitmap: Bitmap? = null
    /**
     * Width and height are still 0 while the view is constructed, so the rect stays empty until
     * onSizeChanged replaces it with the laid-out size.
     */
    var destRect = Rect(0, 0, width, height)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        baseBitmap?.let {
            canvas.drawBitmap(it, null, destRect, null)
        }
        overlayBitmap?.let {
            canvas.drawBitmap(it, null, destRect, null)
        }
        canvas.restore()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        destRect = Rect(0, 0, w, h)
    }
}
