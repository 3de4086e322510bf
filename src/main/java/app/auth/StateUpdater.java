package app.auth;

import channels.BufferedQueue;
import channels.ChannelMarkers;

import flow.StateHolder;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import support.BillingManager;
import support.UndeliveredHandlers;

import sync.ContextHolder;
import sync.ContextOwner;

/**
 * A three-argument callback whose behaviour depends on kind. Kinds 0 to 5 take (shouldContinue,
 * pending, message) and drive the session flow of the target SessionManager; any other kind hands
 * an undelivered channel element to its handler.
 */
public final class StateUpdater implements Function3 {
    public final Object target;
    public final Object listener;
    public final Object onComplete;
    public final int kind;


    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.kind) {
            case 0: {
                boolean shouldContinue = (Boolean) first;
                boolean pending = (Boolean) second;
                String message = (String) third;
                SessionManager manager = (SessionManager) this.target;
                // The pending flag is stored before the listener runs, so the listener already
                // sees the new value.
                manager.linkPending = pending;
                ((Function1) this.listener).invoke(message);
                Function1 callback = (Function1) this.onComplete;
                if (shouldContinue) {
                    manager.proceed(callback);
                } else {
                    Boolean result = Boolean.FALSE;
                    StateHolder loading = manager.loadingFlow;
                    loading.getClass();
                    // Stopping clears the loading state with false before the callback hears of
                    // the failure.
                    loading.updateState(null, result);
                    callback.invoke(result);
                }

                return Unit.INSTANCE;
            }
            case 1: {
                boolean shouldContinue = (Boolean) first;
                boolean pending = (Boolean) second;
                String message = (String) third;
                SessionManager manager = (SessionManager) this.target;
                manager.linkPending = pending;
                ((Function1) this.listener).invoke(message);
                Function1 callback = (Function1) this.onComplete;
                if (shouldContinue) {
                    manager.proceed(callback);
                } else {
                    Boolean result = Boolean.FALSE;
                    StateHolder loading = manager.loadingFlow;
                    loading.getClass();
                    loading.updateState(null, result);
                    callback.invoke(result);
                }

                return Unit.INSTANCE;
            }
            case 2: {
                Boolean input = (Boolean) first;
                boolean shouldContinue = input;
                boolean pending = (Boolean) second;
                String message = (String) third;
                SessionManager manager = (SessionManager) this.target;
                manager.linkPending = pending;
                ((Function1) this.listener).invoke(message);
                Function1 callback = (Function1) this.onComplete;
                if (shouldContinue) {
                    manager.proceed(callback);
                } else {
                    Boolean result = Boolean.FALSE;
                    StateHolder loading = manager.loadingFlow;
                    loading.getClass();
                    loading.updateState(null, result);
                    // Only reached when input is false, so the callback gets the same false as in
                    // the other kinds.
                    callback.invoke(input);
                }

                return Unit.INSTANCE;
            }
            case 3: {
                boolean shouldContinue = (Boolean) first;
                boolean pending = (Boolean) second;
                String message = (String) third;
                SessionManager manager = (SessionManager) this.target;
                manager.linkPending = pending;
                ((Function1) this.listener).invoke(message);
                Function1 callback = (Function1) this.onComplete;
                if (shouldContinue) {
                    manager.proceed(callback);
                } else {
                    Boolean result = Boolean.FALSE;
                    StateHolder loading = manager.loadingFlow;
                    loading.getClass();
                    loading.updateState(null, result);
                    callback.invoke(result);
                }

                return Unit.INSTANCE;
            }
            case 4: {
                boolean shouldContinue = (Boolean) first;
                boolean pending = (Boolean) second;
                String message = (String) third;
                SessionManager manager = (SessionManager) this.target;
                manager.linkPending = pending;
                ((Function1) this.listener).invoke(message);
                Function1 callback = (Function1) this.onComplete;
                if (shouldContinue) {
                    manager.proceed(callback);
                } else {
                    Boolean result = Boolean.FALSE;
                    StateHolder loading = manager.loadingFlow;
                    loading.getClass();
                    loading.updateState(null, result);
                    callback.invoke(result);
                }

                return Unit.INSTANCE;
            }
            case 5: {
                boolean shouldContinue = (Boolean) first;
                boolean pending = (Boolean) second;
                String message = (String) third;
                SessionManager manager = (SessionManager) this.target;
                manager.linkPending = pending;
                ((Function1) this.listener).invoke(message);
                Function1 callback = (Function1) this.onComplete;
                if (shouldContinue) {
                    manager.proceed(callback);
                } else {
                    Boolean result = Boolean.FALSE;
                    StateHolder loading = manager.loadingFlow;
                    loading.getClass();
                    loading.updateState(null, result);
                    callback.invoke(result);
                }

                return Unit.INSTANCE;
            }
            default: {
                // In this kind first is the cause and third the context; neither is used below.
                Throwable error = (Throwable) first;
                CoroutineContext context = (CoroutineContext) third;
                BillingManager marker = ChannelMarkers.NO_RESULT;
                // Here target is the element, listener the queue and onComplete the owner of the
                // delivery context.
                Object element = this.target;
                // Hand the element back unless it is the empty marker
                if (element != marker) {
                    // Uses the queue's onUndelivered handler with the owner's context.
                    UndeliveredHandlers.deliver(((BufferedQueue) this.listener).onUndelivered, element,
                            ((ContextHolder) (ContextOwner) this.onComplete).context);
                }

                return Unit.INSTANCE;
            }
        }
    }



    /**
     * Argument order differs from the field order: kind comes third, before onComplete.
     */
    public StateUpdater(Object target, Object listener, int kind, Object onComplete) {
        this.kind = kind;
        this.target = target;
        this.listener = listener;
        this.onComplete = onComplete;
    }

}
