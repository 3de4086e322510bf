/*
 * Returns the Size2 passed at construction, unchanged, on every resolve call.
 */
package app.image.size

data class RealSizeResolver(private val size: Size2) : SizeResolver {

    override suspend fun resolve() = size
}
