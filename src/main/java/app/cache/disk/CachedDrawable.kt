package app.cache.disk

import android.graphics.drawable.BitmapDrawable

/**
 * Pairs a bitmap drawable with a flag saying whether it was sampled.
 */
data class CachedDrawable(val drawable: BitmapDrawable, val isSampled: Boolean)
