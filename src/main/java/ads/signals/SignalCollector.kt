/*
 * Gathers ad request signals from a set of configured sources into one shared AdSignals builder
 * and reports the outcome as a SignalResult. loadAdRequestSignals bounds the whole run with a
 * trace span and an overall timeout, then calls collectSignals. collectSignals emits the base
 * request, drops disabled and flag-blocked sources, applies fetcher-backed sources first, and then
 * runs the rest either concurrently on a scope or inline. collectSignal awaits each remaining
 * source under its own timeout and applies its value to the builder. A single Job parents all
 * async work, so a failure can cancel the tasks still running.
 */
package ads.signals

import ads_mobile_sdk.CancellationWrapper
import ads_mobile_sdk.Environment
import ads_mobile_sdk.ErrorCode
import ads_mobile_sdk.FallbackSignalResult
import ads_mobile_sdk.FirebaseAnalyticsSettings
import ads_mobile_sdk.PassThroughException
import ads_mobile_sdk.RunMode
import ads_mobile_sdk.SignalError
import ads_mobile_sdk.SignalFailure
import ads_mobile_sdk.SignalId
import ads_mobile_sdk.SignalInternalError
import ads_mobile_sdk.SignalRequiredException
import ads_mobile_sdk.SignalRequirement
import ads_mobile_sdk.SignalRunMode
import ads_mobile_sdk.SignalSource
import ads_mobile_sdk.SignalSuccess
import ads_mobile_sdk.StreamUtils
import ads_mobile_sdk.StringValueReader
import ads_mobile_sdk.SuspendSignalSource
import ads_mobile_sdk.TimeoutWrapper
import ads_mobile_sdk.TraceName
import ads_mobile_sdk.TraceRegistry
import ads_mobile_sdk.TraceTag
import ads_mobile_sdk.WrappedException
import core.AdRequestEventEmitter
import belnofen.internal.NativeAdHelper
import core.SignalResult
import core.UnreportedException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withTimeout
import request.AdRequest
import java.util.concurrent.CancellationException
import kotlin.time.Duration

/**
 * Holds the sources, the two scopes that async sources are dispatched on, the flags read for
 * blocking and timeouts, and the emitter that is notified with baseRequest.
 */
class SignalCollector(
    val signalSourceConfigs: Set<SignalSource>,
    val uiScope: CoroutineScope,
    val backgroundScope: CoroutineScope,
    val flags: FirebaseAnalyticsSettings,
    val baseRequest: AdRequest,
    val internalAdRequestEventEmitter: AdRequestEventEmitter,
) {

    /**
     * Returns SignalSuccess with the filled builder, SignalInternalError when a required source
     * fails, or SignalError for any other exception thrown while fetching or collecting.
     */
    suspend fun collectSignals(): SignalResult {
        internalAdRequestEventEmitter.emit(baseRequest)
        // Parent of every async collection started below; cancelling it on failure stops the
        // background work that is still running.
        val job = Job()
        NativeAdHelper.validateKeyValue(flags,
            "gad:signal_ids_to_skip", "")
        // The flag holds a comma-separated list of numeric codes; for "3,x" only 3 is passed to
        // fromCode.
        val blocked = flags.get("gad:signal_ids_to_skip", "", StringValueReader.reader).split(",").toSet()
        val blockedSignalIds = blocked.mapNotNull {
            try {
                // A failure in parsing or in fromCode becomes null, so a malformed entry is
                // skipped instead of aborting collection.
                SignalId.fromCode(it.toInt())
            } catch (e: Exception) {
                null
            }
        }.toSet()
        val activeSignals = signalSourceConfigs.filter {
            // A source without an enabledCheck counts as enabled.
            it.enabledCheck?.invoke() ?: true
        }.filterNot { blockedSignalIds.contains(it.signalId().id()) }
        // The one builder that every source writes into, both fetched values and awaited results.
        val builder = AdSignals()

        // Sources with a fetcher are applied first; a source whose fetcher yields
        // nothing is collected together with the remaining sources.
        val suspendSources = mutableListOf<SuspendSignalSource>()
        val remainingSignals = mutableListOf<SignalSource>()
        activeSignals.forEach { source ->
            if (source is SuspendSignalSource) {
                suspendSources.add(source)
            } else {
                remainingSignals.add(source)
            }
        }
        // Fetchers run one at a time in the order of the filtered set, before any other source
        // starts.
        try {
            suspendSources.forEach { source ->
                val fetcher = source.fetcher
                val fetched = fetcher.fetch()
                if (fetched != null) {
                    TraceRegistry.startSpan(TraceName.CUI_NAME_SIGNAL_UPDATE_SIGNALS, emptyList(), true).use { span ->
                        try {
                            TraceRegistry.current().attributes().tag = TraceTag(source.fetcher.id())
                            fetched.invoke(builder)
                        } catch (e: Throwable) {
                            // Record the failure on the span and rethrow it as the matching wrapper.
                            span.recordThrowable(e)
                            // UnreportedException is rethrown after being recorded but before
                            // markFailed, so the span is not marked failed for it.
                            if (e is UnreportedException) throw e
                            span.markFailed(e)
                            // TimeoutCancellationException is a subclass of CancellationException,
                            // so it must be tested first to get TimeoutWrapper.
                            if (e is TimeoutCancellationException) throw TimeoutWrapper(e)
                            if (e is CancellationException) throw CancellationWrapper(e)
                            if (e is PassThroughException) throw e
                            throw WrappedException(e)
                        }
                    }
                } else {
                    // Nothing fetched: collect it with the remaining sources.
                    remainingSignals.add(source)
                }
            }
        } catch (e: Exception) {
            // Any Exception from the fetch phase, including the wrappers thrown above, ends
            // collection early as a SignalError.
            job.cancel()
            return SignalError(e)
        }

        // Async sources run concurrently in their scope; the others are collected one by one.
        val (bgTasks, uiTasks) = remainingSignals.partition { it.runMode == SignalRunMode.ASYNC }
        val bgSignals = bgTasks.map {
            // The source's scope field picks where it runs: ASYNC goes to backgroundScope,
            // UI_THREAD to uiScope.
            val devScope = when (it.scope) {
                SignalRunMode.RunMode.ASYNC -> backgroundScope
                SignalRunMode.RunMode.UI_THREAD -> uiScope
            }
            // Passing job makes it the parent, which is why the job.cancel calls below reach these
            // tasks.
            devScope.async(job) {
                collectSignal(it, builder)
            }
        }

        return try {
            // The async tasks are already started, so these inline collections overlap with them.
            uiTasks.forEach { collectSignal(it, builder) }
            // awaitAll rethrows the first failure, for example a SignalRequiredException from a
            // required async source.
            bgSignals.awaitAll()
            SignalSuccess(builder)
        } catch (e: SignalRequiredException) {
            job.cancel()
            SignalInternalError(e.msg, ErrorCode.INTERNAL_ERROR)
        }
        catch (e: Exception) {
            job.cancel()
            SignalError(e)
        }
    }

    /**
     * Awaits one source within its timeout, applies a successful value to builder, and throws only
     * for a failed required source.
     */
    suspend fun collectSignal(it: SignalSource, builder: AdSignals) {
        val result = try {
            // Integration tests may cap the signal's own timeout.
            val optimal = if (Environment.current() == RunMode.INTEGRATION_TEST) {
                // Example: a 5s signal timeout with a 2s test cap gives 2s; a cap of zero or less
                // keeps the signal's own timeout.
                if(flags.integrationTestSignalTimeout() > Duration.ZERO) {
                    it.timeout().coerceAtMost(
                        flags.integrationTestSignalTimeout()
                    )
                } else {
                    it.timeout()
                }
            } else it.timeout()
            // Expiry throws TimeoutCancellationException, which is caught below like any other
            // exception and wrapped as a SignalError.
            withTimeout(optimal) {
                it.awaitSignal()
            }
        } catch (e: Exception) {
            SignalError(e)
        }
        when (result) {
            is SignalSuccess -> {
                TraceRegistry.startSpan(TraceName.CUI_NAME_SIGNAL_UPDATE_SIGNALS, emptyList(), true).use { span ->
                    try {
                        TraceRegistry.current().attributes().tag = TraceTag(it.signalId().id())
                        result.value.invoke(builder)
                    } catch (e: Throwable) {
                        span.recordThrowable(e)
                        if (e is UnreportedException) throw e
                        span.markFailed(e)
                        if (e is TimeoutCancellationException) throw TimeoutWrapper(e)
                        if (e is CancellationException) throw CancellationWrapper(e)
                        if (e is PassThroughException) throw e
                        throw WrappedException(e)
                    }
                }
            }
            is SignalFailure -> {
                // A failed optional source is ignored, and the builder simply lacks that signal.
                if (it.requirement() == SignalRequirement.REQUIRED) {
                    throw SignalRequiredException("Required signal with id ${it.signalId().id().name} failed: $result")
                }
            }
        }
    }

    /**
     * Entry point; adRequestSignalsTimeout bounds the entire collection, including the fetch
     * phase.
     */
    suspend fun loadAdRequestSignals(): SignalResult {
        return TraceRegistry.startSpan(TraceName.CUI_NAME_ADREQUEST_SIGNALS, emptyList(), true).use { span ->
            try {
                try {
                    val adRequestSignalResult = withTimeout(flags.adRequestSignalsTimeout()) {
                        collectSignals()
                    }
                    // The emitter is flushed only when collection finishes within the timeout; the
                    // timeout path skips this.
                    internalAdRequestEventEmitter.flush()
                    adRequestSignalResult
                } catch (e: TimeoutCancellationException) {
                    // An overall timeout is returned as a FallbackSignalResult instead of being
                    // thrown.
                    FallbackSignalResult(e, 1)
                }.also {
                    if (it is SignalFailure) {
                        // Every failure result, including the fallback, is passed to
                        // StreamUtils.release with false before it is returned.
                        StreamUtils.release(it, false)
                    }
                }
            } catch (e: Throwable) {
                span.recordThrowable(e)
                if (e is UnreportedException) throw e
                span.markFailed(e)
                if (e is TimeoutCancellationException) throw TimeoutWrapper(e)
                if (e is CancellationException) throw CancellationWrapper(e)
                if (e is PassThroughException) throw e
                throw WrappedException(e)
            }
        }
    }
}
