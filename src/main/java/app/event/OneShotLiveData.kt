package app.event

import androidx.lifecycle.G_2
import androidx.lifecycle.U_2
import androidx.lifecycle.V_2
import app.ads.banner.BannerStateObserver
import java.util.concurrent.atomic.AtomicBoolean

class OneShotLiveData : U_2<Any?>() {
    val hasBeenSet = AtomicBoolean()

    /**
     * Sets the value of the LiveData and marks it as having been set.
     *
     * @param value The new value for the LiveData.
     */
    override fun m(value: Any?) {
        // The flag is set before delegating, so it is already true while the value is dispatched.
        hasBeenSet.set(true)
        super.m(value)
    }

    /**
     * Adds the observer wrapped in a [BannerStateObserver] bound to this LiveData.
     *
     * @param owner    The [G_2] that controls the observer.
     * @param observer The observer that will be notified when the LiveData's value is set.
     */
    override fun f(owner: G_2, observer: V_2<in Any?>) {
        // Observers are never registered directly. Each one is wrapped together with this
        // instance.
        super.f(owner, BannerStateObserver(2, this, observer))
    }
}
