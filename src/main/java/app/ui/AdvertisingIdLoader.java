package app.ui;

import com.landetor.classes.BaseApplication;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that stores the advertising id in advertisingId.
 * getAdvertisingIdInfo blocks and must not run on the main thread.
 */
public final class AdvertisingIdLoader extends SuspendLambda implements Function2<Object, Object, Object>
{
    /**
     * The id of the last load, or null when it failed or has not run.
     */
    public static volatile String advertisingId;

    public final BaseApplication application;

    public AdvertisingIdLoader(BaseApplication application, Continuation continuation)
    {
        // Arity 2 matches Function2: the coroutine scope and the continuation.
        super(2, continuation);
        this.application = application;
    }

    @Override
    public final Continuation create(Object p1, Continuation p2)
    {
        // Each call returns a fresh instance that shares the same application, so each launch gets
        // its own coroutine state.
        return new AdvertisingIdLoader(this.application, p2);
    }

    @Override
    public final Object invoke(Object p1, Object p2)
    {
        // Builds a fresh instance for the given scope and runs its body at once with Unit as the
        // result.
        return ((AdvertisingIdLoader) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, it is rethrown here before any work is
        // done.
        ResultKt.throwOnFailure(result);
        try
        {
            // The body never suspends: it makes the blocking lookup inline and always finishes by
            // returning Unit.
            final AdvertisingIdClient.Info it = com.google.android.gms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(this.application);
            advertisingId = it.getId();
        }
        catch (Exception e)
        {
            // Any exception from the lookup or from getId resets the field to null, so readers
            // never see an id from an earlier load.
            advertisingId = null;
        }
        return Unit.INSTANCE;
    }
}
