package belnofen.internal

import ads_mobile_sdk.a93
import ads_mobile_sdk.es0
import ads_mobile_sdk.hr0
import ads_mobile_sdk.it0
import ads_mobile_sdk.l83
import ads_mobile_sdk.mr0
import ads_mobile_sdk.tr0
import ads_mobile_sdk.ts0
import ads_mobile_sdk.ww2
import ads_mobile_sdk.zs0

import Dk.T0_2

import java.util.concurrent.CancellationException

interface SuspendableTask {

    fun getSession(): zs0

    suspend fun performSuspend(): TaskResult

    suspend fun suspendRun(): TaskResult = runSuspending(this)

    companion object {
        @JvmStatic
        suspend fun runSuspending(event: SuspendableTask): TaskResult {
            return l83.a(ts0.CUI_NAME_SIGNAL, emptyList(), true).use { span ->
                runCatching {
                    l83.a().e().t = ww2(event.getSession(), null, 6)
                    val result = event.performSuspend()
                    if (result is tr0) {
                        a93.a(result, false)
                    }
                    result
                }.onFailure { t ->
                    // Failures are recorded on the span, then rethrown as SDK exceptions.
                    span.b(t)
                    if (t is PassthroughException) throw t
                    span.a(t)
                    when (t) {
                        is T0_2 -> throw it0(t)
                        is CancellationException -> throw hr0(t)
                        is es0 -> throw t
                        else -> throw mr0(t)
                    }
                }.getOrThrow()
            }
        }
    }
}
