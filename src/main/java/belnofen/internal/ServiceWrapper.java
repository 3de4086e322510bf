/*
 * Holds one WrappedService as a ServiceHandle, adding no behaviour of its own.
 */
package belnofen.internal;

import ads_mobile_sdk.WrappedService;

public final class ServiceWrapper implements ServiceHandle {
    public final WrappedService delegate;

    public ServiceWrapper(WrappedService delegate) {
        this.delegate = delegate;
    }
}
