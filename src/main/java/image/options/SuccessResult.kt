package image.options

import image.memory.MemoryCacheKey
import image.source.DataSource
import imageloader.SizedImage

/**
 * The result of a successful [ImageRequest].
 */
data class SuccessResult(
    val image: SizedImage,
    override val request: ImageRequest,
    val dataSource: DataSource,

    val memoryCacheKey: MemoryCacheKey?,
    val diskCacheKey: String?,
    val isSampled: Boolean,
    val isPlaceholderCached: Boolean,

) : RequestBuilder
