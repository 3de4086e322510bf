/*
 * Relays ad callbacks onto the main looper so their handlers run on the UI thread. The three
 * no-argument callbacks each post an AdClickTask with its own code (1, 2 or 3), and c posts a
 * separate task carrying its AdValue.
 */
package app.ads3

import android.os.Handler
import android.os.Looper
import app.ads.AdValue
import com.facebook.appevents.codeless.a_2

class AdEventForwarder(private val manager: AdManager) : NativeAdCallback {
    override fun onAdClicked() {
        Handler(Looper.getMainLooper()).post(AdClickTask(manager,1))
    }

    override fun f() {
        Handler(Looper.getMainLooper()).post(AdClickTask(manager,2))
    }

    override fun d() {
        Handler(Looper.getMainLooper()).post(AdClickTask(manager,3))
    }

    override fun c(adValue: AdValue) {
        Handler(Looper.getMainLooper()).post(a_2(20, manager, adValue))
    }
}
