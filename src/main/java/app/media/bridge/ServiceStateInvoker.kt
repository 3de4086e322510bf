/*
 * Bound function reference taking a flag, two strings and a LastActiveModule. It casts its
 * receiver to ForegroundMusicService and starts ServiceStateTask on that service's scope.
 */
package app.media.bridge

import app.bridge.CoroutineLauncher
import com.landetor.core.exoplayer.foregroundplayer.ForegroundMusicService
import com.landetor.core.utils.LastActiveModule
import kotlin.jvm.internal.FunctionReferenceImpl

class ServiceStateInvoker(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
    (Boolean, String, String, LastActiveModule) -> Unit {
    override fun invoke(b: Boolean, s1: String, s2: String, m: LastActiveModule) {
        val service = receiver as ForegroundMusicService
        // ServiceStateTask gets s2 first and s1 third, so the strings are reordered relative to
        // invoke's parameters.
        CoroutineLauncher.launchTask(service.serviceScope, null,
            null,
            ServiceStateTask(s2, b, s1, service, m, null),
            3
        )
    }
}
