/*
 * Holds five fields, two from ServiceFactory 28 and 29 and three from ServiceLocatorEntry 0 to 2,
 * all passed to gk.m_2.b during static initialization. createRenderer builds a new Renderer on
 * every call from a4.a_2.e(null). getSessionManager casts sessionManager's getValue() result to
 * CategoryClickCoroutine.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.Renderer;

import gk.m_2;

public abstract class ViewServiceLocator {

    public static final gk.l_2 sessionManager;
    /**
     * protoEncoder and musicServiceConnection have no getters; EventTrackerFactory reads and casts
     * them directly.
     */
    public static final gk.l_2 protoEncoder;
    public static final gk.l_2 musicServiceConnection;
    public static final gk.l_2 viewProvider;
    public static final gk.l_2 viewTracker;

    static {
        int i = 28;
        sessionManager = m_2.b(new com.moloco.sdk.internal.services.encryption.ServiceFactory(i));
        int i2 = 29;
        protoEncoder = m_2.b(new com.moloco.sdk.internal.services.encryption.ServiceFactory(i2));
        int i3 = 0;
        musicServiceConnection = m_2.b(new ServiceLocatorEntry(i3));
        int i4 = 1;
        viewProvider = m_2.b(new ServiceLocatorEntry(i4));
        int i5 = 2;
        viewTracker = m_2.b(new ServiceLocatorEntry(i5));
    }

    public static Renderer createRenderer() {
        return new Renderer(a4.a_2.e(null));
    }

    public static com.moloco.sdk.internal.services.CategoryClickCoroutine getSessionManager() {
        return (com.moloco.sdk.internal.services.CategoryClickCoroutine) sessionManager.getValue();
    }
}
