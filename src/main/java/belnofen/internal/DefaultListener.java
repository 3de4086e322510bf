/*
 * Twelve callbacks whose defaults return kotlin.Unit.INSTANCE at once, without reading their
 * arguments or resuming the continuation, so an implementer overrides only the ones it needs.
 * Return types differ: overrides of onStop, onError, onClose, onComplete and both onMessage
 * overloads must return a kotlin.Unit, while the other six may return any Object.
 */
package belnofen.internal;

import adoptions.ContentInfo;
import adoptions.FailureInfo;

/**
 * Callbacks whose default implementations do nothing.
 */
public interface DefaultListener {
	/**
	 * Returning a result directly instead of suspending means a caller following the suspend
	 * convention treats the callback as already finished.
	 */
	default Object onStart(final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
		return kotlin.Unit.INSTANCE;
	}
	default kotlin.Unit onStop(final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
		return kotlin.Unit.INSTANCE;
	}
	default Object onRetry(final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
		return kotlin.Unit.INSTANCE;
	}
	default Object onOpen(final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
		return kotlin.Unit.INSTANCE;
	}
	default kotlin.Unit onError(final FailureInfo error, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
		return kotlin.Unit.INSTANCE;
	}
	default Object onData(final ContentInfo data, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
		return kotlin.Unit.INSTANCE;
	}
	default kotlin.Unit onClose(final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
		return kotlin.Unit.INSTANCE;
	}
	default Object onCancel(final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
		return kotlin.Unit.INSTANCE;
	}
	default kotlin.Unit onComplete(final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
		return kotlin.Unit.INSTANCE;
	}
	default Object onExpand(final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
		return kotlin.Unit.INSTANCE;
	}
	/**
	 * The two onMessage overloads differ only by the value string; both defaults ignore every
	 * argument.
	 */
	default kotlin.Unit onMessage(final String name, final String value, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
		return kotlin.Unit.INSTANCE;
	}
	default kotlin.Unit onMessage(final String name, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
		return kotlin.Unit.INSTANCE;
	}
}
