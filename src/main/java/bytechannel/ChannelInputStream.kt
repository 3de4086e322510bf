/*
 * Adapts one of several byte sources to the blocking InputStream API, picking the behaviour on
 * each call from the kind given at construction. Kind 0 reads a ByteReadChannel and blocks on a
 * suspending wait when its buffer is empty. Kind 1 drains a ByteQueue. Kind 2 reads a
 * BufferedByteSource and refills its buffer from upstream. Any other kind forwards to another
 * ChannelInputStream. The source is cast on each call, so a mismatched kind fails at first use.
 */
package bytechannel

import buffers.BufferedByteSource
import buffers.ByteChecks
import buffers.ByteQueue
import app.bridge.CoroutineLauncher
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.t_2
import java.io.IOException
import java.io.InputStream

class ChannelInputStream(
    val source: Any,
    val kind: Int
) : InputStream() {
    override fun read(b: ByteArray, off: Int, len: Int): Int {
        when (kind) {
            0 -> {
                val channel = source as ByteReadChannel
                if (channel.g()) return -1
                if (channel.e().exhausted()) {
                    // An empty buffer is waited on through readSuspending, which suspends until at
                    // least one byte is available; runBlocking lets this blocking read wait for it
                    // instead of finding nothing.
                    CoroutineLauncher.runBlocking { channel.readSuspending() }
                }

                val buffer = channel.e()
                // Caps the copy at what is buffered: with 5 bytes buffered and len 100, min is 5
                // and the bytes land in b[off] through b[off+4].
                val min: Int = minOf(buffer.size.toInt(), len)

                val read: Int = channel.e().readAtMost(off, off + min, b)
                // A negative count maps to -1 when g() reports true, otherwise to 0.
                return if (read < 0) {
                    if (channel.g()) -1 else 0
                } else {
                    read
                }
            }

            1 -> return (source as ByteQueue).read(b, off, len)
            2 -> {
                val byteSource = source as BufferedByteSource
                if (byteSource.closed) throw IOException("closed")
                ByteChecks.checkBounds(b.size, off, len)

                val buffer = byteSource.buffer
                if (buffer.size == 0L) {
                    val upstream = byteSource.upstream
                    // Pulls at most 8192 bytes from upstream into the shared buffer, and only when
                    // it is empty, so buffered bytes are always served before upstream is touched
                    // again.
                    val read: Long = upstream.read(buffer, 8192L)
                    if (read == -1L) {
                        return -1
                    }
                }

                val read = buffer.read(b, off, len)
                return read
            }

            else -> return (source as ChannelInputStream).read(b, off, len)
        }
    }

    override fun read(): Int {
        when (kind) {
            0 -> {
                val channel = source as ByteReadChannel
                if (channel.g()) return -1
                if (channel.e().exhausted()) {
                    CoroutineLauncher.runBlocking { channel.readSuspending() }
                }
                if (channel.g()) return -1

                val r = channel.e().readByte()
                // Masking turns the signed byte into the range 0..255, so byte -1 becomes 255 and
                // -1 stays free to mean end of stream.
                val ir = r.toInt() and 255
                return ir
            }

            1 -> {
                val buffer = source as ByteQueue
                if (buffer.size > 0L) {
                    return buffer.readByte().toInt() and 255
                } else {
                    return -1
                }
            }

            2 -> {
                val byteSource = source as BufferedByteSource
                if (byteSource.closed) throw IOException("closed")
                val buffer = byteSource.buffer
                if (buffer.size == 0L) {
                    val upstream = byteSource.upstream
                    val read: Long = upstream.read(buffer, 8192L)
                    if (read == -1L) {
                        return -1
                    }
                }
                val sr = buffer.readByte().toInt()
                val result = sr and 255
                return result
            }

            else -> return (source as ChannelInputStream).read()
        }
    }

    override fun available(): Int {
        // Kind 0 has no branch here and falls through to InputStream.available, which returns 0.
        when (kind) {
            3 -> return (source as ChannelInputStream).available()

            // Clamps the Long size to the Int range, so 3,000,000,000 queued bytes report
            // 2147483647.
            1 -> return minOf((source as ByteQueue).size, Int.MAX_VALUE.toLong()).toInt()
            2 -> {
                val byteSource = source as BufferedByteSource
                if (byteSource.closed) throw IOException("closed")
                return minOf(byteSource.buffer.size, Int.MAX_VALUE.toLong()).toInt()
            }
            else -> return super.available()
        }
    }

    override fun close() {
        when (kind) {
            3 -> {
                super.close()
                (source as ChannelInputStream).close()
            }

            // Kind 1 has nothing to release, and the queue is left as it is.
            1 -> {}
            2 -> {
                val byteSource = source as BufferedByteSource
                byteSource.close()
            }

            0 -> t_2.a(source as ByteReadChannel)
        }
    }

    override fun toString(): String {
        when (kind) {
            1 -> return (source as ByteQueue).toString() + ".inputStream()"
            2 -> return (source as BufferedByteSource).toString() + ".inputStream()"
            else -> return super.toString()
        }
    }
}
