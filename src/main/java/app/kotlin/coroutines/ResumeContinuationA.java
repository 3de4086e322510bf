/*
 * Suspension frame for UnlockClickListener.resume. Its fields keep a block, an HttpClient and one
 * object alive across suspension. invokeSuspend stores the resumed value, sets the sign bit of
 * label, and calls resume again with null arguments and this frame.
 */
package app.kotlin.coroutines;

import app.continuation.BaseContinuation;
import app.coroutines.HttpClient;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ResumeContinuationA extends BaseContinuation {

	public Object L$0;
	public Function2 block$1;
	public HttpClient everseenPlayer$1;
	public int label;
	public Object result;

	public ResumeContinuationA(Continuation continuation) {
		super(continuation);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// ORing with Integer.MIN_VALUE keeps the low bits, so label 2 becomes 0x80000002.
		this.label |= Integer.MIN_VALUE;
		return UnlockClickListener.resume(null, null, null, this);
	}
}
