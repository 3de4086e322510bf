/*
 * Holds a single shared instance, a volatile SdkInstance slot and three fields set from
 * ServiceFactory 23 to 25.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.SdkInstance;

import gk.m_2;

public final class SdkInstanceHolder {

    public static final SdkInstanceHolder INSTANCE = new SdkInstanceHolder();
    /**
     * Starts null; volatile makes a write from one thread visible to later reads on other threads.
     */
    public static volatile SdkInstance sdkInstance = null;
    public static final gk.l_2 sdkScope;
    public static final gk.l_2 sdkConfig;
    public static final gk.l_2 sdkState;

    static {
        int i = 23;
        sdkScope = m_2.b(new com.moloco.sdk.internal.services.encryption.ServiceFactory(i));
        int i2 = 24;
        sdkConfig = m_2.b(new com.moloco.sdk.internal.services.encryption.ServiceFactory(i2));
        int i3 = 25;
        sdkState = m_2.b(new com.moloco.sdk.internal.services.encryption.ServiceFactory(i3));
    }
}
