/*
 * A coroutine context element whose exception handler discards every uncaught exception it
 * receives.
 */
package imageloader;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        // Exceptions are ignored
    }

    /**
     * Coroutines look an exception handler up by CoroutineExceptionHandler.Key, so this handler
     * only takes effect when that key is passed.
     */
    public ErrorHandler(CoroutineContext.Key key) {
        super(key);
    }

}
