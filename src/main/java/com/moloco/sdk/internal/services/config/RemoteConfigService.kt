/*
 * Serves typed config lookups from an in-memory map keyed by class name, logging every lookup and
 * falling back to the caller's default when nothing is stored.
 */
package com.moloco.sdk.internal.services.config

import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.services.config.handlers.ConfigHandler

internal class RemoteConfigService {

    private val loadedConfigs: MutableMap<String, Any> = mutableMapOf()
    private val configListeners: MutableMap<String, Any> = mutableMapOf()

    private val handlers: List<Any> = listOf(
        ConfigHandler(),
    )

    // Returns the loaded config stored under the class name, or the given default.
    @Suppress("UNCHECKED_CAST")
    fun <T> getConfig(
        key: Class<T>,
        default: T,
    ): T {
        MolocoLogger.debug("RemoteConfigService", "Retrieving config: $key")
        // T is erased, so this cast is not checked here; a stored value of the wrong type fails
        // only where the caller uses it as T.
        return (loadedConfigs[key.name] ?: default) as T
    }
}
