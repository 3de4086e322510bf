/*
 * Bundles everything needed to load one image (target size and scaling, the file system, cache
 * policies and extras) into a single immutable value, with equality and copying supplied by the
 * data class.
 */
package image.options

import android.content.Context
import app.image.size.Scale
import app.image.size.Size2
import imageloader.Extras
import storage.FileSystem

/**
 * Immutable configuration used to load an image for an [ImageRequest].
 */
data class RequestOptions(
    val context: Context,
    val size: Size2,
    val scale: Scale,
    val allowInexactSize: Boolean,
    val diskCacheKey: String?,
    val fileSystem: FileSystem,
    val memoryCachePolicy: CachePolicy,
    val diskCachePolicy: CachePolicy,
    val networkCachePolicy: CachePolicy,
    val extras: Extras
) {
    /**
     * Overrides the generated data-class string so that it starts with "Options(" rather than
     * "RequestOptions(", while still listing every property in declaration order.
     */
    override fun toString(): String =
        "Options(context=" + context + ", size=" + size + ", scale=" + scale + ", allowInexactSize=" + allowInexactSize +
            ", diskCacheKey=" + diskCacheKey + ", fileSystem=" + fileSystem + ", memoryCachePolicy=" + memoryCachePolicy +
            ", diskCachePolicy=" + diskCachePolicy + ", networkCachePolicy=" + networkCachePolicy + ", extras=" + extras + ")"
}
