/*
 * Exposes an optional buffered source as a CacheStore, and guards close and source access with the
 * instance lock so no read can start after close has run.
 */
package app.cache.disk

import app.graphics.Utils
import okio.BufferedSource
import util.closeQuietly
import java.io.File

/**
 * A synchronized [DiskCache].
 */
class DiskCache(
    val bufferedSource: BufferedSource?,
    cacheDirectory: File,
    @JvmField val fileSystem: Utils
) : CacheStore() {
    var closed = false

    init {
        // isDirectory is false for a missing path, so the directory must already exist.
        require(cacheDirectory.isDirectory) { "cacheDirectory must be a directory." }
    }

    @Synchronized
    override fun close() {
        closed = true
        val bufferedSource = this.bufferedSource
        if (bufferedSource != null) {
            closeQuietly(bufferedSource)
        }
    }

    @Synchronized
    override fun source(): BufferedSource {
        // Once closed, every call throws, and with no source supplied the non-null assertion
        // throws instead.
        if (closed) throw IllegalStateException("closed")
        return bufferedSource!!
    }

    override fun getFileSystem(): Utils {
        return fileSystem
    }

}
