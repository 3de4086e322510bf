/*
 * Captures the arguments of one call in final fields so it can run later, either as a DeferredStep
 * through run or as a ListenerAction through invoke. The constructor decides which method works:
 * run needs the RequestExecutor form and invoke needs the EventSourceDispatcher form, because each
 * casts target and the arguments to that form's types.
 */
package belnofen.internal;

import ads_mobile_sdk.RequestExecutor;

import deferred.DeferredStep;
import deferred.StepContext;

import java.io.IOException;
import java.io.Serializable;

import yads.EventSourceDispatcher;
import yads.ListenerAction;
import yads.LoadErrorDispatch;
import yads.LoadEventDetails;
import yads.MediaEventListener;
import yads.MediaLoadDetails;

/**
 * Holds the arguments of either a deferred request or a load error event.
 */
public final class DeferredAction implements DeferredStep, ListenerAction {

    public final Object target;

    /** Generic payload reference A. */
    public final Object arg1;

    /**
     * Holds exclusive in the request form and values in the load-error form; both methods forward
     * it unchanged.
     */
    public final boolean flag;

    /** Generic payload reference B. */
    public final Object arg2;

    /** Generic payload reference C. */
    public final Serializable arg3;

    /**
     * arg3 is typed Serializable because both the byte array here and the IOException in the other
     * form implement it.
     */
    public DeferredAction(final RequestExecutor parent, final String type, final boolean exclusive, String arg, final byte[] batch) {
        this.target = parent;
        this.arg1 = type;
        this.flag = exclusive;
        this.arg2 = arg;
        this.arg3 = batch;
    }

    public DeferredAction(final EventSourceDispatcher parent, final LoadEventDetails stream, final MediaLoadDetails out, final IOException binding, final boolean values) {
        this.target = parent;
        this.arg1 = stream;
        this.arg2 = out;
        this.arg3 = binding;
        this.flag = values;
    }

    @Override
    public Object run(final StepContext failure) {
        return ((RequestExecutor) this.target).execute((String) this.arg1, this.flag, (String) this.arg2, (byte[]) this.arg3, failure);
    }

    @Override
    public void invoke(final Object nextEvent) {
        // nextEvent is the listener to notify and must be a MediaEventListener; the stored details
        // go to notifyLoadError as given.
        LoadErrorDispatch.notifyLoadError((EventSourceDispatcher) this.target, (LoadEventDetails) this.arg1, (MediaLoadDetails) this.arg2, (IOException) this.arg3, this.flag, (MediaEventListener) nextEvent);
    }
}
