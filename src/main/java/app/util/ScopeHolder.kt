/*
 * Gives each holder its own coroutine scope, built by CoroutineLauncher.createScope from a default
 * config shared by all holders. The main dispatcher and an exception handler element are added to
 * that config. host is only stored.
 */
package app.util

import app.bridge.CoroutineLauncher
import app.bridge.DefaultDispatchers
import app.bridge.ExceptionHandlerElement
import app.bridge.JobKey
import app.text.MainDispatcherHolder
import app.ads4.MultiStore
import kotlin.coroutines.EmptyCoroutineContext

class ScopeHolder(val host: MultiStore) {

    companion object {
        @JvmField val defaultConfig = GoToCategoryTabEvent(DefaultDispatchers, 0)
    }

    /**
     * EmptyCoroutineContext holds no elements, so the JobKey lookup always passes null to
     * ExceptionHandlerElement.
     */
    val scope: sj.a_2 =
        CoroutineLauncher.createScope(defaultConfig
            .plus(MainDispatcherHolder.dispatcher)
            .plus(EmptyCoroutineContext)
            .plus(ExceptionHandlerElement(EmptyCoroutineContext[JobKey])))
}
