/*
 * Adapts a callback by kind: kinds 0 to 4 report true, kind 5 passes p0 through as i_2, and any
 * other kind feeds bytes from a buffer.
 */
package app.remoteconfig

import bytestream.ReadBuffer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.i_2

class ResultCallbackAdapter(
    val callback: Function1<Any?, Unit>,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        when (kind) {
            0, 1, 2, 3, 4 -> {
                callback.invoke(true)
                return Unit
            }
            5 -> {
                callback.invoke(p0 as i_2)
                return Unit
            }
            else -> {
                // Hands every remaining byte of the buffer to the callback.
                val buffer = p0 as ReadBuffer
                while (!buffer.exhausted()) {
                    callback.invoke(buffer.readByte())
                }
                // Returns true once the buffer is exhausted. An empty buffer invokes the callback
                // zero times.
                return true
            }
        }
    }
}
