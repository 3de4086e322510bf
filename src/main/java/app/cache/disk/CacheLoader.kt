/*
 * Produces a CachedDrawable by calling decodeDrawable inside a semaphore permit, so the permit
 * count bounds how many of these calls run at once.
 */
package app.cache.disk

import app.image.request.KeyContext
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore

class CacheLoader(
    val cache: CacheStore,
    val loader: KeyContext,
    val dispatcher: Semaphore,
    val maxSize: Int
) {
    suspend fun load(): CachedDrawable {
        dispatcher.acquire()
        return try {
            // runInterruptible lets cancellation interrupt the blocking call, and the finally
            // block returns the permit on success, failure or cancellation.
            runInterruptible { decodeDrawable(this@CacheLoader) }
        } finally {
            dispatcher.release()
        }
    }

}
