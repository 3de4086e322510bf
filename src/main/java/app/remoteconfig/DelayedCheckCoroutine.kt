package app.remoteconfig

import kotlinx.coroutines.delay

/**
 * Waits for [AdConfigManager.timeoutMillis] and raises [AdConfigManager.signal]
 * if it has not been raised yet.
 */
suspend fun AdConfigManager.delayedCheck() {
    delay(timeoutMillis)
    // Skips publishing when the signal was raised before the timeout elapsed.
    if (!isSignalReady()) {
        signal.publish(true)
    }
}
