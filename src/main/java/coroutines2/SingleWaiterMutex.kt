/*
 * A slot whose state is null while free, Flows.IDLE once acquired, and a waiting continuation
 * while a coroutine waits. tryAcquire moves the state from null to IDLE, and release resets it to
 * null without handing back any waiters. awaitLock parks a single waiter by swapping IDLE for its
 * continuation, and it resumes immediately if the state is anything else.
 */
package coroutines2

import slots.SlotArrays
import slots.SlotBase
import slots.SlotOwner
import suspension.WaiterContinuation
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume

/**
 * A slot that stores a single waiting continuation in its state.
 */
class SingleWaiterMutex : SlotBase() {
    @JvmField
    val state = AtomicReference<Any?>(null)

    override fun tryAcquire(owner: SlotOwner): Boolean =
        when (val state = state.get()) {
            null -> {
                // Acquiring marks the slot idle; any other current state refuses the acquire.
                this.state.set(Flows.IDLE)
                true
            }
            else -> false
        }

    override fun release(owner: SlotOwner): Array<Continuation<Unit>?> {
        state.set(null)
        // Returns an empty array, so the caller has no continuations to resume.
        return SlotArrays.EMPTY
    }

    suspend fun awaitLock() {
        suspendCoroutineUninterceptedOrReturn<Unit> { frame ->
            val continuation = WaiterContinuation<Unit>(1, frame.intercepted())
            continuation.setupCancellation()
            val idle = Flows.IDLE

            // The continuation is stored only while the state is IDLE; if a re-read still shows
            // IDLE the swap is retried, and any other state resumes the waiter at once.
            while (!state.compareAndSet(idle, continuation)) {
                if (state.get() !== idle) {
                    // state has moved on from idle, resume at once.
                    continuation.resume(Unit)
                    break
                }
            }
            val result = continuation.awaitResult()
            // COROUTINE_SUSPENDED means the coroutine really waits; otherwise it continues with
            // Unit.
            if (result === COROUTINE_SUSPENDED) result else Unit
        }
    }
}
