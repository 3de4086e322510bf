/*
 * Wraps one callback as a task failure listener, a network error listener and an activity result
 * listener. Network errors are routed by kind to a data processor's onRequestError. Task failures
 * always report false. Activity results are forwarded with the callback regardless of kind.
 */
package app.remoteconfig

import androidx.activity.result.ActivityResult
import com.android.volley.Response
import com.android.volley.VolleyError
import com.landetor.core.dynamic_features.bird_sounds.network.EvvaTorDataProcessor
import com.landetor.core.dynamic_features.callscreen.network.CallScreenDataProcessor
import com.landetor.core.dynamic_features.mellera.network.MelleRaDataProcessor
import com.landetor.core.dynamic_features.live_wallpapers.network.LiveWallpaperDataProcessor
import com.landetor.core.dynamic_features.ringtones.network.RingtonesDataProcessor
import com.landetor.core.dynamic_features.sleepmusic.network.SleepMusicDataProcessor
import com.landetor.core.dynamic_features.stickers.network.StickersDataProcessor
import com.landetor.core.dynamic_features.wallpapers.network.WallpapersDataProcessor
import com.facebook.login.LoginFragment
import com.google.android.gms.tasks.OnFailureListener
import results.ActivityResultListener

class UnlockClickListener(
    val callback: Function1<Any?, Unit>,
    val kind: Int,
) : OnFailureListener, Response.ErrorListener, ActivityResultListener<Any?> {
    override fun onActivityResult(result: Any?) {
        LoginFragment.i(callback, result as ActivityResult?)
    }

    /**
     * Kinds 6 to 12 each pick their own processor. Every other kind, including 0 to 5, goes to
     * WallpapersDataProcessor.
     */
    override fun onErrorResponse(error: VolleyError?) {
        when (kind) {
            6 -> EvvaTorDataProcessor.onRequestError(callback, error)
            7 -> CallScreenDataProcessor.onRequestError(callback, error)
            8 -> MelleRaDataProcessor.onRequestError(callback, error)
            9 -> LiveWallpaperDataProcessor.onRequestError(callback, error)
            10 -> RingtonesDataProcessor.onRequestError(callback, error)
            11 -> SleepMusicDataProcessor.onRequestError(callback, error)
            12 -> StickersDataProcessor.onRequestError(callback, error)
            else -> WallpapersDataProcessor.onRequestError(callback, error)
        }
    }

    /**
     * Ignores both kind and the exception. The song_url write in DynamicNavFragment relies on this
     * to report false when the write fails.
     */
    override fun onFailure(e: Exception) {
        callback.invoke(false)
    }
}
