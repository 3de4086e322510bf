/*
 * Binder proxy typed as AdServiceInterface that passes the remote binder and descriptor straight
 * to BinderProxyBase.
 */
package belnofen.internal;

import ads_mobile_sdk.BinderProxyBase;

import android.os.IBinder;

public final class RemoteBinderProxy extends BinderProxyBase implements AdServiceInterface {
    public RemoteBinderProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
