/*
 * Each call creates a new Handler on the main looper, and instance is one shared factory.
 */
package app.drawable.painter

import android.os.Handler
import android.os.Looper

class MainHandlerFactory : () -> Handler {
    override fun invoke(): Handler = Handler(Looper.getMainLooper())

    companion object {
        val instance = MainHandlerFactory()
    }
}
