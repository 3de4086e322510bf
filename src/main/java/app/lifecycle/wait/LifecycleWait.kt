package app.lifecycle.wait

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Приостанавливает выполнение, пока [Lifecycle] не достигнет состояния `STARTED` (или `RESUMED`).
 */
suspend fun Lifecycle.awaitStarted() {
    // Как только текущее состояние соответствует одному из состояний `STARTED`/`RESUMED`/..,
    // нет смысла продолжать
    if (currentState.isAtLeast(Lifecycle.State.STARTED)) {
        return
    }
    // Kept outside the block so the finally step can remove it after resume, cancellation or
    // failure; it stays null if no observer was registered.
    var observer: LifecycleObserver? = null
    try {
        suspendCancellableCoroutine<Unit> { continuation ->
            observer = StartedObserver(continuation)
            // Состояние еще не достигнуто: регистрируем наблюдатель, который отреагирует,
            // когда состояние сменится
            addObserver(observer!!)
        }
    } finally {
        // Наблюдатель снимается в любом случае
        observer?.also(this::removeObserver)
    }
}
