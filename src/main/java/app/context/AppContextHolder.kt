/*
 * Holds an Android Context for the code that creates it, and can expose one context process-wide
 * through the companion's static appContext. Only the one-argument constructor fills that static
 * field, and diskCache depends on it to lazily build a single DiskCache under a lock on the
 * DiskCache class. isNetworkAvailable asks the system ConnectivityManager whether the active
 * network uses a usable transport.
 */
package app.context

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.U_2
import auth.FirebaseAuthHelper
import basics.Lazies
import com.google.firebase.firestore.FirebaseFirestore
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.h_2
import logutil.Logs
import prefs.SharedPrefsManager
import sdkcore.DiskCache
import sdkcore.SdkLog
import works.MyWorksRepository
import java.util.ArrayList

class AppContextHolder {

    @JvmField
    val context: Context

    constructor(context: Context, flag: Boolean) {
        this.context = context
    }

    constructor(context: Context) {
        this.context = context
        // Only this constructor publishes the context statically, so diskCache keeps returning
        // null until an instance has been built this way.
        appContext = context
    }

    constructor(context: Context, myWorksRepository: MyWorksRepository) {
        this.context = context
        Lazies.create(h_2(this, 11))
        ArrayList<Any?>()
    }

    constructor(sharedPrefsManager: SharedPrefsManager, injectedContext: Context, firebaseAuthHelper: FirebaseAuthHelper) {
        context = injectedContext
        FirebaseFirestore.getInstance()
        U_2(0)
        U_2(emptyList<Any?>())
    }

    companion object {

        /**
         * Process-wide context read by diskCache; it stays null until the one-argument constructor
         * runs.
         */
        @JvmField
        var appContext: Context? = null

        // Lazily creates the shared disk cache; null when no context is known or creation fails.
        @JvmStatic
        fun diskCache(): DiskCache? {
            val ctx = appContext ?: return null
            val current = DiskCache.instance
            // Fast path: once an instance exists it is returned without taking the lock.
            if (current != null) {
                return current
            }
            // The instance is read again under the class lock, so a caller that lost the race
            // returns the cache built by the first caller instead of creating a second one.
            synchronized(DiskCache::class.java) {
                var cache = DiskCache.instance
                if (cache == null) {
                    try {
                        val file = DiskCache.cacheDir(ctx)
                        cache = DiskCache(file)
                        DiskCache.instance = cache
                    } catch (e: Exception) {
                        // On failure DiskCache.instance stays null, so the next call tries to
                        // create the directory again.
                        SdkLog.log("DiskCache: unable to create cache dir: $e")
                        return null
                    }
                }
                return cache
            }
        }
    }

    fun isNetworkAvailable(): Boolean {
        return try {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Having no active network, or no capabilities for it, counts as offline.
            val network = cm.getActiveNetwork() ?: return false
            val caps = cm.getNetworkCapabilities(network) ?: return false
            // Only Wi-Fi, cellular or Ethernet transports count, so for example a network whose
            // only transport is Bluetooth yields false.
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
            caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        } catch (t: Throwable) {
            // Any throwable, such as a SecurityException when the network-state permission is
            // missing, is reported and treated as offline.
            Logs.report(null, StringBuilder("SdkAppContext: can't check network state "), t)
            false
        }
    }
}
