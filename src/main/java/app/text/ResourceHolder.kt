/*
 * Caches a state loaded from StateLoader once CompatStatus reports ready; until then callers get a
 * fallback state that is not cached, so later calls retry loading.
 */
package app.text

import compat.CompatStatus
import loader.StateLoader
import runtime.IntState

object ResourceHolder {
    @JvmField
    val holder: StateLoader = StateLoader()
        .apply { state = if (CompatStatus.isReady()) loadState() else null }

    fun getAppSettings(): IntState {
        (holder.state as IntState?)?.let { return it }

        if (CompatStatus.isReady()) {
            val value = holder.loadState()
            holder.state = value
            return value!!
        }

        return ConsentRetryAction.fallbackState
    }

}
