package app.event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class OneShotLiveData<T> : MutableLiveData<T>() {
    val hasBeenSet = AtomicBoolean()

    /**
     * Sets the value of the LiveData and marks it as having been set.
     *
     * @param value The new value for the LiveData.
     */
    override fun setValue(value: T?) {
        // The flag is set before delegating, so it is already true while the value is dispatched.
        hasBeenSet.set(true)
        super.setValue(value)
    }

    /**
     * Adds the observer wrapped in an observer bound to this LiveData, which passes a value on
     * only while the flag is set and clears it, so each value reaches one observer once.
     *
     * @param owner    The [LifecycleOwner] that controls the observer.
     * @param observer The observer that will be notified when the LiveData's value is set.
     */
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Observers are never registered directly. Each one is wrapped together with this
        // instance.
        super.observe(owner, Observer<T> { value ->
            if (hasBeenSet.compareAndSet(true, false)) observer.onChanged(value)
        })
    }
}
