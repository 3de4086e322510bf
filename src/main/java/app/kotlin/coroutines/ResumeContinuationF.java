/*
 * Suspension frame for AppEventsHelper.process that keeps a Closeable across suspension.
 * invokeSuspend stores the resumed value, sets the sign bit of label without changing its low
 * bits, and re-enters process with null arguments and this frame.
 */
package app.kotlin.coroutines;

import app.continuation.BaseContinuation;

import java.io.Closeable;

public final class ResumeContinuationF extends BaseContinuation {

	public int label;
	public Object result;
	public Closeable resource;

	public ResumeContinuationF(BaseContinuation continuationImpl) {
		super(continuationImpl);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return AppEventsHelper.process(null, null, null, this);
	}
}
