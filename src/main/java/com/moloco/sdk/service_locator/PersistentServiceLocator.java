/*
 * Holds four fields set during static initialization from ServiceLocatorEntry 3 to 6 passed to
 * gk.m_2.b. getTransport and getPersistentStore cast the getValue() results of transport and
 * persistentStore to ej.c_2 and Utils. appInfoService has no getter and is read directly by
 * EventTrackerFactory.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.Utils;

import gk.m_2;

public abstract class PersistentServiceLocator {

    public static final gk.l_2 transport;
    public static final gk.l_2 appInfoService;
    public static final gk.l_2 persistentQueue;
    public static final gk.l_2 persistentStore;

    static {
        int i = 3;
        transport = m_2.b(new ServiceLocatorEntry(i));
        int i2 = 4;
        appInfoService = m_2.b(new ServiceLocatorEntry(i2));
        int i3 = 5;
        persistentQueue = m_2.b(new ServiceLocatorEntry(i3));
        int i4 = 6;
        persistentStore = m_2.b(new ServiceLocatorEntry(i4));
    }

    public static ej.c_2 getTransport() {
        return (ej.c_2) transport.getValue();
    }

    public static Utils getPersistentStore() {
        return (Utils) persistentStore.getValue();
    }
}
