/*
 * Chooses the HTTP engine factory once, when the object is first initialised, and builds clients
 * from a configuration block. create runs the block on a fresh HttpClientConfig, sets fixed
 * timeouts before the engine block runs so that block can override them, then builds the engine
 * and the client, and closes the engine when the client's job completes.
 */
package app.coroutines

import app.bridge.Job
import app.bridge.JobKey
import clientengine.HttpEngineFactory
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer.l_2
import engine.Engine
import engine.EngineConfig
import engine.EngineFactory
import io.ktor.client.engine.android.AndroidEngineContainer
import sequences.IteratorSequences
import sequences.SequenceQueries
import java.util.Arrays
import java.util.ServiceConfigurationError

object HttpClientFactory {

    @JvmField
    val engineFactory: HttpEngineFactory

    init {
        // Any error while building the container list is rethrown as ServiceConfigurationError; if
        // no container yields a factory, initialisation fails with the message below and the
        // object cannot be used.
        val iterator = try {
            Arrays.asList<EngineContainer>(AndroidEngineContainer()).iterator()
        } catch (cause: Throwable) {
            throw ServiceConfigurationError(cause.message, cause)
        }
        val container = SequenceQueries.firstOrNull(IteratorSequences.asSequence(iterator)) as EngineContainer?
        engineFactory = container?.factory
            ?: error(
                "Failed to find HTTP client engine implementation: " +
                        "consider adding client engine dependency. " +
                        "See https://ktor.io/docs/http-client-engines.html",
            )
    }

    @JvmStatic
    fun create(
        block: HttpClientConfig.() -> Unit,
    ): HttpClient {
        val factory = engineFactory
        val clientConfig = HttpClientConfig().also(block)
        val engineBlock = clientConfig.engineBlock
        // The engine is always built as the Android one.
        factory as EngineFactory
        val engineConfig = EngineConfig()
        // Both timeouts are set to 100000 before engineBlock runs, so a value assigned inside that
        // block takes effect instead.
        engineConfig.connectTimeout = 100_000
        engineConfig.socketTimeout = 100_000
        engineConfig.connectionSetup = l_2(12)
        engineConfig.requestSetup = l_2(13)
        engineBlock.invoke(engineConfig)
        val engine = Engine(engineConfig)
        val client = HttpClient(engine, clientConfig)
        // The client's context must contain a job, or the !! throws; when that job completes,
        // normally or with a failure, kind 1 closes the engine.
        val job = client.coroutineContext[JobKey]!! as Job
        @Suppress("UNCHECKED_CAST")
        job.invokeOnCompletion(ClientLambda(engine, 1) as (Throwable?) -> Unit)
        return client
    }
}
