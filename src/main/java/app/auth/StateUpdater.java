/*
 * Adapts SessionManager callbacks into one Function3 whose kind field picks the branch. Kinds 0 to
 * 5 all follow the same steps. Each unboxes (shouldContinue, pending, message) and stores pending
 * in the manager's linkPending. It then passes the message to the listener. Last, it either hands
 * the completion callback to proceed, or ends the flow itself by setting the loading flow to false
 * and calling that callback with false. The three captured objects are typed Object and cast on
 * every call, so whoever builds this must pass a SessionManager and two Function1 values.
 */
package app.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * A three-argument callback whose behaviour depends on kind. Kinds 0 to 5 take (shouldContinue,
 * pending, message) and drive the session flow of the target SessionManager.
 */
public final class StateUpdater implements Function3 {
    /**
     * Cast to SessionManager on every call; any other type makes invoke throw ClassCastException.
     */
    public final Object target;
    /**
     * Function1 that receives the message string before the flow continues or stops.
     */
    public final Object listener;
    /**
     * Function1 that ends up with the final Boolean, either through proceed or directly with
     * false.
     */
    public final Object onComplete;
    /**
     * Selects the branch in invoke; values outside 0 to 5 make invoke return without touching the
     * manager or either callback.
     */
    public final int kind;


    /**
     * Returns Unit.INSTANCE in every case, so callers learn the outcome only through onComplete.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.kind) {
            case 0: {
                // Unboxing throws NullPointerException when first or second is null, so callers
                // must pass real Boolean values for both.
                boolean shouldContinue = (Boolean) first;
                boolean pending = (Boolean) second;
                String message = (String) third;
                SessionManager manager = (SessionManager) this.target;
                // The flag is stored before the listener and proceed run, so both already see the
                // new pending state.
                manager.linkPending = pending;
                ((Function1) this.listener).invoke(message);
                Function1 callback = (Function1) this.onComplete;
                // Example: (true, false, "ok") sets linkPending to false, passes "ok" to the
                // listener and leaves the result to proceed; (false, true, "x") sets it to true,
                // passes "x" on and completes with false right here.
                if (shouldContinue) {
                    manager.proceed(callback);
                } else {
                    Boolean result = Boolean.FALSE;
                    // The loading flow is cleared before the callback runs, so a callback that
                    // reads it already sees false.
                    manager.getLoadingFlow().setValue(result);
                    callback.invoke(result);
                }

                return Unit.INSTANCE;
            }
            // Kinds 1 to 5 run the same steps as kind 0.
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
                    manager.getLoadingFlow().setValue(result);
                    callback.invoke(result);
                }

                return Unit.INSTANCE;
            }
            case 2: {
                Boolean input = (Boolean) first;
                // The boxed input is kept because the stop branch below passes it to the callback.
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
                    manager.getLoadingFlow().setValue(result);
                    // This branch runs only when shouldContinue is false, so input is Boolean
                    // false and the callback gets the same value as in the other kinds.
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
                    manager.getLoadingFlow().setValue(result);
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
                    manager.getLoadingFlow().setValue(result);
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
                    manager.getLoadingFlow().setValue(result);
                    callback.invoke(result);
                }

                return Unit.INSTANCE;
            }
            default:
                // Only kinds 0 to 5 are built, by SessionManager.
                return Unit.INSTANCE;
        }
    }



    /**
     * Argument order is (target, listener, kind, onComplete), unlike the field order; swapping
     * listener and onComplete at a call site compiles and only shows up when invoke runs.
     */
    public StateUpdater(Object target, Object listener, int kind, Object onComplete) {
        this.kind = kind;
        this.target = target;
        this.listener = listener;
        this.onComplete = onComplete;
    }

}
