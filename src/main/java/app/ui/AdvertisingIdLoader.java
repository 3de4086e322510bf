package app.ui;

import com.landetor.classes.BaseApplication;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import app.common.ContentManager;
import app.render.util.BarcodeWriterBase;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that stores the advertising id in ContentManager.currentFileName.
 * getAdvertisingIdInfo blocks and must not run on the main thread.
 */
public final class AdvertisingIdLoader extends mk.i_2 implements Function2
{
    public final BaseApplication application;

    public AdvertisingIdLoader(BaseApplication application, Continuation continuation)
    {
        super(2, continuation);
        this.application = application;
    }

    @Override
    public final Continuation create(Object p1, Continuation p2)
    {
        return new AdvertisingIdLoader(this.application, p2);
    }

    @Override
    public final Object invoke(Object p1, Object p2)
    {
        return ((AdvertisingIdLoader) this.create((Dk.I_2) p1, (Continuation) p2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        final lk.a_2 coroutine_SUSPENDED = lk.a_2.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before any work is done.
        BarcodeWriterBase.throwIfFailure(result);
        try
        {
            final AdvertisingIdClient.Info it = com.google.android.gms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(this.application);
            int shownCount = ContentManager.shownCount;
            ContentManager.currentFileName = it.getId();
        }
        catch (Exception e)
        {
            int shownCount = ContentManager.shownCount;
            ContentManager.currentFileName = null;
        }
        return Unit.a;
    }
}
