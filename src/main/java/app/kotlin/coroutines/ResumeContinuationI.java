/*
 * Suspension frame for ActionHandlers.handleMulti that keeps two longs, an int, a FlowState and
 * two objects across suspension. invokeSuspend stores the resumed value, sets label's sign bit
 * without changing its low bits, and calls handleMulti again with nulls and this frame.
 */
package app.kotlin.coroutines;

import app.continuation.BaseContinuation;
import app.flow.FlowState;
import app.imageload.ActionHandlers;

import kotlin.coroutines.Continuation;

public final class ResumeContinuationI extends BaseContinuation {

	public long J$0;
	public long J$1;
	public int I$0;
	public FlowState channel;
	public int label;
	public Object result;
	public Object L$0;
	public Object L$1;

	public ResumeContinuationI(Continuation continuation) {
		super(continuation);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return ActionHandlers.handleMulti(null, null, this);
	}
}
