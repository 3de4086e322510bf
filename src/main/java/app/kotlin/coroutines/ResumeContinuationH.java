/*
 * Suspension frame for ActionHandlers.handleSingle. invokeSuspend stores the resumed value in
 * result, sets the sign bit of label while keeping its low bits, and calls handleSingle again with
 * a null argument and this frame.
 */
package app.kotlin.coroutines;

import app.continuation.BaseContinuation;
import app.imageload.ActionHandlers;

import kotlin.coroutines.Continuation;

public final class ResumeContinuationH extends BaseContinuation {

	public int label;
	public Object result;

	public ResumeContinuationH(Continuation continuation) {
		super(continuation);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return ActionHandlers.handleSingle(null, this);
	}
}
