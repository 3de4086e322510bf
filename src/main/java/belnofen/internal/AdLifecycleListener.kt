package belnofen.internal

import belnofen.event.ListenerEvent
import belnofen.host.HostActivity

import android.content.res.Configuration

interface AdLifecycleListener {

    fun attach(activity: HostActivity)

    fun detach() {}

    fun onStart() {}

    fun onRestart() {}

    fun onResume() {}

    fun onPause() {}

    fun onStop() {}

    fun onDestroy()

    fun onConfigurationChanged(configuration: Configuration) {}

    fun onHide() {}

    suspend fun onSuspendEvent(event: ListenerEvent) {}
}
