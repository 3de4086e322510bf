/*
 * Publishes whether the activity's lifecycle is at least STARTED, re-reading it on every lifecycle
 * event.
 */
package observers

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * True while the activity is started (on screen), false otherwise; follows its lifecycle.
 */
class ActivityStateLiveData(activity: AppCompatActivity) : LiveData<Boolean>(), LifecycleEventObserver {

    init {
        // Set before registering, so the value holds the current state at once.
        value = activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
        activity.lifecycle.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        value = source.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
        // On destroy the value becomes false and the observer removes itself.
        if (event == Lifecycle.Event.ON_DESTROY) source.lifecycle.removeObserver(this)
    }
}
