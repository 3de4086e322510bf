/*
 * Resolves a square size whose sides both equal the display's longer pixel dimension, so a
 * 1080x2400 display gives 2400x2400.
 */
package app.image.size

import android.content.Context
import kotlin.math.max

data class DisplaySizeResolver(private val context: Context) : SizeResolver {

    override suspend fun resolve(): Size2 {
        val metrics = context.resources.displayMetrics
        val maxSize = max(metrics.widthPixels, metrics.heightPixels)
        val side = PixelSide(maxSize)
        return Size2(side, side)
    }
}
