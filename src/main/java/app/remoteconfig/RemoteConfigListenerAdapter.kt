/*
 * Receives remote config update and error events and routes them by kind: kind 0 reacts only to
 * updates, and every other kind reacts only to errors. For kind 0, an update with a matching key
 * reloads the fetched and activated caches and finishes through ConfigCompletionListener. For
 * other kinds, an error marks the connection as errored and passes the error on.
 */
package app.remoteconfig

import app.dispatch2.SwitchingCallback
import com.google.android.gms.tasks.Tasks
import keys.KeyFilter
import realtime.ConfigConnection
import remote.ConfigError
import remote.ConfigUpdateEvent

/**
 * Config update listener; [kind] selects whether [target] is an [AdConfigManager] (0)
 * or a [ConfigConnection] (any other value).
 */
class RemoteConfigListenerAdapter(
    val target: Any?,
    val kind: Int,
) {
    private fun ignoreUpdate(configUpdate: ConfigUpdateEvent) {}

    fun onError(error: ConfigError) {
        when (kind) {
            0 -> return
            else -> {
                val connection = target as ConfigConnection
                // The flag is set under the connection's own lock, but the error is propagated
                // after that lock is released.
                synchronized(connection) {
                    connection.isErrored = true
                }
                (target as ConfigConnection).propagateError(error)
            }
        }
    }

    fun onUpdate(configUpdate: ConfigUpdateEvent) {
        when (kind) {
            0 -> {
                // Refresh only when one of the updated keys passes the filter.
                if (configUpdate.updatedKeys.stream().anyMatch(KeyPredicate(KeyFilter(13), 0))) {
                    val manager = target as AdConfigManager
                    val remoteConfig = manager.remoteConfig
                    val fetched = remoteConfig.fetchedCache.load()
                    val activated = remoteConfig.activatedCache.load()
                    // whenAllComplete waits for both loads to finish, whether they succeed or
                    // fail. The continuation then runs on the config's executor.
                    Tasks.whenAllComplete(fetched, activated)
                        .continueWithTask(remoteConfig.executor, SwitchingCallback(
                            remoteConfig,
                            fetched,
                            22,
                            activated
                        ))
                        .addOnCompleteListener(ConfigCompletionListener(manager, 3))
                }
            }
            else -> return
        }
    }
}
