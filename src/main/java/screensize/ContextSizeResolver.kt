/*
 * Resolves a square size from the display of the held Context and ignores the layout context
 * passed in.
 */
package screensize

import android.content.Context
import layout.LayoutContext
import kotlin.math.max

class ContextSizeResolver(val context: Context) : Resolvable {
    override fun resolve(layoutContext: LayoutContext): Size2? {
        return context.resources.displayMetrics.let {
            // Taking the larger side gives the same result in either orientation: 1080 by 2340
            // pixels resolves to 2340 by 2340.
            val size = max(it.widthPixels, it.heightPixels)
            PixelDimension(size).let { size -> Size2(size, size) }
        }
    }

    /**
     * Two resolvers are equal when they hold equal contexts, which matches hashCode.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            else -> other is ContextSizeResolver && context == other.context
        }
    }

    override fun hashCode(): Int {
        return context.hashCode()
    }
}
